package com.android.client;

import android.app.AlertDialog;

/**
 * Shows a title and body with a single OK button that just closes the dialog.
 */
final class AndroidSdk$16 implements Runnable {
    final String title;
    final String body;

    AndroidSdk$16(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public void run() {
        // Skips the dialog unless the activity is still there and not finishing.
        if (AndroidSdk.isActivityActive()) {
            new AlertDialog.Builder(AndroidSdk.activityRef.get()).setTitle(this.title).setMessage(this.body).setPositiveButton(android.R.string.ok, null).create().show();
        }
    }
}
