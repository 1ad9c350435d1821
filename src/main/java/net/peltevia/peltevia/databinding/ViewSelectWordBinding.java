/*
 * Declares the eight word text views, three dividers and the SelectWordViewModel slot of a
 * word-selection binding, and provides static inflate methods that create it. Concrete subclasses
 * pass the mapped views through the constructor and implement setViewModel; getViewModel returns
 * mViewModel as last stored by a subclass.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSelectWordBinding extends ViewDataBinding {
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatTextView wordText1;
    public final AppCompatTextView wordText2;
    public final AppCompatTextView wordText3;
    public final AppCompatTextView wordText4;
    public final AppCompatTextView wordText5;
    public final AppCompatTextView wordText6;
    public final AppCompatTextView wordText7;
    public final AppCompatTextView wordText8;
    protected net.peltevia.peltevia.viewModel.SelectWordViewModel mViewModel;

    /**
     * The parameter order interleaves word texts and dividers: divider1 follows wordText4,
     * divider2 follows wordText5 and divider3 follows wordText6. Callers must follow this order
     * rather than the field order.
     */
    protected ViewSelectWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView wordText1, AppCompatTextView wordText2, AppCompatTextView wordText3
        , AppCompatTextView wordText4, View divider1, AppCompatTextView wordText5, View divider2
        , AppCompatTextView wordText6, View divider3, AppCompatTextView wordText7
        , AppCompatTextView wordText8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.wordText1 = wordText1;
        this.wordText2 = wordText2;
        this.wordText3 = wordText3;
        this.wordText4 = wordText4;
        this.wordText5 = wordText5;
        this.wordText6 = wordText6;
        this.wordText7 = wordText7;
        this.wordText8 = wordText8;
    }

    public abstract void setViewModel(net.peltevia.peltevia.viewModel.SelectWordViewModel viewModel);

    public net.peltevia.peltevia.viewModel.SelectWordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The three-argument form uses DataBindingUtil's default binding component. Both forms inflate
     * layout m3 with the given root and attach flag, and the cast assumes that layout inflates to
     * a ViewSelectWordBinding.
     */
    public static ViewSelectWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSelectWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewSelectWordBinding) inflateInternal(inflater, net.peltevia.peltevia.R.layout.m3, root, attachToRoot, component);
    }
}
