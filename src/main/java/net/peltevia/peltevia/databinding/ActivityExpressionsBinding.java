/*
 * Binds the expressions screen to its ExpressionsViewModel: the views are found by id once, and
 * back taps are sent to the model. A single observed LiveData, useKeyVisibility in slot 0,
 * controls whether the key count text is shown. Setting the model or a change in that LiveData
 * marks the binding dirty, and executeBindings clears the flag and recomputes the visibility.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.ExpressionsViewModel;

/**
 * Binding of the expressions screen (activity_expressions, R.layout.j): back, the key counter
 * (shown while the view model's useKeyVisibility holds), the units' list and the key-use overlay.
 */
public class ActivityExpressionsBinding extends ViewDataBinding {
    public final View container;
    public final View back;
    public final KeyCount keyCount;
    public final RecyclerView unitList;
    public final View useKeyView;
    @Nullable
    protected ExpressionsViewModel mViewModel;
    /**
     * Starts true so the first pass runs. It is read and written under the binding's lock.
     */
    private boolean dirty = true;

    public ActivityExpressionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot is reserved, for the useKeyVisibility registration.
        super(bindingComponent, root, 1);
        container = root.findViewById(R.id.expressions_container);
        back = root.findViewById(R.id.expressions_back);
        // The counter is wrapped in KeyCount so its text is looked up inside the counter's own
        // view.
        keyCount = new KeyCount(root.findViewById(R.id.expressions_key_count));
        unitList = root.findViewById(R.id.expressions_unit_list);
        useKeyView = root.findViewById(R.id.expressions_use_key);
        // mViewModel is checked at click time, so taps follow any later setViewModel and are
        // ignored while it is null.
        back.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onBackClick(); });
        setRootTag(root);
    }

    /** The key counter: how many keys the learner has. */
    public static final class KeyCount {
        public final View root;
        public final TextView count;

        KeyCount(View root) {
            this.root = root;
            count = root.findViewById(R.id.expressions_key_text);
        }

        public View getRoot() {
            return root;
        }
    }

    public void setViewModel(@Nullable ExpressionsViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Nullable
    public ExpressionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true after marking dirty makes the base class schedule a rebind for the
        // changed LiveData.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the value is read, so a change that arrives mid-pass schedules
            // another pass.
            dirty = false;
        }
        LiveData<Boolean> visible = mViewModel != null ? mViewModel.getUseKeyVisibility() : null;
        updateLiveDataRegistration(0, visible);
        // Without a view model the count shows. With one, only TRUE shows it, and false or a null
        // value gives INVISIBLE, which keeps the layout space. For example, a LiveData holding
        // null hides the text.
        keyCount.count.setVisibility(visible == null || Boolean.TRUE.equals(visible.getValue()) ? View.VISIBLE : View.INVISIBLE);
    }
}
