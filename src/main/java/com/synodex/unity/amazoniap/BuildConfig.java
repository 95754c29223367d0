package com.synodex.unity.amazoniap;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
