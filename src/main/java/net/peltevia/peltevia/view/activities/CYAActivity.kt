/*
 * Runs a branching, speak-to-continue video lesson: it fetches the lesson, plays its first video,
 * and a progress listener maps the playback position onto timelines that are actor lines,
 * single-answer lines or multiple-choice lines. On answer lines the speech recognizer result
 * either sends playback back for a retry or branches to the next video, chosen by the matched
 * condition group, behind a captured-frame fade. Scores add up in totalScore and attemptCount, and
 * the session completes near the end of a video that has no answer lines left; completion fetches
 * the summary, which may show an ad, a streak dialog or a feedback prompt. Many callbacks share
 * the segment state (videoSegmentIndex, currentTimeLine, timeLines, conditionIndex,
 * completeAtVideoEnd and the two progress offsets). loadContentData must fill timeLines before its
 * progress listener and the first video start.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.MultiSelectUserAdapter
import net.peltevia.peltevia.databinding.ActivityCyaBinding
import net.peltevia.peltevia.enums.AppLocationType
import net.peltevia.peltevia.enums.CYAType
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.enums.KeyContentType
import net.peltevia.peltevia.enums.SituationType
import net.peltevia.peltevia.eventbus.ContentFinish
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.interfaced.AdManagerListener
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AdManager
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.speak.SpeakManager
import net.peltevia.peltevia.modelKt.CYAPassConditionsGroup
import net.peltevia.peltevia.modelKt.CYASubtitle
import net.peltevia.peltevia.modelKt.CYATimeLine
import net.peltevia.peltevia.modelKt.CYAVideo
import net.peltevia.peltevia.modelKt.GetAdData
import net.peltevia.peltevia.modelKt.SummaryResponse
import net.peltevia.peltevia.request.ChooseAdventureCompleteRequest
import net.peltevia.peltevia.request.ChooseAdventureLoggingRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.request.VideoLoadRequest
import net.peltevia.peltevia.util.Constants
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.util.eventObserve
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableCompat
import net.peltevia.peltevia.util.answerHeard
import net.peltevia.peltevia.util.answerWords
import net.peltevia.peltevia.util.checkGoogleSearchEnabled
import net.peltevia.peltevia.util.hasIndex
import net.peltevia.peltevia.util.getLongExtraOrNull
import net.peltevia.peltevia.util.getIntExtraOrNull
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.util.getScoreResId
import net.peltevia.peltevia.util.formatSummaryText
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.util.setTextOrHide
import net.peltevia.peltevia.view.activities.base.BaseActivity
import net.peltevia.peltevia.view.dialog.LightDialog
import net.peltevia.peltevia.view.dialog.bottomsheet.BaseBottomSheet
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.view.dialog.fragment.StreakFullDialog
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import net.peltevia.peltevia.viewModel.CYAViewModel
import net.peltevia.peltevia.viewModel.SummaryViewModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Locale

/**
 * Choose Your Own Adventure (CYA) 학습 화면.
 */
class CYAActivity : BaseActivity() {


    //액티비티화면
    private val binding: ActivityCyaBinding by bindingView(R.layout.h)
    //비디오 가로 사이즈
    private var videoWidth = 360

    //비디오 세로 사이즈
    private var videoHeight = 640

    //오디오 플레이어
    private val audioManager by lazy { AudioManager.getInstance(this) }
    // 학습 텍스트 표시 설정
    private var showStudyText =true
    /**
     * These three flags are read from user preferences in onCreate and passed on to the adapter,
     * the view model and the script views, so they stay fixed for the life of the screen.
     */
    private var showLocalText =true
    private var showRomanization =true

    // 설정 화면에서 돌아왔을 때 다시 시도할 수 있도록 상태 초기화
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Clearing both flags lets the next checkMicAndPlayServices call pass again after the user
        // returns from the settings screen. The video then resumes, and updateResultViews(null)
        // checks the microphone again and may start listening.
        isPlayServicesAvailable = true
        isPermissionDenied = false

