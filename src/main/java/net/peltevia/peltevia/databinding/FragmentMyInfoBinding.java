/*
 * Holds final references to the widgets of one screen layout and to the UserInfoViewModel that
 * drives them, forming the typed base that a concrete subclass fills in. The subclass passes every
 * widget through the constructor once, so the fields never change after construction. It must
 * implement setViewModel to store the model in the protected field and schedule a rebind.
 * getViewModel only reads that field back, so it returns null until setViewModel has been called.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.peltevia.peltevia.viewModel.UserInfoViewModel;

public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  public final AppCompatTextView logoutText;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatTextView nameText;

  public final AppCompatTextView secondaryText;

  public final LinearLayoutCompat profileLayout;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView primaryText;

  public final LinearLayoutCompat settingsLayout;

  public final AppCompatTextView versionText;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView editImage;

  public final CardView profileCard;

  public final SwipeRefreshLayout refreshLayout;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView statusText;

  public final CardView footerCard;

  /**
   * Written only by the subclass's setViewModel and null until a model is assigned; the subclass's
   * binding and click code treat null as nothing to do.
   */
  protected UserInfoViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register. The widget arguments are stored in parameter order, so swapping two
   * arguments of the same type would bind the wrong view without any error.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView logoutText, FragmentContainerView fragmentContainer,
      AppCompatTextView nameText, AppCompatTextView secondaryText,
      LinearLayoutCompat profileLayout, AppCompatTextView subtitleText,
      AppCompatTextView primaryText, LinearLayoutCompat settingsLayout,
      AppCompatTextView versionText, AppCompatImageView avatarImage,
      AppCompatImageView editImage, CardView profileCard, SwipeRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, View divider, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, AppCompatTextView statusText, CardView footerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutText = logoutText;
    this.fragmentContainer = fragmentContainer;
    this.nameText = nameText;
    this.secondaryText = secondaryText;
    this.profileLayout = profileLayout;
    this.subtitleText = subtitleText;
    this.primaryText = primaryText;
    this.settingsLayout = settingsLayout;
    this.versionText = versionText;
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.profileCard = profileCard;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.footerCard = footerCard;
  }

  /**
   * The implementation stores the model in viewModel, marks it dirty and requests a rebind so the
   * widgets pick up the model's values.
   */
  public abstract void setViewModel(UserInfoViewModel viewModel);

  public UserInfoViewModel getViewModel() {
    return viewModel;
  }
}
