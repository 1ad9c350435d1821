package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * Binding of the main screen (activity_main_sub): the tab container, the tab bar, the purchase
 * button and the event countdown box.
 * Written by hand (no generated Impl): the views are found by id.
 */
public class ActivityMainSubBinding extends ViewDataBinding {
    public final ViewMainTabBinding tapMenu;
    public final androidx.appcompat.widget.AppCompatTextView purchase;
    public final View countdownBox;
    public final View countdownBoxWrapper;
    public final View countdownBoxInner;

    public ActivityMainSubBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The tab bar goes through its own binding's bind(), so its views are reached as fields of
        // tapMenu.
        this.tapMenu = ViewMainTabBinding.bind(root.findViewById(R.id.main_tab_bar));
        // The view with this id must be an AppCompatTextView, or construction throws
        // ClassCastException.
        this.purchase = (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.main_purchase);
        this.countdownBox = root.findViewById(R.id.main_countdown_box);
        this.countdownBoxWrapper = root.findViewById(R.id.main_countdown_wrapper);
        this.countdownBoxInner = root.findViewById(R.id.main_countdown_inner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. executeBindings is empty, so no view state comes from this
        // binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
