/*
 * Declares the premium screen's view holder: one public final field per view, an adapter variable
 * and a view model variable, and abstract setters for a subclass to implement. A subclass passes
 * each layout-mapped view into the constructor, which stores them in parameter order. After that,
 * fifteen more fields are looked up by id on the root. In ActivityPremiumBindingImpl the setters
 * store into mPurchaseAdapter and mViewModel, raise dirty bits and request a rebind, and
 * executeBindings then drives the views listed below from the view model's LiveData.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * setPurchaseAdapter and setViewModel have no body here, so every instance is a subclass such as
 * ActivityPremiumBindingImpl.
 */
public abstract class ActivityPremiumBinding extends ViewDataBinding {

    /**
     * ActivityPremiumBindingImpl fills this from bindings[18]. Every constructor-set field takes
     * whatever slot its subclass passes in that position, so reordering the parameters moves views
     * into the wrong fields or fails at the casts.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final android.view.View dividerTop;

    public final android.view.View dividerBottom;

    public final android.view.View planOneIndicator;

    public final android.view.View planTwoIndicator;

    public final androidx.appcompat.widget.AppCompatTextView planOneTitle;

    public final androidx.appcompat.widget.AppCompatTextView planOneSubtitle;

    public final androidx.appcompat.widget.AppCompatTextView planOnePrice;

    public final androidx.constraintlayout.widget.ConstraintLayout planTwoCard;

    public final android.view.View planTwoBadge;

    public final android.view.View planTwoDivider;

    public final android.view.View planTwoSelector;

    public final android.view.View planThreeSelector;

    public final androidx.constraintlayout.widget.ConstraintLayout planThreeCard;

    public final android.view.View footerDivider;

    public final androidx.appcompat.widget.AppCompatTextView featureOneText;

    public final androidx.appcompat.widget.AppCompatTextView featureTwoText;

    public final androidx.appcompat.widget.AppCompatTextView featureThreeText;

    public final androidx.appcompat.widget.AppCompatTextView featureFourText;

    public final androidx.appcompat.widget.AppCompatTextView featureFiveText;

    public final androidx.appcompat.widget.AppCompatTextView featureSixText;

    /**
     * This takes bindings[63], the highest of the 64 slots mapBindings fills for
     * ActivityPremiumBindingImpl.
     */
    public final androidx.appcompat.widget.AppCompatImageView heroImage;

    /**
     * In ActivityPremiumBindingImpl, clicks here reach onRestoreClick on the view model through
     * callback 4, and the tag on this view is cleared after mapping.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout restoreContainer;

    public final android.widget.LinearLayout trialLayout;

    public final android.view.View trialDividerOne;

    public final android.view.View trialDividerTwo;

    public final android.view.View trialDividerThree;

    /**
     * Clicks go through callback 5 to onGetPremiumClick, the same call the button held in slot 8
     * makes through callback 3.
     */
    public final androidx.appcompat.widget.AppCompatTextView closeText;

    public final androidx.appcompat.widget.LinearLayoutCompat priceRow;

    public final androidx.appcompat.widget.LinearLayoutCompat discountRow;

    /**
     * Visibility follows the view model's getExpiryVisible LiveData: VISIBLE when it holds true,
     * and GONE when it holds false or null or when there is no view model.
     */
    public final android.widget.LinearLayout purchaseContainer;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public final androidx.appcompat.widget.AppCompatTextView statusSubtext;

    public final androidx.appcompat.widget.LinearLayoutCompat benefitsList;

    public final androidx.appcompat.widget.AppCompatTextView benefitOneText;

    public final androidx.appcompat.widget.AppCompatTextView benefitTwoText;

    public final androidx.appcompat.widget.AppCompatTextView benefitThreeText;

    public final androidx.appcompat.widget.AppCompatTextView benefitFourText;

    public final androidx.appcompat.widget.AppCompatTextView benefitFiveText;

