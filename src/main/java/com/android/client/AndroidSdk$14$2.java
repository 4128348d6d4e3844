package com.android.client;

import android.content.DialogInterface;

class AndroidSdk$14$2 implements DialogInterface.OnClickListener {
    final AndroidSdk$14 parent;

    AndroidSdk$14$2(AndroidSdk$14 parent) {
        this.parent = parent;
    }

    /**
     * The "YES" button of the exit dialog, ending the process with status 0.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        System.exit(0);
    }
}
