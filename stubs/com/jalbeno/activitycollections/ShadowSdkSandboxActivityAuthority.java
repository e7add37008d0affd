/*
 * Stand-in for the device's SDK sandbox check, for Robolectric only: on SDK 35,
 * ActivityThread.performLaunchActivity (reached by LocalActivityManager.startActivity) asks
 * SdkSandboxActivityAuthority whether an Intent is for the SDK sandbox, and Robolectric has no
 * sandbox package to answer with. Like a device without an SDK sandbox, it answers false.
 * Registered for every test through the shadows= key of robolectric.properties.
 */
package com.jalbeno.activitycollections;

import android.content.Context;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
public class ShadowSdkSandboxActivityAuthority {

	@Implementation
	protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
		// Ignores both arguments; the platform version examines the Intent.
		return false;
	}
}
