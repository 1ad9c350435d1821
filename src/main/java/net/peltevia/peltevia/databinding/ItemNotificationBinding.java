/*
 * Inflates item_notification and keeps its LinearLayout root with the message text view, plus a
 * notification item that callers store and read back. setItem only records the value and updates
 * no view, so callers write message themselves.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import net.peltevia.peltevia.modelKt.NotificationListData;

import net.peltevia.peltevia.R;

/**
 * View binding of a notice of the inbox (item_notification).
 */
public final class ItemNotificationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView message;
    /**
     * Null until setItem is called; getItem returns whatever was last set.
     */
    private NotificationListData item;

    public NotificationListData getItem() { return item; }
    public void setItem(NotificationListData item) { this.item = item; }

    private ItemNotificationBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout has no R.id.message, and the field then stays
        // null.
        this.message = rootView.findViewById(R.id.message);
    }

    public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemNotificationBinding((LinearLayout) inflater.inflate(R.layout.item_notification, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
