package com.android.client;

import android.content.DialogInterface;

/**
 * The "Yes" button of the pay dialog, reporting success with the amount.
 */
class AndroidSdk$12$3 implements DialogInterface.OnClickListener {
    final AndroidSdk$12 parent;

    AndroidSdk$12$3(AndroidSdk$12 parent) {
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
