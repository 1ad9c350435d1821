/*
 * Builds cache-backed data sources with a caller-given size cap and HTTP upstream, creating the
 * cache lazily on the first createDataSource call. The cache sits in a companion field, so the
 * maxCacheBytes of whichever instance creates it first applies to all later instances too.
 */
package net.peltevia.peltevia.util.player

import android.content.Context

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache

import java.io.File

@OptIn(UnstableApi::class)
class CacheDataSourceFactory2(
    private val context: Context,
    private val maxCacheBytes: Long,
    private val upstreamFactory: HttpDataSource.Factory
) : DataSource.Factory {
    companion object {
        private var cache: SimpleCache? = null
    }

    /**
     * Because the sink factory is null, the cache is read-only here: data fetched on a miss is
     * played but not stored, so hits come only from data that something else wrote.
     */
    override fun createDataSource(): DataSource {
        // 캐시 디렉토리와 DataSourceFactory 설정
        if (cache == null) {
            cache = SimpleCache(
                File(context.cacheDir, "media"),
                LeastRecentlyUsedCacheEvictor(maxCacheBytes),
                StandaloneDatabaseProvider(context)
            )
        }
        val factory = CacheDataSource.Factory()
        val cacheDataSinkFactory = CacheDataSink.Factory()
        if (cache != null) {
            factory.setCache(cache!!)
            cacheDataSinkFactory.setCache(cache!!)
        }

        return factory
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null) // or use specific sink
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
            .createDataSource()
    }


}
