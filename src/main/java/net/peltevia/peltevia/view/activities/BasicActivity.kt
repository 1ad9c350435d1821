/*
 * Gives app screens a shared base: it forces the saved app language onto each activity's
 * configuration, plays optional open and close transitions, and sends back presses to an
 * overridable hook. Two helpers turn a sentence and a list of words into colored or blanked-out
 * Spannable text. Other methods show alert, error, loading, rating and feedback dialogs, request
 * an in-app review, and restart navigation by starting a fresh task. pelteviaApplication and
 * userShareds are set only once onCreate runs. The feedback and UTM methods send requests through
 * NetworkManager, and feedback results come back as dialogs.
 */
package net.peltevia.peltevia.view.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.request.SaveFeedbackRequest
import net.peltevia.peltevia.request.SaveUTMInfoRequest
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.resolveColor
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.view.dialog.LoadingDialog
import net.peltevia.peltevia.view.dialog.bottomsheet.FeedbackBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.RatingBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.WhiteAlertDialog

/**
 * Subclasses pass true for intentAnimation to play R.anim.a and R.anim.b on open and R.anim.b and
 * R.anim.c on close.
 */
open class BasicActivity(private val intentAnimation: Boolean = false) : AppCompatActivity() {
    /**
     * Holds the most recent loading dialog; showLoadingDialog replaces it, and hideLoadingDialog
     * dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set in onCreate from the application and null until then; subclasses can read it, but only
     * this class assigns it.
     */
    var userShareds: UserShareds? = null
        private set
    var pelteviaApplication: PelteviaApplication? = null
        private set
    private var resumed = false

