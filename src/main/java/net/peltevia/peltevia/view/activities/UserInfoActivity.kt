/*
 * Shows a user's profile screen. onCreate reads the target id from the intent and checks whether
 * it is the stored own id. It then binds a UserInfoViewModel to the data-bound layout, subscribes
 * to that view model's event stream, fetches the profile over the network and adds a
 * StudyFragment. Network callbacks keep the profile in userInfo, which bindUserInfo and the follow
 * handlers read and change before posting text and flags to the view model. observeEvents must run
 * after setViewModel, because it reads the view model back from the binding.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityUserInfoBinding
import net.peltevia.peltevia.enums.Follow
import net.peltevia.peltevia.eventbus.FollowEventBus
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.request.FriendRequest
import net.peltevia.peltevia.request.LongIdData
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ImageLoader.Companion.loadCircleWithPlaceholder
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.fragments.StudyFragment
import net.peltevia.peltevia.viewModel.UserInfoViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import org.greenrobot.eventbus.EventBus

class UserInfoActivity :
    BaseActivity(true) {

    /**
     * Id of the profile being shown, read from the intent extra in onCreate, or null if the extra
     * is absent.
     */
    private var userSeq: String? = null

    /**
     * True when userSeq equals the stored own id as a string; if both are null the comparison also
     * yields true.
     */
    private var isOwnProfile = false


    /**
     * Latest profile response, null until the first successful fetch, so every reader goes through
     * safe calls.
     */
    private var userInfo: MeData? = null

    /**
     * The first access inflates the layout and sets it as the content view, so the first
     * getBinding call in onCreate is what installs the layout.
     */
    private val lazyBinding: ActivityUserInfoBinding by lazy {
        DataBindingUtil.setContentView<ActivityUserInfoBinding>(
            this, R.layout.activity_user_info
        )
    }

    private fun getBinding(): ActivityUserInfoBinding {
        return lazyBinding
    }

    private fun fetchUserInfo() {
        showLoadingDialog()
        // A null id is passed for the own profile, and userSeq otherwise.
        val userId = if (isOwnProfile) null else userSeq
        Dlog.debug("getUserInfo")
        NetworkManager.getInstance(this).getUserInfo(userId) { response, error ->
            if (response != null) {
                userInfo = response
                bindUserInfo()
            } else if (error != null) {
                showErrorDialog(error.errorCode)
            }
            // Runs in both branches, and also when the callback brings neither a response nor an
            // error, so the loading dialog never stays up.
            hideLoadingDialog()
        }
    }


    private fun showStudyFragment() {
        val studyFragment = StudyFragment(userSeq)
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.U, studyFragment)
        // Unlike commit, this does not throw when the activity state has already been saved.
        transaction.commitAllowingStateLoss()
    }

    private fun bindUserInfo() {
        val name = getBinding().userName
        name.text = userInfo?.nickname

        // A null count is shown as "0", so followingCount 12 becomes "12". postValue delivers the
        // text later on the main thread.
        getBinding().getViewModel()?.getFollowingCountText()?.postValue(if (userInfo?.followingCount == null) 0.toString() else userInfo?.followingCount.toString())
        getBinding().getViewModel()?.getFollowerCountText()?.postValue(if (userInfo?.followerCount == null) 0.toString() else userInfo?.followerCount.toString())

        updateFollowState()

        getBinding().profileImage.loadCircleWithPlaceholder(userInfo?.profileImageUrl, R.drawable.g)
    }

    private fun updateFollowState() {
        // Any other status, including null, counts as not following.
        val isFollowing = userInfo?.followStatus == Follow.FOLLOW.toString()

        getBinding().getViewModel()?.getIsFollowing()?.postValue(isFollowing)

        getBinding().followButton.isSelected = isFollowing
        getBinding().followText.isSelected = isFollowing
    }

    private fun addFriend() {
        NetworkManager.getInstance(this).addFriend(FriendRequest(userInfo?.userSeq?.toString())) { response, error ->
            if (response != null) {
                userInfo?.followStatus = Follow.FOLLOW.toString()
                userInfo?.followData = response.followData
                // The count is updated locally rather than refetched, so a null count becomes 0 +
                // 1 = 1.
                userInfo?.followerCount = (userInfo?.followerCount ?: 0L) + 1
                getBinding().getViewModel()?.getFollowerCountText()?.postValue(if (userInfo?.followerCount == null) 0.toString() else userInfo?.followerCount.toString())
                updateFollowState()
                EventBus.getDefault().post(FollowEventBus(userInfo?.userSeq?.toString(), true))
            }
        }
    }

    private fun removeFriend() {
        // friendId comes from the followData set by the fetch or by a successful addFriend.
        val request =
            LongIdData(userInfo?.followData?.friendId)
        NetworkManager.getInstance(this).removeFriend(request) { response, error ->
            if (response != null) {
                userInfo?.followStatus = Follow.NONE.toString()
                userInfo?.followData = null
                // The count is updated locally, so a count of 5 becomes 4.
                userInfo?.followerCount = (userInfo?.followerCount ?: 0L) - 1
                getBinding().getViewModel()?.getFollowerCountText()?.postValue(if (userInfo?.followerCount == null) 0.toString() else userInfo?.followerCount.toString())
                updateFollowState()
                EventBus.getDefault().post(FollowEventBus(userInfo?.userSeq?.toString(), false))
            }
        }
    }

    private fun observeEvents() {
        // Captured by the observer lambda, so it keeps its value from one event to the next.
        var lastClickTime = 0L
        getBinding().getViewModel()?.getEvent()?.observe(this, Observer{ value ->
            val event = value as Event
            val data = event.getContentIfNotHandled()

            // Ignore events fired within 500 ms of the previous one
            val now = SystemClock.uptimeMillis()
            // With events at 1000 ms and 1300 ms, the second is dropped because 300 is not above
            // 500; an event at 1600 ms passes.
            if (data != null && ( now -  lastClickTime > 500L)) {
                lastClickTime = now
                val eventData = data as BaseEventData
                when (eventData.type) {
                    "back" -> finish()
                    "follow" -> addFriend()
                    "un follow" -> removeFriend()
                    // Both resource strings open FriendActivity, passing the matched type under
                    // the click_idx key along with the profile id.
                    getString(R.string.S0), getString(R.string.R0) -> {
                        startActivity(
                            Intent(getBinding().root.context, FriendActivity::class.java).apply {
                                putExtra(getString(R.string.click_idx), eventData.type)
                                putExtra(getString(R.string.user_id), userSeq)
                            }
                        )
                    }
                    "add friend" -> {
                        startActivity(Intent(getBinding().root.context, FindFriendActivity::class.java))
                    }
                    "hone" -> {
                        // Finishes every activity registered in the application list, including
                        // this one, which onCreate added.
                        pelteviaApplication?.getActivityList()
                            ?.map { it as BaseActivity }
                            ?.forEach { activity -> activity.finish() }
                    }
                    "profile" -> {
                        getBinding().profileView.loadCircleWithPlaceholder(userInfo?.profileImageUrl, R.drawable.g)
                        // Loads the image into the larger view first, then reveals the photo
                        // overlay.
                        getBinding().viewPhoto.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSeq = intent.getStringExtra(getString(R.string.user_id))
        isOwnProfile = userSeq == userShareds?.getMeData()?.userSeq?.toString()
        Dlog.debug("mUserSeq : $userSeq  ${userShareds?.getMeData()?.userSeq}")

        // Adds this screen to the list that the "hone" event walks through.
        pelteviaApplication?.getActivityList()?.add(this)


        // Lets LiveData values posted to the view model refresh the bound views.
        getBinding().lifecycleOwner = this

        val model = UserInfoViewModel().apply {
            setContext(getBinding().root.context)
            getIsMyProfile().postValue(isOwnProfile)
        }

        getBinding().setViewModel(model)


        observeEvents()

        // Only the own profile restyles the follow button and its text.
        if (isOwnProfile) {
            getBinding().followButton.setBackgroundResource(R.drawable.p0)
            getBinding().followText.setTextColor(getColorCompat(R.color.I))
        }

        // Runs after the observer is registered, so events raised while data loads are not missed.
        fetchUserInfo()
        showStudyFragment()
    }
}
