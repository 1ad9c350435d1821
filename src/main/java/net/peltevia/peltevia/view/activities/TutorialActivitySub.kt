/*
 * Runs the one-time onboarding tutorial: it plays a bundled intro video, overlays Korean and
 * learner-language subtitles, and pauses at speaking exercises where the user must repeat a phrase
 * into the microphone. A 50 ms main-thread timer feeds the playback position to onPlaybackTick,
 * which shows subtitles, loops video segments and moves a small state machine forward through
 * changeState. SpeakManager callbacks report a score, which decides pass or fail; a failed attempt
 * is retried until the subtitle's retry limit is reached. The microphone permission is requested
 * lazily the first time recording is needed. The tutorial ends when the video nears its duration
 * or the skip button is tapped; either way it marks the tutorial finished and opens the login
 * page.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.TextureView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ActivityTutorialSubBinding
import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.manager.SoundPlayer
import net.peltevia.peltevia.manager.SpeakManager
import net.peltevia.peltevia.modelKt.ConvContentData
import net.peltevia.peltevia.modelKt.PhoneticKeywordData
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.SubPhoneticsData
import net.peltevia.peltevia.modelKt.SubTitleNoneData
import net.peltevia.peltevia.modelKt.SubTitleUserData
import net.peltevia.peltevia.util.CustomArrayList
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.customArrayListOf
import net.peltevia.peltevia.util.getColorDrawable
import net.peltevia.peltevia.util.getColorInt
import net.peltevia.peltevia.util.getSettingInt
import net.peltevia.peltevia.util.requestPermission
import net.peltevia.peltevia.util.setTintColor
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.view.dialog.AlertDialog
import org.json.JSONObject
import java.util.concurrent.Executor

/**
 * 튜토리얼 화면
 */
class TutorialActivitySub : BasicActivity(false) {

    private lateinit var binding: ActivityTutorialSubBinding
    private val gson: Gson = Gson()
    /**
     * Created in onCreate and stopped and cleared in onDestroy; its listener drives the
     * RECORD_STOP transitions.
     */
    private var speakManager: SpeakManager? = null
    /**
     * Created once by startProgressTimer on the main looper; removeCallbacksAndMessages(null) on
     * it stops the tick loop, but the field stays non-null, so the timer is never restarted.
     */
    private var handler: Handler? = null
    /**
     * The self-rescheduling tick; it reads this field to post itself again every 50 ms.
     */
    private var progressRunnable: Runnable? = null

    // 화면 상태들
    private val PLAY_INTRO: Int = 0
    private val PLAY_VIDEO: Int = 1
    private val RECORD_START: Int = 2
    private val CHK_RECORD_START: Int = 3
    private val STATE_RECORD_STOP: Int = 4
    private val STATE_RESTART_RECORD: Int = 5
    private val PLAY_COMPLETE: Int = 10

    /**
     * The value is one of the constants above; every change except PLAY_COMPLETE goes through
     * changeState, which also resets tickCount.
     */
    private var state: Int = PLAY_INTRO // 현재 상태
    /**
     * Index into userSubtitles of the current speaking exercise; it only grows, by one per
     * finished exercise, and once it reaches the list size no further recording is triggered.
     */
    private var subtitleIndex: Int = 0 // 자막 인덱스
    private var passed: Boolean = false // 통과여부
    /**
     * Last recognizer score, 0 on error; compared against the subtitle's scorePass and written
     * into its userScore by showResult.
     */
    private var score: Int = 0 // 점수
    /**
     * True only after a recognizer error; showResult then skips the word-by-word colouring.
     */
    private var showingResult: Boolean = false
    /**
     * Failed attempts on the current exercise; reset to 0 when moving to the next one.
     */
    private var retryCount: Int = 0 // 재시도 횟수
    /**
     * Ticks (about 50 ms each) since the last changeState; STATE_RECORD_STOP uses it as a timer,
     * e.g. 24 ticks is about 1.2 s.
     */
    private var tickCount: Int = 0 // 틱 카운트
    private var fadeAnimation: Animation? = null

    private var player: VideoPlayerExo? = null
    /**
     * Guards startProgressTimer so that repeated start callbacks from the player do not create
     * extra tick loops.
     */
    private var videoStarted: Boolean = false // 영상이 재생 시작됐는지 여부

    private var permissionDialog: AlertDialog? = null
    /**
     * True while a system permission prompt is pending; requestRecordPermission returns false
     * during that window, and onRequestPermissionsResult clears it.
     */
    private var permissionRequested: Boolean = false // 권한 요청 여부
    private var recording: Boolean = false // 녹음 활성화 여부
    /**
     * Sticky: once set, every later startRecording call only pauses the player.
     */
    private var recordingFailed: Boolean = false // 녹음 실패 했는지 여부

