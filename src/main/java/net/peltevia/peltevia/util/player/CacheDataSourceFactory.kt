/*
 * Serves media through one process-wide Media3 SimpleCache in the app's "media" cache folder,
 * capped at 100MB with least-recently-used eviction and fetching from HTTP on a miss. The cache
 * and the table of running preloads live in the companion object, so all instances share them.
 * createDataSource builds a reading and writing source over that cache. preload uses such a source
 * to fill the cache in the background, and cancelPreload stops that preload by URI. isCached and
 * removeFromCache work on cache keys.
 */
package net.peltevia.peltevia.util.player

import android.content.Context
import android.net.Uri

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.peltevia.peltevia.util.Dlog

@OptIn(UnstableApi::class)
class CacheDataSourceFactory(context: Context) : DataSource.Factory {
    /**
     * Runs for every instance, but the cache is created only while the shared field is null. The
     * evictor and database provider built here are used only by that first creation.
     */
    init {
        val cacheDir = File(context.cacheDir, "media").apply {
            if (!exists()) mkdirs()
        }
        val evictor = LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024) // 100MB 제한
        val databaseProvider = StandaloneDatabaseProvider(context)

        if (cache == null) {
            cache = SimpleCache(cacheDir, evictor, databaseProvider)
        }
    }

    /**
     * The upstream that serves cache misses, with default HTTP settings.
     */
    private val upstreamFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()

    private val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()

    /**
     * Checks the key against the cache's key set; a null key is looked up as the empty string, and
     * with no cache the result is false.
     */
    fun isCached(key: String?): Boolean {
        return cache?.keys?.contains(key ?: "") == true
    }

    /**
     * Each call returns a new CacheDataSource: cached spans are read from disk, and misses come
     * from HTTP and are written back through the sink.
     */
    override fun createDataSource(): CacheDataSource {
        val factory = CacheDataSource.Factory()
        val cacheDataSinkFactory = CacheDataSink.Factory()
        if (cache != null) {
            factory.setCache(cache!!)
            cacheDataSinkFactory.setCache(cache!!)
        }

        // FLAG_BLOCK_ON_CACHE makes a read wait while another writer, such as a running preload,
        // holds the same span; FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a read upstream after
        // a cache error.
        return factory
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(cacheDataSinkFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
            .createDataSource()
    }

    /**
     * Returns at once and caches the whole resource on an IO coroutine; since the DataSpec sets no
     * key, Media3 caches it under the URI string, which is the key to give isCached and
     * removeFromCache.
     */
    fun preload(uri: Uri) {
        val dataSpec = DataSpec(uri)
        val cacheWriter = CacheWriter(
            createDataSource(),
            dataSpec,
            null
        ) { requestLength, bytesCached, newBytesCached ->
            logPreloadProgress(requestLength, bytesCached, newBytesCached)
        }
        // The writer is registered before launch, so cancelPreload can find it as soon as this
        // returns.
        preloadWriters[uri] = cacheWriter
        // Each call launches in a fresh scope tied to no lifecycle; only cancelling the writer
        // stops the job.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                cacheWriter.cache()
            } catch (e: IOException) {
                Dlog.debug("preload failed : ${e.message}")
            } finally {
                // This two-argument remove deletes the entry only if it still maps to this writer,
                // so a newer preload of the same URI that was registered in the meantime stays in
                // the map.
                preloadWriters.remove(uri, cacheWriter)
            }
        }
    }

    /**
     * Drops every cached span for the key, with null treated as the empty string; it does nothing
     * when no cache exists.
     */
    fun removeFromCache(key: String?) {
        cache?.removeResource(key ?: "")
    }

    fun cancelPreload(uri: Uri) {
        val dataSpec = DataSpec(uri)
        val cacheWriter = CacheWriter(
            createDataSource(),
            dataSpec,
            null
        ) { requestLength, bytesCached, newBytesCached ->
            logStopPreloadProgress(requestLength, bytesCached, newBytesCached)
        }

        // Cancelling makes the running cache() throw InterruptedIOException, an IOException, which
        // preload catches and logs; for a URI with no running preload, nothing happens.
        preloadWriters.remove(uri)?.cancel()
    }

    companion object {
        private var cache: SimpleCache? = null

        /**
         * Because the map is static, a preload started through one instance can be cancelled
         * through another.
         */
        private val preloadWriters = ConcurrentHashMap<Uri, CacheWriter>()

        private fun logPreloadProgress(
            requestLength: Long,
            bytesCached: Long,
            newBytesCached: Long
        ) {
            Dlog.debug("preload requestLength : $requestLength bytesCached : $bytesCached newBytesCached : $newBytesCached")
        }

        private fun logStopPreloadProgress(
            requestLength: Long,
            bytesCached: Long,
            newBytesCached: Long
        ) {
            Dlog.debug("stopPreload requestLength : $requestLength bytesCached : $bytesCached newBytesCached : $newBytesCached")
        }
    }
}
