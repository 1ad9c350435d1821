/*
 * Inflates item_unit and gathers the conversation card views, the expression and view-all texts, a
 * RecyclerView for lessons and a key count badge into final fields. inflate always inflates
 * detached and attaches by hand, so getRoot returns the unit view itself. The lesson list is only
 * exposed; callers set its adapter and layout manager.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import net.peltevia.peltevia.R;

/**
 * View binding of one unit of a story (item_unit): its conversation card, key count and lessons.
 */
public final class ItemUnitBinding implements ViewBinding {
    private final View rootView;
    public final View conversation;
    public final android.widget.ImageView conversationCover;
    public final android.widget.TextView conversationTime;
    public final android.widget.TextView subtitle;
    public final android.widget.ImageView playBtn;
    public final android.widget.ImageView playResult;
    public final android.widget.TextView expressions;
    public final android.widget.TextView viewAll;
    public final androidx.recyclerview.widget.RecyclerView lessonList;
    /**
     * Wraps the badge text view in the nested KeyCount class, so callers reach it as
     * keys.keyCount.
     */
    public final KeyCount keys;

    private ItemUnitBinding(View rootView) {
        this.rootView = rootView;
        this.conversation = rootView.findViewById(R.id.unit_conversation);
        this.conversationCover = rootView.findViewById(R.id.unit_conversation_cover);
        this.conversationTime = rootView.findViewById(R.id.unit_conversation_time);
        this.subtitle = rootView.findViewById(R.id.unit_subtitle);
        this.playBtn = rootView.findViewById(R.id.unit_play_btn);
        this.playResult = rootView.findViewById(R.id.unit_play_result);
        this.expressions = rootView.findViewById(R.id.unit_expressions);
        this.viewAll = rootView.findViewById(R.id.unit_view_all);
        this.lessonList = rootView.findViewById(R.id.unit_lesson_list);
        // The found view goes to KeyCount's TextView parameter, so R.id.unit_keys must name a
        // TextView or this throws a ClassCastException.
        this.keys = new KeyCount(rootView.findViewById(R.id.unit_keys));
    }

    public static ItemUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When asked to attach, LayoutInflater.inflate returns the parent rather than the new
        // view; inflating detached keeps root pointing at the item while parent still supplies its
        // layout params.
        View root = inflater.inflate(R.layout.item_unit, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return new ItemUnitBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The key count badge of a locked unit. */
    public static final class KeyCount {
        /**
         * Null if the unit layout has no R.id.unit_keys.
         */
        public final TextView keyCount;

        KeyCount(TextView keyCount) {
            this.keyCount = keyCount;
        }
    }
}
