/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase the store stand-in made (only after a test's own StoreStandIn.setTestPurchase). */
public final class Purchase {
    private final String orderId;
    private final String productId;
    private final String purchaseToken;
    private final long purchaseTime;
    boolean acknowledged;
    boolean consumed;

    Purchase(String orderId, String productId, String purchaseToken, long purchaseTime) {
        this.orderId = orderId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() { return orderId; }
    public List<String> getProducts() { return Collections.singletonList(productId); }
    public String getSku() { return productId; }
    public String getPurchaseToken() { return purchaseToken; }
    public long getPurchaseTime() { return purchaseTime; }
    /**
     * Always PURCHASED; the real library reads the state from the purchase data and can report
     * PENDING.
     */
    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public boolean isAcknowledged() { return acknowledged; }
    public boolean isAutoRenewing() { return false; }
    public String getPackageName() { return "net.peltevia.peltevia"; }
    public int getQuantity() { return 1; }
    /**
     * Always empty, unlike the real library, which returns the store's signature of the original
     * JSON.
     */
    public String getSignature() { return ""; }
    public String getOriginalJson() {
        return "{\"orderId\":\"" + orderId + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + purchaseToken + "\"}";
    }
    /** Whether the app has consumed it (the store's side, for StoreStandIn.purchaseFor). */
    public boolean isConsumed() { return consumed; }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** The answer of the older synchronous BillingClient.queryPurchases. */
    public static final class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchases;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.purchases = purchases;
        }

        public int getResponseCode() { return billingResult.getResponseCode(); }
        public BillingResult getBillingResult() { return billingResult; }
        public List<Purchase> getPurchasesList() { return purchases; }
    }
}
