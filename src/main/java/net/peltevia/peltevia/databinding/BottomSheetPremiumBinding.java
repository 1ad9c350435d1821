/*
 * Declares the view fields and the bound purchase-data variable for the premium bottom sheet,
 * leaving view lookup and binding logic to the generated subclass. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each resolved view.
 * Callers supply data through setPurchaseData, and the subclass reads mPurchaseData when it
 * recomputes the price and discount texts.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.modelKt.NewPurchaseData;

public abstract class BottomSheetPremiumBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout clFirst;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View bottomView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView disCountTxt;

    @NonNull
    public final AppCompatTextView disCountTxt2;

    /**
     * disCountTxt3 and disCountTxt4 are typed as plain View, not as text views.
     */
    @NonNull
    public final View disCountTxt3;

    @NonNull
    public final View disCountTxt4;

    @NonNull
    public final LinearLayoutCompat fl1;

    /**
     * include2 is the nested binding of an included layout, not a view; the included layout's own
     * fields are reached through it.
     */
    @NonNull
    public final ItemNewPremiumBinding include2;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Holds the last value given to setPurchaseData; it may be null and is null until assigned.
     */
    protected NewPurchaseData mPurchaseData;

    protected BottomSheetPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat contentLayout, ConstraintLayout cl, ConstraintLayout clFirst
        , ConstraintLayout constraintLayout, View bottomView, AppCompatButton actionButton, AppCompatTextView disCountTxt
        , AppCompatTextView disCountTxt2, View disCountTxt3, View disCountTxt4
        , LinearLayoutCompat fl1, ItemNewPremiumBinding include2, RecyclerView rv
        , AppCompatTextView tv1, AppCompatTextView tv2, ConstraintLayout topLayout
        , AppCompatImageView iconImage, AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.cl = cl;
        this.clFirst = clFirst;
        this.constraintLayout = constraintLayout;
        this.bottomView = bottomView;
        this.actionButton = actionButton;
        this.disCountTxt = disCountTxt;
        this.disCountTxt2 = disCountTxt2;
        this.disCountTxt3 = disCountTxt3;
        this.disCountTxt4 = disCountTxt4;
        this.fl1 = fl1;
        this.include2 = include2;
        this.rv = rv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.topLayout = topLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /**
     * Abstract here; the subclass setter stores the value and schedules a rebind, and only that
     * rebind updates the views.
     */
    public abstract void setPurchaseData(@Nullable NewPurchaseData purchaseData);
}
