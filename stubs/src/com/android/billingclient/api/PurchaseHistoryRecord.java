/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final Purchase purchase;

    PurchaseHistoryRecord(Purchase purchase) { this.purchase = purchase; }

    public List<String> getProducts() { return purchase.getProducts(); }
    public String getSku() { return purchase.getSku(); }
    public String getPurchaseToken() { return purchase.getPurchaseToken(); }
    public long getPurchaseTime() { return purchase.getPurchaseTime(); }
}
