package com.android.client;

import android.app.AlertDialog;
import android.view.View;

/**
 * Close button of the dialog, reporting the video as closed before cancelling.
 */
class AndroidSdk$9$1 implements View.OnClickListener {
    final AndroidSdk$9 parent;
    final AlertDialog dialog;

    AndroidSdk$9$1(AndroidSdk$9 parent, AlertDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (AndroidSdk.sdkCallbacks.videoAdListener != null) {
            AndroidSdk.sdkCallbacks.videoAdListener.onVideoAdClosed();
        }
        // Cancelling, not dismissing, runs the cancel listener, which reports the reward.
        this.dialog.cancel();
    }
}
