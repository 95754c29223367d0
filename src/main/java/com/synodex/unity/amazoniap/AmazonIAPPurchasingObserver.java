/*
 * Receives the asynchronous results of item data, purchase and purchase updates requests and
 * relays each one to the Unity game object through AmazonIAP.sendMessage. Item data and purchase
 * results are reduced to "1" for a successful status and "0" for any other. Purchase updates are
 * serialized to a JSON object holding offset, user id, request id, the isMore flag, receipts and
 * revoked SKUs. A failed updates request sends an empty string instead.
 */
package com.synodex.unity.amazoniap;

import android.app.Activity;

import com.amazon.inapp.purchasing.BasePurchasingObserver;
import com.amazon.inapp.purchasing.ItemDataResponse;
import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.Receipt;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmazonIAPPurchasingObserver extends BasePurchasingObserver {
	
	public AmazonIAPPurchasingObserver(Activity pActivity) {
		super(pActivity);
	}
	
	@Override
	public void onItemDataResponse(ItemDataResponse pResponse) {
		// Send "OnItemDataResponse" message back to Unity
		if (pResponse.getItemDataRequestStatus() == ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL) {
			AmazonIAP.sendMessage("OnItemDataResponse", "1");
		}
		else {
			AmazonIAP.sendMessage("OnItemDataResponse", "0");
		}
	}

	@Override
	public void onPurchaseResponse(PurchaseResponse pResponse) {
		// Send "OnPurchaseResponse" message back to Unity
		if (pResponse.getPurchaseRequestStatus() == PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL) {
			AmazonIAP.sendMessage("OnPurchaseResponse", "1");
		}
		else {
			AmazonIAP.sendMessage("OnPurchaseResponse", "0");
		}
	}
	
	@Override
	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse pResponse) {
		if (pResponse.getPurchaseUpdatesRequestStatus() == PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL) {
			String jsonData = jsonEncodePurchaseUpdatesResponse(pResponse);
			// Passing the JSON as an argument to "%s" keeps any percent sign in it from being read
			// as a format directive.
			AmazonIAP.sendMessage("OnPurchaseUpdatesResponse", "%s", jsonData);
		}
		else {
			AmazonIAP.sendMessage("OnPurchaseUpdatesResponse", "%s", "");
		}
	}
	
	private String jsonEncodePurchaseUpdatesResponse(PurchaseUpdatesResponse pResponse) {
		try {
			JSONObject json = new JSONObject();
			json.put("offset", pResponse.getOffset());
			json.put("userId", pResponse.getUserId());
			json.put("requestId", pResponse.getRequestId());
			// isMore is copied as a boolean so Unity can tell whether further updates remain to be
			// requested.
			json.put("isMore", pResponse.isMore());
			
			JSONArray jsonReciepts = new JSONArray();
			Set<Receipt> reciepts = pResponse.getReceipts();
			// Each receipt becomes one object with four fields, and an empty set gives
			// "receipts":[].
			for (Receipt receipt : reciepts) {
				JSONObject jsonReceipt = new JSONObject();
				jsonReceipt.put("itemType", receipt.getItemType());
				jsonReceipt.put("sku", receipt.getSku());
				jsonReceipt.put("purchaseToken", receipt.getPurchaseToken());
				jsonReceipt.put("subscriptionPeriod", receipt.getSubscriptionPeriod());
				jsonReciepts.put(jsonReceipt);
			}
			json.put("receipts", jsonReciepts);
			
			JSONArray jsonRevokedSkus = new JSONArray();
			Set<String> revokedSkus = pResponse.getRevokedSkus();
			for (String sku : revokedSkus) {
				jsonRevokedSkus.put(sku);
			}
			json.put("revokedSkus", jsonRevokedSkus);
			
			return json.toString();
		}
		catch (JSONException error) {
			error.printStackTrace();
			return "";
		}
	}

}
