/*
 * Stand-in for Google Play Billing (com.android.billingclient:billing): the store's side. Its own
 * catalogue of products, and the purchases it made. It makes a purchase only for a product a test
 * has named through setTestPurchase (no run or user can); every other purchase flow ends cancelled.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class StoreStandIn {
    private StoreStandIn() {
    }

    private static final List<ProductDetails> CATALOGUE = Arrays.asList(
            inApp("peltevia_premium_1m", "Premium 1 month", 9_990_000L),
            inApp("peltevia_premium_12m", "Premium 12 months", 59_990_000L),
            inApp("peltevia_premium_3m", "Premium 3 months", 24_990_000L),
            new ProductDetails("td_pr_12_promo", BillingClient.ProductType.SUBS, "Premium subscription", null, Arrays.asList(
                    subscription("annual", "annual-auto-promo", 39_990_000L, "P1Y"),
                    subscription("monthly", "monthly-auto-promo", 6_990_000L, "P1M"))));

    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static String testPurchase;

    /** For tests only: the next purchase flow for this product ends purchased. */
    public static synchronized void setTestPurchase(String productId) {
        testPurchase = productId;
    }

    /** The store's record of a purchase by its token (what a server asks the store), or null. */
    public static synchronized Purchase purchaseFor(String purchaseToken) {
        for (Purchase purchase : PURCHASES) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
        }
        return null;
    }

    /** Forgets the purchases and the test purchase (a new device and account). */
    public static synchronized void reset() {
        PURCHASES.clear();
        testPurchase = null;
    }

    static synchronized List<ProductDetails> products(List<String> ids, String type) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : CATALOGUE) {
            if (ids.contains(product.getProductId()) && (type == null || type.isEmpty() || type.equals(product.getProductType()))) found.add(product);
        }
        return found;
    }

    /** Ends a purchase flow: the purchase a test set for this product, else null (cancelled). */
    static synchronized Purchase buy(String productId) {
        if (productId == null || !productId.equals(testPurchase)) return null;
        testPurchase = null;
        Purchase purchase = new Purchase("GPA.STANDIN-" + (PURCHASES.size() + 1), productId,
                UUID.randomUUID().toString(), System.currentTimeMillis());
        PURCHASES.add(purchase);
        return purchase;
    }

    /** Purchases owned and not yet consumed. */
    static synchronized List<Purchase> owned() {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : PURCHASES) if (!purchase.consumed) owned.add(purchase);
        return owned;
    }

    static synchronized List<Purchase> all() {
        return new ArrayList<>(PURCHASES);
    }

    private static ProductDetails inApp(String id, String title, long micros) {
        return new ProductDetails(id, BillingClient.ProductType.INAPP, title,
                new ProductDetails.OneTimePurchaseOfferDetails(micros, "USD", price(micros)), null);
    }

    private static ProductDetails.SubscriptionOfferDetails subscription(String basePlan, String offer, long micros, String period) {
        return new ProductDetails.SubscriptionOfferDetails(basePlan, offer, offer + "-token",
                new ProductDetails.PricingPhases(Collections.singletonList(new ProductDetails.PricingPhase(
                        micros, "USD", price(micros), period, 0, ProductDetails.RecurrenceMode.INFINITE_RECURRING))));
    }

    private static String price(long micros) {
        return String.format(java.util.Locale.US, "$%.2f", micros / 1_000_000.0);
    }
}
