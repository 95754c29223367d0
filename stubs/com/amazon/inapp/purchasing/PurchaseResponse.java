// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

/**
 * Carries no receipt, unlike the SDK's.
 */
public class PurchaseResponse {
	public enum PurchaseRequestStatus { SUCCESSFUL, FAILED }
	
	private final PurchaseRequestStatus mStatus;
	
	public PurchaseResponse(PurchaseRequestStatus pStatus) {
		mStatus = pStatus;
	}
	
	public PurchaseRequestStatus getPurchaseRequestStatus() { return mStatus; }
}
