package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.messaging.FirebaseMessaging
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityIntroBinding
import net.peltevia.peltevia.enums.ForceUpdate
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.LoginRequest
import net.peltevia.peltevia.request.RemindPushRequest
import net.peltevia.peltevia.request.SaveUTMInfoRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.decodeQuery
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.getInstallSource
import net.peltevia.peltevia.util.getInstalled
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import org.json.JSONObject
import java.util.Locale

class IntroActivity : BaseActivity() {

    /**
     * DataBindingUtil.setContentView runs on the first read of binding, which is at lifecycleOwner
     * after super.onCreate; reading binding earlier would set the layout earlier.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.setContentView<ActivityIntroBinding>(this, R.layout.activity_intro)
    }
    private val binding by bindingLazy

    private var fcmToken: String? = null
    private var target: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash screen has to be installed before super.onCreate, so this call must
        // stay first.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        /** 알림을 위한 FCM 토큰을 가져옵니다.  */
        fetchFcmToken()

        Dlog.debug(msg = "install : ${getInstallSource(this)}")

        /** 버전 정보 표시 */
        showVersionName()

        /** 언어 로고, 텍스트 업데이트  */
        updateLanguageLogo()

        /** 서버 초기화 및 자동 로그인 로직  */
        checkInitialization()

        /** Firebase Dynamic Link 처리  */
        checkFirebaseDynamicLink()

        /** Mixpanel 을 초기화합니다  */
        MixpanelDataManager.getInstance(this).initialize()

        /** 모바일 앱 오픈 이벤트를 Mixpanel 에 전송합니다  */
        trackAppOpen()

