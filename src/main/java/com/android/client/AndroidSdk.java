package com.android.client;

import android.app.Activity;
import android.util.Log;
import java.lang.ref.WeakReference;

/**
 * What a game's activity calls: it keeps the activity and the game's listeners, and hands each call's
 * Runnable to the activity's UI thread.
 */
public class AndroidSdk {
    static WeakReference<Activity> activityRef;
    static PaymentListener paymentListener;
    static RewardListener rewardListener;
    static final SdkCallbacks sdkCallbacks = new SdkCallbacks();

    public static void onCreate(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static void setPaymentListener(PaymentListener listener) {
        paymentListener = listener;
    }

    public static void setRewardListener(RewardListener listener) {
        rewardListener = listener;
    }

    public static void setVideoAdListener(VideoAdListener listener) {
        sdkCallbacks.videoAdListener = listener;
    }

    public static void pay(int amount) {
        runOnUiThread(new AndroidSdk$12(amount));
    }

    public static void showRewardVideo(int rewardId) {
        runOnUiThread(new AndroidSdk$9(rewardId));
    }

    public static void hideNativeAdScrollView(String tag) {
        runOnUiThread(new AndroidSdk$11(tag));
    }

    public static void toast(String message) {
        runOnUiThread(new AndroidSdk$13(message));
    }

    public static void onQuit() {
        runOnUiThread(new AndroidSdk$14());
    }

    public static void alert(String title, String body) {
        runOnUiThread(new AndroidSdk$16(title, body));
    }

    /** Whether the activity handed in is still there and not finishing. */
    static boolean isActivityActive() {
        Activity activity = activityRef.get();
        return activity != null && !activity.isFinishing();
    }

    /** Runs after each reward: the video is over. */
    static void onVideoOver() {
        Log.d("AndroidSdk", "reward video over");
    }

    private static void runOnUiThread(Runnable runnable) {
        activityRef.get().runOnUiThread(runnable);
    }
}
