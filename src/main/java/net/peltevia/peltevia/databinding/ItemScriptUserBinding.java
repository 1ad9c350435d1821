package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of a user row of the conversation's script pager (item_script_user): the row's text
 * card (content) on a tappable background.
 */
public final class ItemScriptUserBinding implements ViewBinding {
    private final View rootView;
    public final ItemScriptContentBinding content;

    private ItemScriptUserBinding(View rootView) {
        this.rootView = rootView;
        // item_script_user needs a script_content view. Without one, bind gets null and
        // construction throws NullPointerException.
        this.content = ItemScriptContentBinding.bind(rootView.findViewById(R.id.script_content));
    }

    /**
     * Wraps parent when attachToParent is true, since inflate then returns it.
     */
    public static ItemScriptUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemScriptUserBinding(inflater.inflate(R.layout.item_script_user, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
