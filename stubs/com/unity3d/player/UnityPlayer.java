// Stand-in for Unity's engine class: prints each message.
package com.unity3d.player;

public class UnityPlayer
{
	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		System.out.println(gameObject + "." + method + ": " + message);
	}
}
