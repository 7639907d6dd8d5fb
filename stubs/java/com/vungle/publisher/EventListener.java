// Stand-in for the Vungle SDK's event listener: the callbacks SplashLogoScene overrides.
package com.vungle.publisher;

public interface EventListener {
	void onAdEnd(boolean pWasSuccessfulView, boolean pWasCallToActionClicked);

	void onAdStart();

	void onAdUnavailable(String pReason);

	void onAdPlayableChanged(boolean pIsAdPlayable);

	@Deprecated
	void onVideoView(boolean pIsCompletedView, int pWatchedMillis, int pVideoDurationMillis);
}
