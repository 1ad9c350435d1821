/*
 * Stand-in for Google Cloud Speech-to-Text (speech.googleapis.com, which this machine cannot
 * reach): a plain gRPC server on 127.0.0.1 with the streaming recognize call of
 * google.cloud.speech.v1.Speech. Once audio arrives on a stream it answers with the phrase it was
 * handed (by a test or the start run) as a final transcript, and then with nothing more; with no
 * phrase it hears nothing. The app's SpeakManager reaches it through the system property
 * peltevia.speech.
 */
package net.peltevia.stub

import com.google.cloud.speech.v1.SpeechRecognitionAlternative
import com.google.cloud.speech.v1.StreamingRecognitionResult
import com.google.cloud.speech.v1.StreamingRecognizeRequest
import com.google.cloud.speech.v1.StreamingRecognizeResponse
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerServiceDefinition
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.protobuf.ProtoUtils
import io.grpc.stub.ServerCalls
import io.grpc.stub.StreamObserver
import java.net.InetAddress
import java.net.InetSocketAddress

class SpeechStandIn private constructor() {
    /** What the learner says next: the transcript of every stream until it is changed. */
    @Volatile
    var phrase: String? = null

    /** The transcripts answered, oldest first. */
    val heard: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    private lateinit var server: Server

    val address: String get() = "127.0.0.1:${server.port}"

    private val streamingRecognize = MethodDescriptor.newBuilder<StreamingRecognizeRequest, StreamingRecognizeResponse>()
        .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
        .setFullMethodName("google.cloud.speech.v1.Speech/StreamingRecognize")
        .setRequestMarshaller(ProtoUtils.marshaller(StreamingRecognizeRequest.getDefaultInstance()))
        .setResponseMarshaller(ProtoUtils.marshaller(StreamingRecognizeResponse.getDefaultInstance()))
        .build()

    private fun recognize(responses: StreamObserver<StreamingRecognizeResponse>) = object : StreamObserver<StreamingRecognizeRequest> {
        private var answered = false

        override fun onNext(request: StreamingRecognizeRequest) {
            val text = phrase
            // The stream's first request is not checked for a streaming_config, unlike
            // Speech-to-Text, which rejects a stream that begins with audio; only the first audio
            // message gets a reply.
            if (answered || !request.hasAudioContent() || text == null) return
            answered = true
            heard.add(text)
            responses.onNext(
                StreamingRecognizeResponse.newBuilder().addResults(
                    StreamingRecognitionResult.newBuilder().setIsFinal(true)
                        .addAlternatives(SpeechRecognitionAlternative.newBuilder().setTranscript(text).setConfidence(0.9f))
                ).build()
            )
        }

        override fun onError(t: Throwable) {}

        override fun onCompleted() = responses.onCompleted()
    }

    fun stop() {
        server.shutdownNow()
    }

    companion object {
        /** Starts the stand-in on a free port and points the app at it. */
        fun start(): SpeechStandIn = SpeechStandIn().apply {
            server = NettyServerBuilder.forAddress(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
                .addService(
                    ServerServiceDefinition.builder("google.cloud.speech.v1.Speech")
                        .addMethod(streamingRecognize, ServerCalls.asyncBidiStreamingCall { responses -> recognize(responses) })
                        .build()
                )
                .build().start()
            System.setProperty("peltevia.speech", address)
        }
    }
}
