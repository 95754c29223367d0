// Stand-in for Amazon's IAP SDK: answers at once and sells nothing.
package com.amazon.inapp.purchasing;

import java.util.Collections;
import java.util.Set;

public final class PurchasingManager {
	private static BasePurchasingObserver _observer;
	private static int _requests;
	
	public static void registerObserver(BasePurchasingObserver pObserver) {
		_observer = pObserver;
	}
	
	/**
	 * This method returns void, unlike Amazon's SDK, which returns a request id string.
	 */
	public static void initiateItemDataRequest(Set<String> pSkus) {
		_observer.onItemDataResponse(new ItemDataResponse(pSkus.contains("") ? ItemDataResponse.ItemDataRequestStatus.FAILED
				: ItemDataResponse.ItemDataRequestStatus.SUCCESSFUL));
	}
	
	public static void initiatePurchaseRequest(String pSku) {
		_observer.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.FAILED));
	}
	
	public static void initiatePurchaseUpdatesRequest(Offset pOffset) {
		_observer.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL,
				pOffset, "stand-in-user", "" + ++_requests, false, Collections.emptySet(), Collections.emptySet()));
	}
}
