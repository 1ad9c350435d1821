/*
 * Finds a label, a SwitchCompat and a separate click-area view in view_white_setting_switch and
 * exposes them as final fields for code to set up. Nothing is bound by expressions: there are no
 * variables and no observed fields, so the hooks are empty or return false.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.R;

/**
 * One switch row (view_white_setting_switch): its label, its switch, and the area over the row
 * that takes the taps (the switch itself may be disabled). It binds no variables.
 */
public class ViewWhiteSettingSwitchBinding extends ViewDataBinding {
    @NonNull public final TextView label;
    @NonNull public final SwitchCompat toggle;
    @NonNull public final View clickArea;

    public ViewWhiteSettingSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        label = root.findViewById(R.id.setting_switch_label);
        toggle = root.findViewById(R.id.setting_switch_toggle);
        clickArea = root.findViewById(R.id.setting_switch_click_area);
        // Clears the root's plain tag instead of calling setRootTag, so this constructor does not
        // store the binding on the root, and whoever builds it must keep its own reference.
        root.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
