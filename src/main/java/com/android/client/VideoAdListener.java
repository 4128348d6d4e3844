package com.android.client;

/**
 * Told when the reward video's close button is pressed.
 */
public interface VideoAdListener {
    /**
     * Called before the dialog is cancelled, so before the reward is reported.
     */
    void onVideoAdClosed();
}
