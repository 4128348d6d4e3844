package com.android.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

/**
 * Shows the reward video's dialog for rewardId, with a Close button that cancels it.
 */
final class AndroidSdk$9 implements Runnable {
    final int rewardId;

    AndroidSdk$9(int rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public void run() {
        Activity activity = AndroidSdk.activityRef.get();
        Button closeButton = new Button(activity);
        closeButton.setText("Close");
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Video").setMessage("Video : " + this.rewardId).setView(closeButton).setOnCancelListener(new AndroidSdk$9$2(this)).create();
        closeButton.setOnClickListener(new AndroidSdk$9$1(this, dialog));
        dialog.show();
    }
}
