package com.android.client;

import android.widget.Toast;

final class AndroidSdk$13 implements Runnable {
    final String message;

    AndroidSdk$13(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(AndroidSdk.activityRef.get(), this.message, Toast.LENGTH_SHORT).show();
    }
}
