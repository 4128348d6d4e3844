package com.android.client;

import android.app.AlertDialog;

final class AndroidSdk$14 implements Runnable {
    AndroidSdk$14() {
    }

    @Override
    public void run() {
        // Any exception while building or showing the exit dialog is printed and swallowed.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(AndroidSdk.activityRef.get());
            builder.setTitle("EXIT").setMessage("Are you sure to exit?").setPositiveButton("YES", new AndroidSdk$14$2(this)).setNegativeButton("CANCEL", new AndroidSdk$14$1(this));
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
