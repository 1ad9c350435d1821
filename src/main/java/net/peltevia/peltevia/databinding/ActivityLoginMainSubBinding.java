/*
 * Declares the login main screen's binding type: it holds final references to eight views and
 * keeps the current LoginMainViewModel in a protected field. setViewModel is left to a subclass,
 * which must store the value in mViewModel for getViewModel to return it.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.LoginMainViewModel;

public abstract class ActivityLoginMainSubBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat firstLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat thirdLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fourthLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat fifthLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImageView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat seventhLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat eighthLayout;
    /**
     * Written by the subclass's setViewModel; null until a view model is set.
     */
    protected LoginMainViewModel mViewModel;

    protected ActivityLoginMainSubBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.LinearLayoutCompat firstLayout,
        androidx.appcompat.widget.LinearLayoutCompat secondLayout,
        androidx.appcompat.widget.LinearLayoutCompat thirdLayout,
        androidx.appcompat.widget.LinearLayoutCompat fourthLayout,
        androidx.appcompat.widget.LinearLayoutCompat fifthLayout,
        androidx.appcompat.widget.AppCompatImageView logoImageView,
        androidx.appcompat.widget.LinearLayoutCompat seventhLayout,
        androidx.appcompat.widget.LinearLayoutCompat eighthLayout) {
        // The local field count tells the base class how many observable slots to reserve; the
        // view references below are assigned once and cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.logoImageView = logoImageView;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
    }
    public abstract void setViewModel(@Nullable LoginMainViewModel viewModel);
    @Nullable
    public LoginMainViewModel getViewModel() {
        return mViewModel;
    }
}
