// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

public class Receipt {
	/**
	 * Unlike Amazon's SDK, item type and subscription period are strings here.
	 */
	private final String mItemType, mSku, mPurchaseToken, mSubscriptionPeriod;
	
	public Receipt(String pItemType, String pSku, String pPurchaseToken, String pSubscriptionPeriod) {
		mItemType = pItemType;
		mSku = pSku;
		mPurchaseToken = pPurchaseToken;
		mSubscriptionPeriod = pSubscriptionPeriod;
	}
	
	public String getItemType() { return mItemType; }
	public String getSku() { return mSku; }
	public String getPurchaseToken() { return mPurchaseToken; }
	public String getSubscriptionPeriod() { return mSubscriptionPeriod; }
}
