package com.android.client;

import android.content.DialogInterface;

/**
 * The "CANCEL" button of the exit dialog; it closes only the dialog.
 */
class AndroidSdk$14$1 implements DialogInterface.OnClickListener {
    final AndroidSdk$14 parent;

    AndroidSdk$14$1(AndroidSdk$14 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
