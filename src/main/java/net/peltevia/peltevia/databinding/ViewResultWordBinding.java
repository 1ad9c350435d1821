/*
 * Declares the views and view-model slot of a word result binding. Concrete subclasses supply the
 * mapped views through the constructor and implement setViewModel. Each view is a public final
 * field set once in the constructor, and getViewModel returns whatever mViewModel a subclass last
 * stored.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;

public abstract class ViewResultWordBinding extends ViewDataBinding {
    public final View divider;
    public final View wordCard;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final RecyclerView recyclerView;
    public final net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator progressIndicator;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * This field is protected so the subclass's setViewModel can store the model that getViewModel
     * then returns; it stays null until set.
     */
    protected net.peltevia.peltevia.viewModel.WordResultViewModel mViewModel;

    /**
     * Parameters arrive in a different order from the field declarations, so a subclass must pass
     * views in parameter order, not field order. _localFieldCount is forwarded to ViewDataBinding
     * as the number of observed objects the subclass tracks.
     */
    protected ViewResultWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, AppCompatTextView titleText, AppCompatTextView subtitleText
        , AppCompatTextView hintText, AppCompatTextView primaryText, AppCompatTextView detailText
        , AppCompatTextView captionText, CircularProgressIndicator progressIndicator
        , ConstraintLayout contentLayout, View wordCard, AppCompatTextView secondaryText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.wordCard = wordCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(net.peltevia.peltevia.viewModel.WordResultViewModel viewModel);

    public net.peltevia.peltevia.viewModel.WordResultViewModel getViewModel() {
        return mViewModel;
    }
}