    private var permissionLauncher: ActivityResultLauncher<*>? = null

    private var contentId: String? = null
    private var contentTitle: String? = null
    private var content: ConvContentData? = null

    /**
     * Parsed subtitle lists keyed by language code; "KO" fills koreanSubtitles and the current
     * locale's code fills localeSubtitles.
     */
    private var subtitleMap: HashMap<String, CustomArrayList<SubTitleNoneData?>>? = null
    private val koreanSubtitles = CustomArrayList<SubTitleNoneData?>()
    /**
     * Speaking exercises, each with loop, fail-point, next and waiting times plus pass score and
     * retry count.
     */
    private val userSubtitles = CustomArrayList<SubTitleUserData?>()
    private val localeSubtitles = CustomArrayList<SubTitleNoneData?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.setContentView<ActivityTutorialSubBinding>(
            this,
            R.layout.activity_tutorial_sub
        )

        binding!!.setLifecycleOwner(this)
        // 플레이어
        player = VideoPlayerExo(this)
        // Keeps the screen awake during playback; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 스피치 매니저
        speakManager = SpeakManager(this)
        // The listener must be in place before any recording starts, which happens later from the
        // tick loop.
        setupSpeakListener()

        // 애니메이션
        initAnimation()

        // 컨텐츠 로딩
        loadContent()

        // 스킵 처리
        setOnSingleClickListener(
            binding!!.btnUpdate,
            { v: View ->
                try {
                    val eventArgs: JSONObject = JSONObject()
                    eventArgs.put("skipped", true)
                    eventArgs.put("passed", passed)
                    // Integer division truncates, e.g. a position of 12500 ms is reported as 12
                    // watched seconds.
                    eventArgs.put("watched_seconds", (player?.getCurrentPosition() ?: 0L) / 1000)
                    MixpanelDataManager.instance(this).trackEvent("tutorialFinished", eventArgs)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Stops the tick loop before leaving, so onPlaybackTick cannot fire the completion
                // path a second time.
                handler?.removeCallbacksAndMessages(null)
                // Setting PLAY_COMPLETE directly, not through changeState, also makes the
                // end-of-video check in onPlaybackTick skip.
                state = PLAY_COMPLETE
                userShareds?.setTutorialFinished(true) // 튜토리얼 여부 SP 저장
                openLoginPage()
            })
    }

    // 영상이 끝 위치에 도달했을때
    private val mVideoCompletionListener: () -> Unit = {
        Dlog.i("mVideoCompletionListener")
        handler?.removeCallbacksAndMessages(null)
    }

    // 영상 스타트 됐을때
    private val mVideoStartListener: () -> Unit = {
        if (!videoStarted) {
            // Start events can arrive more than once, for example after pause and resume; only the
            // first starts the timer.
            videoStarted = true
            startProgressTimer()
        }
    }

    // 영상 재생 오류
    private val mVideoErrorListener: (String) -> Unit = { error: String ->
        showErrorDialog(error)
        handler?.removeCallbacksAndMessages(null)
    }

