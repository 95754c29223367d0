// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

import java.util.Set;

public class PurchaseUpdatesResponse {
	public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }
	
	private final PurchaseUpdatesRequestStatus mStatus;
	private final Offset mOffset;
	private final String mUserId, mRequestId;
	private final boolean mIsMore;
	private final Set<Receipt> mReceipts;
	private final Set<String> mRevokedSkus;
	
	public PurchaseUpdatesResponse(PurchaseUpdatesRequestStatus pStatus, Offset pOffset, String pUserId, String pRequestId,
			boolean pIsMore, Set<Receipt> pReceipts, Set<String> pRevokedSkus) {
		mStatus = pStatus;
		mOffset = pOffset;
		mUserId = pUserId;
		mRequestId = pRequestId;
		mIsMore = pIsMore;
		mReceipts = pReceipts;
		mRevokedSkus = pRevokedSkus;
	}
	
	public PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus() { return mStatus; }
	public Offset getOffset() { return mOffset; }
	public String getUserId() { return mUserId; }
	public String getRequestId() { return mRequestId; }
	public boolean isMore() { return mIsMore; }
	public Set<Receipt> getReceipts() { return mReceipts; }
	public Set<String> getRevokedSkus() { return mRevokedSkus; }
}
