/*
 * HLS playlist parser factory that returns Media3's stock HlsPlaylistParser for both the first
 * playlist load and later media playlist loads, so parsing is the library's standard behavior.
 */
package net.peltevia.peltevia.util.player

import android.annotation.SuppressLint

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory
import androidx.media3.exoplayer.upstream.ParsingLoadable

@SuppressLint("UnsafeOptInUsageError")
class MyPlaylistParserFactory : HlsPlaylistParserFactory {
    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser()
    }

    /**
     * Used for media playlists: the multivariant playlist supplies shared definitions, and the
     * previous media playlist lets delta updates be merged into it.
     */
    override fun createPlaylistParser(
        multivariantPlaylist: HlsMultivariantPlaylist,
        previousMediaPlaylist: HlsMediaPlaylist?
    ): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist)
    }


}
