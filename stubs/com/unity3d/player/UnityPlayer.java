// Stand-in for Unity's player: prints each message.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;
	
	/**
	 * Unity instead calls pMethod on pGameObject.
	 */
	public static void UnitySendMessage(String pGameObject, String pMethod, String pMessage) {
		System.out.println(pGameObject + "." + pMethod + "(" + pMessage + ")");
	}
}
