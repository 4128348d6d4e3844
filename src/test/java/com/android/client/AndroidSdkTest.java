package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job through AndroidSdk's public calls, as a game's activity makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidSdkTest {
    /**
     * Collects listener calls in order, so one assertion checks both their values and their order.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity to resumed, so it is not finishing when a test starts.
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        AndroidSdk.onCreate(this.activity);
        // AndroidSdk keeps its listeners in static fields that outlive each test, so they are
        // cleared here.
        AndroidSdk.setPaymentListener(null);
        AndroidSdk.setRewardListener(null);
        AndroidSdk.setVideoAdListener(null);
    }

    private AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Runs any work posted to the main looper, so the click's effects land before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private String messageOf(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void payButtonsReportTheAmount() {
        AndroidSdk.setPaymentListener(new PaymentListener() {
            public void onPaymentSuccess(int amount) {
                AndroidSdkTest.this.events.add("success " + amount);
            }

            public void onPaymentFail(int amount) {
                AndroidSdkTest.this.events.add("fail " + amount);
            }

            public void onPaymentCanceled(int amount) {
                AndroidSdkTest.this.events.add("cancel " + amount);
            }
        });
        // The test runs on the UI thread, so the dialog already exists on the next line.
        AndroidSdk.pay(5);
        assertEquals("Pay : 5", messageOf(ShadowAlertDialog.getLatestAlertDialog()));
        click(AlertDialog.BUTTON_POSITIVE);
        AndroidSdk.pay(6);
        // Each pay call opens a new dialog, and the newest one is the one clicked.
        click(AlertDialog.BUTTON_NEUTRAL);
        AndroidSdk.pay(7);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of("success 5", "fail 6", "cancel 7"), this.events);
    }

    @Test
    public void payClickWithoutListenerIsDropped() {
        AndroidSdk.pay(5);
        // With no listener the click reaches nobody, but the dialog still closes.
        assertFalse(click(AlertDialog.BUTTON_POSITIVE).isShowing());
    }

    @Test
    public void hideNativeAdScrollViewRemovesOnlyTheTaggedView() {
        View[] views = addTaggedViews("native_scroll_a", "native_scroll_b");
        AndroidSdk.hideNativeAdScrollView("a");
        // A null parent means the view was removed from the decor view.
        assertNull(views[0].getParent());
        assertNotNull(views[1].getParent());
    }

    @Test
    public void finishingActivityGetsNoAlertAndKeepsItsViews() {
        View[] views = addTaggedViews("native_scroll_a");
        // Once finish() runs, isFinishing is true, so both calls below do nothing.
        this.activity.finish();
        AndroidSdk.hideNativeAdScrollView("a");
        AndroidSdk.alert("Title", "Body");
        assertNotNull(views[0].getParent());
        // No dialog was shown in this test, so there is no latest one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void toastShowsItsText() {
        AndroidSdk.toast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitDialogCancelClosesIt() {
        AndroidSdk.onQuit();
        assertEquals("Are you sure to exit?", messageOf(ShadowAlertDialog.getLatestAlertDialog()));
        assertFalse(click(AlertDialog.BUTTON_NEGATIVE).isShowing());
    }

    @Test
    public void alertShowsTitleAndBody() {
        AndroidSdk.alert("Title", "Body");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Body", messageOf(dialog));
    }

    @Test
    public void closeReportsCloseThenReward() {
        AndroidSdk.setVideoAdListener(() -> this.events.add("closed"));
        AndroidSdk.setRewardListener((success, rewardId) -> this.events.add("reward " + success + " " + rewardId));
        AndroidSdk.showRewardVideo(3);
        AlertDialog dialog = pressClose();
        // The close listener runs first, and the reward follows from the cancel.
        assertEquals(List.of("closed", "reward true 3"), this.events);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeWithoutListenersStillCloses() {
        AndroidSdk.showRewardVideo(3);
        assertFalse(pressClose().isShowing());
    }

    private AlertDialog pressClose() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's custom view is the Close button, and Button extends TextView.
        TextView close = (TextView) shadowOf(dialog).getView();
        assertEquals("Close", close.getText().toString());
        close.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private View[] addTaggedViews(String... tags) {
        // HideScrollView searches the decor view, so the tagged views go there.
        FrameLayout decor = (FrameLayout) this.activity.getWindow().getDecorView();
        View[] views = new View[tags.length];
        for (int i = 0; i < tags.length; i++) {
            views[i] = new View(this.activity);
            // These tags carry the "native_scroll_" prefix that HideScrollView builds.
            views[i].setTag(tags[i]);
            decor.addView(views[i]);
        }
        return views;
    }
}
