/*
 * Binds the premium bottom sheet to a NewPurchaseData value, turning the product's one-time price
 * and the payment's discount rate into a discounted price string, a percentage label and the
 * visibility of both. setPurchaseData stores the value, sets dirty bit 0x2 and requests a rebind.
 * executeBindings later snapshots the dirty bits and recomputes the texts only when 0x2 or the
 * full-refresh bit 0x4 is set. The nested item layout in include2 is invalidated, checked for
 * pending work and executed alongside this binding, and a change to it sets bit 0x1.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetPremiumBindingImpl extends BottomSheetPremiumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots in all; the layout at slot 2 includes one item layout, and its
        // binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"item_new_premium"},
            new int[] {5},
            new int[] {net.peltevia.peltevia.R.layout.e2});
        // Views with ids but no expressions take slots 6 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.peltevia.peltevia.R.id.S, 6);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.d9, 7);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.T8, 8);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.R, 9);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.S8, 10);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.w0, 11);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.Ya, 12);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.R5, 13);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.a5, 14);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.b5, 15);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.n2, 16);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.i1, 17);
        sViewsWithIds.put(net.peltevia.peltevia.R.id.e1, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BottomSheetPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the observed include2 binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (net.peltevia.peltevia.databinding.ItemNewPremiumBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Tags are cleared on the views the binding touches: the include's container, the price
        // and percentage texts, the list and the root.
        this.constraintLayout.setTag(null);
        this.disCountTxt2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.include2);
        this.rv.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x4, and both recompute checks in
                // executeBindings include 0x4, so everything is refreshed.
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included item counts as pending here.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((net.peltevia.peltevia.databinding.ItemNewPremiumBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(net.peltevia.peltevia.databinding.ItemNewPremiumBinding include2, int fieldId) {
        // Bit 0x1 falls outside the 0x6 and 0x4 masks in executeBindings, so it only marks this
        // binding pending; include2 is executed on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the included item layout follows the same lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the purchase-data variable, the same id setPurchaseData notifies; any
        // other id returns false and is ignored.
        if (4 == variableId) {
            setPurchaseData((net.peltevia.peltevia.modelKt.NewPurchaseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseData(@Nullable net.peltevia.peltevia.modelKt.NewPurchaseData PurchaseData) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new value; listeners of variable 4 are then notified.
        this.mPurchaseData = PurchaseData;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setter call during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer paymentDiscountRate = null;
        net.peltevia.peltevia.modelKt.NewPurchaseData purchaseData = mPurchaseData;
        java.lang.String payPrice = null;
        boolean paymentDiscountRateBoolean = false;
        com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails skuOneTimePurchaseOfferDetails = null;
        net.peltevia.peltevia.modelKt.PaymentListData payment = null;
        java.lang.String stringValueOfPaymentDiscountRate = null;
        long skuOneTimePurchaseOfferDetailsPriceAmountMicros = 0L;
        com.android.billingclient.api.ProductDetails sku = null;
        java.lang.String skuOneTimePurchaseOfferDetailsPriceCurrencyCode = null;

        // Mask 0x6 is true when purchaseData changed (0x2) or a full refresh was requested (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // Each step of the payment and sku chain is null-checked; a null purchaseData
                // leaves payment, sku and the rate null.
                if (purchaseData != null) {
                    // read purchaseData.payment
                    payment = purchaseData.getPayment();
                    // read purchaseData.sku
                    sku = purchaseData.getSku();
                }


                if (payment != null) {
                    // read purchaseData.payment.discountRate
                    paymentDiscountRate = payment.getDiscountRate();
                }
                if (sku != null) {
                    // read purchaseData.sku.oneTimePurchaseOfferDetails
                    skuOneTimePurchaseOfferDetails = sku.getOneTimePurchaseOfferDetails();
                }


                // read (purchaseData.payment.discountRate) + (%)
                stringValueOfPaymentDiscountRate = (paymentDiscountRate) + ("%");


                // read purchaseData.payment.discountRate != 0
                paymentDiscountRateBoolean = (androidx.databinding.ViewDataBinding.safeUnbox(paymentDiscountRate)) != (0);
            // For a rate of 20 the label reads "20%" and paymentDiscountRateBoolean is true; a
            // null rate unboxes to 0 through safeUnbox, which makes it false. Bits 0x10 and 0x8
            // record the chosen branch only in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(paymentDiscountRateBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Billing prices are in micro-units, so 1990000 means 1.99. Without a one-time
                // offer, the micros stay 0 and the currency code stays null, and both still reach
                // discountPrice and priceWithCurrency.
                if (skuOneTimePurchaseOfferDetails != null) {
                    // read purchaseData.sku.oneTimePurchaseOfferDetails.priceAmountMicros
                    skuOneTimePurchaseOfferDetailsPriceAmountMicros = skuOneTimePurchaseOfferDetails.getPriceAmountMicros();
                    skuOneTimePurchaseOfferDetailsPriceCurrencyCode = skuOneTimePurchaseOfferDetails.b();
                }


                // price after applying the discount rate
                double discountedPrice = net.peltevia.peltevia.util.CommonKt.discountPrice(skuOneTimePurchaseOfferDetailsPriceAmountMicros, paymentDiscountRate);


                // The discounted amount goes through formatPrice, and that result is paired with
                // the currency code in priceWithCurrency to form payPrice.
                payPrice = net.peltevia.peltevia.util.CommonKt.priceWithCurrency(skuOneTimePurchaseOfferDetailsPriceCurrencyCode, net.peltevia.peltevia.util.CommonKt.formatPrice(discountedPrice));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a zero or null rate, both the discounted price and the percentage label are set
            // to GONE so they take no space, though their text is still assigned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.disCountTxt2, payPrice);
            this.disCountTxt2.setVisibility(((paymentDiscountRateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, stringValueOfPaymentDiscountRate);
            this.tv1.setVisibility(((paymentDiscountRateBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Bit 0x4 is set only by invalidateAll, so the 12f list spacing is applied on full
        // refreshes, not on every purchase-data change.
        if ((dirtyFlags & 0x4L) != 0) {

            net.peltevia.peltevia.util.BindingAdapterKt.setSpacing(this.rv, 12f, (java.lang.Float) null, (java.lang.Float) null);
        }
        // The included item binding is executed on every pass, after this layout's own views.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): purchaseData
        flag 2 (0x4L): null
        flag 3 (0x8L): paymentDiscountRate != 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): paymentDiscountRate != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
