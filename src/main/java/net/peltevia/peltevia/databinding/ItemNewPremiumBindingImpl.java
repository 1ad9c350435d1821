/*
 * Binds one premium purchase row. setItem and setViewModel store a NewPurchaseData and an
 * ItemPremiumViewModel, set a dirty bit and request a rebind; executeBindings later reads the
 * item's payment and product details, asks the view model to format them, and writes text,
 * visibility, an icon and a background onto the views. Only the view groups tied to the changed
 * input are written: texts and premium visibility on any change, the background on view-model or
 * full rebinds, discount visibility and icon on item or full rebinds. Either input may be null;
 * missing values fall back to null text, a zero price and the no-discount state.
 */
package net.peltevia.peltevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.modelKt.NewPurchaseData;
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel;

public class ItemNewPremiumBindingImpl extends ItemNewPremiumBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the divider is found by id, at slot 12; mapBindings finds the other bound views, slots
     * 0 to 11, from their binding tags, and the highest slot sets the array size 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j7, 12);
    }

    // bit 0x1: item, bit 0x2: view model, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemNewPremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the item, sets bit 0x1 under the lock, notifies id 4, the same id setVariable routes
     * here, and requests a rebind; views are written later in executeBindings, so several setter
     * calls before that pass cost one binding.
     */
    @Override
    public void setItem(NewPurchaseData Item) {
            this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets its bit again and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBuildPromotionText = null;
        java.lang.String viewModelBuildRate = null;
        java.lang.String viewModelBuildPans = null;
        java.lang.String viewModelBuildNote = null;
        java.lang.String viewModelBuildPrice = null;
        java.lang.String viewModelBuildPremiumInfo = null;
        android.graphics.drawable.Drawable viewModelGradin = null;
        android.graphics.drawable.Drawable itemPaymentDiscountIcon = null;
        int itemPaymentDiscountVisibility = 0;
        int viewModelIsPremiumVisibility = 0;
        int viewModelIsPremiumInverseVisibility = 0;
        boolean itemPaymentHasDiscount = false;
        boolean viewModelIsPremium = false;
        net.peltevia.peltevia.modelKt.NewPurchaseData item = mItem;
        net.peltevia.peltevia.viewModel.ItemPremiumViewModel viewModel = mViewModel;
        net.peltevia.peltevia.modelKt.PaymentListData itemPayment = null;
        com.android.billingclient.api.ProductDetails itemSku = null;
        com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails itemSkuOfferDetails = null;
        java.lang.Integer itemPaymentDiscountRate = null;
        java.lang.Integer itemPaymentPeriod = null;
        java.lang.String itemPaymentPeriodDiv = null;
        java.util.ArrayList itemPaymentPromotionText = null;
        java.lang.String itemPaymentIsPromotion = null;
        long itemSkuPriceAmountMicros = 0L;
        java.lang.String itemSkuPriceString = null;

        // Any change, item, view model or full, rereads the whole chain item.payment and item.sku;
        // each read is guarded, so a null item, payment or product leaves the matching locals at
        // null or 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.payment
                    itemPayment = item.getPayment();
                    // read item.sku
                    itemSku = item.getSku();
                }

                if (itemPayment != null) {
                    // read item.payment.discountRate
                    itemPaymentDiscountRate = itemPayment.getDiscountRate();
                    // read item.payment.period
                    itemPaymentPeriod = itemPayment.getPeriod();
                    // read item.payment.periodDiv
                    itemPaymentPeriodDiv = itemPayment.getPeriodDiv();
                    // read item.payment.promotionText
                    itemPaymentPromotionText = itemPayment.getPromotionText();
                    // read item.payment.isPromotion
                    itemPaymentIsPromotion = itemPayment.getIsPromotion();
                }
                if (itemSku != null) {
                    // read item.sku.oneTimePurchaseOfferDetails
                    itemSkuOfferDetails = itemSku.getOneTimePurchaseOfferDetails();
                }

            // Discount state is derived only when the item changed or on a full rebind. safeUnbox
            // turns a null discountRate into 0, so null and 0 both mean no discount: a rate of 15
            // gives drawable k0 and VISIBLE, null gives l0 and GONE.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.payment.discountRate > 0
                itemPaymentHasDiscount = androidx.databinding.ViewDataBinding.safeUnbox(itemPaymentDiscountRate) > 0;

                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemPaymentHasDiscount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemPaymentHasDiscount) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read item.payment.discountRate > 0 ? R.drawable.k0 : R.drawable.l0
                itemPaymentDiscountIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconView.getContext(), itemPaymentHasDiscount ? R.drawable.k0 : R.drawable.l0);
                // read item.payment.discountRate > 0 ? View.VISIBLE : View.GONE
                itemPaymentDiscountVisibility = ((itemPaymentHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // With a null view model every formatted text stays null and isPremium stays
                // false; the view model gets the raw payment fields, nulls included, with period
                // and periodDiv in opposite orders for buildPromotionText and buildRate.
                if (viewModel != null) {
                    // read viewModel.buildPromotionText(item.payment.periodDiv, item.payment.period)
                    viewModelBuildPromotionText = viewModel.buildPromotionText(itemPaymentPeriodDiv, itemPaymentPeriod);
                    // read viewModel.buildRate(item.payment.period, item.payment.periodDiv)
                    viewModelBuildRate = viewModel.buildRate(itemPaymentPeriod, itemPaymentPeriodDiv);
                    // read viewModel.buildPans(item.payment.promotionText)
                    viewModelBuildPans = viewModel.buildPans(itemPaymentPromotionText);
                    // read viewModel.buildNote(item.payment.promotionText)
                    viewModelBuildNote = viewModel.buildNote(itemPaymentPromotionText);
                    // read viewModel.isPremium(item.payment.isPromotion)
                    viewModelIsPremium = viewModel.isPremium(itemPaymentIsPromotion);
                }

            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPremium) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Missing product or offer details leave the price string null and the amount at 0
                // micros, and buildPrice and buildPremiumInfo receive those values as they are.
                if (itemSkuOfferDetails != null) {
                    // read item.sku.oneTimePurchaseOfferDetails.priceAmountMicros
                    itemSkuPriceAmountMicros = itemSkuOfferDetails.getPriceAmountMicros();
                    itemSkuPriceString = itemSkuOfferDetails.b();
                }
            // read viewModel.isPremium(item.payment.isPromotion) ? View.VISIBLE : View.INVISIBLE
            viewModelIsPremiumVisibility = ((viewModelIsPremium) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read viewModel.isPremium(item.payment.isPromotion) ? View.INVISIBLE : View.VISIBLE
            viewModelIsPremiumInverseVisibility = ((viewModelIsPremium) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // buildPremiumInfo gets the raw discountRate as well as the price; each result
                // feeds two views, buildPrice titleText and priceText, buildPremiumInfo
                // subtitleText and originalPriceText.
                if (viewModel != null) {
                    // read viewModel.buildPrice(price, item.sku.oneTimePurchaseOfferDetails.priceAmountMicros)
                    viewModelBuildPrice = viewModel.buildPrice(itemSkuPriceString, itemSkuPriceAmountMicros);
                    // read viewModel.buildPremiumInfo(price, item.sku.oneTimePurchaseOfferDetails.priceAmountMicros, item.payment.discountRate)
                    viewModelBuildPremiumInfo = viewModel.buildPremiumInfo(itemSkuPriceString, itemSkuPriceAmountMicros, itemPaymentDiscountRate);
                }

                // makeGradin takes no item data and runs only on view-model or full rebinds, so an
                // item-only change keeps the current badge background.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.makeGradin()
                            viewModelGradin = viewModel.makeGradin();
                        }
                }
        }
        // Texts and premium visibility are written on every change. isPremium true shows
        // actionLayout and hides badgeLayout; false, which includes a null view model, does the
        // reverse, and INVISIBLE keeps each layout's space in the row, unlike GONE for the
        // discount views.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBuildPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelBuildPremiumInfo);
            this.badgeLayout.setVisibility(viewModelIsPremiumInverseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelBuildPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, viewModelBuildPremiumInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelBuildRate);
            this.actionLayout.setVisibility(viewModelIsPremiumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitText, viewModelBuildPromotionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, viewModelBuildPans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, viewModelBuildNote);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.badgeLayout, viewModelGradin);
        }
        // A view-model-only change (0x2) skips this block, so these views keep the state the last
        // item gave them; originalPriceText, periodText and subtitleText share one visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.originalPriceText.setVisibility(itemPaymentDiscountVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, itemPaymentDiscountIcon);
            this.periodText.setVisibility(itemPaymentDiscountVisibility);
            this.subtitleText.setVisibility(itemPaymentDiscountVisibility);
        }
    }

    /**
     * Same steps as setItem with bit 0x2 and id 15; the rebind rewrites texts and the background
     * but not discount visibility or the icon.
     */
    @Override
    public void setViewModel(ItemPremiumViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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

    /**
     * Routes by variable id, 4 to setItem and 15 to setViewModel, and returns false for any other
     * id; a value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((net.peltevia.peltevia.modelKt.NewPurchaseData) variable);
        }
        else if (15 == variableId) {
            setViewModel((net.peltevia.peltevia.viewModel.ItemPremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing, since 0x4 alone passes all three masks in
     * executeBindings (0x7, 0x6, 0x5) and so rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    /**
     * Slot order differs from parameter order: titleText comes from slot 7, actionLayout from slot
     * 1 and rootLayout, the root, from slot 0.
     */
    private ItemNewPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags mapBindings used to find these views once they are held in
        // fields; dividerView, found by id, is not among them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeLayout.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.actionLayout.setTag(null);
        this.iconView.setTag(null);
        this.benefitText.setTag(null);
        this.periodText.setTag(null);
        this.noteText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts a full rebind, so the first pass runs with a null item and view model unless the
        // setters are called before it.
        invalidateAll();
    }

    /**
     * No observable fields are tracked, matching the 0 passed as local field count, so this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
