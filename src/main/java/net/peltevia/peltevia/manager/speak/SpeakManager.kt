/*
 * Turns microphone audio into a scored reading of one line. startListening runs a 16 kHz mono
 * recorder thread that feeds sendAudio, which opens a streaming recognition call on first use. The
 * response observer passes each transcript to changeFinishData, which matches it against the
 * segments built by setPhonetics. Match results, the start notice and the final score go through
 * an inner SpeechListener that posts them to the SpeakListener on the main looper. The gRPC
 * callback thread, the recorder thread and the main-looper handler all share streaming,
 * recognizedText, completeText and the timer messages 6, 7 and 10. stopListening tears down the
 * recorder, the stream and the client, so the next session builds them again.
 */
package net.peltevia.peltevia.manager.speak

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.google.api.gax.core.NoCredentialsProvider
import com.google.api.gax.grpc.InstantiatingGrpcChannelProvider
import com.google.api.gax.rpc.ClientStream
import com.google.api.gax.rpc.ResponseObserver
import com.google.api.gax.rpc.StreamController
import com.google.cloud.speech.v1.RecognitionConfig
import com.google.cloud.speech.v1.SpeakerDiarizationConfig
import com.google.cloud.speech.v1.SpeechClient
import com.google.cloud.speech.v1.SpeechSettings
import com.google.cloud.speech.v1.StreamingRecognitionConfig
import com.google.cloud.speech.v1.StreamingRecognitionResult
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import com.google.cloud.speech.v1.stub.GrpcSpeechStub
import com.google.cloud.speech.v1.stub.SpeechStubSettings
import com.google.protobuf.ByteString
import com.google.protobuf.Duration

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import net.peltevia.peltevia.interfaced.SpeakListener
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.manager.speech.AudioCalculator
import net.peltevia.peltevia.manager.speech.SpeechCredentialsProvider
import net.peltevia.peltevia.manager.speech.SpeechListener
import net.peltevia.peltevia.manager.speech.VoiceStreamListener
import net.peltevia.peltevia.modelKt.PhoneticsData
import net.peltevia.peltevia.modelKt.PracticeWord
import net.peltevia.peltevia.modelKt.Segments
import net.peltevia.peltevia.request.ErrorLogRequest
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.getLanguageCode
import net.peltevia.peltevia.util.toLogString

/**
 * The speech engine: it records the microphone, streams the audio to Google Cloud Speech and
 * matches what is heard against the words of the line (Segments), scoring the line. The screens
 * give it the line's words (setPhonetics) and hear the result through a SpeakListener.
 * The service's address is a setting: the system property peltevia.speech (host:port) points it at
 * a plain speech service on this machine, without credentials; otherwise Google's, with the app's.
 */
