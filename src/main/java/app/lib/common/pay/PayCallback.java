package app.lib.common.pay;

/**
 * Receives the raw result string of a payment, on the main thread.
 */
public interface PayCallback {
    void payResult(String result);
}
