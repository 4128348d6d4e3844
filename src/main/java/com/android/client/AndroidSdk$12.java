package com.android.client;

import android.app.AlertDialog;

/**
 * Shows a pay dialog for amount whose three buttons report success, failure or cancel.
 */
final class AndroidSdk$12 implements Runnable {
    final int amount;

    AndroidSdk$12(int amount) {
        this.amount = amount;
    }

    @Override
    public void run() {
        // Not cancelable, so the dialog closes only through one of its three buttons.
        new AlertDialog.Builder(AndroidSdk.activityRef.get()).setTitle("Pay").setMessage("Pay : " + this.amount).setPositiveButton("Yes", new AndroidSdk$12$3(this)).setNeutralButton("Try Failure", new AndroidSdk$12$2(this)).setCancelable(false).setNegativeButton("No", new AndroidSdk$12$1(this)).show();
    }
}
