/*
 * Finds a unit row's title, lesson count, key count and lesson list in the inflated view, grouping
 * the key count under a nested KeyBlock. The root is kept as a plain View, so the cast-free
 * constructor accepts any root type the layout uses.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/** View binding of a unit on the expressions screen (item_expressions): title, lesson count, key badge, lessons. */
public final class ItemExpressionsBinding implements ViewBinding {
    private final View rootView;
    public final TextView title;
    public final TextView countText;
    public final KeyBlock keyBlock;
    public final RecyclerView lessonList;

    private ItemExpressionsBinding(View rootView) {
        this.rootView = rootView;
        title = rootView.findViewById(R.id.expressions_item_title);
        countText = rootView.findViewById(R.id.expressions_item_count);
        // KeyBlock searches the same root as the other fields, so its lookup succeeds wherever the
        // key count view sits in the row.
        keyBlock = new KeyBlock(rootView);
        lessonList = rootView.findViewById(R.id.expressions_item_lessons);
    }

    /** The unit's key badge: the keys it costs. */
    public static final class KeyBlock {
        public final TextView keyCount;

        KeyBlock(View root) {
            keyCount = root.findViewById(R.id.expressions_item_key);
        }
    }

    public static ItemExpressionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemExpressionsBinding(inflater.inflate(R.layout.item_expressions, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
