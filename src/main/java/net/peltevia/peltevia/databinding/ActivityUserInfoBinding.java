/*
 * Holds the views of a user profile screen as public final fields, along with the nullable
 * UserInfoViewModel the screen shows, for a concrete subclass to bind. The subclass hands every
 * view to the constructor and implements setViewModel. This class never writes viewModel itself;
 * getViewModel reads back whatever the subclass stored. Several field names differ from the role
 * their own comments give, so reach those views by the names as they stand.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import net.peltevia.peltevia.viewModel.UserInfoViewModel;

/**
 * Binding base of a profile (layout S): the header with the picture, name, follow counts and the
 * follow button, the study section below (studyContainer) and the full-size picture (viewPhoto).
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  /**
   * A FragmentContainerView, so the study section is hosted as a fragment placed into this
   * container rather than as plain views.
   */
  public final FragmentContainerView studyContainer;

  /** The tick on the follow button, shown while following. */
  public final AppCompatImageView loadingView;

  public final AppCompatTextView userName;

  /** The follower count. */
  public final AppCompatTextView subtitleText;

  public final AppCompatTextView followingLabel;

  /** The following count. */
  public final AppCompatTextView usernameText;

  /** The following box (count and label). */
  public final LinearLayoutCompat logoutButton;

  public final AppCompatTextView followerLabel;

  public final AppCompatImageView profileImage;

  /** The add-friend button. */
  public final AppCompatImageView settingsButton;

  public final CardView profileCard;

  public final AppCompatImageView profileView;

  public final ConstraintLayout contentView;

  public final View headerDivider;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout viewPhoto;

  /** The add-friend box, shown on the user's own profile. */
  public final LinearLayoutCompat statusGroup;

  public final AppCompatTextView followText;

  public final ConstraintLayout followButton;

  /**
   * Stays null until the subclass's setViewModel stores a model; this base never assigns it.
   */
  @Nullable
  protected UserInfoViewModel viewModel;

  /**
   * Receives each view ready-made instead of finding it by id, so the arguments must follow this
   * exact order. Six are AppCompatTextView and five are AppCompatImageView, so swapping two of one
   * type compiles and silently wires the wrong view.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, FragmentContainerView studyContainer,
      AppCompatImageView loadingView, AppCompatTextView userName, AppCompatTextView subtitleText,
      AppCompatTextView followingLabel, AppCompatTextView usernameText,
      LinearLayoutCompat logoutButton, AppCompatTextView followerLabel,
      AppCompatImageView profileImage, AppCompatImageView settingsButton, CardView profileCard,
      AppCompatImageView profileView, ConstraintLayout contentView, View headerDivider,
      ConstraintLayout headerLayout, ConstraintLayout viewPhoto, LinearLayoutCompat statusGroup,
      AppCompatTextView followText, ConstraintLayout followButton) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for the
    // subclass's LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.studyContainer = studyContainer;
    this.loadingView = loadingView;
    this.userName = userName;
    this.subtitleText = subtitleText;
    this.followingLabel = followingLabel;
    this.usernameText = usernameText;
    this.logoutButton = logoutButton;
    this.followerLabel = followerLabel;
    this.profileImage = profileImage;
    this.settingsButton = settingsButton;
    this.profileCard = profileCard;
    this.profileView = profileView;
    this.contentView = contentView;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.viewPhoto = viewPhoto;
    this.statusGroup = statusGroup;
    this.followText = followText;
    this.followButton = followButton;
  }

  /**
   * Left to the subclass, which decides how the new model is stored and when the views rebind.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return viewModel;
  }
}
