package com.android.client;

/**
 * The callbacks that AndroidSdk holds for the video ad.
 */
class SdkCallbacks {
    /**
     * Null means no listener; setVideoAdListener replaces it, and the close button reads it.
     */
    VideoAdListener videoAdListener;
}
