/*
 * Inflates the premium purchase sheet without a parent and keeps a reference to each of its views,
 * grouping the chosen plan's card views in a nested PlanCard. No listeners, texts or visibility
 * are set here; whoever holds the binding fills the texts and switches between the summary part
 * and the plan list part. Each view is looked up once, at construction.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of the premium tab's purchase sheet (premium_bottom_sheet): the chosen plan's card,
 * the promotion code box, the price and the purchase button; or, after "change plan", the list of
 * plans.
 */
public final class PremiumBottomSheetBinding implements ViewBinding {
    /**
     * The inflated sheet root returned by getRoot; every other field here was searched for below
     * it.
     */
    private final View rootView;
    public final View closeButton;
    public final View summaryLayout;
    /**
     * Built from the sheet_plan_card view, so the card's fields come only from that card's
     * subtree.
     */
    public final PlanCard planCard;
    public final View changePlanButton;
    public final View promoCodeLabel;
    public final View promoCodeLayout;
    public final View promoInputLayout;
    public final EditText promoCodeInput;
    public final View promoAppliedIcon;
    public final View applyButton;
    public final View promoApplySpace;
    public final TextView promoErrorText;
    public final TextView promoAppliedText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView originalPriceText;
    public final View purchaseButton;
    public final View keyboardSpace;
    /**
     * Holds the plan list and its back button, the alternative to summaryLayout within the same
     * sheet.
     */
    public final View planListLayout;
    public final View backButton;
    public final RecyclerView planList;

    private PremiumBottomSheetBinding(View rootView) {
        this.rootView = rootView;
        this.closeButton = rootView.findViewById(R.id.sheet_close_button);
        this.summaryLayout = rootView.findViewById(R.id.sheet_summary_layout);
        // PlanCard searches its ids from the card view, not from the sheet root, so a view with
        // the same id elsewhere in the sheet cannot be picked up instead.
        this.planCard = new PlanCard(rootView.findViewById(R.id.sheet_plan_card));
        this.changePlanButton = rootView.findViewById(R.id.sheet_change_plan_button);
        this.promoCodeLabel = rootView.findViewById(R.id.sheet_promo_code_label);
        this.promoCodeLayout = rootView.findViewById(R.id.sheet_promo_code_layout);
        this.promoInputLayout = rootView.findViewById(R.id.sheet_promo_input_layout);
        this.promoCodeInput = rootView.findViewById(R.id.sheet_promo_code_input);
        this.promoAppliedIcon = rootView.findViewById(R.id.sheet_promo_applied_icon);
        this.applyButton = rootView.findViewById(R.id.sheet_apply_button);
        this.promoApplySpace = rootView.findViewById(R.id.sheet_promo_apply_space);
        this.promoErrorText = rootView.findViewById(R.id.sheet_promo_error_text);
        this.promoAppliedText = rootView.findViewById(R.id.sheet_promo_applied_text);
        this.priceText = rootView.findViewById(R.id.sheet_price_text);
        this.discountText = rootView.findViewById(R.id.sheet_discount_text);
        this.originalPriceText = rootView.findViewById(R.id.sheet_original_price_text);
        this.purchaseButton = rootView.findViewById(R.id.sheet_purchase_button);
        this.keyboardSpace = rootView.findViewById(R.id.sheet_keyboard_space);
        this.planListLayout = rootView.findViewById(R.id.sheet_plan_list_layout);
        this.backButton = rootView.findViewById(R.id.sheet_back_button);
        this.planList = rootView.findViewById(R.id.sheet_plan_list);
    }

    public static PremiumBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToParent false returns the layout's own root;
        // with no parent, the layout_ attributes on that root element are ignored, so the
        // container the caller adds it to decides its size.
        return new PremiumBottomSheetBinding(inflater.inflate(R.layout.premium_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The chosen plan's card: the recommended look (badge, sale image) or the plain coloured one. */
    public static final class PlanCard {
        /**
         * recommendedLayout and normalLayout hold the two looks named in the class comment, each
         * with its own period, price and original price texts, so a plan is written into whichever
         * look is shown.
         */
        public final View recommendedLayout;
        public final TextView promotionBadge;
        public final ImageView saleImage;
        public final TextView recommendedPeriod;
        public final TextView promotionSubText;
        public final TextView recommendedPrice;
        public final TextView recommendedOriginalPrice;
        public final View normalLayout;
        public final TextView normalPeriod;
        public final TextView normalPrice;
        public final TextView normalOriginalPrice;

        /**
         * Package-private, so only this binding builds a card; it expects card to be the
         * sheet_plan_card view and searches only below it.
         */
        PlanCard(View card) {
            this.recommendedLayout = card.findViewById(R.id.card_recommended_layout);
            this.promotionBadge = card.findViewById(R.id.card_promotion_badge);
            this.saleImage = card.findViewById(R.id.card_sale_image);
            this.recommendedPeriod = card.findViewById(R.id.card_recommended_period);
            this.promotionSubText = card.findViewById(R.id.card_promotion_sub_text);
            this.recommendedPrice = card.findViewById(R.id.card_recommended_price);
            this.recommendedOriginalPrice = card.findViewById(R.id.card_recommended_original_price);
            this.normalLayout = card.findViewById(R.id.card_normal_layout);
            this.normalPeriod = card.findViewById(R.id.card_normal_period);
            this.normalPrice = card.findViewById(R.id.card_normal_price);
            this.normalOriginalPrice = card.findViewById(R.id.card_normal_original_price);
        }
    }
}
