// Stand-in for Amazon's IAP SDK.
package com.amazon.inapp.purchasing;

public final class Offset {
	public static final Offset BEGINNING = new Offset("BEGINNING");
	private final String mText;
	
	private Offset(String pText) {
		mText = pText;
	}
	
	public static Offset fromString(String pText) {
		return new Offset(pText);
	}
	
	@Override
	public String toString() { return mText; }
}
