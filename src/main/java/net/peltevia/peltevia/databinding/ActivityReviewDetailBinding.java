/*
 * Plain view holder for the review screen: the constructor looks up its views by id, wraps the two
 * tab headers in ItemHeaderReviewDetailBinding and groups the toolbar views. It observes nothing,
 * so the binding overrides are empty or return false.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;

/**
 * Binding of the review screen (activity_review_detail): the toolbar (title, back, options), the
 * All and Saved tabs, the sort, the list, the empty text and the bottom bar. It has no variables.
 */
public class ActivityReviewDetailBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ItemHeaderReviewDetailBinding all;
    public final ItemHeaderReviewDetailBinding saved;
    public final TextView sortText;
    public final View sort;
    public final RecyclerView recyclerView;
    public final View notBookmark;
    public final View bottomBar;

    public ActivityReviewDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: nothing here is observed.
        super(bindingComponent, root, 0);
        toolbar = new Toolbar(root);
        // The two tabs reuse one header binding type, bound to different roots.
        all = ItemHeaderReviewDetailBinding.bind(root.findViewById(R.id.review_all));
        saved = ItemHeaderReviewDetailBinding.bind(root.findViewById(R.id.review_saved));
        sortText = root.findViewById(R.id.review_sort_text);
        sort = root.findViewById(R.id.review_sort);
        recyclerView = root.findViewById(R.id.review_list);
        notBookmark = root.findViewById(R.id.review_not_bookmark);
        bottomBar = root.findViewById(R.id.review_bottom_bar);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
    }

    /** The toolbar: title, back and the options button. */
    public static final class Toolbar {
        public final TextView titleText;
        public final View back;
        public final View option;

        /**
         * Looks the ids up in the whole screen root, not in a separate toolbar view.
         */
        Toolbar(View root) {
            titleText = root.findViewById(R.id.review_title_text);
            back = root.findViewById(R.id.review_back);
            option = root.findViewById(R.id.review_option);
        }
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never pending, as no bit or variable exists to change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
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
