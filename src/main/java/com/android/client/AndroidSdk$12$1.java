package com.android.client;

import android.content.DialogInterface;

/**
 * The "No" button of the pay dialog, reporting a cancel with the dialog's amount.
 */
class AndroidSdk$12$1 implements DialogInterface.OnClickListener {
    final AndroidSdk$12 parent;

    AndroidSdk$12$1(AndroidSdk$12 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener may be unset, so the click is then dropped.
        if (AndroidSdk.paymentListener != null) {
            AndroidSdk.paymentListener.onPaymentCanceled(this.parent.amount);
        }
    }
}