        //비디오 재생
        videoPlayer?.play()
        Dlog.i("inner")
        //스피크 결과 값 초기화
        updateResultViews(null)
    }

    // 멀티 선택 항목 오디오 재생
    private val audioClickListener:((String?,Boolean )-> Unit) ={ uri,isList->
        startAudio(uri,isList)
    }
    // 피니쉬 액티비티 종료이벤트
    private val finishClickListener:((BaseBottomSheet) -> Unit)={
        EventBus.getDefault().post(CurriculumOutEventBus(false))
        it.dismiss()
        DiskIOThreadExecutor().execute {
            finish()
        }
    }
    // 캔슬눌렀을때 이벤트
    private val cancelClickListener: ((BaseBottomSheet) -> Unit)={
        binding.viewModel?.isPaused?.postValue(false)
        videoPlayer?.play()
        it.dismiss()
    }

    // 비디오 시작 이벤트 정의
    private var videoStartListener = {
        Dlog.debug("videoStartListener")
        binding.videoProgress.max = videoOffset.toInt()
    }

    // 비디오 끝나는 이벤트
    private var videoCompleteListener: () -> Unit = CYAActivityVideoCompleteListener

    private var videoErrorListener: (String) -> Unit = CYAActivityVideoErrorListener
    /**
     * This flag guards startAudio against overlapping playback. The audio completion listener
     * clears it, and so does stopPlayback.
     */
    private var isAudioPlaying = false //오디오 동작되고 있는지판별
    /**
     * switchTimeLineType resets this to false on every segment change, so the speak button toggles
     * afresh on each answer line: the first tap starts listening and the second tap hides the
     * speak views.
     */
    private var isSpeakRequested = false //회화시작 눌렀는지 판별
    /**
     * This is set on every recognizer result. It is true on a correct answer and also when the
     * retries are used up. The progress-finish listener reads it to decide whether the speak area
     * resets for another try.
     */
    private var  isPassed = false //성공하면 true 실패하면 false
    /**
     * Only the progress listener consumes this flag, once playback is within the last 1000 ms of
     * the video. It clears the flag before calling completeCya, so completion fires a single time
     * per video.
     */
    private var completeAtVideoEnd = false //남은 대답 구간이 없어 영상 끝에서 완료 처리할 경우 true

    /**
     * A failed result sets this. updateResultViews reads it and clears it in its non-listening
     * branch, so the next refresh shows the start button instead of listening again at once.
     */
    private var isSpeakSuppressed = false // 자동 스피크 시작 방지 플래그

    /**
     * playVideoWithSnapshot sets this, and the animation start callback clears it. While it is
     * true the progress listener still moves the bar but skips timeline matching, so a stale
     * position cannot switch segments mid-transition.
     */
    private var isVideoAnimating = false // 비디오 전환 애니메이션 중 터치 차단 플래그

    private var mSpeakManager : SpeakManager? = null
    /**
     * loadSummary sets this and loadContentData clears it. handleBackNavigation uses it to choose
     * between the close confirmation and a normal back.
     */
    private var isSummaryLoaded = false // 엔딩 화면인지 판별하기 위한 플래그

    //엔딩 점수
    private var totalScore: Int = 0
    //횟수
    private var attemptCount: Int = 0

    //광고
    private var adManager: AdManager? = null
    /**
     * This makes showSummary show an ad at most once per activity instance. Later summaries only
     * play the sound.
     */
    private var isAdRequested = false

    // 권한 관련 변수
    private var permissionDialog: LightDialog? = null
    /**
     * This is true while the system permission dialog is open, and requestRecordPermission returns
     * false at once while it is set. It is cleared when the permission is already granted or when
     * a non-empty permission result arrives.
     */
    private var isPermissionRequesting = false
    /**
     * Once checkMicAndPlayServices sets this, that method keeps returning false until the
     * settingsLauncher result clears it.
     */
    private var isPermissionDenied = false
    /**
     * This value is passed into checkGoogleSearchEnabled and replaced by its return value. The
     * helper's callback and the settings result set it back to true.
     */
    private var isPlayServicesAvailable = true

    private var contentId: Long? = null //콘텐츠 아이디
    private var seqChap: String? = null //챕터 시퀀스
    private var unitSeq: String? = null //unit 시퀀스
    private var lastStudyId: Long? = null //학습 아이디
    private var cyaId: Long? = null //cya 아이디
    private var currentVideo: CYAVideo? = null // 현재 비디오 정보
    private var currentTimeLine: CYATimeLine? = null //현재 비디오 타임라인
    /**
     * These are the timelines of the current video. They are replaced when content loads and when
     * loadNextContent's response arrives, which can come after the next video has already started.
     */
    private var timeLines: ArrayList<CYATimeLine> = arrayListOf() // 현재 타임 라인들
    /**
     * This is the total duration of every video loaded so far, used as the bar maximum when a
     * video starts. For example, a 30000 ms first video followed by a 20000 ms second one gives a
     * maximum of 50000.
     */
    private var videoOffset: Long = 0 // 누적 영상 재생시간
    /**
     * This is the total player duration of the videos already left. It is added to the current
     * position so the bar keeps growing across videos: at 5000 ms into the second video of that
     * example, the bar shows 35000.
     */
    private var progressOffset: Long = 0 // progress Offset
    private var summaryResponse: SummaryResponse? = null //요약 결과
    private var feedbackShown = false // 피드백 화면을 띄웠는지 여부


    //스피크 실패 횟수
    private var conditionIndex = 0

    private var videoPlayer: VideoPlayerExo? = null
    /**
     * This is the index in timeLines of the active segment, set by switchTimeLineType.
     * advanceLesson adds one when a new video loads, so the next match has a different index and
     * switchTimeLineType refreshes the views.
     */
    private var videoSegmentIndex = 0//현재 비디오 구간 위치 을 나타냄

    /**
     * The order matters here: the view model is bound before bindViewModel uses it, the intent
     * extras are read before loading, and the speak manager exists before any result callback.
     * Loading is async, so the observers and click handlers set up after it are still in place
     * before any data arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //표시 설정 가져오기
        showStudyText = userShareds?.isShowKorean() ?: true
        showLocalText = userShareds?.isShowLocal() ?: true
        showRomanization = userShareds?.isShowRomanization() ?: true

        // One view model instance is shared by the main layout and the controller layout, so the
        // controller's events and the speak state go through the same LiveData.
        val model = CYAViewModel(userShareds)

        //this
        binding.setLifecycleOwner(this)

        //db setting
        binding.viewModel = model

        //multi adapter 설정
        binding.adapter = MultiSelectUserAdapter()
        //일반 레이아웃 설정
        binding.adapter?.setDisplayOptions(showLocalText, showRomanization)

        // 엔딩화면
        binding.controller.viewModel = model
        binding.summary.viewModel = SummaryViewModel()

        // The player is created before loadContentData so that observeVideoProgress and loadVideo
        // have a player to attach to.
        videoPlayer = VideoPlayerExo(this)

        contentId = intent.getLongExtraOrNull("content_id")
        seqChap = intent.getStringExtra("seq_chap")
        unitSeq = intent.getStringExtra("unit_seq")
        // The passed score seeds totalScore, but loadContentData resets it to 0 when the content
        // arrives.
        totalScore = intent.getIntExtraOrNull("score") ?: 0

        //데이터 바인딩
        bindViewModel()

        //local
        binding.actorScript.study.isVisible = showStudyText
        binding.actorScript.local.isVisible = showLocalText
        binding.userScript.local.isVisible = showLocalText
        binding.userScript.romanization.isVisible = showRomanization

        //비디오 사이즈 설정
        videoWidth = if (userShareds?.isPremium() == true) 720 else 360

        videoHeight = if (userShareds?.isPremium() == true) 1280 else 640

        //스피크관련 설정
        initSpeakManager()

        //스피크 결과 애니메이션 완료시 호출
        setProgressFinishListener()


        //엔딩 재도전 진입햇을떄
        if (intent.getBooleanExtra("seeSummary", false)) {
            // The summary-only entry skips the content load and calls loadSummary with isRetry
            // true, which shows no ad, sends no streak and opens no feedback prompt on its own.
            loadSummary(isRetry = true)
        } else {
            //기본 콘텐츠 데이터 호출
            loadContentData()
        }

        //이벤트 옵져버 시작
        observeViewModel()

        //이벤트 클릭 시작
        setClickEvents()

        //광고
        adManager = AdManager.getInstance(this)
        // 구독자가 아닐 경우에만 광고 시작
        if(userShareds?.isPremium() == false) {
            // The ad is preloaded only when userShareds exists and reports non-premium; a null
            // userShareds loads no ad.
            adManager?.loadAd(AppLocationType.CURRICULUM_PLAY, contentId.toString())
        }
    }

    /**
     * The player is paused and released before the player view is detached from it. The speak
     * manager is destroyed and nulled so that any later safe-call on it does nothing.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        //잠금 방지 해제
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //비디오 플레이 중지
        videoPlayer?.pause()
        // 비디오 플레이 릴리즈
        videoPlayer?.release()
        videoPlayer = null
        //비디오 뷰 해제
        binding.player.setPlayer(null)
        //광고 해제
        adManager?.destroy()

        audioManager.stop()
        mSpeakManager?.destroy()
        mSpeakManager = null
        //액티비티 해제
        super.onDestroy()
    }

    /**
     * Request code 1 matches the microphone request made in requestRecordPermission. On a grant
     * the video resumes and updateResultViews(null) runs the microphone check again, which can now
     * start listening. On a permanent denial a dialog leads to the settings screen. The Mixpanel
     * property records the result in both cases.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                // 권한 요청이 끝남
                isPermissionRequesting = false
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 마이크 권한 허용
                    if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.RECORD_AUDIO) {
                        videoPlayer?.let {
                            //비디오 재생
                            videoPlayer?.play()
                            Dlog.i("inner")
                            //스피크 결과 값 초기화
                            updateResultViews(null)
                        }
                    }

                    //퍼미션 얻음
                    MixpanelDataManager.getInstance(this).setPeopleProperties(JSONObject().put("mic_access", "authorized"))
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // shouldShowRequestPermissionRationale returns false after the user has
                    // blocked further prompts. Only then does the settings guide open; an ordinary
                    // denial only records the property.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                        //퍼미션 막음
                        val title = getString(R.string.v2)
                        val message = getString(R.string.u2)
                        showPermissionDialog(title, message)
                    }
                    MixpanelDataManager.getInstance(this).setPeopleProperties(JSONObject().put("mic_access", "denied"))
                }
            }
        }
    }




    /**
     * Before the summary is shown, back opens the same close bottom sheet as the close button. On
     * the summary the base handling applies.
     */
    override fun handleBackNavigation() {
        // 진행 중인 경우에만 닫기 확인 얼럿 표시
        if (!isSummaryLoaded) {
            showCloseConfirm()
        } else {
            // 엔딩(요약) 화면인 경우에는 정상적으로 뒤로 가기 허용
            super.handleBackNavigation()
        }
    }

    /**
     * 스피크 매니저 초기화
     */
    private fun initSpeakManager() {
        // The listener below turns recognizer callbacks into wave and scale animations, and it
        // turns final results into retry, branch or score decisions.
        mSpeakManager = SpeakManager(this)
        mSpeakManager?.setSpeakListener(object : SpeakListener {
            // Together with the 200 ms check below, this timestamp throttles level updates so the
            // views refresh at most about five times per second.
            private var lastTime = 0L //최신 갱신 시간
            private var isMicAnimating = false //마이크 애니메이션 진행 여부

            // A level of 0 starts the wave animation once, and the flag stops repeated starts
            // until the wave's end callback clears it. Any other level stops the wave. A null
            // level counts as 0.
            override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                //사운드 레벨에 따른 동작정의 (200ms 간격)
                if (lastTime < System.currentTimeMillis() - 200) {
                    if (level != 0) {
                        binding.speakWave.stopWave()
                        isMicAnimating = false
                    } else if (!isMicAnimating) {
                        //마이크 애니메이션 한번만 실행
                        binding.speakWave.startWave {
                            isMicAnimating = false
                        }
                        isMicAnimating = true
                    }
                    // voiceScales is indexed directly by the level, so the recognizer's levels
                    // must stay within that array's bounds.
                    binding.voiceView.setScale(Constants.voiceScales[level ?: 0].toFloat())
                    binding.speakWave.setAnimator(level ?: 0)
                    lastTime = System.currentTimeMillis()
                }
            }

            override fun onReadyForSpeech() {
                //실시간 음성 인식 시작됨
            }

            // answerHeard returns a (subtitle index, condition group index) pair for a recognized
            // answer, and any match scores 100. Otherwise heardScore is used, and a null
            // heardScore counts as a failure that is logged with score 0. For example, with
            // retryCount 2, the first two failures seek back to retryTime and the third branches
            // to a fallback video. With retryCount 0, the first failure branches at once.
            override fun onResult(resultText: String?, heardScore: Int?, realResultText: String?) {
                //음성 인식 끝남 결과 이 결과값을 가지고 동작 실행: 말한 대답(자막과 조건)이 있으면 100점
                val answer = currentTimeLine?.subtitles?.answerHeard(realResultText)
                val index = answer?.first
                val childIndex = answer?.second
                val resultScore = if (answer != null) 100 else heardScore
                Dlog.debug("recognizerFinish  resultText : $resultText index : $index " +
                        "childIndex : $childIndex resultScore : $resultScore realResultText : $realResultText")

                binding.speechTooltip.setText(resultText?:"")
                System.gc()

                var subtitle: CYASubtitle? = null
                var group: CYAPassConditionsGroup? = null
                //현재 타임라인의 스크립트와 조건 가져옴
                if(currentTimeLine?.subtitles?.hasIndex(index?:0) == true){
                    subtitle = currentTimeLine?.subtitles?.get(index?:0)
                    if(subtitle?.passConditionsGroups?.hasIndex(childIndex?:0)==true){
                        group = subtitle.passConditionsGroups?.get(childIndex?:0)
                    }
                }


                //빈칸 스크립트를 맞춘 경우 자막 갱신
                if(currentTimeLine?.situationType == SituationType.USER_SINGLE ){
                    if(currentTimeLine?.subtitles?.isNotEmpty() == true){
                        val script = currentTimeLine?.subtitles?.get(0)?.script
                        if(script?.contains("_____") == true && resultScore == 100){
                            updateSubtitleText(index, childIndex)
                        }
                    }
                }

                //성공 판별 실패 횟수를 넘어갔거나 맞은경우
                isPassed = if(resultScore == 100) true else (currentTimeLine?.retryCount?:0) <= conditionIndex

                // Every final result is logged, whether it passed or failed, with the recognized
                // text as the user keyword.
                logAdventure(subtitle?.id, group?.id, subtitle?.script,
                    realResultText, resultScore?:0, resultScore == 100)

                if(resultScore != 100) {
                    // 실패 했을경우
                    isSpeakSuppressed = true
                    videoResult()

                    //실패 횟수를 넘어간 경우 마지막 조건의 다음 영상으로 진행
                    if((currentTimeLine?.retryCount?:0) <= conditionIndex){
                        isSpeakSuppressed = false
                        val preVideoData = currentTimeLine?.subtitles?.lastOrNull()?.passConditionsGroups?.lastOrNull()
                        conditionIndex = 0
                        playVideoWithSnapshot(
                            preVideoData?.nextVideoId,
                            preVideoData?.nextVideoUrl,
                            preVideoData?.id,
                            0
                        )
                    }
                    else{
                        //재시도 문구가 있을경우에만 재시도 구간으로 이동
                        if(currentTimeLine?.retryText?.isNotEmpty() == true){
                            // The seek happens only when retry text exists. Otherwise playback
                            // goes on, and the progress listener's end-of-segment check loops the
                            // answer line from its start.
                            videoPlayer?.seekTo(currentTimeLine?.retryTime?:0L)
                        }
                    }
                    conditionIndex++
                } else {
                    //조건을 만족했기 때문에 비디오 다음 진행
                    isSpeakSuppressed = false
                    conditionIndex = 0
                    // On a correct answer the matched group picks the next video, and the fixed
                    // score of 100 is recorded through showSpeakFeedback.
                    showSpeakFeedback(resultScore, group?.nextVideoId, group?.nextVideoUrl, group?.id, index)
                }
            }

            // A recognizer error shows only the failure visuals. It does not change
            // conditionIndex, logging or the branch state.
            override fun onSpeakFail() {
                //스피크 에러 발생
                videoResult()
            }

            override fun onPartialResult(text: String?) {
                // 현재 음성인식 텍스트
                binding.speechTooltip.setText(text?:"")
            }
        })
    }

    /**
     * 권한이 없을 때 가이드 보여줌
     */
    private fun showPermissionDialog(title: String, message: String) {
        // Only one dialog is kept at a time, and nothing is shown once the activity is finishing.
        // Both buttons end this screen; the positive one also opens the app's settings page.
        if (isFinishing) return

        if (permissionDialog?.isShowing == true) {
            return
        }

        permissionDialog = LightDialog(this).apply {
            setCanceledOnTouchOutside(true)
        }
        permissionDialog?.window?.setBackgroundDrawable(getDrawableCompat(this, R.color.c0))
        permissionDialog?.setContent(
            title,
            message,
            getString(R.string.h2),
            getString(R.string.x),
            {
                // 설정 화면으로 이동
                finish()
                DiskIOThreadExecutor().execute {
                    // A "package:" URI with this app's package name opens the system details
                    // screen for this app, where the microphone permission can be changed.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.parse("package:$packageName")
                    startActivity(intent)
                }
            },
            {
                // Cancel
                finish()
            }
        )
        permissionDialog?.show()
    }

    // 닫기 확인 바텀시트
    private fun showCloseConfirm() {
        // Cancel sets isPaused to false and resumes the video. Confirm posts
        // CurriculumOutEventBus(false) and ends the screen.
        TwoBottomSheet(cancelClickListener, finishClickListener)
            .setText(
                getString(R.string.S),
                getString(R.string.R),
                getString(R.string.T1),
                getString(R.string.P2)
            )
            .show(supportFragmentManager, "close")
    }

    /**
     * feedbackShown is set before the dialog opens, so a later loadSummary in the same session
     * does not prompt again. On submit, the callback hides the feedback button, sends the rating
     * and reason, and shows a toast near the bottom.
     */
    private fun showFeedback(){
        feedbackShown = true
        showFeedbackDialog { rating, reasonName ->
            // 서버 전송
            binding.summary.viewModel?.isFeedbackVisible?.postValue(false)
            NetworkManager.getInstance(this).feedbackCts(
                FeedbackCTSRequest(
                    strCft = reasonName,
                    rate = rating,
                    fbType = "cya",
                    contentId = contentId?.toString(),
                    scoreId = unitSeq,
                )
            )
            Toast.makeText(this, getString(R.string.M0), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, resources.getDimensionPixelOffset(R.dimen.l))
            }.show()
        }

    }

    /**
     * 결과만 보여주는 용도로 수정
     */
    private fun showSpeakResult(){
        // This animates the result ring to full over 300 ms. Reaching the maximum fires the
        // listener from setProgressFinishListener, which runs the result animation and, on
        // failure, the delayed reset.
        binding.speakResult.isVisible = true
        binding.speakProgress.setDuration(300)
        binding.speakProgress.setProgress(100.toDouble(), 100.toDouble())
        binding.viewModel?.isSpeakButtonVisible?.postValue(false)
    }

    /**
     * 강의 문장을 재생
     */
    private fun startAudio(audioUrl:String?,isList:Boolean){
        // A tap during playback is dropped. If the recognizer was listening, it stops and restarts
        // when the audio completes. Both listeners replace themselves with no-ops after they fire
        // once, so stale handlers cannot run on a later play. The completion handler always
        // resumes the video and clears the adapter selection.
        if(isAudioPlaying) return
        isAudioPlaying = true

        // stt 재생 잠시 중지
        val isSttMute = mSpeakManager?.isListening()?:false
        if(isSttMute){
            mSpeakManager?.stopListening()
        }
        audioManager.setOnCompletionListener{
            isAudioPlaying = false
            videoPlayer?.play()

            binding.adapter?.clearSelection()
            if(isSttMute){
                mSpeakManager?.startListening()
            }
            audioManager.setOnCompletionListener {}
        }
        // The video pauses only once the audio is prepared. List items also get the audio icon
        // animation and a text seek timed to the clip's duration.
        audioManager.setOnPreparedListener {
            videoPlayer?.pause()
            val item = binding.adapter?.selectedBinding

            //서브 텍스트일 경우 업대이트
            if(isList&&item!=null){
                binding.viewModel?.startAudioAnimation(item.audio)
                binding.viewModel?.startTextSeek(item.textSeek, item.textSeekBar, audioManager.getDuration())
            }

            audioManager.setOnPreparedListener {}
        }
        audioManager.play(audioUrl)
    }

    /**
     * Each branch adds one attempt and its score; completeCya later averages them with integer
     * division (for example, 100 then 0 gives 50). With a next URL, the next video loads at once
     * while its timelines arrive asynchronously. Without one, playback jumps to the current
     * timeline's end. Completion at video end is then armed only when the video has no captions
     * and no later answer line.
     */
    private fun advanceLesson(videoId: Long?, videoUrl:String?, subtitleId:Long?, score:Int){
        attemptCount+=1
        totalScore += score
        var isJudgment = false
        // isJudgment becomes true when any answer line comes after the current segment in the
        // present timelines.
        timeLines.forEachIndexed { index, it ->
            if(index> videoSegmentIndex &&
                (it.situationType == SituationType.USER_SINGLE || it.situationType == SituationType.USER_MULTIPLE)){
                isJudgment = true
            }
        }
        if(videoUrl?.isNotEmpty() == true){
            completeAtVideoEnd = false
            videoSegmentIndex++ //다음 비디오 영역 갱신
            loadNextContent(videoId,subtitleId, currentVideo?.videoId,currentVideo?.videoLoadHistoryId)
            loadVideo(videoUrl,false)
        }else{
            completeAtVideoEnd =  if(currentVideo?.captions?.isNotEmpty() == true || isJudgment) false else true
            binding.viewModel?.setCyaType(CYAType.NOT_SUBTITLE)
            // Seeking to the end of the current timeline makes playback leave the answer line, so
            // the end-of-segment loop does not seek back.
            videoPlayer?.seekTo(currentTimeLine?.endTime ?: 0L)
        }
        Dlog.v("end")
    }

    /**
     * Every call sets up the player again with the same start, complete and error listeners. The
     * start listener then copies videoOffset into the bar maximum.
     */
    private fun loadVideo(url:String?,isFirstVideo:Boolean = true){
        videoPlayer?.initPlayer(
            binding.player,
            url,
            videoWidth,
            videoHeight,
            videoStartListener,
            videoCompleteListener,
            videoErrorListener
        )
    }

    // 영상 재생 바 이벤트 동영상 현재 위치 받음
    private fun observeVideoProgress(){
        // Each progress tick updates the bar, then scans the timelines in order. The first one
        // whose half-open range [startTime, endTime) contains the position decides the view type.
        // The flag records whether any timeline claimed the tick.
        var timelineMatched: Boolean
        videoPlayer?.setOnProgressListener progress@{ currentPosition: Long ->
            binding.videoProgress.setProgress((currentPosition + progressOffset).toInt())

            if (isVideoAnimating) return@progress

            timelineMatched = false
            for ((i, value) in timeLines.withIndex()) {

                if ((value.startTime <= currentPosition
                            && currentPosition < value.endTime)
                ) {

                    //타임라인 위치 변경시 실행
                    when (value.situationType) {
                        SituationType.ACTOR -> {
                            timelineMatched = true
                            switchTimeLineType(CYAType.ACTOR_TIME,value,i)
                            break
                        }
                        SituationType.USER_SINGLE -> {
                            timelineMatched = true
                            switchTimeLineType(CYAType.USER_TIME_ONE,value,i)
                            break
                        }
                        SituationType.USER_MULTIPLE -> {
                            timelineMatched = true
                            switchTimeLineType(CYAType.USER_TIME_MULTI,value,i)
                            break
                        }
                        else -> {}
                    }
                }else if( currentPosition > value.endTime - 50 &&videoSegmentIndex == i &&
                    (value.situationType == SituationType.USER_SINGLE || value.situationType == SituationType.USER_MULTIPLE)){
                    //대답 구간 끝에서 구간 시작으로 되돌림
                    timelineMatched = true
                    videoPlayer?.seekTo(value.startTime + 50)
                    break
                }
            }

            // Completion fires within the last 1000 ms of the player's duration; for a 60000 ms
            // video that is at 59000 or later. A session with no attempts completes with score 0.
            if (currentPosition >= (videoPlayer?.getDuration() ?: 0L) - 1000L && completeAtVideoEnd) {
                completeAtVideoEnd = false
                // 비디오 끝나고 완료 처리
                completeCya(if (attemptCount == 0) 0 else totalScore / attemptCount)
            }
            // 현재 비디오 구간에 해당하는 타임라인이 없을경우 실행
            if(!timelineMatched){
                // switchTimeLineType acts only when the type or index changes, so repeated
                // unmatched ticks cost nothing after the first one.
                switchTimeLineType(CYAType.NOT_SUBTITLE,null,videoSegmentIndex)
            }
        }

    }


    /**
     * This is used when the speak button is tapped during sub-audio playback. It stops the audio,
     * clears the playing flag, resumes the video and restores the dim view's opacity.
     */
    private fun stopPlayback(){
        audioManager.stop() // 오디오 상태
        isAudioPlaying = false

        videoPlayer?.play() //비디오 상태
        binding.dimView.setAlpha(1f)
    }



    /**
     * This sends one attempt record tied to the session (cyaId) and the current video load. The
     * record is sent with an empty phonetics list.
     */
    private fun logAdventure(studySubtitleId: Long?,
                             subtitlePassConditionId: Long?,
                             keyword: String?,
                             keywordUser: String?,
                             score:Int,
                             isSuccess: Boolean
    ){

        NetworkManager.getInstance(this).chooseAdventureLogging(ChooseAdventureLoggingRequest(
            contentType = ContentType.CHOOSE_YOUR_OWN_ADVENTURE,
            studySubtitleId = studySubtitleId,
            contentStartHistoryId = cyaId,
            videoLoadHistoryId = currentVideo?.videoLoadHistoryId,
            subtitlePassConditionId = subtitlePassConditionId,
            keywords = keyword,
            userKeywords = keywordUser,
            isSuccess = isSuccess,
            score = score,
            wordPhonetics = arrayListOf(),
        ))

    }



    /**
     * On success the summary loads as a fresh finish, with ad, streak and feedback handling, and
     * ContentFinish is posted with the averaged score. A "check.login" error opens the login page,
     * and other errors show a dialog.
     */
    private fun completeCya(score:Int){
        NetworkManager.getInstance(this).completeChooseAdventure(ChooseAdventureCompleteRequest(cyaId,currentVideo?.videoLoadHistoryId,score)){ data, error->
            if (data != null) {
                loadSummary(isRetry = false)
                EventBus.getDefault().post(ContentFinish(type = "cya",
                    contentId = contentId, chapSeq = seqChap, score = score))
            } else if (error != null) {
                if(error.errorCode == "check.login") openLoginPage()
                else showErrorDialog(error.errorCode)
            }
        }
    }


    // 스피크 실패 결과 표시
    private fun videoResult(){
        // This plays a SoundPlayer cue and shows the failure state of the result area.
        Dlog.v("start")
        SoundPlayer.getInstance(this)?.play(2)
        //동작정의
        showSpeakFailed()
        Dlog.v("end")
    }


    /**
     * The failure icon replaces the success icon, the ring uses the failure color, and
     * showSpeakResult starts the ring animation.
     */
    private fun showSpeakFailed(){
        binding.voiceView.setChangeColor(getColorCompat( R.color.d0))
        binding.speakProgress.setProgressColor(getColorCompat(R.color.p))
        binding.speakResultBg.setBackgroundResource(R.drawable.c0)
        binding.speakResultFail.setVisibility( View.VISIBLE)
        binding.speakResultSuccess.setVisibility( View.GONE)
        //결과값 보여줌
        showSpeakResult()
    }

     /**
      * This hides every speak-area control and result view. It runs on the second speak tap and
      * when a video transition starts.
      */
     private fun resetSpeakViews() {
         binding.viewModel?.isAudioVisible?.postValue(false)
         binding.viewModel?.isAudioGuideVisible?.postValue(false)
         binding.viewModel?.isSpeakStartVisible?.postValue(false)
         binding.viewModel?.isSpeakButtonVisible?.postValue(false)
         binding.viewModel?.isSpeakAreaVisible?.postValue(false)
         binding.viewModel?.isSpeakGuideVisible?.postValue(false)
         binding.speakResult.setVisibility( View.GONE)
         binding.speakResultFail.setVisibility( View.GONE)
         binding.speakResultSuccess.setVisibility( View.GONE)
    }

    // 스피크 영역을 초기 상태로 돌려놓음
    private fun resetSpeakState(isFail: Boolean) {
        resetSpeechTooltip()
        binding.speakResult.setVisibility(View.GONE)
        binding.viewModel?.isSpeakAreaVisible?.postValue(true)
        binding.viewModel?.isSpeakButtonVisible?.postValue(true)
        binding.viewModel?.isSpeakGuideVisible?.postValue(true)
        binding.voiceView.setChangeColor(getColorCompat(R.color.d0))
        binding.speakProgress.setProgressColor(getColorCompat(R.color.d0))
        binding.speakResultBg.setBackgroundResource(R.drawable.c0)
        binding.speakResultSuccess.setImageDrawable(null)
        binding.viewModel?.isSpeakStartVisible?.postValue(isFail)
        binding.speakResultFail.setVisibility(View.GONE)
        binding.speakResultSuccess.setVisibility(View.GONE)
    }


    // 초기값으로 돌려놓음
    private fun resetSpeechTooltip() {
        // This restores the default tooltip text and stops and clears the wave.
        binding.speechTooltip.setText(getString(R.string.w1))
        binding.speakWave.stopWave()
        binding.speakWave.clear()
    }

    // 컨트롤러 이벤트 관찰 (앞/뒤 이동)
    private fun observeViewModel() {
        // The flag passed on every event here is false, so seekVideo always resumes playback after
        // a controller jump.
        var isShowController = false
        binding.viewModel?.event?.eventObserve(this) { isNext ->
            resetSpeechTooltip()
            seekVideo(isNext as Boolean, isShowController)
            isShowController = false
        }
    }


    /**
     * All buttons use single-click listeners. The speak button stops any sub-audio first, then
     * toggles between starting recognition through updateResultViews(true) and hiding the speak
     * views.
     */
    private fun setClickEvents() {
        //닫기 버튼
        binding.controller.closeBtn.setOnSingleClickListener { showCloseConfirm() }
        //회화시작 버튼
        binding.buttonSpeak.setOnSingleClickListener {
            //진행 중인 오디오 멈춤
            if(isAudioPlaying) stopPlayback()

            //회화시작위해서 눌린지 판별 1번만 눌리게 판별하기 위해서
            if(!isSpeakRequested) {
                isSpeakRequested = true

                updateResultViews(true)
            } else {
                resetSpeakViews()
            }
        }


        //서브 텍스트 듣기
        binding.audio.setOnSingleClickListener {

            // The listen button plays the first subtitle's audio as a non-list item, so no list
            // animation runs.
            if((currentTimeLine?.subtitles?.size ?: 0) > 0){
                startAudio(currentTimeLine?.subtitles?.get(0)?.audioUrl,false)
            }
        }


        //엔딩화면 닫기
        binding.summary.close.setOnSingleClickListener {
            finish()
            finish()
        }
        //엔딩 다시하기
        binding.summary.retry.setOnSingleClickListener {
            // Retry reloads the lesson. loadContentData resets scores, offsets, indexes and the
            // summary flag before playing again.
            loadContentData()
        }
        //피드백 하기
        binding.summary.feedback.setOnSingleClickListener {
            showFeedback()
        }

        // The adapter reports a nullable flag, and null counts as not a list item.
        binding.adapter?.onItemClickListener = { uri, isList -> audioClickListener(uri, isList == true) }
    }

    // 데이터 바인딩 완료
    private fun bindViewModel() {
        // The view model receives the display flags, both script bindings, the adapter, the
        // controller and the fragment manager so it can drive them from its LiveData.
        binding.viewModel?.setTextOptions(showStudyText,showLocalText,showRomanization)
        binding.viewModel?.setScriptBindings(binding.actorScript, binding.userScript)
        binding.viewModel?.setMultiAdapter(binding.adapter)
        binding.viewModel?.setController(binding.controller)
        binding.viewModel?.setFragmentManager(supportFragmentManager)
    }

    /**
     * When the result ring reaches its maximum, the result background animates. After a failure,
     * the speak area resets with the start button 1000 ms later. After a pass, the video
     * transition handles the views.
     */
    private fun setProgressFinishListener() {
        binding.speakProgress.setOnProgressFinishListener( object : CircularProgressIndicator.OnProgressFinishListener {
            override fun onProgressFinish(progress: Double, maxProgress: Double) {
                if (progress == maxProgress) {
                    binding.speakResultBg.startAnimation(
                        AnimationUtils.loadAnimation(applicationContext, R.anim.j))
                    //통과하지 못한 경우에만 스피크 영역 초기화
                    if(!isPassed) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            resetSpeakState(true)
                        }, 1000)
                    }
                }
            }
        })

    }



    /**
     * 비디오 진행에 따른 타입 관리
     */
    private fun switchTimeLineType(type:CYAType, timeLine: CYATimeLine?,segmentIndex:Int){
        //현재와 다를경우 변경
        if(binding.viewModel?.getCyaType() != type || videoSegmentIndex != segmentIndex) {
            isSpeakRequested = false
            videoSegmentIndex = segmentIndex //현재 비디오 구간 정의
            binding.viewModel?.setCyaType(type)

            // The type is read back from the view model after setting it, with NOT_SUBTITLE as the
            // fallback when there is no view model.
            when (binding.viewModel?.getCyaType() ?: CYAType.NOT_SUBTITLE) {
                CYAType.NOT_SUBTITLE -> {
                    binding.viewModel?.isUserTime?.postValue( false)
                    binding.viewModel?.isScriptVisible?.postValue(false)
                    binding.viewModel?.isMultiSelect?.postValue( false)
                    binding.viewModel?.isSpeakGuideVisible?.postValue(false)
                    binding.viewModel?.isSpeakStartVisible?.postValue(false)
                }
                CYAType.ACTOR_TIME -> {
                    binding.viewModel?.isUserTime?.postValue( false)
                    binding.viewModel?.isScriptVisible?.postValue( true)
                    binding.viewModel?.isActorTime?.postValue( true)
                    binding.viewModel?.isMultiSelect?.postValue( false)
                    bindStudyText(timeLine)
                }
                CYAType.USER_TIME_ONE -> {
                    binding.viewModel?.isUserTime?.postValue( true)
                    binding.viewModel?.isScriptVisible?.postValue( true)
                    binding.viewModel?.isActorTime?.postValue( false)
                    binding.viewModel?.isMultiSelect?.postValue( false)
                    currentTimeLine = timeLine
                    bindSubtitleData(timeLine)
                    Dlog.i("inner")
                    updateResultViews(null)
                }

                CYAType.USER_TIME_MULTI -> {
                    binding.viewModel?.isUserTime?.postValue( true)
                    binding.viewModel?.isScriptVisible?.postValue( false)
                    binding.viewModel?.isMultiSelect?.postValue( true)
                    currentTimeLine = timeLine
                    bindMultiSelectAdapterFor(timeLine)
                    Dlog.i("inner")
                    updateResultViews(null)
                }
            }
        }
    }

    // 스피크 영역 상태 갱신 및 자동 음성 인식 시작
    private fun updateResultViews(isClick: Boolean?) {
        // The speak area is reset first. The audio button appears only on single-answer lines
        // whose first subtitle has an audio URL, and its guide appears unless auto-audio is
        // explicitly off. Listening starts automatically only when the microphone and speech
        // services pass, auto-speak is on or the user tapped, and no failure suppression is
        // pending. Otherwise the start button shows and the suppression is used up.
        resetSpeakState(false)
        var hasAudio = false
        if ((currentTimeLine?.subtitles?.size ?: 0) > 0 && binding.viewModel?.getCyaType() == CYAType.USER_TIME_ONE) {
            hasAudio = !currentTimeLine?.subtitles?.get(0)?.audioUrl.isNullOrEmpty()
        }
        binding.viewModel?.isAudioVisible?.postValue(hasAudio)
        binding.viewModel?.isAudioGuideVisible?.postValue(hasAudio && userShareds?.isAutoAudio() != false)
        binding.viewModel?.isSpeakStartVisible?.postValue(
            if (checkMicAndPlayServices()) !(userShareds?.isAutoSpeak() == true || isClick == true) else true
        )
        if (checkMicAndPlayServices()) {
            if ((userShareds?.isAutoSpeak() == true || isClick == true) && !isSpeakSuppressed) {
                // The wave runs for a 20000 ms span, and the recognizer gets the answer words of
                // every subtitle on the line before it starts.
                binding.speakWave.setDuration(20000L)
                binding.speakWave.setProgress(100.0, 100.0)
                mSpeakManager?.setPhonetics((currentTimeLine?.subtitles ?: arrayListOf()).answerWords())
                mSpeakManager?.startListening()
            } else {
                isSpeakSuppressed = false
                binding.viewModel?.isSpeakStartVisible?.postValue(true)
            }
        }
    }







    //요약 화면 표시부분
    private fun showSummary(score:Int,seeSummary:Boolean) {
        // 엔딩 확인이 아닌경우에만 광고 표시
        if(!seeSummary) {
            if(!isAdRequested) {
                // 구독자가 아닐 경우에만 광고시작
                if(userShareds?.isPremium() == false) {
                    isAdRequested = true
                    adManager?.setListener(object : AdManagerListener {
                        override fun onAdClosed(data: GetAdData?) {
                            SoundPlayer.getInstance(this@CYAActivity)?.play(1)
                        }

                        override fun onAdShown(show: Boolean) {
                        }
                    })
                    adManager?.showAd(AppLocationType.STORY_PLAY)
                } else {
                    SoundPlayer.getInstance(this)?.play(1)
                }
            } else {
                SoundPlayer.getInstance(this)?.play(1)
            }
        }
        binding.summary.viewModel?.title?.postValue(summaryResponse?.title)
        binding.summary.viewModel?.totalText?.postValue(formatSummaryText(this,summaryResponse?.totalCount))
        binding.summary.viewModel?.setGrade(this, getScoreGrade(this, score))
        binding.summary.viewModel?.setResultList(binding.summary.resultList, summaryResponse?.results ?: arrayListOf())
        binding.summary.scoreProgress.setProgress((summaryResponse?.correctCount?.toDouble() ?: 0.0), (summaryResponse?.totalCount?.toDouble() ?: 0.toDouble()))
        binding.summary.scoreText.text =
            (String.format(
                Locale.US,
                "<b>%d</b> / %d",
                summaryResponse?.correctCount,
                summaryResponse?.totalCount,
            ).toHtmlSpanned())

    }

    // 요약 화면 데이터 불러옴 isRetry true일 경우 엔딩화면 다시보기
    private fun loadSummary(isRetry: Boolean) {
        // The grade score is correctRate times 100, truncated; for example, 0.875 gives 87. After
        // a finished session, the streak is sent only if LocaleHelper has not recorded it yet.
        // Otherwise the feedback prompt opens when feedback is still missing and was not shown in
        // this session. Errors are only logged.
        NetworkManager.getInstance(this).getChooseAdventureSummary(contentId) { data, error ->
            if (data != null) {
                summaryResponse = data
                binding.viewModel?.isSummary?.postValue(true)
                binding.summary.viewModel?.isFeedbackVisible?.postValue(data.isFeedback == false)
                val score = ((data.correctRate ?: 0.0) * 100).toInt()
                isSummaryLoaded = true  // 엔딩 화면으로 진입 완료 처리
                showSummary(score, isRetry)
                if(!isRetry) {
                    if (!LocaleHelper(this).isStreakSent()) {
                        sendStreak()
                    } else {
                        if (summaryResponse?.isFeedback == false && feedbackShown.not()) {
                            showFeedback()
                        }
                    }
                }
            } else if (error != null) {
                Dlog.i("error : ${error.errorCode}")
            }
        }
    }

    // 다음 영상 정보 불러옴
    private fun loadNextContent(nextId: Long?, passConditionSubtitleId: Long?, currentVideoId: Long?, videoLoadHistoryId: Long?) {
        // currentVideo is cleared while the request runs, so attempts logged in between carry no
        // load-history id. progressOffset takes the player's current duration before the next
        // video replaces it.
        currentVideo = null
        progressOffset += videoPlayer?.getDuration() ?: 0L
        NetworkManager.getInstance(this).loadVideo(
            VideoLoadRequest(nextId, contentId, cyaId, passConditionSubtitleId, currentVideoId, videoLoadHistoryId)
        ) { video, response ->
            if (video != null) {
                // The response replaces the timelines, adds the video's duration to the bar total
                // and arms completion at video end when the video has no answer line.
                timeLines = video.timeLines ?: arrayListOf()
                var hasUserTime = false
                for (line in timeLines) {
                    if (line.situationType == SituationType.USER_MULTIPLE || line.situationType == SituationType.USER_SINGLE) {
                        hasUserTime = true
                    }
                }
                videoOffset += video.duration
                currentVideo = video
                // 대답 구간이 없으면 영상 끝에서 완료 처리
                if (!hasUserTime) {
                    completeAtVideoEnd = true
                }
            } else if (response != null) {
                showErrorDialog(response.errorCode)
            }
        }
    }

    // 기본 콘텐츠 데이터 불러옴
    private fun loadContentData() {
        // A successful load starts a fresh session: it hides the summary and feedback, zeroes
        // scores, offsets and indexes, and takes the session and study ids. The progress listener
        // is attached before the first video is set up.
        NetworkManager.getInstance(this).getChooseAdventure(unitSeq, contentId) { data, response ->
            if (data != null) {
                binding.viewModel?.isSummary?.postValue(false)
                binding.summary.viewModel?.isFeedbackVisible?.postValue(false)
                totalScore = 0
                attemptCount = 0
                progressOffset = 0
                videoSegmentIndex = 0
                conditionIndex = 0
                lastStudyId = data.studyId
                cyaId = data.cyaId
                currentVideo = data.video
                timeLines = currentVideo?.timeLines ?: arrayListOf()
                videoOffset = currentVideo?.duration ?: 0L
                isSummaryLoaded = false
                observeVideoProgress()
                loadVideo(currentVideo?.videoUrl)
            } else if (response != null) {
                showErrorDialog(response.errorCode)
            }
        }
    }

    /**
     * 사용자 스크립트 바인딩
     */
    private fun bindSubtitleData(timeLine: CYATimeLine?) {

        // The text colors are reset because showSpeakFeedback recolors them after a correct
        // answer. The local line prefers the subtitle's own translation, then the first condition
        // group's keyword. The method returns early once it has bound text; with no subtitles, all
        // three user-script views are hidden.
        binding.userScript.study.setTextColor(getColorCompat( R.color.d0))
        binding.userScript.romanization.setTextColor(getColorCompat( R.color.f))
        binding.adapter?.setSubtitles(null)
        timeLine?.let {
            it.subtitles?.let {subtitleList->
                if (subtitleList.isNotEmpty()) {
                    // 스크립트 바인딩
                    binding.userScript.study.setTextOrHide(subtitleList[0]?.script)
                    // 번역 데이터 할당
                    if(subtitleList[0]?.local?.isNotEmpty() == true){
                        binding.userScript.local.setTextOrHide(if (showLocalText) subtitleList[0]?.local else null)
                    }else if(subtitleList[0]?.passConditionsGroups?.isNotEmpty() == true){
                        binding.userScript.local.setTextOrHide(if (showLocalText) subtitleList[0]?.passConditionsGroups?.firstOrNull()?.keyword else null)
                    }
                    else{
                        binding.userScript.local.setTextOrHide(if (showLocalText) subtitleList[0]?.local else null)
                    }

                    binding.userScript.romanization.setTextOrHide(if (showRomanization) subtitleList[0]?.romanization else null)
                    return
                }
            }
        }
        binding.userScript.study.setVisibility( View.GONE)
        binding.userScript.romanization.setVisibility( View.GONE)
        binding.userScript.local.setVisibility( View.GONE)
    }


    //아답터 데이터 설정
    private fun bindMultiSelectAdapterFor(timeLine: CYATimeLine?) {
        // The adapter receives the line's whole subtitle list as the choices; null clears it.
        binding.adapter?.setSubtitles(timeLine?.subtitles)
    }

    // 액터 스크립트 데이터 세팅
    private fun bindStudyText(timeLine: CYATimeLine?) {
        // The adapter is cleared so multiple-choice items do not stay on actor lines. The script
        // box shows when either study or local text is enabled, and it is hidden entirely when the
        // line has no subtitles.
        binding.adapter?.setSubtitles(null)
        binding.actorScript.getRoot().isVisible = showStudyText || showLocalText
        timeLine?.let {
            it.subtitles?.let { subtitleList ->
                if (subtitleList.isNotEmpty()) {
                    // 스크립트 바인딩
                    binding.actorScript.study.setTextOrHide(if (showStudyText) subtitleList[0]?.script else null)
                    // 번역 데이터 할당
                    binding.actorScript.local.setTextOrHide(if (showLocalText) subtitleList[0]?.local else null)
                    return
                }
            }
        }
        binding.actorScript.getRoot().setVisibility( View.GONE)
        binding.actorScript.study.setVisibility( View.GONE)
        binding.actorScript.local.setVisibility( View.GONE)
    }

    private fun updateSubtitleText(index: Int?, childIndex:Int?) {
        //자막이 들어감
        var title = ""
        var romanization = ""
        var script = ""

        if (currentTimeLine?.subtitles?.isNotEmpty() == true) {

            if (currentTimeLine?.subtitles?.hasIndex(index?:0) == true) {
                val data = currentTimeLine?.subtitles?.get(index?:0)
                title = data?.script ?: ""
                romanization = data?.romanization ?: ""
                script = data?.local?:""
                // 빈칸을 맞춘 키워드로 채움
                if(data?.passConditionsGroups?.isNotEmpty() == true &&
                    data.passConditionsGroups?.hasIndex(childIndex?:0) == true){
                    val keywords = data.passConditionsGroups!![childIndex?:0]
                    if(keywords.keyword != "_____"){
                        var keywordString = ""
                        var romanString = ""

                        (keywords.passConditions ?: arrayListOf()).forEach {
                            // 조건을 만족할 필요한 키워드
                            keywordString += "${it.keyword?.word} "
                            romanString += "${it.keyword?.romanization} "
                        }
                        title = title.replace("_____", keywordString)
                        romanization = romanization.replace("_____", romanString)
                        script = script.replace("_____", keywords.keyword ?: "")
                    }
                }

            }
        }
        binding.userScript.study.setText(title)
        binding.userScript.local.setText(script)
        binding.userScript.romanization.setText(romanization)
    }

    /**
     * The jump is 3000 ms in either direction and clamps at 0. A forward jump that lands inside a
     * non-answer timeline (ends included) is refused; a backward jump always goes ahead. For
     * example, at 8000 a forward tap aims at 11000, and an actor line from 10000 to 12000 blocks
     * it. An accepted jump hides the user script and the speak buttons. Playback resumes
     * afterwards only when isOn is false.
     */
    private fun seekVideo(isForward: Boolean,isOn:Boolean?) {
        videoPlayer?.pause()
        val offsetMs = if(isForward) 3000L else -3000L
        var targetMs = (videoPlayer?.getCurrentPosition() ?: 0L)+offsetMs
        targetMs = if(targetMs<0) 0 else targetMs

        // 앞으로 이동할 때 이동 위치가 대답 구간이 아닌 타임라인 안이면 이동하지 않음
        var isBlocked = false
        for (line in timeLines) {
            if (line.startTime <= targetMs && targetMs <= line.endTime &&
                line.situationType != SituationType.USER_SINGLE && line.situationType != SituationType.USER_MULTIPLE) {
                isBlocked = isForward
                break
            }
        }

        if (!isBlocked) {
            binding.userScript.getRoot().setVisibility(View.GONE)
            videoPlayer?.seekTo(targetMs, true)
            binding.viewModel?.isSpeakStartVisible?.postValue(false)
            binding.viewModel?.isSpeakButtonVisible?.postValue(false)
        }

        if(isOn == false){
            videoPlayer?.play()
        }
    }

    private fun showSpeakFeedback(score: Int?, videoId: Long?, videoUrl: String?, subtitleId: Long?, index: Int?) {
        Dlog.v("start")
        SoundPlayer.getInstance(this)?.play(3)

        // The matched word lists from the recognizer are fetched only for the debug log.
        val statArray = mSpeakManager?.matchedWords()
        val statPhoArray = mSpeakManager?.matchedSubWords()
        Dlog.debug("recognizerFinish  {mSpeakManager?.mStatArray} : ${statArray}  {mSpeakManager?.mStatPhoArray} ${statPhoArray}")

        binding.userScript.study.setTextColor(getColorCompat( R.color.F))
        binding.userScript.romanization.setTextColor(getColorCompat( R.color.F))

        //점수에 따른 색상 및 이미지
        binding.voiceView.setChangeColor(getColorCompat(getScoreResId("score_color_", score ?: 0)))
        binding.speakProgress.setProgressColor(getColorCompat(R.color.d0))
        binding.speakResultBg.setBackgroundResource(getScoreResId("bg_score_", score ?: 0))
        binding.speakResultSuccess.setImageResource(getScoreResId("voice_score_image_", score ?: 0))

        binding.speakResultFail.setVisibility( View.GONE)
        binding.speakResultSuccess.setVisibility( View.VISIBLE)
        // The adapter highlights the recognized choice by the matched subtitle index.
        binding.adapter?.setHighlightIndex(index)
        //결과값 보여줌
        showSpeakResult()

        //다음 회화 영상 시작 및 애니메이션 호출
        playVideoWithSnapshot(videoId, videoUrl, subtitleId, 100)

        Dlog.v("end")
    }

    // 현재 화면을 캡처해 덮은 뒤 다음 영상으로 전환
    private fun playVideoWithSnapshot(videoId: Long?, videoUrl: String?, subtitleId: Long?, score: Int) {
        isVideoAnimating = true
        try {
            if (binding.player.videoSurfaceView is TextureView) {
                val bitmap = (binding.player.videoSurfaceView as TextureView).bitmap
                if (bitmap != null) {
                    binding.videoCapture.setImageBitmap(bitmap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        advanceLesson(videoId, videoUrl, subtitleId, score)
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.d)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.videoCapture.setVisibility(View.GONE)
                binding.videoCapture.clearAnimation()
                binding.multiList.clearAnimation()
            }

            override fun onAnimationStart(animation: Animation) {
                // The same Animation object may drive two views, so the flag makes the resume and
                // speak reset run only once.
                if (isVideoAnimating) {
                    isVideoAnimating = false
                    videoPlayer?.play()
                    resetSpeakViews()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.videoCapture.setVisibility(View.VISIBLE)
        videoPlayer?.pause()
        Handler(Looper.getMainLooper()).postDelayed({
            binding.videoCapture.startAnimation(animation)
            // The choice list animates too only when the current line is multiple choice, so it
            // leaves together with the captured frame.
            if (currentTimeLine?.situationType == SituationType.USER_MULTIPLE) {
                binding.multiList.startAnimation(animation)
            }
        }, 1000L)
    }

    /**
     * 마이크 권한과 구글 음성 인식 사용 가능 여부 확인
     */
    private fun checkMicAndPlayServices(): Boolean {
        //1. 마이크 권한 확인
        if (!requestRecordPermission()) {
            videoPlayer?.pause()
            return false
        }

        //2. 구글 플레이 서비스 확인
        isPlayServicesAvailable = checkGoogleSearchEnabled(this, settingsLauncher, isPlayServicesAvailable) {
            if (!it) {
                videoPlayer?.play()
            }
            isPlayServicesAvailable = true
        }

        if(isPlayServicesAvailable && !isPermissionDenied){
            return true
        }
        //사용할 수 없는 상태라면 거부 표시
        isPermissionDenied = true
        videoPlayer?.pause()
        return false
    }


    /**
     * 런타임때 마이크 권한 확인
     */
    private fun requestRecordPermission(): Boolean {
        if (isPermissionRequesting)  return false
        isPermissionRequesting = true

        //마이크 권한이 없는 경우에만 권한요청화면 출력함
        var permission = false
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        }else{
            //마이크 권한이 있음
            isPermissionRequesting = false
            permission = true
        }
        return permission
    }


    /**
     * On success, the streak dialog shows the last streak's running days and icon, and
     * LocaleHelper marks the streak as sent so later summaries go to the feedback check instead. A
     * "check.login" error opens the login page, and other errors show a dialog.
     */
    private fun sendStreak() {
        //연속 참여 확인 api 호출
        NetworkManager.getInstance(this).sendStreak(
            SendStreakRequest(
                cts_seq = contentId?.toString(),
                cts_type = KeyContentType.CYOA.toString())
        ){ body, baseResponse ->
            if (body != null) {
                //연속 학습 다이얼로그 띄움
                val getPotionDialog = StreakFullDialog()
                getPotionDialog.setText(String.format(getString(R.string.O0), body.streaks?.lastOrNull()?.runningDays),getString(R.string.P0), getString(
                    R.string.Q1))
                getPotionDialog.setImage(imageUrl = body.streaks?.lastOrNull()?.iconUrl)
                getPotionDialog.show(supportFragmentManager, "get potion")

                LocaleHelper(this).setStreakSent()
            } else if (baseResponse != null) {
                //에러 보여줌
                if(baseResponse.errorCode == "check.login") openLoginPage()
                else showErrorDialog(baseResponse.errorCode)
            }
        }
    }

    private companion object

}
