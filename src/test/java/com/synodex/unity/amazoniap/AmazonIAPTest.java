/*
 * Drives AmazonIAP's static calls and AmazonIAPPurchasingObserver's callbacks against the stub
 * SDK, and checks the messages that the stub UnityPlayer prints to the captured standard output.
 * The stub PurchasingManager answers inside each call, so every test can assert on the end of the
 * buffer as soon as its calls return.
 */
package com.synodex.unity.amazoniap;

import static org.junit.Assert.assertTrue;

import com.amazon.inapp.purchasing.PurchaseResponse;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.Receipt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonIAPTest {
	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty buffer.
	 */
	private final ByteArrayOutputStream mPrinted = new ByteArrayOutputStream();
	/**
	 * This observer is called directly to reach outcomes the stub manager never gives: a
	 * successful purchase, receipts, revoked SKUs and a failed update.
	 */
	private final AmazonIAPPurchasingObserver mObserver = new AmazonIAPPurchasingObserver(null);
	
	@Before
	public void setUp() {
		// The output is redirected before initialize so that its Initialized line is captured too.
		System.setOut(new PrintStream(mPrinted));
		AmazonIAP.initialize("Store");
	}
	
	@Test
	public void initializeSendsInitialized() {
		assertTrue(mPrinted.toString().endsWith("Store.Initialized()\n"));
	}
	
	@Test
	public void itemDataAnswersOneOrZeroForAnEmptyId() {
		AmazonIAP.requestItemData("coins,gems");
		// The empty SKU between the two commas makes the stub report FAILED, expected as 0, while
		// the first call succeeds, expected as 1.
		AmazonIAP.requestItemData("coins,,gems");
		assertTrue(mPrinted.toString().endsWith("Store.OnItemDataResponse(1)\nStore.OnItemDataResponse(0)\n"));
	}
	
	@Test
	public void purchaseAnswersZeroUnpaidOrOneOnSuccess() {
		// The stub always fails purchases, hence 0; the SUCCESSFUL response fed in directly gives
		// 1.
		AmazonIAP.purchase("coins");
		mObserver.onPurchaseResponse(new PurchaseResponse(PurchaseResponse.PurchaseRequestStatus.SUCCESSFUL));
		assertTrue(mPrinted.toString().endsWith("Store.OnPurchaseResponse(0)\nStore.OnPurchaseResponse(1)\n"));
	}
	
	@Test
	public void purchaseUpdatesStartAtTheBeginningOrTheGivenOffset() {
		// A null offset is expected to start from BEGINNING, and the stub echoes each offset back
		// with no receipts and isMore false.
		AmazonIAP.initiatePurchaseUpdatesRequest(null);
		AmazonIAP.initiatePurchaseUpdatesRequest("page2");
		assertTrue(mPrinted.toString().matches("(?s).*\\{\"offset\":\"BEGINNING\",.*,\"isMore\":false,\"receipts\":\\[],\"revokedSkus\":\\[]}\\)\n"
				+ "Store.OnPurchaseUpdatesResponse.\\{\"offset\":\"page2\",.*"));
	}
	
	@Test
	public void purchaseUpdatesSendReceiptsIntactOrEmptyOnFailure() {
		// The FAILED response with null fields is expected to give an empty argument rather than
		// JSON.
		mObserver.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL,
				null, "user", "7", true, Collections.singleton(new Receipt("ENTITLED", "50%off", "t", "")), Collections.singleton("gems")));
		mObserver.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.FAILED,
				null, null, null, false, null, null));
		assertTrue(mPrinted.toString().endsWith("\"isMore\":true,\"receipts\":[{\"itemType\":\"ENTITLED\",\"sku\":\"50%off\",\"purchaseToken\":\"t\","
				+ "\"subscriptionPeriod\":\"\"}],\"revokedSkus\":[\"gems\"]})\nStore.OnPurchaseUpdatesResponse()\n"));
	}
}
