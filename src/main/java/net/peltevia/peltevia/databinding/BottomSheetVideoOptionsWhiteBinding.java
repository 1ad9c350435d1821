/*
 * Declares the view fields and the view-model variable for a white video-options bottom sheet with
 * four switch rows. Each switch row is exposed as a nested binding of the same included switch
 * layout. The subclass resolves the views and passes them to the constructor, which stores them,
 * and setViewModel is left for that subclass to implement.
 */
package net.peltevia.peltevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.peltevia.peltevia.viewModel.VideoOptionViewModel;

public abstract class BottomSheetVideoOptionsWhiteBinding extends ViewDataBinding {

    /**
     * Holds the bound VideoOptionViewModel; it is nullable and null until assigned.
     */
    @Nullable
    protected VideoOptionViewModel mViewModel;

    @NonNull
    public final ViewWhiteSettingSwitchBinding optionOneSwitch;

    @NonNull
    public final ViewWhiteSettingSwitchBinding optionTwoSwitch;

    /**
     * optionOne, optionTwo and optionThree are plain View references, separate from the switch
     * bindings.
     */
    @NonNull
    public final View optionThree;

    @NonNull
    public final ViewWhiteSettingSwitchBinding optionThreeSwitch;

    @NonNull
    public final View optionOne;

    @NonNull
    public final View optionTwo;

    @NonNull
    public final ViewWhiteSettingSwitchBinding optionFourSwitch;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * The subclass passes in views it has already resolved, and the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected BottomSheetVideoOptionsWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewWhiteSettingSwitchBinding optionOneSwitch, ViewWhiteSettingSwitchBinding optionTwoSwitch
        , View optionThree, ViewWhiteSettingSwitchBinding optionThreeSwitch, View optionOne, View optionTwo
        , ViewWhiteSettingSwitchBinding optionFourSwitch, AppCompatTextView firstText, AppCompatTextView subtitleText
        , AppCompatTextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionOneSwitch = optionOneSwitch;
        this.optionTwoSwitch = optionTwoSwitch;
        this.optionThree = optionThree;
        this.optionThreeSwitch = optionThreeSwitch;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionFourSwitch = optionFourSwitch;
        this.firstText = firstText;
        this.subtitleText = subtitleText;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(@Nullable VideoOptionViewModel viewModel);
}
