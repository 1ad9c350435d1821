/*
 * Holds the home tab's views as public final fields, plus the HomeViewModel, for a concrete
 * subclass to bind. The subclass passes every view into the constructor and implements
 * setViewModel. This class never assigns mViewModel, and getViewModel reads back what the subclass
 * stored. It sets no text, adapter or listener itself, so the three RecyclerViews, the promotion
 * texts and the drawer are filled and driven by the subclass or by the code that owns the
 * fragment.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.HomeViewModel;

/**
 * Binding base of the home tab (fragment_home): the unit header and its chapter cards, the key
 * banner, the promotion banner and the unit drawer, with the HomeViewModel for its clicks.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A ConstraintLayout, not a Button; this class attaches no click handling to it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout bannerButton;
    public final androidx.appcompat.widget.AppCompatImageView bannerArrow;
    public final androidx.appcompat.widget.AppCompatImageView chaptercardUuparrow;
    public final androidx.appcompat.widget.AppCompatTextView bannerBuy;
    public final androidx.appcompat.widget.AppCompatTextView bannerTry;
    public final androidx.cardview.widget.CardView cardView;
    public final android.view.View topEnd;
    /**
     * One of three RecyclerViews, with drawerMenu and drawerChapterList; this class gives none of
     * them an adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView chapterListRecycle;
    public final android.view.View topStart;
    public final androidx.appcompat.widget.AppCompatImageView actionImage;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.appcompat.widget.AppCompatTextView chapterListDetail;
    /**
     * A DrawerLayout; opening and closing it is left to code holding this field.
     */
    public final androidx.drawerlayout.widget.DrawerLayout mainDrawer;
    public final androidx.appcompat.widget.LinearLayoutCompat unitInfoLayout;
    /**
     * First of five promotion texts, promoDiscount through promoTitle, that this class never
     * writes.
     */
    public final androidx.appcompat.widget.AppCompatTextView promoDiscount;
    public final androidx.appcompat.widget.AppCompatTextView promoOriginal;
    public final androidx.appcompat.widget.AppCompatTextView promoPercent;
    public final androidx.appcompat.widget.AppCompatTextView promoTime;
    public final androidx.appcompat.widget.AppCompatTextView promoTitle;
    public final androidx.appcompat.widget.AppCompatTextView chapterListTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final androidx.appcompat.widget.AppCompatImageView menuScrollUp;
    /**
     * A plain View, as is unitProgressBackground; this class holds no progress value, so nothing
     * here sizes them.
     */
    public final android.view.View unitProgress;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bannerView;
    public final android.view.View unitProgressBackground;
    public final androidx.recyclerview.widget.RecyclerView drawerMenu;
    public final androidx.constraintlayout.widget.ConstraintLayout promotionBanner;
    public final androidx.appcompat.widget.AppCompatTextView bannerText;
    public final androidx.constraintlayout.widget.ConstraintLayout sideView;
    public final android.view.View view;
    public final android.view.View sideDivider;
    public final androidx.recyclerview.widget.RecyclerView drawerChapterList;
    public final androidx.appcompat.widget.AppCompatTextView menuTitle;
    public final android.view.View divider;

    protected HomeViewModel mViewModel;

    /**
     * Takes all thirty-six views ready-made and in this exact order. With eleven
     * AppCompatTextView, seven plain View, five ConstraintLayout, four AppCompatImageView and
     * three RecyclerView parameters, swapping two of one type compiles and wires the wrong view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBar,
            androidx.constraintlayout.widget.ConstraintLayout bannerButton,
            androidx.appcompat.widget.AppCompatImageView bannerArrow,
            androidx.appcompat.widget.AppCompatImageView chaptercardUuparrow,
            androidx.appcompat.widget.AppCompatTextView bannerBuy,
            androidx.appcompat.widget.AppCompatTextView bannerTry,
            androidx.cardview.widget.CardView cardView,
            android.view.View topEnd,
            androidx.recyclerview.widget.RecyclerView chapterListRecycle,
            android.view.View topStart,
            androidx.appcompat.widget.AppCompatImageView actionImage,
            com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
            androidx.appcompat.widget.AppCompatTextView chapterListDetail,
            androidx.drawerlayout.widget.DrawerLayout mainDrawer,
            androidx.appcompat.widget.LinearLayoutCompat unitInfoLayout,
            androidx.appcompat.widget.AppCompatTextView promoDiscount,
            androidx.appcompat.widget.AppCompatTextView promoOriginal,
            androidx.appcompat.widget.AppCompatTextView promoPercent,
            androidx.appcompat.widget.AppCompatTextView promoTime,
            androidx.appcompat.widget.AppCompatTextView promoTitle,
            androidx.appcompat.widget.AppCompatTextView chapterListTitle,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            androidx.appcompat.widget.AppCompatImageView menuScrollUp,
            android.view.View unitProgress,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            androidx.constraintlayout.widget.ConstraintLayout bannerView,
            android.view.View unitProgressBackground,
            androidx.recyclerview.widget.RecyclerView drawerMenu,
            androidx.constraintlayout.widget.ConstraintLayout promotionBanner,
            androidx.appcompat.widget.AppCompatTextView bannerText,
            androidx.constraintlayout.widget.ConstraintLayout sideView,
            android.view.View view,
            android.view.View sideDivider,
            androidx.recyclerview.widget.RecyclerView drawerChapterList,
            androidx.appcompat.widget.AppCompatTextView menuTitle,
            android.view.View divider) {
        // _localFieldCount sets how many observable slots ViewDataBinding reserves for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and assigned once here, so a view cannot be swapped after
        // construction.
        this.appBar = appBar;
        this.bannerButton = bannerButton;
        this.bannerArrow = bannerArrow;
        this.chaptercardUuparrow = chaptercardUuparrow;
        this.bannerBuy = bannerBuy;
        this.bannerTry = bannerTry;
        this.cardView = cardView;
        this.topEnd = topEnd;
        this.chapterListRecycle = chapterListRecycle;
        this.topStart = topStart;
        this.actionImage = actionImage;
        this.collapsingToolbar = collapsingToolbar;
        this.chapterListDetail = chapterListDetail;
        this.mainDrawer = mainDrawer;
        this.unitInfoLayout = unitInfoLayout;
        this.promoDiscount = promoDiscount;
        this.promoOriginal = promoOriginal;
        this.promoPercent = promoPercent;
        this.promoTime = promoTime;
        this.promoTitle = promoTitle;
        this.chapterListTitle = chapterListTitle;
        this.containerLayout = containerLayout;
        this.menuScrollUp = menuScrollUp;
        this.unitProgress = unitProgress;
        this.coordinatorLayout = coordinatorLayout;
        this.bannerView = bannerView;
        this.unitProgressBackground = unitProgressBackground;
        this.drawerMenu = drawerMenu;
        this.promotionBanner = promotionBanner;
        this.bannerText = bannerText;
        this.sideView = sideView;
        this.view = view;
        this.sideDivider = sideDivider;
        this.drawerChapterList = drawerChapterList;
        this.menuTitle = menuTitle;
        this.divider = divider;
    }

    /**
     * Abstract: the subclass decides how the model is stored and when the views rebind.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

    /**
     * Returns the field as is, null before any model is stored.
     */
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
