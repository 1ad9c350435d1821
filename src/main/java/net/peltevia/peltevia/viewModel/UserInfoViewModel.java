package net.peltevia.peltevia.viewModel;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import net.peltevia.peltevia.R;
import net.peltevia.peltevia.viewModel.base.BaseEventData;
import net.peltevia.peltevia.viewModel.base.BaseViewModel;
import net.peltevia.peltevia.viewModel.base.Event;

/**
 * A profile: its follow counts, whether the signed-in user follows it and whether it is the user's
 * own. The taps are reported as events, under the names the profile's binding calls: back
 * ("back"), the follow button (startEditing "follow", stopEditing "un follow"), the following box
 * (onLogoutClick, S0), the followers box (onOptionClick, R0), add friend (onSettingsClick), home
 * (onIconClick, "hone") and the picture (onHelpClick, "profile").
 */
public class UserInfoViewModel extends BaseViewModel {
    /**
     * The counts are kept as text, starting at "0".
     */
    private final MutableLiveData<String> followingCountText = new MutableLiveData<>("0");
    private final MutableLiveData<String> followerCountText = new MutableLiveData<>("0");
    private final MutableLiveData<Boolean> isFollowing = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isMyProfile = new MutableLiveData<>(false);
    /**
     * Must be set through setContext before the following or followers box is tapped. Those two
     * taps read their event type through it.
     */
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public MutableLiveData<String> getFollowingCountText() { return followingCountText; }
    public MutableLiveData<String> getFollowerCountText() { return followerCountText; }
    public MutableLiveData<Boolean> getIsFollowing() { return isFollowing; }
    public MutableLiveData<Boolean> getIsMyProfile() { return isMyProfile; }

    private void post(String type) {
        // setValue, so taps must come on the main thread. No data rides with the event.
        getEvent().setValue(new Event(new BaseEventData(type, null)));
    }

    public void onBackClick() { post("back"); }
    public void onIconClick() { post("hone"); }
    public void onSettingsClick() { post("add friend"); }
    public void startEditing() { post("follow"); }
    public void stopEditing() { post("un follow"); }
    /**
     * The event type is a string resource, so this needs context. With context unset, it throws a
     * NullPointerException.
     */
    public void onLogoutClick(View view) { post(context.getString(R.string.S0)); }
    public void onOptionClick(View view) { post(context.getString(R.string.R0)); }
    public void onHelpClick(View view) { post("profile"); }
}
