/*
 * Declares the base binding for a layout with a title, a subtitle, a content layout, an options
 * container, five included ViewWhiteSettingSwitchBinding rows and four divider views, along with a
 * VideoOptionViewModel field. The constructor stores each view it is given in a public final field
 * so callers can reach the views directly. Setting the model is left to a subclass through
 * setViewModel, and getViewModel reads it back.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that implements setViewModel.
 */
public abstract class ActivityVideoOptionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat optionsContainer;
    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through these fields.
     */
    @NonNull
    public final net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding first;
    @NonNull
    public final net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding second;
    @NonNull
    public final android.view.View firstDivider;
    @NonNull
    public final net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding third;
    @NonNull
    public final android.view.View secondDivider;
    @NonNull
    public final net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding fourth;
    @NonNull
    public final android.view.View thirdDivider;
    @NonNull
    public final android.view.View fourthDivider;
    @NonNull
    public final net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding fifth;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a
     * model is assigned.
     */
    protected net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses. Each view is stored exactly as passed, with no null check.
     */
    protected ActivityVideoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat optionsContainer
        , net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding first
        , net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding second
        , android.view.View firstDivider
        , net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding third
        , android.view.View secondDivider
        , net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding fourth
        , android.view.View thirdDivider
        , android.view.View fourthDivider
        , net.peltevia.peltevia.databinding.ViewWhiteSettingSwitchBinding fifth
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsContainer = optionsContainer;
        this.first = first;
        this.second = second;
        this.firstDivider = firstDivider;
        this.third = third;
        this.secondDivider = secondDivider;
        this.fourth = fourth;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifth = fifth;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
    }
    /**
     * Left to the subclass. The base class only holds the viewModel field that the subclass
     * writes.
     */
    public abstract void setViewModel(@Nullable net.peltevia.peltevia.viewModel.VideoOptionViewModel viewModel);
    /**
     * Returns the stored model, or null while none has been assigned.
     */
    @Nullable
    public net.peltevia.peltevia.viewModel.VideoOptionViewModel getViewModel() {
        return viewModel;
    }
}
