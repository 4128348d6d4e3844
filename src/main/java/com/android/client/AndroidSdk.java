package com.android.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;
import java.lang.ref.WeakReference;

/**
 * What a game's activity calls: it keeps the activity and the game's listeners, and hands each call's
 * Runnable to the activity's UI thread.
 */
public class AndroidSdk {
    /**
     * Weak, so this static field does not keep the activity alive once it is gone; get() can then
     * return null.
     */
    static WeakReference<Activity> activityRef;
    static PaymentListener paymentListener;
    static RewardListener rewardListener;
    /**
     * Holds the video ad listener; the object itself is fixed, and only its field is replaced.
     */
    static final SdkCallbacks sdkCallbacks = new SdkCallbacks();

    public static void onCreate(Activity activity) {
        // Each call replaces the activity, so all later calls go to the newest one.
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
        // Runs the Runnable at once when called on the UI thread, and otherwise posts it there;
        // every public call below works the same way.
        runOnUiThread(new ShowPayDialog(amount));
    }

    public static void showRewardVideo(int rewardId) {
        runOnUiThread(new ShowRewardVideo(rewardId));
    }

    public static void hideNativeAdScrollView(String tag) {
        runOnUiThread(new HideScrollView(tag));
    }

    public static void toast(String message) {
        runOnUiThread(new ShowToast(message));
    }

    public static void onQuit() {
        runOnUiThread(new ShowExitDialog());
    }

    public static void alert(String title, String body) {
        runOnUiThread(new ShowAlert(title, body));
    }

    /** Whether the activity handed in is still there and not finishing. */
    static boolean isActivityActive() {
        Activity activity = activityRef.get();
        return activity != null && !activity.isFinishing();
    }

    /** Runs after each reward: the video is over. */
    static void onVideoOver() {
        // Only logs; it runs after the reward listener, if one is set.
        Log.d("AndroidSdk", "reward video over");
    }

    /**
     * Reads activityRef without a check, so onCreate must have run and the activity must still be
     * reachable.
     */
    private static void runOnUiThread(Runnable runnable) {
        activityRef.get().runOnUiThread(runnable);
    }

    /**
     * Shows the reward video's dialog for rewardId, with a Close button that cancels it.
     */
    static final class ShowRewardVideo implements Runnable {
        final int rewardId;

        ShowRewardVideo(int rewardId) {
            this.rewardId = rewardId;
        }

        @Override
        public void run() {
            Activity activity = AndroidSdk.activityRef.get();
            Button closeButton = new Button(activity);
            closeButton.setText("Close");
            // The dialog stays cancelable, so a back press also cancels it and reports the reward,
            // but it never calls onVideoAdClosed.
            AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Video").setMessage("Video : " + this.rewardId).setView(closeButton).setOnCancelListener(new RewardOnCancel(this)).create();
            // The click listener needs the dialog, so it can be set only after create().
            closeButton.setOnClickListener(new CloseVideoClick(this, dialog));
            dialog.show();
        }
    }

    /**
     * Close button of the dialog, reporting the video as closed before cancelling.
     */
    static class CloseVideoClick implements View.OnClickListener {
        final ShowRewardVideo parent;
        final AlertDialog dialog;

        CloseVideoClick(ShowRewardVideo parent, AlertDialog dialog) {
            this.parent = parent;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Null when no listener is set; the dialog is still cancelled below.
            if (AndroidSdk.sdkCallbacks.videoAdListener != null) {
                AndroidSdk.sdkCallbacks.videoAdListener.onVideoAdClosed();
            }
            // Cancelling, not dismissing, runs the cancel listener, which reports the reward.
            this.dialog.cancel();
        }
    }

    /**
     * Runs on any cancel of the dialog, including the close button.
     */
    static class RewardOnCancel implements DialogInterface.OnCancelListener {
        final ShowRewardVideo parent;

        RewardOnCancel(ShowRewardVideo parent) {
            this.parent = parent;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Reports the reward with true and rewardId; onVideoOver runs whether or not a listener is
            // set.
            if (AndroidSdk.rewardListener != null) {
                AndroidSdk.rewardListener.onReceiveReward(true, this.parent.rewardId);
            }
            AndroidSdk.onVideoOver();
        }
    }

    /**
     * Removes the scroll view tagged "native_scroll_" plus scrollTag from the decor view; does nothing
     * when no view carries that tag.
     */
    static final class HideScrollView implements Runnable {
        final String scrollTag;

        HideScrollView(String scrollTag) {
            this.scrollTag = scrollTag;
        }

