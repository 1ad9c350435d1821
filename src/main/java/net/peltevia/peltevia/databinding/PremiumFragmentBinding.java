/*
 * Inflates the premium tab's layout and keeps a reference to each of its views, and also holds the
 * view model and the two list adapters that the screen supplies. setViewModel attaches the
 * get-premium and payment-history clicks to the given model, and each adapter setter stores the
 * adapter and puts it on its RecyclerView at once, so each getter returns what was last set. Views
 * are found once, in the constructor; nothing here writes texts, images or visibility.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.adpater.PremiumPurchaseAdapter;
import net.peltevia.peltevia.adpater.PremiumReviewAdapter;
import net.peltevia.peltevia.view.views.indicator.DotsIndicator;
import net.peltevia.peltevia.viewModel.PremiumViewModel;

/**
 * View binding of the premium tab (premium_fragment): the header or the sale's images, prices and
 * countdown, the premium expiry, the plans, what premium gives, the reviews and the history link.
 * Setting an adapter puts it on its list; setting the view model wires the buttons to it.
 */
public final class PremiumFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated premium_fragment layout, returned by getRoot.
     */
    private final View rootView;
    public final NestedScrollView scrollView;
    public final View contentLayout;
    public final View defaultHeader;
    public final ImageView topImage;
    public final ImageView buttonBottomImage;
    public final ImageView bottomImage;
    /**
     * hourText, minuteText and secondText are separate texts, one per unit of the sale countdown,
     * so each unit is written on its own.
     */
    public final TextView hourText;
    public final TextView minuteText;
    public final TextView secondText;
    /**
     * Price texts come in two sets, first and second, each with an original price, a price and a
     * period price; only the first set also has a monthly price and a period label.
     */
    public final TextView firstOriginalPrice;
    public final TextView firstPrice;
    public final TextView firstPeriodPrice;
    public final TextView firstMonthlyPrice;
    public final TextView firstPeriodLabel;
    public final TextView secondOriginalPrice;
    public final TextView secondPrice;
    public final TextView secondPeriodPrice;
    public final View expiryLayout;
    public final TextView expiryText;
    public final RecyclerView productList;
    public final View getPremiumButton;
    public final TextView benefitText;
    public final TextView benefitText2;
    public final View extraBenefitLayout;
    public final TextView benefitText3;
    public final View extraBenefitLayout2;
    public final RecyclerView bannerList;
    public final DotsIndicator bannerIndicator;
    public final View paymentHistoryButton;
    /**
     * Null until setViewModel runs; kept only so getViewModel can return it, as the click
     * listeners hold their own reference to the model they were given.
     */
    private PremiumViewModel viewModel;
    /**
     * Both adapters stay null until their setters run; no adapter is put on either list here
     * before then.
     */
    private PremiumReviewAdapter bannerAdapter;
    private PremiumPurchaseAdapter productAdapter;

    private PremiumFragmentBinding(View rootView) {
        this.rootView = rootView;
        this.scrollView = rootView.findViewById(R.id.premium_scroll_view);
        this.contentLayout = rootView.findViewById(R.id.premium_content_layout);
        this.defaultHeader = rootView.findViewById(R.id.premium_default_header);
        this.topImage = rootView.findViewById(R.id.premium_top_image);
        this.buttonBottomImage = rootView.findViewById(R.id.premium_button_bottom_image);
        this.bottomImage = rootView.findViewById(R.id.premium_bottom_image);
        this.hourText = rootView.findViewById(R.id.premium_hour_text);
        this.minuteText = rootView.findViewById(R.id.premium_minute_text);
        this.secondText = rootView.findViewById(R.id.premium_second_text);
        this.firstOriginalPrice = rootView.findViewById(R.id.premium_first_original_price);
        this.firstPrice = rootView.findViewById(R.id.premium_first_price);
        this.firstPeriodPrice = rootView.findViewById(R.id.premium_first_period_price);
        this.firstMonthlyPrice = rootView.findViewById(R.id.premium_first_monthly_price);
        this.firstPeriodLabel = rootView.findViewById(R.id.premium_first_period_label);
        this.secondOriginalPrice = rootView.findViewById(R.id.premium_second_original_price);
        this.secondPrice = rootView.findViewById(R.id.premium_second_price);
        this.secondPeriodPrice = rootView.findViewById(R.id.premium_second_period_price);
        this.expiryLayout = rootView.findViewById(R.id.premium_expiry_layout);
        this.expiryText = rootView.findViewById(R.id.premium_expiry_text);
        this.productList = rootView.findViewById(R.id.premium_product_list);
        this.getPremiumButton = rootView.findViewById(R.id.premium_get_button);
        this.benefitText = rootView.findViewById(R.id.premium_benefit_text);
        this.benefitText2 = rootView.findViewById(R.id.premium_benefit_text2);
        this.extraBenefitLayout = rootView.findViewById(R.id.premium_extra_benefit_layout);
        this.benefitText3 = rootView.findViewById(R.id.premium_benefit_text3);
        this.extraBenefitLayout2 = rootView.findViewById(R.id.premium_extra_benefit_layout2);
        this.bannerList = rootView.findViewById(R.id.premium_banner_list);
        this.bannerIndicator = rootView.findViewById(R.id.premium_banner_indicator);
        this.paymentHistoryButton = rootView.findViewById(R.id.premium_payment_history);
    }

    public static PremiumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // rootView must be the layout's own root for every lookup to work; with attachToParent
        // true, LayoutInflater returns parent instead, and each findViewById would then search
        // from the parent.
        return new PremiumFragmentBinding(inflater.inflate(R.layout.premium_fragment, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public PremiumViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Pass a non-null model: both listeners call it directly when clicked. Each call replaces both
     * listeners, so only the latest model receives clicks.
     */
    public void setViewModel(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
        getPremiumButton.setOnClickListener(v -> viewModel.onGetPremiumClick());
        paymentHistoryButton.setOnClickListener(v -> viewModel.openPaymentHistory());
    }

    public PremiumReviewAdapter getBannerAdapter() {
        return bannerAdapter;
    }

    public void setBannerAdapter(PremiumReviewAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
        // The field and the list are updated together, so getBannerAdapter returns the adapter set
        // on bannerList here; any earlier adapter on the list is replaced.
        bannerList.setAdapter(bannerAdapter);
    }

    public PremiumPurchaseAdapter getProductAdapter() {
        return productAdapter;
    }

    public void setProductAdapter(PremiumPurchaseAdapter productAdapter) {
        this.productAdapter = productAdapter;
        // As with the banner list, the stored adapter and the one on productList are set in the
        // same call.
        productList.setAdapter(productAdapter);
    }
}
