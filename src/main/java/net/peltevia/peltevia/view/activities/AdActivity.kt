package net.peltevia.peltevia.view.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.interfaced.CompletionListener
import net.peltevia.peltevia.manager.ApiManager
import net.peltevia.peltevia.modelKt.FreeAdData
import net.peltevia.peltevia.modelKt.PelteviaAdData
import net.peltevia.peltevia.modelKt.PelteviaDatas

/**
 * The app's own video ad, which AdShowManager opens with the ad ("ad_data") and the free ad it is
 * watched for ("feed_data"). Played to its end the free ad counts as watched (event 3); closed
 * before that, as closed early (event 9).
 */
class AdActivity : BasicActivity() {
    /**
     * Set only when the video plays to its end. Every other way out reports 9.
     */
    private var watched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad)
        val ad = intent.getSerializableExtra("ad_data") as? PelteviaAdData
        val video = findViewById<VideoView>(R.id.ad_video)
        video.setOnCompletionListener {
            watched = true
            finish()
        }
        // True marks the error handled. Finishing then reports the ad as closed early (9).
        video.setOnErrorListener { _, _, _ -> finish(); true }
        // With no url, nothing plays, and only the close button ends the screen.
        ad?.videoUrl?.let {
            video.setVideoURI(Uri.parse(it))
            video.start()
        }
        findViewById<View>(R.id.ad_close).setOnClickListener { finish() }
    }

    override fun finish() {
        // Completion, error and close all end here, so the event is sent from this one place.
        val feed = intent.getSerializableExtra("feed_data") as? FreeAdData
        // The answer is ignored, so closing never waits on the request. A missing feed sends a
        // null seq.
        ApiManager.getOrCreate(this).requestCtsFreeAdUpdate(feed?.seq, if (watched) 3 else 9, null,
            object : CompletionListener<PelteviaDatas<FreeAdData, Class<*>>> {
                override fun onCompletion(response: PelteviaDatas<FreeAdData, Class<*>>?, isSuccess: Boolean, desc: String?) {}
            })
        super.finish()
    }
}