        @Override
        public void run() {
            // Skips all work unless the activity is still there and not finishing.
            if (AndroidSdk.isActivityActive()) {
                // findViewWithTag compares tags with equals, so scrollTag "a" matches the tag
                // "native_scroll_a" but not "native_scroll_ab".
                FrameLayout parentLayout = (FrameLayout) AndroidSdk.activityRef.get().getWindow().getDecorView();
                View scrollView = parentLayout.findViewWithTag("native_scroll_" + this.scrollTag);
                if (scrollView != null) {
                    parentLayout.removeView(scrollView);
                }
            }
        }
    }

    /**
     * Shows a pay dialog for amount whose three buttons report success, failure or cancel.
     */
    static final class ShowPayDialog implements Runnable {
        final int amount;

        ShowPayDialog(int amount) {
            this.amount = amount;
        }

        @Override
        public void run() {
            // Not cancelable, so the dialog closes only through one of its three buttons.
            new AlertDialog.Builder(AndroidSdk.activityRef.get()).setTitle("Pay").setMessage("Pay : " + this.amount).setPositiveButton("Yes", new PayYesClick(this)).setNeutralButton("Try Failure", new PayFailureClick(this)).setCancelable(false).setNegativeButton("No", new PayNoClick(this)).show();
        }
    }

    /**
     * The "No" button of the pay dialog, reporting a cancel with the dialog's amount.
     */
    static class PayNoClick implements DialogInterface.OnClickListener {
        final ShowPayDialog parent;

        PayNoClick(ShowPayDialog parent) {
            this.parent = parent;
        }

        /**
         * Like the other two buttons, this one also closes the dialog, whether or not a listener
         * is set.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The listener may be unset, so the click is then dropped.
            if (AndroidSdk.paymentListener != null) {
                AndroidSdk.paymentListener.onPaymentCanceled(this.parent.amount);
            }
        }
    }

    /**
     * The "Try Failure" button of the pay dialog, reporting a failure with the amount.
     */
    static class PayFailureClick implements DialogInterface.OnClickListener {
        final ShowPayDialog parent;

        PayFailureClick(ShowPayDialog parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The listener may be unset, so the click is then dropped.
            if (AndroidSdk.paymentListener != null) {
                AndroidSdk.paymentListener.onPaymentFail(this.parent.amount);
            }
        }
    }

    /**
     * The "Yes" button of the pay dialog, reporting success with the amount.
     */
    static class PayYesClick implements DialogInterface.OnClickListener {
        final ShowPayDialog parent;

        PayYesClick(ShowPayDialog parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The listener may be unset, so the click is then dropped.
            if (AndroidSdk.paymentListener != null) {
                AndroidSdk.paymentListener.onPaymentSuccess(this.parent.amount);
            }
        }
    }

    /**
     * Shows message as a short toast; unlike ShowAlert, it does not check whether the activity is
     * active.
     */
    static final class ShowToast implements Runnable {
        final String message;

        ShowToast(String message) {
            this.message = message;
        }

        @Override
        public void run() {
            Toast.makeText(AndroidSdk.activityRef.get(), this.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the exit dialog, where YES ends the process and CANCEL closes the dialog.
     */
    static final class ShowExitDialog implements Runnable {
        ShowExitDialog() {
        }

        @Override
        public void run() {
            // Any exception while building or showing the exit dialog is printed and swallowed.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(AndroidSdk.activityRef.get());
                builder.setTitle("EXIT").setMessage("Are you sure to exit?").setPositiveButton("YES", new ExitYesClick(this)).setNegativeButton("CANCEL", new ExitCancelClick(this));
                builder.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The "CANCEL" button of the exit dialog; it closes only the dialog.
     */
    static class ExitCancelClick implements DialogInterface.OnClickListener {
        final ShowExitDialog parent;

        ExitCancelClick(ShowExitDialog parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class ExitYesClick implements DialogInterface.OnClickListener {
        final ShowExitDialog parent;

        ExitYesClick(ShowExitDialog parent) {
            this.parent = parent;
        }

        /**
         * The "YES" button of the exit dialog, ending the process with status 0.
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Ends the whole process at once, so the activity's remaining lifecycle callbacks do
            // not run.
            System.exit(0);
        }
    }

    /**
     * Shows a title and body with a single OK button that just closes the dialog.
     */
    static final class ShowAlert implements Runnable {
        final String title;
        final String body;

        ShowAlert(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Override
        public void run() {
            // Skips the dialog unless the activity is still there and not finishing.
            if (AndroidSdk.isActivityActive()) {
                // Even with a null listener, the OK button still closes the dialog.
                new AlertDialog.Builder(AndroidSdk.activityRef.get()).setTitle(this.title).setMessage(this.body).setPositiveButton(android.R.string.ok, null).create().show();
            }
        }
    }
}
