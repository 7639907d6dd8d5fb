// Stand-in for the Vungle SDK: there is no ad network here, so it only keeps the listeners it is given.
package com.vungle.publisher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VunglePub {
	private static final VunglePub INSTANCE = new VunglePub();
	private final List<EventListener> mEventListeners = new ArrayList<EventListener>();

	public static VunglePub getInstance() {
		return INSTANCE;
	}

	public void init(Context pContext, String pAppId) {
	}

	/**
	 * Kept, never called, unlike the real SDK.
	 */
	public void setEventListeners(EventListener... pEventListeners) {
		mEventListeners.clear();
		mEventListeners.addAll(Arrays.asList(pEventListeners));
	}

	public void clearEventListeners() {
		mEventListeners.clear();
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
