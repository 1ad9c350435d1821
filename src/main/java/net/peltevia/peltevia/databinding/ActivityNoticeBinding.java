/*
 * Declares the notice screen's binding type: three view references fixed at construction, plus a
 * NoticeViewModel and a NoticeSubAdapter held in protected fields. The two setters are left to a
 * subclass, which must write mViewModel and mAdapter for the getters to return them.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.adpater.NoticeSubAdapter;
import net.peltevia.peltevia.viewModel.NoticeViewModel;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;
    /**
     * Both are null until the matching setter runs.
     */
    protected NoticeViewModel mViewModel;
    protected NoticeSubAdapter mAdapter;

    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView imageView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.appcompat.widget.AppCompatTextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
    public abstract void setViewModel(@Nullable NoticeViewModel ViewModel);
    @Nullable
    public NoticeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable NoticeSubAdapter Adapter);
    @Nullable
    public NoticeSubAdapter getAdapter() {
        return mAdapter;
    }
}
