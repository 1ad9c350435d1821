/*
 * Inflates an achievement row, finds its badge, texts and progress views, and keeps the
 * Achievement last set. setAchievement is the only member that writes to a view, and it writes
 * only the two texts. The badge image, the progress bar and the progress and max texts are left
 * for the caller.
 */
package net.peltevia.peltevia.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import net.peltevia.peltevia.modelKt.Achievement;

import net.peltevia.peltevia.R;

/**
 * View binding of an achievement and the progress towards it (item_mypage_achievement).
 */
public final class ItemMypageAchievementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView badge;
    public final TextView title;
    public final TextView badgeDescription;
    public final View progress;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final TextView maxText;
    /**
     * Null until setAchievement runs; getAchievement returns whatever was last passed, null
     * included.
     */
    private Achievement achievement;

    public Achievement getAchievement() { return achievement; }

    /** The achievement shown: its title and description. */
    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
        // A null achievement clears both texts instead of leaving the words from a previous
        // achievement in a reused row.
        title.setText(achievement == null ? null : achievement.getTitle());
        badgeDescription.setText(achievement == null ? null : achievement.getDescription());
    }

    private ItemMypageAchievementBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.badge = rootView.findViewById(R.id.badge);
        this.title = rootView.findViewById(R.id.title);
        this.badgeDescription = rootView.findViewById(R.id.badge_description);
        this.progress = rootView.findViewById(R.id.progress);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.progressText = rootView.findViewById(R.id.progress_text);
        this.maxText = rootView.findViewById(R.id.max_text);
    }

    public static ItemMypageAchievementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout's root must be a LinearLayout for the cast to succeed.
        return new ItemMypageAchievementBinding((LinearLayout) inflater.inflate(R.layout.item_mypage_achievement, parent, attachToParent));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
