/* Stand-in for Google Play Billing (com.android.billingclient:billing), which cannot run here: see BillingClient. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    final SkuDetails skuDetails;

    private BillingFlowParams(List<ProductDetailsParams> products, SkuDetails skuDetails) {
        this.products = products;
        this.skuDetails = skuDetails;
    }

    /** The id of the product this flow buys. */
    String productId() {
        if (skuDetails != null) return skuDetails.getSku();
        return products == null || products.isEmpty() ? null : products.get(0).productDetails.getProductId();
    }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<ProductDetailsParams> products = Collections.emptyList();
        private SkuDetails skuDetails;
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) { this.products = products; return this; }
        public Builder setSkuDetails(SkuDetails skuDetails) { this.skuDetails = skuDetails; return this; }
        /**
         * This build accepts an empty product list and no SKU, whereas the library's builder
         * throws. The stored offer token is never read.
         */
        public BillingFlowParams build() { return new BillingFlowParams(products, skuDetails); }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;
            public Builder setProductDetails(ProductDetails productDetails) { this.productDetails = productDetails; return this; }
            public Builder setOfferToken(String offerToken) { this.offerToken = offerToken; return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(productDetails, offerToken); }
        }
    }
}
