/*
 * Declares the views of a language screen binding: five rows, each made of a LinearLayout, an icon
 * and a label, plus the root ConstraintLayout, together with a bindable LanguageViewModel. The
 * constructor only stores the views a subclass hands in. Binding the view model is left to the
 * subclass's setViewModel, while getViewModel returns whatever mViewModel currently holds.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LanguageViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the binding logic; every view
 * field is final and fixed at construction.
 */
public abstract class ActivityWhiteLanguageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemOneLayout;
    @NonNull
    public final AppCompatImageView itemOneIcon;
    @NonNull
    public final AppCompatTextView itemOneLabel;
    @NonNull
    public final LinearLayout itemTwoLayout;
    @NonNull
    public final AppCompatImageView itemTwoIcon;
    @NonNull
    public final AppCompatTextView itemTwoLabel;
    @NonNull
    public final LinearLayout itemThreeLayout;
    @NonNull
    public final AppCompatImageView itemThreeIcon;
    @NonNull
    public final AppCompatTextView itemThreeLabel;
    @NonNull
    public final LinearLayout itemFourLayout;
    @NonNull
    public final AppCompatImageView itemFourIcon;
    @NonNull
    public final AppCompatTextView itemFourLabel;
    @NonNull
    public final LinearLayout itemFiveLayout;
    @NonNull
    public final AppCompatImageView itemFiveIcon;
    @NonNull
    public final AppCompatTextView itemFiveLabel;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Protected so a subclass's setViewModel can assign it; getViewModel reads it back.
     */
    @Bindable
    protected LanguageViewModel mViewModel;

    protected ActivityWhiteLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemOneLayout, AppCompatImageView itemOneIcon, AppCompatTextView itemOneLabel,
        LinearLayout itemTwoLayout, AppCompatImageView itemTwoIcon, AppCompatTextView itemTwoLabel,
        LinearLayout itemThreeLayout, AppCompatImageView itemThreeIcon, AppCompatTextView itemThreeLabel,
        LinearLayout itemFourLayout, AppCompatImageView itemFourIcon, AppCompatTextView itemFourLabel,
        LinearLayout itemFiveLayout, AppCompatImageView itemFiveIcon, AppCompatTextView itemFiveLabel,
        ConstraintLayout rootLayout) {
        // _localFieldCount is handed to the base class unchanged. The view arguments are stored
        // without checks, so the @NonNull fields rely on the caller passing real views.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOneLayout = itemOneLayout;
        this.itemOneIcon = itemOneIcon;
        this.itemOneLabel = itemOneLabel;
        this.itemTwoLayout = itemTwoLayout;
        this.itemTwoIcon = itemTwoIcon;
        this.itemTwoLabel = itemTwoLabel;
        this.itemThreeLayout = itemThreeLayout;
        this.itemThreeIcon = itemThreeIcon;
        this.itemThreeLabel = itemThreeLabel;
        this.itemFourLayout = itemFourLayout;
        this.itemFourIcon = itemFourIcon;
        this.itemFourLabel = itemFourLabel;
        this.itemFiveLayout = itemFiveLayout;
        this.itemFiveIcon = itemFiveIcon;
        this.itemFiveLabel = itemFiveLabel;
        this.rootLayout = rootLayout;
    }

    /**
     * getViewModel returns mViewModel, so an implementation that does not assign that field leaves
     * the getter returning the previous value.
     */
    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }
}
