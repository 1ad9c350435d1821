/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

/** A billing call's outcome: a BillingClient.BillingResponseCode and a message. */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }
}
