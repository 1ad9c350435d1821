/*
 * Declares the summary screen's views, found by id in the inflated root, and the SummaryViewModel
 * slot that the implementing class fills. Only title and grade are bound from the model, in
 * ViewSummaryBindingImpl; the rest are used directly through these fields.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator;
import net.peltevia.peltevia.viewModel.SummaryViewModel;

/**
 * Binding base for the summary shown after a content (view_summary): title, score ring and grade,
 * the correct count, the list of lines, and retry, feedback and close.
 */
public abstract class ViewSummaryBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView grade;
    public final CircularProgressIndicator scoreProgress;
    public final TextView correctCount;
    public final RecyclerView resultList;
    public final Button retry;
    public final Button feedback;
    public final Button close;

    /**
     * Null until setViewModel runs; ViewSummaryBindingImpl reads title and grade from it on each
     * rebind, and while it is null both texts are set empty.
     */
    @Nullable
    protected SummaryViewModel mViewModel;

    protected ViewSummaryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        title = root.findViewById(R.id.summary_title);
        grade = root.findViewById(R.id.summary_grade);
        scoreProgress = root.findViewById(R.id.summary_score_progress);
        correctCount = root.findViewById(R.id.correct_count);
        resultList = root.findViewById(R.id.result_list);
        retry = root.findViewById(R.id.summary_retry);
        feedback = root.findViewById(R.id.summary_feedback);
        close = root.findViewById(R.id.summary_close);
    }

    /**
     * ViewSummaryBindingImpl stores the model and marks it dirty, so the next rebind re-reads
     * title and grade from it.
     */
    public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

    @Nullable
    public SummaryViewModel getViewModel() {
        return mViewModel;
    }
}
