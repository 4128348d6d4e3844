package com.android.client;

import android.content.DialogInterface;

/**
 * The "Try Failure" button of the pay dialog, reporting a failure with the amount.
 */
class AndroidSdk$12$2 implements DialogInterface.OnClickListener {
    final AndroidSdk$12 parent;

    AndroidSdk$12$2(AndroidSdk$12 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener may be unset, so the click is then dropped.
        if (AndroidSdk.paymentListener != null) {
            AndroidSdk.paymentListener.onPaymentFail(this.parent.amount);
        }
    }
}
