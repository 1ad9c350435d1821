/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

/** An in-app product as the older query (querySkuDetailsAsync) describes it. */
public final class SkuDetails {
    private final ProductDetails product;

    SkuDetails(ProductDetails product) { this.product = product; }

    public String getSku() { return product.getProductId(); }
    public String getType() { return product.getProductType(); }
    public String getTitle() { return product.getTitle(); }
    /**
     * Throws for a subscription here; the library gives its price.
     */
    public String getPrice() { return product.getOneTimePurchaseOfferDetails().getFormattedPrice(); }
    public long getPriceAmountMicros() { return product.getOneTimePurchaseOfferDetails().getPriceAmountMicros(); }
    public String getPriceCurrencyCode() { return product.getOneTimePurchaseOfferDetails().getPriceCurrencyCode(); }
}
