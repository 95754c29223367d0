// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

/**
 * Carries no item data, unlike the SDK's.
 */
public class ItemDataResponse {
	public enum ItemDataRequestStatus { SUCCESSFUL, FAILED }
	
	private final ItemDataRequestStatus mStatus;
	
	public ItemDataResponse(ItemDataRequestStatus pStatus) {
		mStatus = pStatus;
	}
	
	public ItemDataRequestStatus getItemDataRequestStatus() { return mStatus; }
}
