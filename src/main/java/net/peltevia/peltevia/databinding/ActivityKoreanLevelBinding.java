/*
 * Finds the Korean level screen's views once and sends taps on the three choices and on back to a
 * LevelSelectionHandler. Each Row looks up its title and switch inside its own included view. No
 * data is observed: every binding hook is a no-op, so the rows' state comes only from code that
 * sets the views directly.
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
import net.peltevia.peltevia.view.activities.settings.KoreanLevelActivity;

/**
 * Binding of the Korean level screen (activity_korean_level): the three subtitle rows (Korean,
 * local language, romanization) and the All / Partial / None choices. Its one variable, the
 * handler, receives the taps on the choices and on the back button.
 */
public class ActivityKoreanLevelBinding extends ViewDataBinding {
    /** One subtitle row: its title and its switch. */
    public static final class Row {
        @NonNull public final TextView title;
        @NonNull public final SwitchCompat toggle;

        Row(View root) {
            // The ids are resolved inside the row's root, so the same ids repeat in all three rows
            // without clashing.
            title = root.findViewById(R.id.korean_level_row_title);
            toggle = root.findViewById(R.id.korean_level_row_switch);
        }
    }

    @NonNull public final Row koreanRow;
    @NonNull public final Row localLanguageRow;
    @NonNull public final Row romanizationRow;
    @NonNull public final View optionAll;
    @NonNull public final View optionPartial;
    @NonNull public final View optionNone;
    @NonNull public final View backButton;

    @Nullable private KoreanLevelActivity.LevelSelectionHandler handler;

    public ActivityKoreanLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local field slots, since nothing is observed.
        super(bindingComponent, root, 0);
        koreanRow = new Row(root.findViewById(R.id.korean_level_korean));
        localLanguageRow = new Row(root.findViewById(R.id.korean_level_local));
        romanizationRow = new Row(root.findViewById(R.id.korean_level_romanization));
        optionAll = root.findViewById(R.id.korean_level_all);
        optionPartial = root.findViewById(R.id.korean_level_partial);
        optionNone = root.findViewById(R.id.korean_level_none);
        backButton = root.findViewById(R.id.korean_level_back);
        // The handler is checked at click time, so taps do nothing until setHandler is called and
        // follow any later replacement.
        optionAll.setOnClickListener(v -> { if (handler != null) handler.selectAll(); });
        optionPartial.setOnClickListener(v -> { if (handler != null) handler.selectPartial(); });
        // The None choice maps to clearAll, not to a select method.
        optionNone.setOnClickListener(v -> { if (handler != null) handler.clearAll(); });
        backButton.setOnClickListener(v -> { if (handler != null) handler.closeScreen(); });
        // Clears the root's tag.
        root.setTag(null);
    }

    @Nullable
    public KoreanLevelActivity.LevelSelectionHandler getHandler() {
        return handler;
    }

    public void setHandler(@Nullable KoreanLevelActivity.LevelSelectionHandler handler) {
        // Only stores the handler; the listeners read this field when tapped, so they need no
        // re-registration.
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, so the handler can only be set through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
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
        // Always false, because this binding never has pending work.
        return false;
    }
}
