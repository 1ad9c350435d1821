/*
 * Holds a direct reference to every view of the profile step, plus the EditUserInfoViewModel they
 * display, and leaves all binding logic to a subclass. The constructor receives each view already
 * found in the layout and stores it in a public final field, so screen code reads views straight
 * off the binding without any lookups. Nothing here assigns the protected mViewModel; a subclass's
 * setViewModel is the only path for it, and getViewModel returns whatever that stored, or null
 * before then.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.view.views.CustomEditText;
import net.peltevia.peltevia.viewModel.EditUserInfoViewModel;

/**
 * Base binding of the new user's profile step (activity_edit_userinfo_sub): user name, birthday,
 * gender, the level (subtitle options) and log out, with its EditUserInfoViewModel.
 */
public abstract class ActivityEditUserinfoSubBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatImageView backImageView;
    public final AppCompatButton saveButton;
    public final AppCompatTextView birthdayLabel;
    public final ConstraintLayout selectLayout;
    public final AppCompatTextView selectTextView;
    public final CustomEditText inputEditText;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView firstOptionTextView;
    public final AppCompatTextView optionLabelTextView;
    public final ConstraintLayout genderLayout;
    public final View titleDivider;
    public final AppCompatTextView guideTextView;
    public final AppCompatTextView secondOptionTextView;
    public final AppCompatTextView thirdOptionTextView;
    public final NestedScrollView scrollView;
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView levelLabel;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView descriptionTextView;
    public final View indicatorView;
    public final AppCompatTextView messageTextView;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView actionTextView;

    /**
     * Protected so the implementing subclass can read it while binding; this class only hands it
     * back out.
     */
    protected EditUserInfoViewModel mViewModel;

    /**
     * The view arguments must already be resolved from the inflated layout, since each is stored
     * as given with no lookup or null check.
     */
    protected ActivityEditUserinfoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout headerLayout, LinearLayoutCompat contentLayout, AppCompatImageView backImageView,
        AppCompatButton saveButton, AppCompatTextView birthdayLabel, ConstraintLayout selectLayout,
        AppCompatTextView selectTextView, CustomEditText inputEditText, AppCompatTextView titleTextView,
        AppCompatTextView firstOptionTextView, AppCompatTextView optionLabelTextView, ConstraintLayout genderLayout,
        View titleDivider, AppCompatTextView guideTextView, AppCompatTextView secondOptionTextView,
        AppCompatTextView thirdOptionTextView, NestedScrollView scrollView, AppCompatTextView nameLabel,
        AppCompatTextView levelLabel, ConstraintLayout actionLayout, AppCompatTextView descriptionTextView,
        View indicatorView, AppCompatTextView messageTextView, ConstraintLayout footerLayout,
        AppCompatTextView actionTextView) {
        // _localFieldCount sizes the base class's table of observed fields, and the subclass
        // chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.backImageView = backImageView;
        this.saveButton = saveButton;
        this.birthdayLabel = birthdayLabel;
        this.selectLayout = selectLayout;
        this.selectTextView = selectTextView;
        this.inputEditText = inputEditText;
        this.titleTextView = titleTextView;
        this.firstOptionTextView = firstOptionTextView;
        this.optionLabelTextView = optionLabelTextView;
        this.genderLayout = genderLayout;
        this.titleDivider = titleDivider;
        this.guideTextView = guideTextView;
        this.secondOptionTextView = secondOptionTextView;
        this.thirdOptionTextView = thirdOptionTextView;
        this.scrollView = scrollView;
        this.nameLabel = nameLabel;
        this.levelLabel = levelLabel;
        this.actionLayout = actionLayout;
        this.descriptionTextView = descriptionTextView;
        this.indicatorView = indicatorView;
        this.messageTextView = messageTextView;
        this.footerLayout = footerLayout;
        this.actionTextView = actionTextView;
    }

    /**
     * Each subclass decides how the model is stored and whether setting it refreshes the views.
     */
    public abstract void setViewModel(EditUserInfoViewModel viewModel);

    public EditUserInfoViewModel getViewModel() {
        return mViewModel;
    }
}
