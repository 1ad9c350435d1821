/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here (no
 * Play Store). It connects, answers product queries from its own catalogue (StoreStandIn), and has
 * no purchases: a purchase flow ends USER_CANCELED unless a test's own call has set a purchase
 * (StoreStandIn.setTestPurchase). Listeners are called on the main thread, as the library does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int connectionState = ConnectionState.DISCONNECTED;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() { return this; }
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }
        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        /**
         * This build accepts a null listener and ignores the context, whereas the library's
         * builder throws without a purchases listener.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * This stub goes straight to CONNECTED and always reports OK. It never calls
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        connectionState = ConnectionState.CONNECTED;
        main.post(() -> stateListener.onBillingSetupFinished(ok()));
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    /**
     * Unlike the library, which answers SERVICE_DISCONNECTED before the connection is ready, this
     * stub answers every query, acknowledgement and consume call in any connection state.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<String> ids = new ArrayList<>();
        String type = null;
        for (QueryProductDetailsParams.Product product : params.products) {
            ids.add(product.productId);
            type = product.productType;
        }
        List<ProductDetails> found = StoreStandIn.products(ids, type);
        main.post(() -> l.onProductDetailsResponse(ok(), found));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        List<SkuDetails> found = new ArrayList<>();
        for (ProductDetails product : StoreStandIn.products(params.skus, params.type)) found.add(new SkuDetails(product));
        main.post(() -> l.onSkuDetailsResponse(ok(), found));
    }

    /**
     * The requested product type is ignored: every owned purchase of any type comes back, whereas
     * the library lists only the asked type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> owned = StoreStandIn.owned();
        main.post(() -> l.onQueryPurchasesResponse(ok(), owned));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(ok(), StoreStandIn.owned());
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        queryPurchaseHistoryAsync(params.productType, l);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener l) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : StoreStandIn.all()) records.add(new PurchaseHistoryRecord(purchase));
        main.post(() -> l.onPurchaseHistoryResponse(ok(), records));
    }

    /** Opens the (absent) store sheet: it ends purchased only for a test's own purchase, else cancelled. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        Purchase purchase = StoreStandIn.buy(params.productId());
        main.post(() -> {
            if (listener == null) return;
            if (purchase == null) listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "cancelled"), null);
            else listener.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase)));
        });
        return ok();
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        Purchase purchase = StoreStandIn.purchaseFor(params.purchaseToken);
        if (purchase != null) purchase.acknowledged = true;
        BillingResult result = purchase == null ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "") : ok();
        main.post(() -> l.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        Purchase purchase = StoreStandIn.purchaseFor(params.purchaseToken);
        if (purchase != null) purchase.consumed = true;
        BillingResult result = purchase == null ? new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "") : ok();
        main.post(() -> l.onConsumeResponse(result, params.purchaseToken));
    }
}