        /** 리마인드 푸시 실행을 관리합니다  */
        handleRemindPush()
    }

    /**
     * Displays the current application version name on the screen.
     */
    private fun showVersionName() {
        binding.textView1.text = String.format(Locale.US, "V%s", "1.16.0")
    }

    /**
     * Checks and processes Firebase Dynamic Links for deep linking or campaign tracking.
     * Handles UTM parameters and stores login info from the dynamic link content.
     */
    private fun checkFirebaseDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                var deepLink: Uri?

                pendingDynamicLinkData?.let { data ->
                    deepLink = data.link ?: return@let

                    val utmCampaign = data.utmParameters.getString("utm_campaign")
                    val utmMedium = data.utmParameters.getString("utm_medium")
                    val utmSource = data.utmParameters.getString("utm_source")

                    val loginCode: String?

                    // UTM 매개변수를 서버로 전송합니다
                    if (utmMedium != null && utmSource != null) {
                        // UTM info is sent only while it is not yet marked saved, and only when
                        // both medium and source exist. Campaign may be null.
                        userShareds?.takeIf { !it.isUtmSaved() }?.let {
                            NetworkManager
                                .getInstance(this)
                                .saveUtmInfo(SaveUTMInfoRequest(utmSource, utmMedium, utmCampaign)) { _, _ ->
                                    Dlog.debug(msg = "utm  Campaign ${data.utmParameters.getString("utm_campaign")}, Medium : $utmMedium, Source : $utmSource" )
                                }
                        }
                    }

                    // 딥 링크를 복호화하여 쿼리 매개변수를 추출합니다
                    val decodedDeepLink = decodeQuery(deepLink?.query)

                    Dlog.debug(msg = decodedDeepLink.toString())

                    // 쿼리 문자열을 속성 맵으로 파싱합니다
                    val deepLinkAttribute = decodedDeepLink
                        ?.split("&")
                        ?.filter { it.contains("=") }
                        ?.associate {
                            // Destructuring keeps only the first two pieces of the split, so a
                            // value is cut at any further '='. For a repeated key, associate keeps
                            // the last value.
                            val (key, value) = it.split("=")
                            key to value
                        }

                    // cs 값이 있을 때만 로그인 정보를 저장합니다 (us, lang 은 없어도 됩니다)
                    loginCode = deepLinkAttribute?.get("cs") ?: return@addOnSuccessListener

                    val username = deepLinkAttribute["us"]
                    val language = deepLinkAttribute["lang"]

                    // 로그인 정보를 사용자 공유 데이터에 저장합니다.
                    userShareds?.saveDeepLinkLogin(loginCode, username, language)
                }
            }
            .addOnFailureListener { e: Exception -> e.printStackTrace() }
    }

    /**
     * Initializes the app by fetching server information and handling force update checks.
     */
    private fun checkInitialization() {
        showLoadingDialog()
        // 서버 정보 가져와서 강제 업데이트 확인
        NetworkManager.getInstance(this).checkInit { initResponse, errorResponse ->
            hideLoadingDialog()

            // return@let leaves the lambda with Unit, which is non-null, so the error branch below
            // runs only when initResponse itself is null.
            initResponse?.let {
                // 강제 업데이트가 필요한 경우 업데이트 다이얼로그를 표시합니다
                if (it.data?.updateType == ForceUpdate.REQUIRED.toString()) {
                    val title = it.data?.forceUpdate?.title ?: "Update"
                    val content = it.data?.forceUpdate?.contents ?: ""
                    showForceUpdateAlert(title, content)
                    // A required update stops the flow here, and auto-login is never requested.
                    return@let
                }

                // 강제 업데이트가 필요하지 않은 경우 자동 로그인을 시작합니다
                requestAutoLogin()

            } ?: run {
                // 네트워크 오류 처리
                errorResponse?.let {
                    // A "check.login" error goes straight to the login screen instead of the error
                    // dialog. If both responses are null, the loading indicator is hidden and
                    // nothing else happens.
                    if (errorResponse.errorCode == "check.login")
                        openLoginPage()
                    else
                        showNetworkErrorAlert(getString(R.string.network_error_title), getString(R.string.network_error_message))
                }
            }
        }
    }

    /**
     * Tracks app open events in Mixpanel with relevant metadata.
     * Determines the source of app opening (URI, Organic, or Push) and records it.
     */
    private fun trackAppOpen() {
        var openBy = "organic"
        var pushMessage = ""
        val bundle = intent.extras
        val extraKeys = bundle?.keySet()

        if (intent.dataString != null && intent.dataString!!.startsWith("peltevia://app")) {
            openBy = "uri"
        } else if (extraKeys != null
            && (extraKeys.contains("message_id") || extraKeys.contains("google.message_id"))
        ) {
            openBy = "push"
            // Push text is looked up only by "google.message_id". When only "message_id" is
            // present, push_text stays empty.
            bundle?.getString("google.message_id")?.let { messageId ->
                pushMessage = userShareds?.getPushText(messageId) ?: ""
            }
        }

        // finish() does not return, so the appOpened event below is still tracked when the app was
        // already running.
        if (pelteviaApplication?.isAppRunning() == true) {
            finish()
        }
        try {
            val props = JSONObject()
            props.put("open_by", openBy)
            props.put("push_text", pushMessage)
            // Mixpanel is initialized in onCreate before trackAppOpen, and that order must be kept
            // for this track call.
            MixpanelDataManager.getInstance(this).track("appOpened", props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles reminder push notifications by sending necessary data to the server.
     */
    private fun handleRemindPush() {
        if (intent.getStringExtra(getString(R.string.push_type)) == getString(R.string.remind_push)) {
            NetworkManager.getInstance(this).remindPush(
                RemindPushRequest(intent.getIntExtraOrNull(getString(R.string.remind_push_id)))
            )
            // Removing the extras keeps later reads of this intent from sending the reminder
            // report again.
            intent.removeExtra(getString(R.string.push_type))
            intent.removeExtra(getString(R.string.remind_push_id))
        }
    }

    /**
     * Fetches the Firebase Cloud Messaging (FCM) token for push notifications.
     */
    private fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (task.isSuccessful) {
                fcmToken = task.result
                userShareds?.saveFcmToken(fcmToken)
                Dlog.debug("get token")
            } else {
                Dlog.debug("getInstanceId fail ${task.exception}")
            }
        }
    }

    /**
     * Updates the language logo and text visibility based on the current app locale.
     * Shows specific UI elements for Japanese language.
     */
    private fun updateLanguageLogo() {
        // Exactly one of logo and text is visible. The logo shows only for Japanese, and the text
        // shows for every other language.
        binding.imageView.visibility =  if (LocaleHelper(this).getLanguage() == Language.JA) View.VISIBLE else View.GONE
        binding.textView2.visibility = if (LocaleHelper(this).getLanguage() == Language.JA) View.GONE else View.VISIBLE
    }

    /**
     * Attempts to automatically log in using saved user credentials.
     * Handles success and failure scenarios of the login attempt.
     *
     * Login Process Flow:
     * 1. Prepare Login Request
     * 2. Execute Login API Call
     * 3. Handle Server Response:
     *    - Success Case:
     *      1. Save the received token in shared preferences
     *      2. Navigate to the next screen based on the response
     *    - Failure Case:
     *      1. Navigate to the login screen
     */
    private fun requestAutoLogin() {
        // Without a stored referral code, no login call is made and the user goes straight to the
        // login screen.
        if (userShareds?.getReferralCode().isNullOrEmpty()) {
            openLoginPage()
            return
        }

        showLoadingDialog()

        NetworkManager
            .getInstance(this)
            .login(
                LoginRequest(
                    crossKey = userShareds?.getCrossKey(),
                    installed = getInstalled(this),
                    referralCode = userShareds?.getReferralCode(),
                    deviceId = UserShareds.getInstance(this).getDeviceId()
                )
            ) { loginResponse, errorResponse ->
                hideLoadingDialog()

                loginResponse?.let { response ->
                    // 수신받은 토큰을 기기에 저장합니다
                    userShareds?.saveToken(response.data?.token)
                    // The token is saved before branching, so the payment screen also starts with
                    // it stored.
                    if (response.data?.paymentRequired == true) {
                        moveToPayment()
                    } else {
                        pelteviaApplication?.requestMe {
                            // When a non-empty "tab" extra is present, this screen closes after
                            // requestMe instead of opening main.
                            if(intent.getStringExtra("tab").isNullOrEmpty().not()) {
                                finish()
                                return@requestMe
                            }

                            restartMainPage(target, false)
                        }
                    }
                } ?: run {
                    // If both responses are null, nothing happens and this screen stays open.
                    if (errorResponse != null) {
                        openLoginPage()
                    }
                }
            }
    }

    /**
     * Displays a force update dialog to the user.
     */
    private fun showForceUpdateAlert(title: String, content: String) {
        val dialog = LightDialog(this)
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.setBackgroundDrawable(
            getDrawableCompat(this, R.color.dialog_background)
        )

        dialog.setContent(
            title,
            content,
            getString(R.string.confirm),
            null,
            {
                // The activity is finished before the store is opened, so returning from the store
                // does not show this screen again.
                dialog.dismiss()
                finish()
                openStoreForUpdate()
            },
            null
        )

        dialog.show()
    }

    /**
     * Shows a network error dialog to the user.
     */
    private fun showNetworkErrorAlert(title: String, content: String) {
        // A dialog shown on a finishing activity has no usable window, so it is skipped.
        if (isFinishing) {
            return
        }

        val dialog = LightDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(
            getDrawableCompat(this, R.color.dialog_background)
        )
        dialog.setContent(
            title,
            content,
            getString(R.string.confirm),
            null,
            {
                dialog.dismiss()
                finish()
            },
            null
        )
        dialog.show()
    }

    /**
     * Opens the Google Play Store for the app update in a background thread.
     */
    private fun openStoreForUpdate() {
        // The store intent is started from a disk I/O executor thread, not the main thread.
        DiskIOThreadExecutor().execute { openPlayStore() }
    }

    /**
     * Opens the Google Play Store to the app's page.
     */
    private fun openPlayStore() {
        val link = Intent(Intent.ACTION_VIEW)
        link.data = Uri.parse("https://play.google.com/store/apps/details?id=net.peltevia.peltevia")
        // Pinning the package to the Play Store app means startActivity throws
        // ActivityNotFoundException on devices without it.
        link.setPackage("com.android.vending")
        startActivity(link)
    }

}
