/*
 * Holds the button, list, container and title views a screen exposes to its code, plus the
 * view-model slot its bindings read; a subclass supplies the views through the constructor and
 * implements setViewModel.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.viewModel.SelectMyCoursesViewModel;

public abstract class ActivitySelectMyCoursesBinding extends ViewDataBinding {

    public final AppCompatButton mButton;
    public final RecyclerView mRecyclerView;
    public final ConstraintLayout mContainer;
    public final AppCompatTextView mTitle;

    protected SelectMyCoursesViewModel mViewModel;

    protected ActivitySelectMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton button, RecyclerView recyclerView, ConstraintLayout container,
        AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = button;
        this.mRecyclerView = recyclerView;
        this.mContainer = container;
        this.mTitle = title;
    }

    /**
     * ActivitySelectMyCoursesBindingImpl stores the argument in mViewModel, which getViewModel
     * returns; it is null until the first call.
     */
    public abstract void setViewModel(SelectMyCoursesViewModel viewModel);

    public SelectMyCoursesViewModel getViewModel() {
        return mViewModel;
    }
}
