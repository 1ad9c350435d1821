/*
 * Holds typed view references and bound variables for a layout. The constructor takes 62 views as
 * positional arguments and stores each in a public final field. A concrete subclass supplies the
 * setters for the view model and the two adapters. Callers read views through the fields and bound
 * values through the getters. Several parameters are stored under a field name other than their
 * own, so a parameter's name alone does not tell which field receives it.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract: a working binding needs a concrete subclass that implements setViewModel,
 * setReviewAdapter and setPurchaseAdapter.
 */
public abstract class FragmentPremiumSubBinding extends ViewDataBinding {

    /**
     * Arguments are matched only by position, and many neighbours share a type. Passing two
     * AppCompatTextView arguments in swapped order still compiles, but puts each view in the
     * other's field, so callers must keep this exact order.
     */
    protected FragmentPremiumSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView accountPremiumText
        , androidx.appcompat.widget.AppCompatImageView accountRestore
        , androidx.appcompat.widget.AppCompatTextView accountTitle
        , android.view.View accountTitleView
        , android.view.View accountTitleView1
        , androidx.constraintlayout.widget.ConstraintLayout appStoreTemplate
        , android.view.View descriptionImageView
        , androidx.appcompat.widget.AppCompatImageView descriptionImageView2
        , android.view.View descriptionImageView3
        , androidx.constraintlayout.widget.ConstraintLayout googlePlayTemplate
        , android.view.View googlePlayView
        , android.view.View googlePlayView1
        , android.view.View googlePlayView2
        , android.widget.LinearLayout linearLayout
        , androidx.appcompat.widget.AppCompatButton myPremium
        , androidx.appcompat.widget.AppCompatImageView nextPage
        , android.view.View price
        , androidx.constraintlayout.widget.ConstraintLayout priceContainer
        , androidx.appcompat.widget.AppCompatTextView purchaseHistory
        , androidx.appcompat.widget.AppCompatTextView purchasePremium
        , androidx.appcompat.widget.AppCompatTextView purchaseRestore
        , androidx.constraintlayout.widget.ConstraintLayout purchaseTemplate
        , android.view.View purchaseTitleView
        , androidx.appcompat.widget.AppCompatTextView purchaseTitleView2
        , androidx.appcompat.widget.AppCompatTextView reviewTitle
        , android.view.View reviewTitleView
        , android.widget.LinearLayout reviewTop
        , androidx.appcompat.widget.AppCompatTextView s
        , androidx.appcompat.widget.AppCompatTextView s2
        , androidx.appcompat.widget.AppCompatTextView s3
        , androidx.appcompat.widget.AppCompatTextView s4
        , androidx.appcompat.widget.AppCompatTextView s5
        , androidx.appcompat.widget.AppCompatTextView s6
        , androidx.appcompat.widget.AppCompatTextView s7
        , androidx.appcompat.widget.AppCompatTextView s8
        , androidx.appcompat.widget.AppCompatTextView s9
        , androidx.appcompat.widget.AppCompatTextView s10
        , android.widget.TableRow sTable
        , android.widget.TableRow sTable2
        , android.widget.TableRow sTable3
        , android.widget.TableRow sTable4
        , android.widget.TableRow sTable5
        , androidx.recyclerview.widget.RecyclerView sumList
        , android.view.View view
        , android.view.View view2
        , androidx.appcompat.widget.AppCompatTextView visitWeb
        , androidx.appcompat.widget.AppCompatImageView webContainer
        , androidx.appcompat.widget.AppCompatTextView webLinkButton
        , android.view.View viewSeparator
        , androidx.core.widget.NestedScrollView webTitle
        , androidx.appcompat.widget.AppCompatTextView webTitle1
        , androidx.appcompat.widget.AppCompatTextView webTitle2
        , androidx.appcompat.widget.AppCompatTextView webTitle3
        , androidx.appcompat.widget.AppCompatTextView webTitle4
        , androidx.constraintlayout.widget.ConstraintLayout webTitle5
        , net.peltevia.peltevia.view.views.indicator.DotsIndicator webTitle6
        , androidx.viewpager2.widget.ViewPager2 webTitle7
        , androidx.appcompat.widget.AppCompatTextView webTitle8
        , android.widget.TableLayout webTitle9
        , androidx.appcompat.widget.AppCompatTextView webTitle10
        , android.view.View webTitle11
        , androidx.appcompat.widget.AppCompatImageView webTitle12
    ) {
        // Only the binding component, root and local field count reach ViewDataBinding; every view
        // stays in this class's own fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment from here through webLinkButton copies a parameter into the field of the
        // same name.
        this.accountPremiumText = accountPremiumText;
        this.accountRestore = accountRestore;
        this.accountTitle = accountTitle;
        this.accountTitleView = accountTitleView;
        this.accountTitleView1 = accountTitleView1;
        this.appStoreTemplate = appStoreTemplate;
        this.descriptionImageView = descriptionImageView;
        this.descriptionImageView2 = descriptionImageView2;
        this.descriptionImageView3 = descriptionImageView3;
        this.googlePlayTemplate = googlePlayTemplate;
        this.googlePlayView = googlePlayView;
        this.googlePlayView1 = googlePlayView1;
        this.googlePlayView2 = googlePlayView2;
        this.linearLayout = linearLayout;
        this.myPremium = myPremium;
        this.nextPage = nextPage;
        this.price = price;
        this.priceContainer = priceContainer;
        this.purchaseHistory = purchaseHistory;
        this.purchasePremium = purchasePremium;
        this.purchaseRestore = purchaseRestore;
        this.purchaseTemplate = purchaseTemplate;
        this.purchaseTitleView = purchaseTitleView;
        this.purchaseTitleView2 = purchaseTitleView2;
        this.reviewTitle = reviewTitle;
        this.reviewTitleView = reviewTitleView;
        this.reviewTop = reviewTop;
        this.s = s;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.s6 = s6;
        this.s7 = s7;
        this.s8 = s8;
        this.s9 = s9;
        this.s10 = s10;
        this.sTable = sTable;
        this.sTable2 = sTable2;
        this.sTable3 = sTable3;
        this.sTable4 = sTable4;
        this.sTable5 = sTable5;
        this.sumList = sumList;
        this.view = view;
        this.view2 = view2;
        this.visitWeb = visitWeb;
        this.webContainer = webContainer;
        this.webLinkButton = webLinkButton;
        // From here the names shift: viewSeparator is stored in webLinkDivider, and the
        // NestedScrollView parameter webTitle is stored in webTab.
        this.webLinkDivider = viewSeparator;
        this.webTab = webTitle;
        // Each webTitleN parameter is stored one number lower, and plain webTitle takes webTitle1.
        // For example, the DotsIndicator passed as webTitle6 ends up in field webTitle5, and the
        // ViewPager2 passed as webTitle7 ends up in webTitle6.
        this.webTitle = webTitle1;
        this.webTitle1 = webTitle2;
        this.webTitle2 = webTitle3;
        this.webTitle3 = webTitle4;
        this.webTitle4 = webTitle5;
        this.webTitle5 = webTitle6;
        this.webTitle6 = webTitle7;
        this.webTitle7 = webTitle8;
        this.webTitle8 = webTitle9;
        this.webTitle9 = webTitle10;
        this.webTitle10 = webTitle11;
        // The last parameter, webTitle12, is an image view kept as webTitleIcon. No field named
        // webTitle11 or webTitle12 exists.
        this.webTitleIcon = webTitle12;
    }
    /**
     * Each view field is final and set only in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    public final androidx.appcompat.widget.AppCompatTextView accountPremiumText;
    public final androidx.appcompat.widget.AppCompatImageView accountRestore;
    public final androidx.appcompat.widget.AppCompatTextView accountTitle;
    /**
     * Fields typed as plain View expose only View methods; anything more specific needs a cast by
     * the caller.
     */
    public final android.view.View accountTitleView;
    public final android.view.View accountTitleView1;
    public final androidx.constraintlayout.widget.ConstraintLayout appStoreTemplate;
    public final android.view.View descriptionImageView;
    public final androidx.appcompat.widget.AppCompatImageView descriptionImageView2;
    public final android.view.View descriptionImageView3;
    public final androidx.constraintlayout.widget.ConstraintLayout googlePlayTemplate;
    public final android.view.View googlePlayView;
    public final android.view.View googlePlayView1;
    public final android.view.View googlePlayView2;
    public final android.widget.LinearLayout linearLayout;
    public final androidx.appcompat.widget.AppCompatButton myPremium;
    public final androidx.appcompat.widget.AppCompatImageView nextPage;
    public final android.view.View price;
    public final androidx.constraintlayout.widget.ConstraintLayout priceContainer;
    public final androidx.appcompat.widget.AppCompatTextView purchaseHistory;
    public final androidx.appcompat.widget.AppCompatTextView purchasePremium;
    public final androidx.appcompat.widget.AppCompatTextView purchaseRestore;
    public final androidx.constraintlayout.widget.ConstraintLayout purchaseTemplate;
    public final android.view.View purchaseTitleView;
    public final androidx.appcompat.widget.AppCompatTextView purchaseTitleView2;
    public final androidx.appcompat.widget.AppCompatTextView reviewTitle;
    public final android.view.View reviewTitleView;
    public final android.widget.LinearLayout reviewTop;
    public final androidx.appcompat.widget.AppCompatTextView s;
    public final androidx.appcompat.widget.AppCompatTextView s2;
    public final androidx.appcompat.widget.AppCompatTextView s3;
    public final androidx.appcompat.widget.AppCompatTextView s4;
    public final androidx.appcompat.widget.AppCompatTextView s5;
    public final androidx.appcompat.widget.AppCompatTextView s6;
    public final androidx.appcompat.widget.AppCompatTextView s7;
    public final androidx.appcompat.widget.AppCompatTextView s8;
    public final androidx.appcompat.widget.AppCompatTextView s9;
    public final androidx.appcompat.widget.AppCompatTextView s10;
    /**
     * sTable through sTable5 are the five TableRow fields. Nothing in this class links them to
     * webTitle8, the only TableLayout field.
     */
    public final android.widget.TableRow sTable;
    public final android.widget.TableRow sTable2;
    public final android.widget.TableRow sTable3;
    public final android.widget.TableRow sTable4;
    public final android.widget.TableRow sTable5;
    /**
     * sumList is one of two RecyclerView-typed references here; the other scrolling container,
     * webTab, is a NestedScrollView.
     */
    public final androidx.recyclerview.widget.RecyclerView sumList;
    public final android.view.View view;
    public final android.view.View view2;
    public final androidx.appcompat.widget.AppCompatTextView visitWeb;
    public final androidx.appcompat.widget.AppCompatImageView webContainer;
    public final androidx.appcompat.widget.AppCompatTextView webLinkButton;
    public final android.view.View webLinkDivider;
    /**
     * webTab is the NestedScrollView received as the webTitle parameter, not a text view, even
     * though it sits among the webTitle fields.
     */
    public final androidx.core.widget.NestedScrollView webTab;
    public final androidx.appcompat.widget.AppCompatTextView webTitle;
    public final androidx.appcompat.widget.AppCompatTextView webTitle1;
    public final androidx.appcompat.widget.AppCompatTextView webTitle2;
    public final androidx.appcompat.widget.AppCompatTextView webTitle3;
    public final androidx.constraintlayout.widget.ConstraintLayout webTitle4;
    /**
     * A DotsIndicator from the app's own view package, received as parameter webTitle6. The next
     * field, webTitle6, holds the ViewPager2 that arrived as parameter webTitle7.
     */
    public final net.peltevia.peltevia.view.views.indicator.DotsIndicator webTitle5;
    public final androidx.viewpager2.widget.ViewPager2 webTitle6;
    public final androidx.appcompat.widget.AppCompatTextView webTitle7;
    /**
     * The only TableLayout field, received as parameter webTitle9. webTitle9 and webTitle10 below
     * hold the parameters webTitle10 and webTitle11.
     */
    public final android.widget.TableLayout webTitle8;
    public final androidx.appcompat.widget.AppCompatTextView webTitle9;
    public final android.view.View webTitle10;
    public final androidx.appcompat.widget.AppCompatImageView webTitleIcon;
    // variables
    protected net.peltevia.peltevia.viewModel.PremiumViewModel mViewModel;
    /**
     * getReviewAdapter returns this field.
     */
    protected net.peltevia.peltevia.adpater.PremiumReviewAdapter mReviewAdapter;
    /**
     * The purchase adapter has its abstract setter below.
     */
    protected net.peltevia.peltevia.adpater.NewPremiumPurchaseAdapter mPurchaseAdapter;
    //methods
    public abstract void setViewModel(net.peltevia.peltevia.viewModel.PremiumViewModel viewModel);
    /**
     * Returns the reference last stored in mViewModel, or null if none has been stored.
     */
    public net.peltevia.peltevia.viewModel.PremiumViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implemented by the concrete binding, which decides whether and how the adapter lands in
     * mReviewAdapter.
     */
    public abstract void setReviewAdapter(net.peltevia.peltevia.adpater.PremiumReviewAdapter reviewAdapter);
    /**
     * Returns the stored reference as is, or null before anything has been stored.
     */
    public net.peltevia.peltevia.adpater.PremiumReviewAdapter getReviewAdapter() {
        return mReviewAdapter;
    }
    /**
     * Implemented by the concrete binding; mPurchaseAdapter is the protected field available to
     * hold the value.
     */
    public abstract void setPurchaseAdapter(net.peltevia.peltevia.adpater.NewPremiumPurchaseAdapter purchaseAdapter);
}
