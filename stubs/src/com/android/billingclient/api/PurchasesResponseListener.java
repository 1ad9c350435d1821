/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, java.util.List<Purchase> purchases);
}
