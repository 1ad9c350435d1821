/*
 * Runs the email and password login screen. On creation the activity adds itself to the
 * application's activity list, binds a LoginEmailViewModel, clears stored user data and then
 * initializes the view model. View model events are debounced and dispatched by their type string,
 * and "login" sends a LoginRequest through NetworkManager. A successful response stores the token
 * and fetches the user through requestMe before navigating, while failures are mapped from the
 * error code to a field error or a dialog.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityLoginEmailBinding
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.LoginResponse
import net.peltevia.peltevia.request.LoginRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.viewModel.LoginEmailViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData

class LoginEmailActivity : BaseActivity() {

    /**
     * The first access calls setContentView, so the read on the lifecycleOwner line in onCreate is
     * what inflates the layout.
     */
    private val binding: ActivityLoginEmailBinding by lazy {
        DataBindingUtil.setContentView<ActivityLoginEmailBinding>(this, R.layout.v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pelteviaApplication?.getActivityList()?.add(this)
        binding.lifecycleOwner = this
        binding.viewModel = LoginEmailViewModel(this)

        // Observers are attached before initialize runs, so the view model starts with its event
        // stream already observed.
        initObserve()
        userShareds?.clearUserData()
        binding.viewModel?.initialize()
    }

    /**
     * 이벤트 반응
     */
    private fun initObserve() {
        // This one timestamp is shared by every event type, so a login at 1000 ms followed by
        // "clear email" at 1400 ms drops the second event, since 400 <= 500.
        var lastClickTime = 0L
        binding.viewModel?.event?.observe(this, Observer {
            // Content that comes back null ends handling here, and lastClickTime is left
            // unchanged.
            val data = it.getContentIfNotHandled() ?: return@Observer
            // 500ms 이내 중복 이벤트 무시
            val uptimeMillis = SystemClock.uptimeMillis()
            if(uptimeMillis - lastClickTime <= 500L) return@Observer
            lastClickTime = uptimeMillis

            // The cast throws if the content is not a BaseEventData. Unmatched type strings fall
            // through the when with no action.
            val event = (data as BaseEventData).type
            when(event) {
                "login" -> {
                    requestLogin(binding.viewModel?.email, binding.viewModel?.password)
                }
                "finish" -> {
                    finish()
                }
                "clear email" -> binding.mEmail.setText("")
                "clear password" -> binding.mPassword.setText("")
                "forgot password" -> {
                    DiskIOThreadExecutor().execute {
                        startActivity(Intent(this@LoginEmailActivity, ResetPasswordActivity::class.java))
                    }
                }
            }
        })
    }

    /**
     * 로그인 요청
     *
     * @param loginId 아이디
     * @param password 비밀번호
     */
    private fun requestLogin(loginId: String?, password: String?) {
        showLoadingDialog()
        // The device token is read from userShareds, while the device id is read from the
        // UserShareds singleton.
        NetworkManager.getInstance(this).login(LoginRequest(
                email = loginId,
                password = password,
                language = LocaleHelper(this).getLanguage().toString(),
                deviceToken = userShareds?.getDeviceToken(),
                deviceId = UserShareds.getInstance(this).getDeviceId())
        ) { response: LoginResponse?, baseResponse: BaseResponse? ->
            MixpanelDataManager.getInstance(this).trackLogin(true, "email", response != null, baseResponse?.errorCode)
            // If both response and baseResponse are null, neither branch runs and the loading
            // dialog stays shown.
            when {
                response != null -> {
                    // The token is saved before requestMe, so the user fetch runs after the new
                    // token is stored.
                    userShareds?.setToken(response.data?.token)
                    pelteviaApplication?.requestMe {
                        userShareds?.setMeData(it)

                        // A value of false or null for isNewUser leads to restartMainPage.
                        if(response.data?.isNewUser == true)
                            navigateToHome()
                        else restartMainPage()

                        hideLoadingDialog()
                    }
                }
                baseResponse != null -> {
                    hideLoadingDialog()
                    when {
                        // A wrong email or password is shown inline by posting false to
                        // passwordValid along with a message.
                        baseResponse.errorCode == "not.same.email.or.passwd" -> {
                            binding.viewModel?.passwordValid?.postValue(false)
                            binding.viewModel?.errorMessage?.postValue(getString(R.string.n1))
                        }
                        baseResponse.errorCode == "not.same.sns.login.type" -> {
                            showAlertDialog(getString(R.string.B1), getString(R.string.m))
                        }
                        else -> showErrorDialog(baseResponse.errorCode)
                    }
                }
            }
        }
    }
}