    public final androidx.appcompat.widget.AppCompatTextView benefitSixText;

    /**
     * Shows the current value of getExpiryText. With no view model, no LiveData or no value,
     * setText receives null.
     */
    public final androidx.appcompat.widget.AppCompatTextView expiryText;

    public final android.widget.TableRow tableRowOne;

    public final android.widget.TableRow tableRowTwo;

    public final android.widget.TableRow tableRowThree;

    /**
     * Visible only while getEnglish holds true, and GONE for false or null.
     */
    public final android.widget.TableRow tableRowFour;

    /**
     * Visible only while getRestoring holds true, and GONE for false or null.
     */
    public final android.widget.TableRow tableRowFive;

    /**
     * Receives mPurchaseAdapter on every full bind and after each setPurchaseAdapter call, and a
     * null adapter is installed as is.
     */
    public final androidx.recyclerview.widget.RecyclerView purchaseList;

    /**
     * This comes from bindings[15], the first slot that ActivityPremiumBindingImpl locates by id
     * instead of by binding tag.
     */
    public final androidx.core.widget.NestedScrollView scrollView;

    public final androidx.appcompat.widget.AppCompatTextView footerText;

    public final android.widget.TableLayout pricingTable;

    public final androidx.appcompat.widget.AppCompatTextView legalText;

    public final android.view.View footerSpacer;

    public final androidx.appcompat.widget.LinearLayoutCompat ctaRow;

    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;

    // views the activity finds by id (the sale banner and countdown, the button, the cover)
    public final androidx.appcompat.widget.AppCompatTextView monthlyPriceText;
    public final androidx.appcompat.widget.AppCompatTextView foreverPriceText;
    public final androidx.appcompat.widget.AppCompatTextView priceUnitText;
    public final androidx.appcompat.widget.AppCompatTextView finalPriceText;
    public final androidx.appcompat.widget.AppCompatButton btnGetPremium;
    public final android.view.View bottomView;
    public final android.view.View banner;
    public final android.view.View banner2;
    public final android.view.View contentLayout;
    public final android.view.View coverView;
    public final androidx.appcompat.widget.AppCompatTextView hourText;
    public final androidx.appcompat.widget.AppCompatTextView minuteText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final androidx.appcompat.widget.AppCompatTextView otherPlan;
    public final androidx.appcompat.widget.AppCompatTextView noticeText;

    // variables
    @Nullable
    protected net.peltevia.peltevia.adpater.PremiumPurchaseAdapter mPurchaseAdapter;
    /**
     * Both variables start null and change only through the setters. ActivityPremiumBindingImpl
     * copies them into locals at the start of executeBindings, and it also rereads mViewModel each
     * time a click arrives.
     */
    @Nullable
    protected net.peltevia.peltevia.viewModel.PremiumViewModel mViewModel;


