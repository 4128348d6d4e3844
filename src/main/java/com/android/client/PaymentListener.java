package com.android.client;

/**
 * The game's answer to the pay dialog, each call with the dialog's amount.
 */
public interface PaymentListener {
    /**
     * Each button press calls one of these, and none is called when the listener is unset.
     */
    void onPaymentSuccess(int amount);

    void onPaymentFail(int amount);

    void onPaymentCanceled(int amount);
}
