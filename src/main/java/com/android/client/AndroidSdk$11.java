package com.android.client;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Removes the scroll view tagged "native_scroll_" plus scrollTag from the decor view; does nothing
 * when no view carries that tag.
 */
final class AndroidSdk$11 implements Runnable {
    final String scrollTag;

    AndroidSdk$11(String scrollTag) {
        this.scrollTag = scrollTag;
    }

    @Override
    public void run() {
        // Skips all work unless the activity is still there and not finishing.
        if (AndroidSdk.isActivityActive()) {
            FrameLayout parentLayout = (FrameLayout) AndroidSdk.activityRef.get().getWindow().getDecorView();
            View scrollView = parentLayout.findViewWithTag("native_scroll_" + this.scrollTag);
            if (scrollView != null) {
                parentLayout.removeView(scrollView);
            }
        }
    }
}