    /**
     * Views arrive in the order the subclass lists them, which is not slot order;
     * ActivityPremiumBindingImpl passes bindings[18], then bindings[29], and so on.
     * _localFieldCount goes to ViewDataBinding, which keeps that many observed-field slots, and
     * ActivityPremiumBindingImpl passes 4 to cover its LiveData slots 0 to 3. Every view parameter
     * is nullable, so the fields may be null too.
     */
    protected ActivityPremiumBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , @Nullable androidx.appcompat.widget.AppCompatTextView titleText
        , @Nullable android.view.View dividerTop
        , @Nullable android.view.View dividerBottom
        , @Nullable android.view.View planOneIndicator
        , @Nullable android.view.View planTwoIndicator
        , @Nullable androidx.appcompat.widget.AppCompatTextView planOneTitle
        , @Nullable androidx.appcompat.widget.AppCompatTextView planOneSubtitle
        , @Nullable androidx.appcompat.widget.AppCompatTextView planOnePrice
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout planTwoCard
        , @Nullable android.view.View planTwoBadge
        , @Nullable android.view.View planTwoDivider
        , @Nullable android.view.View planTwoSelector
        , @Nullable android.view.View planThreeSelector
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout planThreeCard
        , @Nullable android.view.View footerDivider
        , @Nullable androidx.appcompat.widget.AppCompatTextView featureOneText
        , @Nullable androidx.appcompat.widget.AppCompatTextView featureTwoText
        , @Nullable androidx.appcompat.widget.AppCompatTextView featureThreeText
        , @Nullable androidx.appcompat.widget.AppCompatTextView featureFourText
        , @Nullable androidx.appcompat.widget.AppCompatTextView featureFiveText
        , @Nullable androidx.appcompat.widget.AppCompatTextView featureSixText
        , @Nullable androidx.appcompat.widget.AppCompatImageView heroImage
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout restoreContainer
        , @Nullable android.widget.LinearLayout trialLayout
        , @Nullable android.view.View trialDividerOne
        , @Nullable android.view.View trialDividerTwo
        , @Nullable android.view.View trialDividerThree
        , @Nullable androidx.appcompat.widget.AppCompatTextView closeText
        , @Nullable androidx.appcompat.widget.LinearLayoutCompat priceRow
        , @Nullable androidx.appcompat.widget.LinearLayoutCompat discountRow
        , @Nullable android.widget.LinearLayout purchaseContainer
        , @Nullable androidx.appcompat.widget.AppCompatTextView statusText
        , @Nullable androidx.appcompat.widget.AppCompatTextView statusSubtext
        , @Nullable androidx.appcompat.widget.LinearLayoutCompat benefitsList
        , @Nullable androidx.appcompat.widget.AppCompatTextView benefitOneText
        , @Nullable androidx.appcompat.widget.AppCompatTextView benefitTwoText
        , @Nullable androidx.appcompat.widget.AppCompatTextView benefitThreeText
        , @Nullable androidx.appcompat.widget.AppCompatTextView benefitFourText
        , @Nullable androidx.appcompat.widget.AppCompatTextView benefitFiveText
        , @Nullable androidx.appcompat.widget.AppCompatTextView benefitSixText
        , @Nullable androidx.appcompat.widget.AppCompatTextView expiryText
        , @Nullable android.widget.TableRow tableRowOne
        , @Nullable android.widget.TableRow tableRowTwo
        , @Nullable android.widget.TableRow tableRowThree
        , @Nullable android.widget.TableRow tableRowFour
        , @Nullable android.widget.TableRow tableRowFive
        , @Nullable androidx.recyclerview.widget.RecyclerView purchaseList
        , @Nullable androidx.core.widget.NestedScrollView scrollView
        , @Nullable androidx.appcompat.widget.AppCompatTextView footerText
        , @Nullable android.widget.TableLayout pricingTable
        , @Nullable androidx.appcompat.widget.AppCompatTextView legalText
        , @Nullable android.view.View footerSpacer
        , @Nullable androidx.appcompat.widget.LinearLayoutCompat ctaRow
        , @Nullable androidx.constraintlayout.widget.ConstraintLayout footerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.planOneIndicator = planOneIndicator;
        this.planTwoIndicator = planTwoIndicator;
        this.planOneTitle = planOneTitle;
        this.planOneSubtitle = planOneSubtitle;
        this.planOnePrice = planOnePrice;
        this.planTwoCard = planTwoCard;
        this.planTwoBadge = planTwoBadge;
        this.planTwoDivider = planTwoDivider;
        this.planTwoSelector = planTwoSelector;
        this.planThreeSelector = planThreeSelector;
        this.planThreeCard = planThreeCard;
        this.footerDivider = footerDivider;
        this.featureOneText = featureOneText;
        this.featureTwoText = featureTwoText;
        this.featureThreeText = featureThreeText;
        this.featureFourText = featureFourText;
        this.featureFiveText = featureFiveText;
        this.featureSixText = featureSixText;
        this.heroImage = heroImage;
        this.restoreContainer = restoreContainer;
        this.trialLayout = trialLayout;
        this.trialDividerOne = trialDividerOne;
        this.trialDividerTwo = trialDividerTwo;
        this.trialDividerThree = trialDividerThree;
        this.closeText = closeText;
        this.priceRow = priceRow;
        this.discountRow = discountRow;
        this.purchaseContainer = purchaseContainer;
        this.statusText = statusText;
        this.statusSubtext = statusSubtext;
        this.benefitsList = benefitsList;
        this.benefitOneText = benefitOneText;
        this.benefitTwoText = benefitTwoText;
        this.benefitThreeText = benefitThreeText;
        this.benefitFourText = benefitFourText;
        this.benefitFiveText = benefitFiveText;
        this.benefitSixText = benefitSixText;
        this.expiryText = expiryText;
        this.tableRowOne = tableRowOne;
        this.tableRowTwo = tableRowTwo;
        this.tableRowThree = tableRowThree;
        this.tableRowFour = tableRowFour;
        this.tableRowFive = tableRowFive;
        this.purchaseList = purchaseList;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.pricingTable = pricingTable;
        this.legalText = legalText;
        this.footerSpacer = footerSpacer;
        this.ctaRow = ctaRow;
        this.footerContainer = footerContainer;
        // These lookups run after super, so _root is the inflated tree. findViewById returns null
        // when no view under _root has the id, which leaves the field null. A view of a different
        // class throws ClassCastException at the assignment, because the generic return type is
        // cast to the field's type.
        this.monthlyPriceText = _root.findViewById(net.peltevia.peltevia.R.id.monthly_price_text);
        this.foreverPriceText = _root.findViewById(net.peltevia.peltevia.R.id.forever_price_text);
        this.priceUnitText = _root.findViewById(net.peltevia.peltevia.R.id.price_unit_text);
        this.finalPriceText = _root.findViewById(net.peltevia.peltevia.R.id.final_price_text);
        this.btnGetPremium = _root.findViewById(net.peltevia.peltevia.R.id.btn_get_premium);
        this.bottomView = _root.findViewById(net.peltevia.peltevia.R.id.bottom_view);
        this.banner = _root.findViewById(net.peltevia.peltevia.R.id.banner);
        this.banner2 = _root.findViewById(net.peltevia.peltevia.R.id.banner2);
        this.contentLayout = _root.findViewById(net.peltevia.peltevia.R.id.content_layout);
        this.coverView = _root.findViewById(net.peltevia.peltevia.R.id.cover_view);
        this.hourText = _root.findViewById(net.peltevia.peltevia.R.id.hour_text);
        this.minuteText = _root.findViewById(net.peltevia.peltevia.R.id.minute_text);
        this.secondText = _root.findViewById(net.peltevia.peltevia.R.id.second_text);
        this.otherPlan = _root.findViewById(net.peltevia.peltevia.R.id.other_plan);
        this.noticeText = _root.findViewById(net.peltevia.peltevia.R.id.notice_text);
    }
    /**
     * ActivityPremiumBindingImpl's version stores the adapter, raises bit 0x10 and requests a
     * rebind, and that rebind installs the adapter on purchaseList.
     */
    public abstract void setPurchaseAdapter(@Nullable net.peltevia.peltevia.adpater.PremiumPurchaseAdapter PurchaseAdapter);

    /**
     * ActivityPremiumBindingImpl's version stores the view model and raises bit 0x20. That bit
     * makes the next executeBindings reread and re-register all four LiveData the view model
     * supplies.
     */
    public abstract void setViewModel(@Nullable net.peltevia.peltevia.viewModel.PremiumViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, which is null until it first runs.
     */
    @Nullable
    public net.peltevia.peltevia.viewModel.PremiumViewModel getViewModel() {
        return mViewModel;
    }
}
