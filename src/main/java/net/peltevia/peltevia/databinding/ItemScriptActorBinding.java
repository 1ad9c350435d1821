package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a actor row of the conversation's script pager (item_script_actor): the row's text
 * card (content) on a tappable background.
 */
public final class ItemScriptActorBinding implements ViewBinding {
    private final View rootView;
    public final ItemScriptContentBinding content;

    private ItemScriptActorBinding(View rootView) {
        this.rootView = rootView;
        // item_script_actor must contain a script_content view. With none, bind gets null and the
        // constructor throws NullPointerException.
        this.content = ItemScriptContentBinding.bind(rootView.findViewById(R.id.script_content));
    }

    /**
     * Wraps parent when attachToParent is true, as inflate then returns it.
     */
    public static ItemScriptActorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemScriptActorBinding(inflater.inflate(R.layout.item_script_actor, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
