/*
 * Inflates a friend row and finds each of its views by id once, in the constructor. A list adapter
 * can then set the profile image, nickname, teuitor text, streak and achievement counts, and
 * follow button without repeated lookups. Nothing is filled here; every value is written by the
 * caller.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.peltevia.peltevia.R;

/**
 * View binding of a user of a friend list (item_friends).
 */
public final class ItemFriendsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView profile;
    public final TextView nickname;
    public final TextView teuitor;
    public final View streakView;
    public final ImageView streakImage;
    public final TextView streakCount;
    public final ImageView achievementImage;
    public final TextView achievementCount;
    public final TextView follow;

    private ItemFriendsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.profile = rootView.findViewById(R.id.profile);
        this.nickname = rootView.findViewById(R.id.nickname);
        this.teuitor = rootView.findViewById(R.id.teuitor);
        this.streakView = rootView.findViewById(R.id.streak_view);
        this.streakImage = rootView.findViewById(R.id.streak_image);
        this.streakCount = rootView.findViewById(R.id.streak_count);
        this.achievementImage = rootView.findViewById(R.id.achievement_image);
        this.achievementCount = rootView.findViewById(R.id.achievement_count);
        this.follow = rootView.findViewById(R.id.follow);
    }

    /**
     * The root must be a LinearLayout for the cast to succeed. attachToParent is normally false
     * inside a RecyclerView, which attaches rows itself.
     */
    public static ItemFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFriendsBinding((LinearLayout) inflater.inflate(R.layout.item_friends, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
