/*
 * Bridges Unity scripts to Amazon's in-app purchasing client through static methods. initialize
 * registers an observer bound to the current Unity activity and stores the target game object
 * name, and the request methods start asynchronous calls whose results reach that observer. Every
 * reply goes back through sendMessage to the stored game object, so initialize must run before any
 * request.
 */
package com.synodex.unity.amazoniap;

import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.unity3d.player.UnityPlayer;

import java.util.HashSet;
import java.util.Set;

public class AmazonIAP {
	private static AmazonIAPPurchasingObserver _observer = null;
	private static String _gameObjectName;
	
	// Attempts to initialize Amazon IAP binding
	public static void initialize(String pGameObjectName) {
		_observer = new AmazonIAPPurchasingObserver(UnityPlayer.currentActivity);
		_gameObjectName = pGameObjectName;
		PurchasingManager.registerObserver(_observer);	
		sendMessage("Initialized", "");
	}
	
	public static void requestItemData(String pProductIds) {
		// Request the item data for ids provided
		String[] bits = pProductIds.split(",");
		Set<String> idSet = new HashSet<String>();
		for (int i = 0; i < bits.length; i++) {
			idSet.add(bits[i]);
		}
		PurchasingManager.initiateItemDataRequest(idSet);
	}
	
	public static void purchase(String pProductId) {
		PurchasingManager.initiatePurchaseRequest(pProductId);
	}
	
	public static void sendMessage(String pMethod, String pFormat, Object... args) {
		// Execute the callback method on the requested Game Object
		String msg = String.format(pFormat, args);
		UnityPlayer.UnitySendMessage(_gameObjectName, pMethod, msg);
	}
	
	public static void initiatePurchaseUpdatesRequest(String pOffset)
	{
		// A null or empty offset starts the updates from the beginning.
		Offset offset = Offset.BEGINNING;
		if(pOffset != null && !pOffset.isEmpty())
		{
			offset = Offset.fromString(pOffset);
		}
		
		PurchasingManager.initiatePurchaseUpdatesRequest(offset);
	}
}