    fun styleContentColors(
        fullString: String?,
        contentColorStat: ArrayList<String?>?,
        contentColor: Int?,
        failContentStat: ArrayList<String?>?,
        failContentColor: Int?
    ): Spannable {
        val spannableString = SpannableString(fullString ?: "")
        contentColorStat?.let { list ->
            if(list.size > 0){
                // start of the last colored word; words found before it are skipped
                var lastStart = -1
                for (i in 1..list.size){
                    val item = list[i - 1]?.let { it }?: continue
                    // Uses the first occurrence only, e.g. item "cat" in "a cat, a cat" gives
                    // start 2. An item that is absent is skipped.
                    if (!(fullString ?: "").contains(item)) continue
                    val start = (fullString ?: "").split(item)[0].length
                    var end = start + item.length

                    // A list ordered against the sentence loses later-placed words: for "b a" with
                    // [a, b], "a" starts at 2, then "b" starts at 0, which is less than 2, so "b"
                    // stays plain.
                    if (start < lastStart) continue
                    if ((fullString ?: "").length < end) end = (fullString ?: "").length

                    // Matching uses exact string equality, and a null failContentStat gives every
                    // word contentColor.
                    val isContains = failContentStat?.any { stat -> stat == item } == true
                    val useColor = if(isContains) failContentColor else contentColor

                    // a directly following special character is colored as well
                    if (end < (fullString ?: "").length) {
                        // All whitespace is stripped, so a following space yields an empty string
                        // and never extends the span.
                        val nextChar =
                            (fullString ?: "").substring(end, end + 1).replace(Regex("""\s+"""), "")
                        if (nextChar.isNotEmpty() && Regex("""[!@#$%^&*()_+=?]""").containsMatchIn(
                                nextChar
                            )
                        ) {
                            end += 1
                        }
                    }
                    spannableString.setSpan(
                        ForegroundColorSpan(resolveColor(this, useColor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    lastStart = start
                }
            }
        }
        return spannableString
    }

    // 텍스트의 빈칸을 스타일 하는 메소드
    fun styleBlankContent(
        contentColorStat: ArrayList<String?>?, fullString: String?, contentColor: Int?,isBlank:Boolean = false
    ): Spannable {
        // Colors each listed word in contentColor and, when isBlank is true, overwrites it with
        // the same number of underscores so the sentence keeps its length. Every search runs on
        // the original string, and because each replacement has equal length, those indices still
        // line up with the builder after earlier blanks.
        val str = fullString ?: ""
        val blankString = SpannableStringBuilder(str)
        return try {
            contentColorStat?.let { statList ->
                if(statList.size > 0){
                    for (i in 1..statList.size) {
                        val item = statList[i - 1] ?: continue
                        // The "?" is removed only for searching. The blank below covers the word
                        // and a following "?", e.g. "abc?" gives four underscores.
                        val s = if(item.contains("?")){
                            item.replace("?", "")
                        }else{
                            item
                        }
                        // A word that is missing (indexOf gives -1) falls back to start 0, the
                        // same as a word at the very start, so it colors the first s.length
                        // characters rather than being skipped.
                        val start = fullString?.let { str ->
                            ifOrElse(str.indexOf(s) > 0, str.indexOf(s), 0)
                        } ?: 0
                        var end = start + s.length
                        if (str.length < end) end = str.length
                        // a directly following special character is colored as well
                        if (str.length > end) {
                            // Only plain spaces are removed here, unlike in styleContentColors, so
                            // a tab or newline after the word stays and does not match the
                            // special-character class.
                            val next = str.substring(end, end + 1).replace(" ", "")
                            if(next.isNotEmpty() && Regex("""[!@#$%^&*()_+=?]""").containsMatchIn(next)){
                                end += 1
                            }
                        }

                        // An error for one word, such as a range the builder rejects, is printed,
                        // and the loop moves on to the next word.
                        try {
                            blankString.setSpan(
                                ForegroundColorSpan(resolveColor(this@BasicActivity, contentColor)),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            if (isBlank){
                                var blankText = ""
                                // The blank takes in the trailing '?' only when the item itself
                                // carried one and that '?' was pulled into the span; other
                                // extended characters stay visible. Example: "abc!" with item
                                // "abc" colors four characters but blanks three, giving "___!".
                                val blankEnd = if (item.contains("?") && end > start + s.length && str[start + s.length] == '?') end else minOf(end, start + s.length)
                                for(i in 0 until blankEnd - start){
                                    blankText += "_"
                                }
                                blankString.replace(start, blankEnd, blankText)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            return blankString
        } catch (e: Exception) {
            e.printStackTrace()
            blankString
        }
    }

    /**
     * The sheet reports back through action; showNow commits synchronously under the tag "rating",
     * and any exception while showing, such as after state is saved, is dropped.
     */
    fun showRatingBottomSheet(rating:Float? = null, isSetting:Boolean = true, action: (Float?, Boolean) -> Unit){
        try{
            val dialog = RatingBottomSheet(action)
            dialog.setRating(rating)
            dialog.setIsSetting(isSetting)
            dialog.showNow(supportFragmentManager,"rating")
        }catch (e:Exception){}
    }

    /**
     * Shown under the tag "feedback", the same tag showFeedbackDialog uses; exceptions while
     * showing are ignored.
     */
    fun showFeedbackBottomSheet(isLight:Boolean, action: (String?,Boolean) -> Unit){
        try {
            val dialog = FeedbackBottomSheet(action)
            dialog.setLightMode(isLight)
            dialog.showNow(supportFragmentManager,"feedback")
        }catch (e:Exception){}
    }

    /**
     * Confirm dismisses the dialog first and then runs action, which may be null.
     */
    private fun showFeedbackDialog(title:String, content:String, action: (() -> Unit)?){
        try{
            val dialog = WhiteAlertDialog()
            dialog.setContent(title, content, getString(R.string.M2),null)
            dialog.setOnConfirmListener {dialog.dismiss(); action?.invoke() }
            dialog.showNow(supportFragmentManager,"feedback")
        }catch (e:Exception){}
    }

    /**
     * A null errorCode shows the text of R.string.z5 instead; the isFinishing checks keep show and
     * dismiss away from an activity that is finishing.
     */
    fun showErrorDialog(errorCode: String?){
        val dialog = AlertDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(colorDrawable(this@BasicActivity, R.color.Y))
        val errorTitle = getString(R.string.N0)
        val errorContent = errorCode ?: getString(R.string.z5)
        dialog.setData(
            errorTitle,
            errorContent,
            getString(R.string.M2),
            null,
            { if(!isFinishing) dialog.dismiss() },
            null
        )
        try {
            if(!isFinishing) dialog.show()
        }catch (e:Exception){}
    }

    /**
     * The review flow is asynchronous: if the request fails or returns no ReviewInfo, nothing
     * happens. saveReviewShown is recorded as soon as the flow is launched, not when it completes,
     * because the completion listener is empty.
     */
    fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                if (reviewInfo != null) {
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener {
                    }
                    userShareds?.saveReviewShown()
                }
            }
        }
    }

    /**
     * 로딩 다이얼로그 보여주기
     */
    fun showLoadingDialog() {
        // The check reads loadingDialog on the caller's thread, while creation and show are posted
        // to the UI thread; each call that passes the check creates a new LoadingDialog in place
        // of the stored one.
        if (loadingDialog?.isShowing == true) return
        runOnUiThread {
            loadingDialog = LoadingDialog(this)
            if (!isFinishing) {
                loadingDialog?.show()
            }
        }
    }

    fun showAlertDialog(title: String?, content: String?) {
        val dialog = AlertDialog(this)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setBackgroundDrawable(colorDrawable(this@BasicActivity, R.color.Y))
        dialog.setData(title ?: "", content ?: "", getString(R.string.M2), null,{
            if(!isFinishing) dialog.dismiss()
        }, null)
        try {
            if (!isFinishing) dialog.show()
        } catch (e:Exception) {}
    }

    fun navigateToHome() {
        // Picks SelectMyCoursesActivity when the saved language is Language.EN and
        // EditUserInfoActivitySub for any other language. CLEAR_TASK with NEW_TASK removes the
        // activities of the existing task, so the chosen screen becomes the new root; then this
        // activity finishes.
        DiskIOThreadExecutor().execute {
            val rootIntent =
                if (LocaleHelper(this).getLanguage() == Language.EN) Intent(
                    this,
                    SelectMyCoursesActivity::class.java
                ) else Intent(
                    this,
                    EditUserInfoActivitySub::class.java
                )
            rootIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            rootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(rootIntent)
            finish()
        }
    }

    fun openLoginPage() {
        // Same fresh-task start as navigateToHome, but it always lands on LoginMainActivity.
        DiskIOThreadExecutor().execute {
            val rootIntent = Intent(this, LoginMainActivity::class.java)
            rootIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            rootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(rootIntent)
            finish()
        }
    }

    /**
     * Finishes every activity in the application's list, then starts MainActivity as the root of a
     * new task; a non-null seq is passed as an extra under the key from R.string.j4.
     */
    fun restartMainPage(seq: String? = null, isFirstLogin: Boolean = false) {
        if(isFirstLogin) {
            pelteviaApplication?.setPendingData(null)
            sendUtmInfoIfNeeded()
        } // UTM 정보는 메인 최초 진입 시 최초 로그인시 딱 1번만 보내야 함
        val activityList = pelteviaApplication?.getActivityList() ?: arrayListOf()
        for (activity: BasicActivity in activityList) {
            activity.finish()
        }
        DiskIOThreadExecutor().execute {
            val intent = Intent(this, MainActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            seq?.let {
                intent.putExtra(getString(R.string.j4), it)
            }
            startActivity(intent)
            finish()
        }
    }

    fun openEditUserInfo() {
        // No task flags are set, so the edit screen opens on top of the current back stack, and
        // this activity stays.
        DiskIOThreadExecutor().execute {
            val intent = Intent(this, EditUserInfoActivitySub::class.java)
            startActivity(intent)
        }
    }

    /**
     * 로딩 다이얼로그 숨기기
     */
    fun hideLoadingDialog() {
        // Posting to the UI thread lets network callbacks call this; on the UI thread itself,
        // runOnUiThread runs the block at once.
        runOnUiThread {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Only the first two characters of the language's locale string become the Locale, so a value
     * such as "ko_KR" gives "ko", and a string shorter than two characters throws; the passed
     * Configuration is changed in place.
     */
    private fun applyLocaleConfig(config: Configuration): Configuration {
        val lang = LocaleHelper(this).getLanguage()
        val locale = lang.getLocaleString().substring(0, 2)

        config.setLocale(Locale(locale))
        return config
    }

    override fun applyOverrideConfiguration(newConfig: Configuration) {
        applyLocaleConfig(
            newConfig
        ).let {
            super.applyOverrideConfiguration(it)
        }
    }

    /**
     * An empty Configuration means only the locale differs from the base context. The call has to
     * come here, before anything reads resources, because applyOverrideConfiguration throws once
     * resources have been loaded.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        applyOverrideConfiguration(Configuration())
    }

    /**
     * The close transition is set after super.finish; API 34 and later use
     * overrideActivityTransition, and older versions use overridePendingTransition.
     */
    override fun finish() {
        super.finish()

        if (intentAnimation) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.b,R.anim.c)
            } else {
                overridePendingTransition(R.anim.b,R.anim.c)
            }
        }
    }

    /**
     * Subclasses override this to change what the back callback registered in onCreate does; by
     * default it just finishes.
     */
    open fun handleBackNavigation() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means saved fragment state is not restored,
        // so fragments such as the bottom sheets are not recreated after a restart.
        super.onCreate(null)
        // The application class must be PelteviaApplication, otherwise this cast throws.
        pelteviaApplication = applicationContext as PelteviaApplication
        userShareds = pelteviaApplication?.getUserShareds()

        if (intentAnimation) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.a, R.anim.b)
            } else {
                overridePendingTransition(R.anim.a, R.anim.b)
            }
        }

        // The callback is enabled and tied to this activity's lifecycle, so each back press goes
        // through handleBackNavigation.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation()
                }
            })
    }

    override fun onDestroy() {
        // onDestroy runs on the UI thread, so the posted dismiss runs at once and reads the dialog
        // before the reference is cleared.
        hideLoadingDialog()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }
    override fun onResume(){
        super.onResume()
        resumed = true
    }

    fun sendUtmInfoIfNeeded() {
        // Uses the UserShareds singleton rather than the field. A missing "source", "medium" or
        // "campaign" key is sent as null, and the response callback ignores both values.
        val userShareds = UserShareds.getInstance(this)
        if(!userShareds.isUtmInfoSent()){
            val utmInfo: HashMap<String, String?> =  userShareds.getUtmInfo()
            val networkManager = NetworkManager.getInstance(this)
            networkManager.saveUtmInfo(
                SaveUTMInfoRequest(
                    source = utmInfo["source"],
                    medium = utmInfo["medium"],
                    campaign = utmInfo["campaign"]
                )
            ){ _, _ ->
            }
        }
    }
    /**
     * The callback hides the loading dialog first. Non-null data shows the success dialog, whose
     * confirm runs action; otherwise a non-null error shows its errorCode, and when both are null
     * only the loading dialog is hidden.
     */
    fun submitFeedback(category: String, content: String?,action:(() -> Unit)? = null){
        val networkManager = NetworkManager.getInstance(this)
        networkManager.saveFeedback(request = SaveFeedbackRequest(category,content)) { data, error ->
            hideLoadingDialog()
            if(data != null){
                showFeedbackDialog(getString(R.string.f5), getString(R.string.r6),action)
            }else if(error != null){
                showErrorDialog(error.errorCode)
            }
        }
    }
}
