/*
 * Binds the learned expressions score screen: its views are found by id once, and the back tap
 * goes to LearnedExpressionScoreViewModel.onBackClick. Nothing is observed and every binding hook
 * is a no-op, so the title and list are filled by code outside this binding.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.LearnedExpressionScoreViewModel;

/** Binding of the learned expressions' scores (activity_learned_expressions_score, R.layout.r): back, title, list. */
public class ActivityLearnedExpressionsScoreBinding extends ViewDataBinding {
    public final View back;
    public final TextView title;
    public final RecyclerView expressions;
    @Nullable
    protected LearnedExpressionScoreViewModel mViewModel;

    public ActivityLearnedExpressionsScoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots, since nothing is observed.
        super(bindingComponent, root, 0);
        back = root.findViewById(R.id.learned_back);
        title = root.findViewById(R.id.learned_title);
        expressions = root.findViewById(R.id.learned_list);
        // mViewModel is read at click time, so a tap before setViewModel is ignored.
        back.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onBackClick(); });
        setRootTag(root);
    }

    public void setViewModel(@Nullable LearnedExpressionScoreViewModel viewModel) {
        // Stores the model without a rebind, because no view is bound from it.
        mViewModel = viewModel;
    }

    @Nullable
    public LearnedExpressionScoreViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no bindings are ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the model can only be set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