    private fun initAnimation() {
        // The animation listener makes ivCapture visible while it runs and hides and clears it at
        // the end, so a captured frame can be faded over the player while it seeks.
        fadeAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.d)
        fadeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding!!.ivCapture.setVisibility(View.VISIBLE)
            }

            override fun onAnimationEnd(animation: Animation) {
                binding!!.ivCapture.setVisibility(View.GONE)
                binding!!.ivCapture.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun loadContent() {
        // The tutorial content is built from an embedded JSON literal through Gson rather than
        // fetched, so the parsing and field mapping rules are those of ConvContentData.
        content = gson.fromJson<ConvContentData>(
            "{'seq':'20221110131852000228','title':'\ube44\ube44\uc9c0 \uc778\ud2b8\ub85c','title_kr':'\ube44\ube44\uc9c0 \uc778\ud2b8\ub85c','image':'https://cdn.example/d/image/2022/11/10/intro.png','movie_time':'00:24:000','movie_st_url':'https://player.vimeo.com/external/769269593.m3u8?s=VIMEO_SIGNATURE','movie_low_url':'https://player.vimeo.com/progressive_redirect/playback/769269593/rendition/360p/file.mp4?loc=external&signature=VIMEO_SIGNATURE','intro':{'title':'','time_in':'','time_out':'','pt_left':10,'pt_top':25},'subtitles':{'KO':[{'subtitle':'\uc548\ub155! \ub9cc\ub098\uc11c \ubc18\uac00\uc6cc','phonetic':'','time_in':'00:00:000','time_out':'00:03:436'},{'subtitle':'\ud1a0\ud0a4\uc5d0\uc11c \uc6b0\ub9ac\ub791 \uac19\uc774 \ud55c\uad6d\uc5b4 \ubc30\uc6cc\ubcfc\ub798?','phonetic':'','time_in':'00:03:436','time_out':'00:06:873'},{'subtitle':'\uc751? \ub2e4\uc2dc \ud55c\ubc88 \ub9d0\ud574\ubd10','phonetic':'','time_in':'00:12:312','time_out':'00:15:582'},{'subtitle':'\uc88b\uc544','phonetic':'','time_in':'00:15:582','time_out':'00:16:950'},{'subtitle':'\ud1a0\ud0a4\uc5d0 \uc628 \uac78 \ud658\uc601\ud574!','phonetic':'','time_in':'00:22:555','time_out':'00:28:762'}],'EN':[{'subtitle':'Hello! Nice to meet you!','time_in':'00:00:000','time_out':'00:03:436'},{'subtitle':'Would you like to learn Korean at Toki with us?','time_in':'00:03:436','time_out':'00:06:873'},{'subtitle':'Sorry? Let\\'s say that again!','time_in':'00:12:312','time_out':'00:15:582'},{'subtitle':'Sounds good!','time_in':'00:15:582','time_out':'00:16:950'},{'subtitle':'Welcome to Toki!','time_in':'00:22:555','time_out':'00:28:762'}]},'subtitles_user':[{'subtitle':'\uc88b\uc544','subtitle_local':'Sounds good!','time_loop1_in':'00:06:873','time_loop1_out':'00:12:312','time_loop2_in':'00:16:950','time_loop2_fail_point':'00:12:312','time_loop2_out':'00:20:000','time_next':'00:21:788','phonetic':'jo-a','phonetic_keywords':[{'keyword':'\uc88b\uc544','phonetic':'jo-a','list':{'100':['\uc88b\uc544']}}],'time_wating':5,'cnt_retry':3,'score_pass':70,'audio':'','expose_summary':1,'seq_less':'','lesson_title':'','lesson_title_local':'','lesson_time':'','lesson_image':'','is_question_replace':0,'replace_question':''}],'unit_title':'Unit1','unit_index':8,'feedbackSubmit':false,'seq_record':'20221110163926064446','following_ad':0,'enabled':true,'isVimeo':false}",
            ConvContentData::class.java
        )
        contentTitle = content?.title
        contentId = content?.seq
        // If the map or a language key is missing, the lists stay empty and subtitles or exercises
        // for that part are simply never shown; the locale list is looked up by LocaleHelper's
        // locale string, so a locale without a matching key shows no learner-language subtitles.
        subtitleMap = content?.subtitles

        // 한국어 기본 자막
        koreanSubtitles.addAll(subtitleMap?.get("KO") ?: customArrayListOf())
        // 사용자 말하기 자막
        userSubtitles.addAll(content?.subtitlesUser ?: customArrayListOf())
        // 학습자 언어로 된 자막
        localeSubtitles.addAll(
            subtitleMap?.get(LocaleHelper(this).getLocale().toString()) ?: customArrayListOf()
        )

        // 플레이어에서 영상 재생 - intro영상
        playIntro()
    }

    // intro 영상 재생
    private fun playIntro() {
        // The bundled asset is played, not the content's stream URLs; ticks begin only when
        // mVideoStartListener fires.
        if (player != null) {
            player!!.prepare(
                binding!!.exoPlayerView,
                "asset:///intro.mp4",
                mVideoCompletionListener,
                mVideoStartListener,
                mVideoErrorListener
            )
        }
        // Entering PLAY_VIDEO here means the first exercise is triggered as soon as the position
        // passes its timeLoop1In.
        changeState(PLAY_VIDEO)
    }

    // 음성인식 리스너 설정
    private fun setupSpeakListener() {
        if (speakManager != null) {
            speakManager!!.setSpeakListener(object : SpeakListener {
                override fun onReadyForSpeech() {
                    // background 애니메이션 : 준비 단계
                    binding!!.statusSpeakLayout.setBackgroundResource(R.drawable.a)
                    // The cast assumes the drawable resource is an AnimationDrawable; otherwise it
                    // throws ClassCastException.
                    val sttTriangleAnimation = binding!!.statusSpeakLayout.getBackground() as AnimationDrawable
                    sttTriangleAnimation.start()
                }

                override fun onResult(
                    resultText: String?,
                    resultScore: Int?,
                    realResultText: String?
                ) {
                    Dlog.d("---- recognizer finish: " + resultText + " resultScore " + resultScore)
                    showingResult = false
                    score = resultScore ?: 0
                    // A missing subtitle or scorePass counts as 0, so any score passes; with
                    // scorePass 70, a score of 70 passes and 69 fails.
                    val scorePass = userSubtitles.get(subtitleIndex)?.scorePass ?: 0
                    // Both branches move to STATE_RECORD_STOP; only the passed flag differs, and
                    // the tick loop reads it to choose between advancing and retrying.
                    if (score >= scorePass) {
                        passed = true
                        changeState(STATE_RECORD_STOP)
                    } else {
                        passed = false
                        changeState(STATE_RECORD_STOP)
                    }
                }

                override fun onEndOfSpeech() {
                }

                override fun onRmsChanged(level: Int?, rmsDB: Float?) {
                }

                override fun onError() {
                    // An error counts as a failed attempt with score 0 and goes through the same
                    // retry logic as a low score.
                    showingResult = true
                    score = 0
                    passed = false
                    changeState(STATE_RECORD_STOP)
                }
            })
        }
    }

    override fun onDestroy() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Releases the player before the handler is cleared; a tick still queued after this reads
        // a null player and falls back to position 0.
        if (player != null) {
            player!!.release()
        }
        player = null
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
        if (speakManager != null) {
            speakManager!!.stop()
            speakManager = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        Dlog.d("onPause")
        super.onPause()
        // Pausing in the background stops playback; onResume restarts it whenever the player is
        // not playing.
        if (player != null && player!!.isPlaying()) {
            player!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (player != null && !player!!.isPlaying()) {
            player!!.play()
        }
    }

    // 진행타이머로부터 현재 재생위치 (ms) 받아와서 자막 및 상태 처리
    private fun onPlaybackTick(millisecond: Long) {
        // Incremented before any state check, so the first tick after changeState sees tickCount
        // 1.
        tickCount++

        // 현재 재생시간에 해당하는 자막을 보여준다. 한국어,외국어
        var subtitleShown = false
        var koreanShown = false
        // This size check only gates the scan; the loop then tests every entry, and the last one
        // whose range contains the position wins. Bounds are strict, so at exactly timeIn nothing
        // is shown.
        if (koreanSubtitles.size > subtitleIndex) {
            for (data in koreanSubtitles) {
                // A null entry yields the range 0 to 0, which never matches.
                if ((data?.timeIn ?: 0) < millisecond && (data?.timeOut ?: 0) > millisecond) {
                    binding!!.layoutSubtitle.setVisibility(View.VISIBLE)
                    binding!!.tvSubtitle.setVisibility(View.VISIBLE)
                    binding!!.tvSubtitle.setText(data?.subtitle)
                    subtitleShown = true
                    koreanShown = true
                }
            }
        }
        var localeShown = false
        if (localeSubtitles.size > subtitleIndex) {
            for (data in localeSubtitles) {
                if ((data?.timeIn ?: 0) < millisecond && (data?.timeOut ?: 0) > millisecond) {
                    binding!!.tvSubtitleLocal.setVisibility(View.VISIBLE)
                    binding!!.tvSubtitleLocal.setText(data?.subtitle)
                    subtitleShown = true
                    localeShown = true
                }
            }
        }
        // Views are hidden only when neither language matched; if just one language matched, the
        // other view keeps its previous state.
        if (!subtitleShown) {
            binding!!.layoutSubtitle.setVisibility(View.GONE)
            if (!koreanShown) {
                binding!!.tvSubtitle.setVisibility(View.INVISIBLE)
            }
            if (!localeShown) {
                binding!!.tvSubtitleLocal.setVisibility(View.INVISIBLE)
            }
        }

        // 자막 및 녹음 테스트 관련 처리
        val curSubtitle: SubTitleUserData? = userSubtitles.get(subtitleIndex)

        // Each branch compares the position with exercise times in milliseconds; the size check
        // keeps finished exercises from retriggering.
        when (state) {
            // For example, with timeLoop1In 6000, the first tick past 6000 ms switches to
            // RECORD_START, and changeState starts recording.
            PLAY_VIDEO -> if (userSubtitles.size > subtitleIndex
                && (curSubtitle?.timeLoop1In ?: 0) < millisecond
            ) {
                changeState(RECORD_START)
            }

            RECORD_START -> {
                binding!!.layoutSubtitle.setVisibility(View.GONE)
                // Loops the prompt clip while the user speaks: once the position is within 100 ms
                // of timeLoop1Out (e.g. past 11900 for an out of 12000), it jumps back to
                // timeLoop1In.
                if (userSubtitles.size > subtitleIndex
                    && (curSubtitle?.timeLoop1Out ?: 0) - 100 < millisecond
                ) {
                    player?.seekTo((curSubtitle?.timeLoop1In ?: 0).toLong())
                }
                // 녹음시작
                if (speakManager != null && !speakManager!!.isListening()) {
                    // Retried on every tick while the recognizer is idle, so recording begins as
                    // soon as a pending permission prompt is granted.
                    startRecording()
                }
            }

            CHK_RECORD_START -> {
                binding!!.layoutSubtitle.setVisibility(View.GONE)
                // Same 100 ms early loop as RECORD_START, but over the second-attempt segment,
                // timeLoop2In to timeLoop2Out.
                if (userSubtitles.size > subtitleIndex
                    && (curSubtitle?.timeLoop2Out ?: 0) - 100 < millisecond
                ) {
                    player?.seekTo((curSubtitle?.timeLoop2In ?: 0).toLong())
                }
            }

            // The result stays on screen for about 24 ticks (1.2 s) before the outcome is acted
            // on.
            STATE_RECORD_STOP -> {
                binding!!.layoutSubtitle.setVisibility(View.GONE)

                val average = curSubtitle?.cntRetry ?: 0
                // 통과했거나 retry 횟수 초과시
                val overRetryCount = retryCount >= average
                // While the result shows and the exercise is ending (passed or out of retries),
                // the matching segment keeps looping: loop1 on the first attempt, loop2 on
                // retries.
                if (tickCount < 23 && (passed || overRetryCount)) {
                    if (retryCount == 0) {
                        if (userSubtitles.size > subtitleIndex
                            && (curSubtitle?.timeLoop1Out ?: 0) - 100 < millisecond
                        ) {
                            player?.seekTo((curSubtitle?.timeLoop1In ?: 0).toLong())
                        }
                    } else {
                        if (userSubtitles.size > subtitleIndex
                            && (curSubtitle?.timeLoop2Out ?: 0) - 100 < millisecond
                        ) {
                            player?.seekTo((curSubtitle?.timeLoop2In ?: 0).toLong())
                        }
                    }
                }
                // On a failure with retries left, the video jumps once, at tick 2, to
                // timeLoop2FailPoint.
                if (tickCount == 2 && !passed && !overRetryCount) {
                    // 재시도
                    player?.seekTo((curSubtitle?.timeLoop2FailPoint ?: 0).toLong())
                }

                // With cntRetry 3, attempts end in failure with retryCount 0, 1 and 2 and each
                // retries; a fourth failure sees retryCount 3 >= 3 and moves on. A null cntRetry
                // counts as 0, so the first failure moves on.
                if (tickCount > 23) {
                    // Passing and running out of retries both jump to timeNext, advance the index
                    // and fade the captured frame over the seek; only the passed flag reported
                    // elsewhere differs.
                    if (passed) {
                        player?.seekTo((curSubtitle?.timeNext ?: 0).toLong())
                        subtitleIndex++
                        retryCount = 0
                        binding!!.ivCapture.setVisibility(View.VISIBLE)
                        binding!!.ivCapture.startAnimation(fadeAnimation)
                        changeState(PLAY_VIDEO)
                    } else if (overRetryCount) {
                        player?.seekTo((curSubtitle?.timeNext ?: 0).toLong())
                        subtitleIndex++
                        retryCount = 0
                        binding!!.ivCapture.setVisibility(View.VISIBLE)
                        binding!!.ivCapture.startAnimation(fadeAnimation)
                        changeState(PLAY_VIDEO)
                    } else {
                        // STATE_RESTART_RECORD waits for the position to pass timeLoop2In before
                        // recording again.
                        retryCount++
                        changeState(STATE_RESTART_RECORD)
                    }
                }
            }

            // On reaching the second-attempt segment, CHK_RECORD_START shows the prompt again, and
            // changeState restarts recording.
            STATE_RESTART_RECORD -> if (userSubtitles.size > subtitleIndex
                && (curSubtitle?.timeLoop2In ?: 0) < millisecond
            ) {
                changeState(CHK_RECORD_START)
            }
        }

        // Completion fires within 200 ms of the player's duration, e.g. past 23800 ms for a 24000
        // ms video, so it runs even if the final position never reaches the exact end.
        if (state != PLAY_COMPLETE && millisecond > (player?.getDuration() ?: 0L) - 200) {
            try {
                val eventArgs: JSONObject = JSONObject()
                eventArgs.put("skipped", false)
                eventArgs.put("passed", this.passed)
                eventArgs.put("watched_seconds", (player?.getCurrentPosition() ?: 0L) / 1000)
                MixpanelDataManager.instance(this).trackEvent("tutorialFinished", eventArgs)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set directly, without changeState, so this block runs once; then the same finish
            // path as the skip button is followed.
            state = PLAY_COMPLETE
            userShareds?.setTutorialFinished(true) // 튜토리얼 여부 SP 저장
            openLoginPage()
        }
    }

    private fun captureVideoFrame() {
        // 비디오 프레임 캡처
        try {
            // A frame can only be read back from a TextureView surface; otherwise ivCapture keeps
            // its previous image.
            if (binding!!.exoPlayerView.getVideoSurfaceView() is TextureView) {
                val capturedImage = (binding!!.exoPlayerView
                    .getVideoSurfaceView() as TextureView).getBitmap()
                // An OutOfMemoryError while copying the bitmap is caught, so the old image is kept
                // instead of crashing.
                if (capturedImage != null) {
                    binding!!.ivCapture.setImageBitmap(capturedImage)
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    // 녹음 시작 (음성인식)
    private fun startRecording() {
        // 권한 요청
        val permissionRequested: Boolean = requestRecordPermission()
        // A false result means either a system prompt is now pending or one was already pending;
        // playback pauses and onRequestPermissionsResult resumes it after a grant.
        if (!permissionRequested) {
            if (player != null) player!!.pause()
            return
        }

        // The helper's return value becomes the recording flag; its callback resumes the player on
        // a true result and otherwise sets recording to true.
        recording = requestPermission(
            this,
            permissionLauncher,
            recording
        )
        { permissionResult: Boolean ->
            if (permissionResult) {
                if (player != null) player!!.play()
            } else {
                recording = true
            }
        }
        // Recognizer setup is posted to the UI thread and checked again there, since the flags may
        // have changed in between.
        if (recording && !recordingFailed) {
            runOnUiThread {
                if (permissionRequested && recording) {
                    val wordList: ArrayList<PhoneticsData?> = ArrayList<PhoneticsData?>()

                    val phonetics = userSubtitles.get(subtitleIndex)?.phoneticKeywords
                        ?: ArrayList<PhoneticKeywordData?>()

                    // Each keyword becomes a PhoneticsData; each entry of its list map becomes a
                    // SubPhoneticsData whose key is parsed as an Int (a non-numeric key throws
                    // NumberFormatException) and whose first string fills both text fields.
                    for (phoneticKeywordData in phonetics) {
                        val subPhoneticsDataList = ArrayList<SubPhoneticsData?>()
                        val listHashMap =
                            phoneticKeywordData?.list ?: HashMap<String, CustomArrayList<String>?>()
                        for (entry in listHashMap.entries) {
                            val subPhoneticsData = SubPhoneticsData(
                                entry.key.toInt(),
                                entry.value?.get(0),
                                entry.value?.get(0)
                            )
                            subPhoneticsDataList.add(subPhoneticsData)
                        }
                        val phoneticsData = PhoneticsData(
                            keyword = phoneticKeywordData?.keyword,
                            phonetic = phoneticKeywordData?.phonetic,
                            subPhonetics = subPhoneticsDataList
                        )

                        wordList.add(phoneticsData)
                    }

                    // 대기시간 설정
                    var wait = 0
                    // A missing exercise or timeWaiting leaves the wait at 0.
                    val curSubtitle = userSubtitles.get(subtitleIndex)
                    if (curSubtitle != null && curSubtitle.timeWaiting != null) {
                        wait = curSubtitle.timeWaiting!!
                    }
                    // Wait time and phonetic data are set before startRecognizer so the new
                    // session uses them.
                    speakManager?.setWaitTime(wait.toLong())
                    speakManager?.setPhoneticData(wordList)
                    speakManager?.startRecognizer()
                }
            }
        } else {
            // Reached when recording could not be enabled; the flag stays set, so later ticks only
            // keep the video paused.
            recordingFailed = true
            if (player != null) player!!.pause()
        }
    }

    // 권한 요청
    private fun requestRecordPermission(): Boolean {
        // Returns true only when the permission is already granted. If not, it starts one system
        // prompt (request code 1) and returns false, and any call made while that prompt is
        // pending also returns false.
        if (permissionRequested) return false
        var granted = false
        permissionRequested = true
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 권한 요청 팝업
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.RECORD_AUDIO),
                1
            )
        } else {
            granted = true
            // Cleared again on the granted path so later calls keep passing.
            permissionRequested = false
        }

        return granted
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 1, used by requestRecordPermission, is handled; an empty grantResults
        // (a cancelled prompt) only clears the pending flag.
        if (requestCode == 1) {
            if (grantResults.size > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Playback resumes only when the first result is the audio permission; the
                    // next RECORD_START tick then calls startRecording again.
                    if (permissions.size > 0 && permissions[0]
                            .contains(Manifest.permission.RECORD_AUDIO)
                    ) {
                        if (player != null) player!!.play()
                    }
                    MixpanelDataManager.instance(this)
                        .setUserProperty("mic_access", "authorized")
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // 다시 묻지 않음 체크 했는지 여부 확인
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        // 권한 설정 변경창 표시
                        showPermissionDialog(
                            getString(R.string.b3),
                            getString(
                                R.string.a3
                            )
                        )
                    }
                    MixpanelDataManager.instance(this)
                        .setUserProperty("mic_access", "denied")
                }
            }
            // Reset for any result with code 1, so a later startRecording can ask again.
            permissionRequested = false
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showPermissionDialog(title: String?, script: String?) {
        // Never shows on a finishing activity, and never shows a second dialog while one is up.
        if (this.isFinishing()) return
        if (permissionDialog != null && permissionDialog!!.isShowing()) return

        permissionDialog = AlertDialog(this)
        permissionDialog!!.setCanceledOnTouchOutside(true)
        if (permissionDialog!!.getWindow() != null) permissionDialog!!.getWindow()!!
            .setBackgroundDrawable(
                getColorDrawable(
                    this,
                    R.color.Y
                )
            )
        // Both buttons finish the tutorial; OK also opens this app's system settings page so the
        // microphone can be enabled.
        permissionDialog!!.setData(
            title,
            script,
            getString(R.string.M2),
            getString(R.string.x),
            {   // ok
                this.finish()
                val mRunnable = Runnable {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + this.getPackageName())
                    )
                    startActivity(intent)
                }
                // The settings intent is started through DiskIOThreadExecutor instead of directly
                // on this thread.
                val myExecutor: Executor = DiskIOThreadExecutor()
                myExecutor.execute(mRunnable)
            },
            {   // cancel
                this.finish()
            }
        )
        permissionDialog!!.show()
    }

    // 음성인식을 통한 결과 화면 표시
    private fun showResult() {
        // On the error path only the script colour changes; otherwise setContentStat colours the
        // sentence and its phonetics from the recognizer's word and detail lists.
        if (showingResult) {
            binding!!.tvScript.setTextColor(getColorInt(this, R.color.V))
        } else {
            // 음성인식 결과 표시
            binding!!.tvScript.setTextColor(getColorInt(this, R.color.J))
            var spannable = setContentStat(
                speakManager?.getWordList(),
                userSubtitles.get(subtitleIndex)?.subtitle,
                R.color.V
            )
            binding!!.tvScript.setText(spannable)

            binding!!.tvPhonetic.setTextColor(getColorInt(this, R.color.J))
            spannable = setContentStat(
                speakManager?.getDetailList(),
                userSubtitles.get(subtitleIndex)?.phonetic,
                R.color.V
            )
            binding!!.tvPhonetic.setText(spannable)
        }

        var subtitle: SubTitleUserData? = userSubtitles.get(subtitleIndex)
        // Stores the attempt's score on the exercise object, overwriting the score of any earlier
        // attempt.
        subtitle?.userScore = score

        binding!!.layoutResult.setVisibility(View.VISIBLE)

        // background 변경
        binding!!.statusSpeakLayout.setBackgroundResource(R.drawable.h)
        setTintColor(binding!!.resultGradeBg, getColorInt(this, R.color.b))

        if (passed) {
            val successSound = SoundPlayer.instance(this)
            if (successSound != null) successSound.playSound(3)

            // Background colour and grade image are looked up by score through getSettingInt.
            val bgColor = getSettingInt(this, "bg_color", score)
            val textBackground = getSettingInt(this, "large_text", score)
            binding!!.progressResult.setProgress(
                100.0,
                100.0
            )
            binding!!.progressResult.setProgressColor(getColorInt(this, bgColor))

            binding!!.ivGrade.setVisibility(View.VISIBLE)
            binding!!.ivFail.setVisibility(View.GONE)
            binding!!.ivGrade.setImageResource(textBackground)
        } else {
            // The progress bar is always filled to 100 of 100; only its colour and the grade or
            // fail icon mark the outcome.
            val failSound = SoundPlayer.instance(this)
            if (failSound != null) failSound.playSound(2)
            binding!!.progressResult.setProgress(
                100.0,
                100.0
            )
            binding!!.progressResult.setProgressColor(getColorInt(this, R.color.d0))
            binding!!.ivGrade.setVisibility(View.GONE)
            binding!!.ivFail.setVisibility(View.VISIBLE)
        }
    }

    // 녹음 시작 시 따라 말할 문장 화면 표시
    private fun showFailure() {
        // Despite the name, this shows the prompt for a recording attempt: the sentence, phonetics
        // and learner-language line, with the result panel hidden.
        binding!!.layoutSubtitle.setVisibility(View.GONE)
        binding!!.layoutScript.setVisibility(View.VISIBLE)
        binding!!.layoutSpeak.setVisibility(View.VISIBLE)

        binding!!.tvScript.setTextColor(getColorInt(this, R.color.W))
        binding!!.tvScript.setText(userSubtitles.get(subtitleIndex)?.subtitle)

        // background 애니메이션
        binding!!.statusSpeakLayout.setBackgroundResource(R.drawable.b)
        val sttTriangleAnimation = binding!!.statusSpeakLayout.getBackground() as AnimationDrawable
        sttTriangleAnimation.start()

        binding!!.tvPhonetic.setVisibility(View.VISIBLE)
        binding!!.tvPhonetic.setTextColor(getColorInt(this, R.color.W))
        binding!!.tvPhonetic.setText(userSubtitles.get(subtitleIndex)?.phonetic)

        // If setting the learner-language line throws, that view is hidden instead.
        try {
            binding!!.tvScriptLocal.setVisibility(View.VISIBLE)
            binding!!.tvScriptLocal.setText(userSubtitles.get(subtitleIndex)?.subtitleLocal)
        } catch (e: Exception) {
            binding!!.tvScriptLocal.setVisibility(View.GONE)
        }

        binding!!.layoutResult.setVisibility(View.GONE)
    }

    // 진행 타이머 시작 (50ms)
    private fun startProgressTimer() {
        // Runs only once per activity: later calls see a non-null handler and return.
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())

            // 50ms 주기로 onPlaybackTick 호출하는 Runnable 설정
            val runnable = Runnable {
                // The position comes from the player at the moment of the tick; a null player
                // reports 0.
                onPlaybackTick(player?.getCurrentPosition() ?: 0L)
                // Posts whatever progressRunnable holds, so stopping the loop means removing
                // callbacks from the handler.
                handler?.postDelayed(progressRunnable ?: Runnable { }, 50)
            }
            progressRunnable = runnable

            // The first tick is posted with zero delay and runs on the main thread after the
            // current message.
            handler?.postDelayed(runnable, 0)
        }
    }

    // 상태 변경
    private fun changeState(newState: Int) {
        Dlog.d("--> changeState 상태변경 " + state + " -> " + newState)
        // tickCount is reset here, so the tick thresholds in onPlaybackTick count from the moment
        // of the transition.
        state = newState
        tickCount = 0

        when (newState) {
            PLAY_INTRO -> {
                binding!!.layoutScript.setVisibility(View.GONE)
                binding!!.layoutResult.setVisibility(View.GONE)
            }

            PLAY_VIDEO -> {
                binding!!.progressResult.setProgress(0.0, 100.0)
                binding!!.layoutScript.setVisibility(View.GONE)
                binding!!.layoutResult.setVisibility(View.GONE)
            }

            // Both recording states show the prompt; the check after the when then starts
            // recording.
            RECORD_START, CHK_RECORD_START -> {
                binding!!.progressResult.setProgress(0.0, 100.0)
                showFailure()
            }

            STATE_RECORD_STOP -> {
                val curSubtitle: SubTitleUserData? = userSubtitles.get(subtitleIndex)
                val average = curSubtitle?.cntRetry ?: 0
                // 통과했거나 retry 횟수 초과시 화면 캡처
                val overRetryCount = retryCount >= average
                // A frame is captured only when the exercise is about to end (passed, or failed
                // with no retries left), so the fade over the seek to timeNext shows the last
                // frame.
                if (!passed && overRetryCount) {
                    captureVideoFrame()
                } else if (passed) {
                    captureVideoFrame()
                }
                showResult()
            }

            STATE_RESTART_RECORD -> {
                binding!!.layoutScript.setVisibility(View.GONE)
                binding!!.layoutResult.setVisibility(View.GONE)
            }
        }

        // Recording starts right after the prompt appears; RECORD_START ticks also retry it while
        // the recognizer is idle.
        if (state == RECORD_START || state == CHK_RECORD_START) {
            startRecording()
        }
    }

    companion object
}
