/*
 * Wraps an already inflated script card: bind takes its root and looks up the six views once.
 * There is no inflate method; ItemScriptActorBinding and ItemScriptUserBinding call bind with
 * their R.id.script_content view, so each lookup searches that one card only.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a script row's card (item_script_content): the line, its local text and
 * romanization, its place in the script and its speed button.
 */
public final class ItemScriptContentBinding implements ViewBinding {
    private final View rootView;
    public final TextView study;
    public final TextView local;
    public final TextView romanization;
    public final TextView counter;
    public final TextView speed;
    public final View bottomView;

    private ItemScriptContentBinding(View rootView) {
        this.rootView = rootView;
        this.study = rootView.findViewById(R.id.script_study);
        this.local = rootView.findViewById(R.id.script_local);
        this.romanization = rootView.findViewById(R.id.script_romanization);
        this.counter = rootView.findViewById(R.id.script_counter);
        this.speed = rootView.findViewById(R.id.script_speed);
        this.bottomView = rootView.findViewById(R.id.script_bottom);
    }

    /**
     * A null view makes the constructor fail at the first findViewById with a
     * NullPointerException, so callers must pass a card that was actually found.
     */
    public static ItemScriptContentBinding bind(View view) {
        return new ItemScriptContentBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