class SpeakManager(val context: Context) : VoiceStreamListener {
    /**
     * Null until the background build in createClientFromStub or createClientFromSettings
     * finishes, and again after stopRecognition closes it.
     */
    private var speechClient: SpeechClient? = null
    /**
     * True while a build thread is pending, so concurrent initSpeechClient calls start at most one
     * build.
     */
    private val clientBuilding = AtomicBoolean(false)
    private val responseObserver : ResponseObserver<StreamingRecognizeResponse> = object : ResponseObserver<StreamingRecognizeResponse> {
        override fun onResponse(response: StreamingRecognizeResponse?) {
            // Responses that arrive after a session has finished or failed are dropped.
            if (!streaming) {
                return
            }
            if (response == null) {
                return
            }
            var result: String? = null
            var isFinal = false
            // Only the first result and its first alternative are used.
            if (response.resultsCount > 0) {
                val firstResult: StreamingRecognitionResult = response.getResults(0)
                isFinal = firstResult.isFinal
                if (firstResult.alternativesCount > 0) {
                    result = firstResult.getAlternatives(0).transcript
                }
            }
            if (result != null) {
                if (recognizedText != result) {
                    // New text cancels the 5-second idle timer. changeFinishData schedules it
                    // again while text exists.
                    messageHandler.removeMessages(6)
                }
                recognizedText = result
                // On a final result that does not finish the exercise, the text is banked into
                // completeText, once. Later partial results are then matched on top of it.
                changeFinishData {isFinish ->
                    if ((isFinal || isFinish) && !isFinish) {
                        Dlog.i("mText:$recognizedText/mCompleteText:$completeText")
                        if (recognizedText != completeText) {
                            completeText += recognizedText
                            recognizedText = ""
                        }
                        startRecognition(segments)
                    }
                }
            }
        }

        override fun onComplete() {
            Dlog.debug("speech service complete")
        }

        override fun onError(t: Throwable?) {
            // Credential metadata failures are not sent to the error log; every other error is.
            if (t?.message != "io.grpc.StatusRuntimeException: UNAVAILABLE: Credentials failed to obtain metadata") {
                NetworkManager.getInstance(context).sendErrorLog(ErrorLogRequest("Google Cloud Speech to text error\n${t?.stackTraceToString()}"))
            }
            clearRecognizedText()
            // The listener hears about at most one error per session, because streaming is cleared
            // here.
            if (streaming) {
                streaming = false
                listener?.onError(t?.message)
            }
            messageHandler.also {
                if (it.hasMessages(6)) {
                    it.removeMessages(6)
                }
                if (it.hasMessages(7)) {
                    it.removeMessages(7)
                }
            }
        }

        override fun onStart(controller: StreamController?) {
            clearRecognizedText()
            if (!streaming) {
                Dlog.debug("speech service start : ${controller.toLogString()}")
                streaming = true
                completeText = ""
                // Schedules the start notice at 500 ms, the idle timer at 5 s and the hard limit
                // (10 s unless a screen sets it with setTimeout).
                messageHandler.sendEmptyMessageDelayed(10, 500)
                messageHandler.sendEmptyMessageDelayed(6, TimeUnit.SECONDS.toMillis(5))
                messageHandler.sendEmptyMessageDelayed(7, TimeUnit.SECONDS.toMillis(timeoutSeconds))
            }
        }
    }
    /**
     * Created by the first sendAudio of a session, through startStreamRecognition, and set back to
     * null by stopRecognition.
     */
    private var clientStream : ClientStream<StreamingRecognizeRequest>? = null
    /**
     * Replaced by setPhonetics and by every startRecognition call, including the one made from
     * onResponse.
     */
    private var segments: ArrayList<Segments>? = null

