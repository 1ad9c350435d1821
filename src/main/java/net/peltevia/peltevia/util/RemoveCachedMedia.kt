/*
 * Removes one cached media resource by key by casting the given factory to CacheDataSourceFactory,
 * so passing any other factory type throws ClassCastException.
 */
package net.peltevia.peltevia.util

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource

import net.peltevia.peltevia.util.player.CacheDataSourceFactory

@OptIn(UnstableApi::class)
internal fun removeCachedMedia(dataSourceFactory: DataSource.Factory, key: String?) {
    (dataSourceFactory as CacheDataSourceFactory).removeFromCache(key)
}
