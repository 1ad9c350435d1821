/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
