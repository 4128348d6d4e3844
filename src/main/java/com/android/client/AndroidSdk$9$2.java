package com.android.client;

import android.content.DialogInterface;

/**
 * Runs on any cancel of the dialog, including the close button.
 */
class AndroidSdk$9$2 implements DialogInterface.OnCancelListener {
    final AndroidSdk$9 parent;

    AndroidSdk$9$2(AndroidSdk$9 parent) {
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
