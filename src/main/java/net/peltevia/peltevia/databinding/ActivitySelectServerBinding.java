/*
 * Declares three rows of views, each made of a layout, an icon and a text, plus the view-model
 * slot their bindings read. A subclass passes all nine views to the constructor and implements
 * setViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.SelectServerViewModel;

public abstract class ActivitySelectServerBinding extends ViewDataBinding {

    public final ConstraintLayout layoutFirst;
    public final AppCompatImageView iconFirst;
    public final AppCompatTextView textFirst;
    public final ConstraintLayout layoutSecond;
    public final AppCompatImageView iconSecond;
    public final AppCompatTextView textSecond;
    public final ConstraintLayout layoutThird;
    public final AppCompatImageView iconThird;
    public final AppCompatTextView textThird;

    /**
     * Returned by getViewModel; it is protected so setViewModel implementations can store into it,
     * and it is null until assigned.
     */
    protected SelectServerViewModel mViewModel;

    /**
     * Stores the views as given, in first, second and third row order; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected ActivitySelectServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutFirst, AppCompatImageView iconFirst, AppCompatTextView textFirst,
        ConstraintLayout layoutSecond, AppCompatImageView iconSecond, AppCompatTextView textSecond,
        ConstraintLayout layoutThird, AppCompatImageView iconThird, AppCompatTextView textThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.iconFirst = iconFirst;
        this.textFirst = textFirst;
        this.layoutSecond = layoutSecond;
        this.iconSecond = iconSecond;
        this.textSecond = textSecond;
        this.layoutThird = layoutThird;
        this.iconThird = iconThird;
        this.textThird = textThird;
    }

    /**
     * Each implementation decides how a new view model is stored and when the views refresh.
     */
    public abstract void setViewModel(SelectServerViewModel viewModel);

    public SelectServerViewModel getViewModel() {
        return mViewModel;
    }
}
