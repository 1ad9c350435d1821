/*
 * Turns a purchase entry and a view model into the texts and visibilities of a premium plan item.
 * Setting either variable marks a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the payment fields and the one-time offer from the
 * purchase data, and asks the view model to format five strings for the text views. Two
 * visibilities depend only on the purchase data, so they are recomputed only when that variable or
 * invalidateAll made the pass dirty.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.NewPurchaseData;
import net.peltevia.peltevia.modelKt.PaymentListData;
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel;

public class ItemPremiumBindingImpl extends ItemPremiumBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the badge image is found by id, at slot 6; mapBindings fills slots 1 to 5 from the
     * layout's tagged views, and slot 0 holds the container.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m7, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public ItemPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind and falls inside both masks that
                // executeBindings tests, so every text and visibility is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setPurchaseData and id 15 to setViewModel; any other id leaves the
        // binding untouched and returns false.
        if (4 == variableId) {
            setPurchaseData((net.peltevia.peltevia.modelKt.NewPurchaseData) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.ItemPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchaseData(@Nullable net.peltevia.peltevia.modelKt.NewPurchaseData PurchaseData) {
        this.mPurchaseData = PurchaseData;
        synchronized(this) {
            // Bit 0x1 marks the purchase data; together with 0x4 it makes up mask 0x5, which gates
            // the visibility work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.peltevia.peltevia.viewModel.ItemPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model; a pass dirty only through this bit rewrites the five
            // texts but leaves the visibilities as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPurchaseData purchaseData = mPurchaseData;
        ItemPremiumViewModel viewModel = mViewModel;
        String subscribeString = null;
        String promotionString = null;
        String monthlyPriceString = null;
        int monthVisibility = 0;
        String discountPriceString = null;
        int discountVisibility = 0;
        String priceString = null;

        if ((dirtyFlags & 0x7L) != 0) {
            PaymentListData paymentListData = null;
            ProductDetails productDetails = null;
            Integer discountRate = null;
            Integer fdMonths = null;
            String fdHint = null;
            ArrayList promotionTexts = null;
            ProductDetails.OneTimePurchaseOfferDetails offerDetails = null;
            long priceAmountMicros = 0L;
            String offerPrice = null;

            // Each lookup is guarded, so a null purchase, payment or product leaves the related
            // locals null, and the view model receives those nulls or a zero amount.
            if (purchaseData != null) {
                paymentListData = purchaseData.getPayment();
                productDetails = purchaseData.getSku();
            }
            if (paymentListData != null) {
                discountRate = paymentListData.getDiscountRate();
                fdMonths = paymentListData.getPeriod();
                fdHint = paymentListData.getPeriodDiv();
                promotionTexts = paymentListData.getPromotionText();
            }
            if (productDetails != null) {
                offerDetails = productDetails.getOneTimePurchaseOfferDetails();
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox treats a null value as 0
                boolean isDiscount = ViewDataBinding.safeUnbox(discountRate) > 0;
                boolean isMonth = ViewDataBinding.safeUnbox(fdMonths) == 1;
                if((dirtyFlags & 0x5L) != 0) {
                    if(isDiscount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(isMonth) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Worked example: a rate of 20 and a period of 1 give isDiscount and isMonth both
                // true, so titleText is GONE and subtitleText VISIBLE; with no payment data both
                // unbox to 0, giving titleText VISIBLE and subtitleText GONE.
                monthVisibility = isMonth ? View.GONE : View.VISIBLE;
                discountVisibility = isDiscount ? View.VISIBLE : View.GONE;
            }

            // With a null view model all five strings stay null and are written to the text views
            // as null.
            if (viewModel != null) {
                subscribeString = viewModel.updateSubscribeText1(fdHint, fdMonths);
                promotionString = viewModel.updateSubscribeText(promotionTexts);
            }
            if (offerDetails != null) {
                priceAmountMicros = offerDetails.getPriceAmountMicros();
                offerPrice = offerDetails.getPriceCurrencyCode();
            }
            if (viewModel != null) {
                monthlyPriceString = viewModel.updateMonthlyPriceText(offerPrice, priceAmountMicros, fdMonths);
                priceString = viewModel.updatePriceText(offerPrice, priceAmountMicros);
                discountPriceString = viewModel.updateDiscountPriceText(offerPrice, priceAmountMicros, discountRate);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // titleText receives the price string, subtitleText the discounted price, the view in
            // slot 5 the monthly price, priceText the subscribe text and discountText the
            // promotion text.
            TextViewBindingAdapter.setText(this.titleText, priceString);
            TextViewBindingAdapter.setText(this.subtitleText, discountPriceString);
            TextViewBindingAdapter.setText(this.mboundView5, monthlyPriceString);
            TextViewBindingAdapter.setText(this.priceText, subscribeString);
            TextViewBindingAdapter.setText(this.discountText, promotionString);
        }
        // Guarded by 0x5 because both visibilities come from the purchase data alone; in a pass
        // dirty only through the view model they are still their defaults and are not applied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setVisibility(monthVisibility);
            this.subtitleText.setVisibility(discountVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