    // 6: 인식 텍스트 대기 타이머, 7: 전체 제한 시간, 10: 음성 인식 시작 알림
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so timer callbacks reach the listener on the main thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                6 -> {
                    Dlog.i("TIMER")
                    changeFinishData(true)
                }
                7 -> {
                    Dlog.i("LIMIT")
                    changeFinishData(true)
                }
                10 -> {
                    listener?.onSpeechStarted()
                }
            }
        }
    }

    private var streaming = false

    private var listener: SpeechListener? = null
    private var recognizedText: String = ""
    private var completeText: String = ""

    fun setListener(listener: SpeechListener) {
        this.listener = listener
    }

    /**
     * Scores the current transcript against every word. isFinish true forces the session to end,
     * as the timers do; null or false ends it only when every word matched. The result callback
     * gets the final decision after onResult and before the finish block clears streaming, which
     * lets onResponse bank text while the session is still live.
     */
    private fun changeFinishData(isFinish : Boolean? = null, result: ((Boolean) -> Unit)? = null) {
        // Returns without calling result, so callers' callbacks never run once the session has
        // ended.
        if (!streaming) return
        Dlog.debug("changeFinishData start")
        Dlog.i("mText:$recognizedText/mCompleteText:$completeText")
        val indexArray = arrayListOf<Int>()
        var allMatch = true
        var missCount = 0
        // Matches against the banked text plus the current partial text, with all spaces removed.
        var s = (completeText + recognizedText).trim().replace(" ", "")
        // masked starts equal to s. Every match replaces the same span in both with strings of
        // equal length, so positions found in masked stay valid in s, and NUL characters stop a
        // span from matching a second word.
        var masked = s
        var wordIndex = 0
        // With null or empty segments nothing is counted. allMatch stays true, so the first call
        // finishes with score 100.
        for (sentence in (segments ?: arrayListOf())) {
            val sorted = sentence.words?.sortedBy { st -> st.order }
            val indexedWords = sorted?.withIndex() ?: listOf<IndexedValue<PracticeWord>>()
            for (indexedWord in indexedWords) {
                val practiceWord = indexedWord.value
                val list = practiceWord.answers ?: arrayListOf<String>()
                // Checks whether any accepted answer for the word appears, case-sensitively. The
                // first match is replaced with the display text. The first word of a segment gets
                // a leading space and the last word a trailing space.
                val found = masked.findAnyOf(list, 0, false)
                // findAnyOf always searches from index 0, so words are matched in any order, each
                // at the earliest position where one of its answers occurs. Example: "helloworld"
                // with words hello, world becomes " Helloworld" and then " HelloWorld ", assuming
                // those display texts.
                val foundAt = found?.first ?: -1
                if (foundAt >= 0) {
                    Dlog.debug("inner for ${practiceWord.text}")
                    indexArray.add(wordIndex)
                    found?.let { r ->
                        val shown = if(indexedWord.index == 0){" ${practiceWord.text ?: ""}"}else if(indexedWord.index == (sorted?.size ?: 0) - 1){"${practiceWord.text ?: ""} "} else {practiceWord.text ?: ""}
                        s = s.replaceRange(r.first, r.first + r.second.length, shown)
                        masked = masked.replaceRange(r.first, r.first + r.second.length, "\u0000".repeat(shown.length))
                    }
                } else {
                    missCount++
                    allMatch = false
                }
                // wordIndex counts every word in every segment and missCount counts the misses.
                // Both feed the score.
                wordIndex++

            }
        }
        Dlog.debug("changeFinishData $s")
        // Joins the double space left where one segment's trailing space meets the next segment's
        // leading space.
        s = s.replace("  ", " ")
        Dlog.debug("changeFinishData replace $s")
        // Shadows the parameter: the forced flag or a full match.
        val isFinish = isFinish == true || allMatch
        listener?.onResult(s, indexArray, isFinish)
        result?.invoke(isFinish)
        if (isFinish) {
            if (messageHandler.hasMessages(7)) {
                messageHandler.removeMessages(7)
            }
            if (messageHandler.hasMessages(6)) {
                messageHandler.removeMessages(6)
            }
            // Integer division. With 4 words and 1 miss the score is 100 - 25 = 75, which passes.
            // With 3 words and 1 miss it is 100 - 33 = 67, which fails.
            val score = if (wordIndex == 0) 100 else 100 - (100 / wordIndex) * missCount
            // Cleared before onFinished so that later responses and timers are ignored.
            streaming = false
            listener?.onFinished(s, score >= 70, score)
        }
        else if (!messageHandler.hasMessages(6) && s.length > 0){
            messageHandler.sendEmptyMessageDelayed(6, TimeUnit.SECONDS.toMillis(5))
        }
        Dlog.debug("changeFinishData end")
    }

    /**
     * Runs on its own thread. The finally block clears clientBuilding even when the build throws,
     * so a later call can try again.
     */
    private fun createClientFromStub(builder: SpeechStubSettings.Builder) {
        try {
            speechClient = SpeechClient.create(GrpcSpeechStub.create(builder.build()))
        } finally {
            clientBuilding.set(false)
        }
    }

    private fun createClientFromSettings(builder: SpeechSettings.Builder) {
        try {
            speechClient = SpeechClient.create(builder.build())
        } finally {
            clientBuilding.set(false)
        }
    }

    /**
     * Returns at once when a client exists or a build is pending, so it is cheap to call from the
     * init thread and again from startStreamRecognition.
     */
    fun initSpeechClient() {
        if (speechClient != null) return
        // API 26 and above use the gRPC stub; older versions use the HTTP/JSON transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = SpeechStubSettings.newBuilder()
            if (builder != null) {
                val standIn = System.getProperty("peltevia.speech")
                builder.setCredentialsProvider(if (standIn == null) SpeechCredentialsProvider(context) else NoCredentialsProvider.create())
                builder.setEndpoint(standIn ?: "speech.googleapis.com:443")
                // When the property is set, a channel to that same endpoint with plaintext
                // transport replaces the default channel, together with the empty credentials set
                // above.
                if (standIn != null) builder.setTransportChannelProvider(
                    InstantiatingGrpcChannelProvider.newBuilder().setEndpoint(standIn).setChannelConfigurator { it.usePlaintext() }.build()
                )
                // The settings are prepared before this check, but only the caller that wins the
                // flip from false to true starts a build thread.
                if (!clientBuilding.compareAndSet(false, true)) return
                try {
                    // The client is built on a background thread, so speechClient can still be
                    // null right after this returns.
                    Thread{createClientFromStub(builder)}.start()
                } catch (e: Exception) {
                    clientBuilding.set(false)
                    e.printStackTrace()
                }
            }
        }
        else {
            // This branch ignores peltevia.speech and always uses the Google endpoint with the
            // app's credentials.
            val builder = SpeechSettings.newHttpJsonBuilder()
            if (builder != null) {
                builder.setCredentialsProvider(SpeechCredentialsProvider(context))
                builder.setEndpoint("speech.googleapis.com:443")
                if (!clientBuilding.compareAndSet(false, true)) return
                try {
                    Thread{createClientFromSettings(builder)}.start()
                } catch (e: Exception) {
                    clientBuilding.set(false)
                    e.printStackTrace()
                }
            }
        }
    }

    private fun startStreamRecognition(sampleRate: Int) {
        if (speechClient == null) {
            initSpeechClient()
        }
        // If the client is not ready yet, clientStream stays null and the next sendAudio call
        // tries again.
        clientStream = speechClient?.streamingRecognizeCallable()?.splitCall(responseObserver)
        // The SpeakerDiarizationConfig builder result is passed to RecognitionConfig as its
        // diarization config.
        val recognitionConfig = SpeakerDiarizationConfig.newBuilder()
            .setEnableSpeakerDiarization(true) // 음성 구분 기능 활성화
            .setMinSpeakerCount(1) // 최소 화자 수 설정
            .setMaxSpeakerCount(2) // 최대 화자 수 설정
            .build()
        // LINEAR16 at the caller's sample rate matches the 16-bit mono PCM that startListening
        // records.
        val config = RecognitionConfig.newBuilder()
            .setLanguageCode(getLanguageCode(context))
            .setEncoding(RecognitionConfig.AudioEncoding.LINEAR16)
            .setSampleRateHertz(sampleRate)
            .setEnableAutomaticPunctuation(false)
            .setDiarizationConfig(recognitionConfig)
            .setEnableWordTimeOffsets(true)

        val timeout = StreamingRecognitionConfig.VoiceActivityTimeout.newBuilder().setSpeechStartTimeout(
            Duration.newBuilder().setSeconds(0).build()
        )

        // Interim results are needed, because partial transcripts drive the word matching and the
        // idle timer.
        val streamingConfig =
            StreamingRecognitionConfig.newBuilder().setConfig(config.build())
                .setInterimResults(true)
                .setEnableVoiceActivityEvents(true)
                .setSingleUtterance(false)
                .setVoiceActivityTimeout(timeout.build())

        // The first request carries only the config. Audio follows in later requests.
        val request = StreamingRecognizeRequest.newBuilder().setStreamingConfig(streamingConfig.build()).build()
        clientStream?.send(request)
    }

    /**
     * Called from the recorder thread for every block of audio. When the first block opens the
     * stream, the config request goes out before that block's audio.
     */
    fun sendAudio(bytes : ByteArray, read : Int, sampleRate: Int) {
        if (clientStream == null) {
            startStreamRecognition(sampleRate)
        }
        // Copies only the first read bytes, so the caller can reuse its buffer.
        val data = ByteString.copyFrom(bytes, 0, read)
        val request = StreamingRecognizeRequest.newBuilder().setAudioContent(data).build()
        try {
            // Send failures are printed and the block is dropped. Recording goes on.
            clientStream?.send(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removing message 6 here also stops the idle timer from firing on text that has just been
     * discarded.
     */
    private fun clearRecognizedText() {
        recognizedText = ""
        messageHandler.removeMessages(6)
    }

    /**
     * The manual onStart(null) call sets streaming and schedules messages 10, 6 and 7. Until then
     * onResponse drops every response.
     */
    fun startRecognition(s: ArrayList<Segments>?) {
        segments = s
        // The observer's onStart is only invoked when no session is running; otherwise only the
        // segments are replaced.
        if (!streaming) {
            responseObserver.onStart(null)
        }

    }

    /**
     * closeSend is called only when the stream reports it is ready to send.
     */
    fun stopRecognition() {
        Dlog.debug("PracticeActivity  stop streaming : ${clientStream?.isSendReady()}")
        if (clientStream?.isSendReady() == true) clientStream?.closeSend()
        messageHandler.also {
            if (it.hasMessages(6)) {
                it.removeMessages(6)
            }
            if (it.hasMessages(7)) {
                it.removeMessages(7)
            }
        }
        // Closing the client while a response is in flight can lead to onError. By then listeners
        // may already have been told about the finish, because onError reports only while
        // streaming is true.
        speechClient?.close()
        // Clearing both references makes the next sendAudio call build a new client and a new
        // stream.
        clientStream = null
        speechClient = null
        streaming = false
    }

    fun clearListener() {
        listener = null
    }

    // The screens' side: the microphone, the line's words and the SpeakListener.
    init {
        // The client is made while the screen opens, so the first line is heard from its start.
        Thread { initSpeechClient() }.start()
    }

    /**
     * The callback target for the screens. The inner SpeechListener built in setSpeakListener
     * forwards to it.
     */
    private var speakListener: SpeakListener? = null
    private var phonetics: ArrayList<PhoneticsData> = arrayListOf()
    /**
     * Positions in the sorted word list from the latest onResult. It is written on the main looper
     * and read by matchedWords and matchedSubWords.
     */
    private var matchedIndexes: ArrayList<Int> = arrayListOf()
    private var recorder: AudioRecord? = null
    /**
     * Volatile because the recorder thread polls it while stopListening clears it on another
     * thread.
     */
    @Volatile
    private var listening = false

    /**
     * Also replaces the internal SpeechListener. Every callback is posted to the main looper, so
     * the SpeakListener always runs on the main thread, whichever thread produced the event.
     */
    fun setSpeakListener(speakListener: SpeakListener) {
        this.speakListener = speakListener
        setListener(object : SpeechListener {
            override fun onSpeechStarted() {
                messageHandler.post { speakListener.onReadyForSpeech() }
            }

            override fun onResult(recognizedText: String, indexes: ArrayList<Int>, isFinish: Boolean) {
                messageHandler.post {
                    matchedIndexes = indexes
                    speakListener.onPartialResult(recognizedText)
                }
            }

            override fun onFinished(recognizedText: String, isComplete: Boolean, score: Int) {
                // The raw transcript, without display substitutions, read when onFinished is
                // called rather than when the posted block runs.
                val heard = completeText + this@SpeakManager.recognizedText
                messageHandler.post {
                    // Stops the microphone and the stream before the screen hears the result, so
                    // no more audio is sent for the finished session.
                    stopListening()
                    speakListener.onEndOfSpeech()
                    speakListener.onResult(recognizedText, score, heard)
                }
            }

            override fun onError(msg: String?) {
                messageHandler.post {
                    stopListening()
                    speakListener.onSpeakFail()
                }
            }
        })
    }

    /** The line's words: each is found when its word or one of its spoken forms is heard. */
    fun setPhonetics(phonetics: ArrayList<PhoneticsData>) {
        this.phonetics = phonetics
        // Builds one segment per line, and each word's answers have spaces removed to match the
        // space-free transcript. Example: word "New York" with spoken form "NewYork" gives the
        // single answer "NewYork" after distinct. Null or blank forms are dropped.
        val words = phonetics.mapIndexed { index, phonetic ->
            val answers = (listOf(phonetic.word) + (phonetic.subPhonetics ?: arrayListOf()).map { it.text })
                .mapNotNull { it?.replace(" ", "")?.takeIf { answer -> answer.isNotEmpty() } }.distinct()
            PracticeWord(phonetic.word, ArrayList(answers), index)
        }
        segments = arrayListOf(Segments(ArrayList(words)))
    }

    fun isListening(): Boolean = listening

    /**
     * Read only in onStart, so a change takes effect from the next session.
     */
    private var timeoutSeconds = 10L

    /** The most a session listens, in seconds. */
    fun setTimeout(seconds: Long) {
        timeoutSeconds = seconds
    }

    /** Starts the microphone and the recognition of the line set with setPhonetics. */
    fun startListening() {
        // Guards against a second recorder thread while one session is running.
        if (listening) return
        // At 16 kHz, 16-bit mono, the 3200-byte block below is 1600 samples, or 100 ms of audio.
        // The recorder buffer is made at least that large.
        val sampleRate = 16000
        val size = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // Without the record-audio permission no recorder is made, and the screen gets onSpeakFail
        // through the check below.
        val audio = if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) null
        else AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, maxOf(size, 3200))
        if (audio == null || audio.state != AudioRecord.STATE_INITIALIZED) {
            audio?.release()
            speakListener?.onSpeakFail()
            return
        }
        recorder = audio
        matchedIndexes = arrayListOf()
        listening = true
        // Recognition starts before recording, so streaming is already true when the first
        // responses arrive.
        startRecognition(segments)
        audio.startRecording()
        Thread {
            val buffer = ByteArray(3200)
            while (listening) {
                val read = audio.read(buffer, 0, buffer.size)
                // The listening check after the blocking read stops a block read during
                // stopListening from being sent to a stream that is being closed.
                if (read <= 0 || !listening) continue
                onAudioData(buffer, read, sampleRate)
                // The level is computed on a copy trimmed to the bytes actually read, so stale
                // bytes from an earlier, longer read are not included.
                onVolumeChanged(AudioCalculator(buffer.copyOf(read)).decibels)
            }
        }.start()
    }

    /**
     * Clears listening first so the recorder loop exits, then releases the recorder and finally
     * stops recognition.
     */
    fun stopListening() {
        if (!listening) return
        listening = false
        recorder?.let {
            it.stop()
            it.release()
        }
        recorder = null
        stopRecognition()
    }

    /**
     * Stopping comes before clearing the listeners, so the teardown happens while the screen is
     * still attached.
     */
    fun destroy() {
        stopListening()
        clearListener()
        speakListener = null
    }

    /** The words of the line that were heard, and their meanings. */
    fun matchedWords(): ArrayList<String?> = ArrayList(matchedIndexes.map { phonetics.getOrNull(it)?.word })

    fun matchedSubWords(): ArrayList<String?> = ArrayList(matchedIndexes.map { phonetics.getOrNull(it)?.meaning })

    /**
     * The VoiceStreamListener entry point. It forwards straight to sendAudio on the caller's
     * thread.
     */
    override fun onAudioData(data: ByteArray, read: Int, sampleRate: Int) = sendAudio(data, read, sampleRate)

    /** Peak decibels to the screens' voice level 0..5 (a silent block is level 0). */
    override fun onVolumeChanged(dB: Double) {
        // Each 10 dB above 40 is one level, truncated toward zero and clamped. 65 dB gives (25 /
        // 10) = 2, 35 dB gives 0, and 100 dB gives 6, which is clamped to 5. Infinite or NaN
        // values give 0.
        val level = if (dB.isFinite()) ((dB - 40) / 10).toInt().coerceIn(0, 5) else 0
        messageHandler.post { speakListener?.onRmsChanged(level, dB.toFloat()) }
    }

    companion object
}
