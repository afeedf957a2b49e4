// Stand-in for Unity's player: logs what a GameObject would be sent.
package com.unity3d.player;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		android.util.Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
