/*
 * Calls the bridge once in order (initialize, item data, purchase, purchase updates) against the
 * stubs, taking the SKUs and offset from system properties; it asserts nothing, so the results are
 * only printed.
 */
package com.synodex.unity.amazoniap;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Plays Unity's part.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		AmazonIAP.initialize("Store");
		AmazonIAP.requestItemData(System.getProperty("skus", "coins,gems"));
		AmazonIAP.purchase(System.getProperty("sku", "coins"));
		AmazonIAP.initiatePurchaseUpdatesRequest(System.getProperty("offset"));
	}
}
