package com.android.client;

import android.widget.Toast;

final class AndroidSdk$13 implements Runnable {
    final String message;

    AndroidSdk$13(String str) {
        this.message = str;
    }

    @Override
    public void run() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(AndroidSdk.activityRef.get(), this.message, 0).show();
    }
}
