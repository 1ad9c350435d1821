/*
 * Models the outcome of an image request as a sealed type, and holds per-request details in a
 * nested Metadata value class. Metadata builds its equality, hash and string form from the same
 * four fields, two of which are private and readable only through those methods.
 */
package coil.request

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

/**
 * The result of an image request.
 */
public sealed class ImageResult {
    public abstract fun a(): Drawable
    public abstract fun b(): ImageRequest

    /**
     * Metadata about an image request.
     *
     * @param dataSource The data source of the image.
     */
    public class Metadata(
        private val memoryCacheKey: MemoryCache.Key?,
        private val isSampled: Boolean,
        val dataSource: DataSource,
        val isPlaceholderMemoryCacheKeyPresent: Boolean
    ) {

        /**
         * Two instances are equal only when the cache key, sampling flag, data source and
         * placeholder flag all match, so the same data source with different cache keys counts as
         * different metadata.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Metadata) return false

            if (memoryCacheKey != other.memoryCacheKey) return false
            if (isSampled != other.isSampled) return false
            if (dataSource != other.dataSource) return false
            return isPlaceholderMemoryCacheKeyPresent == other.isPlaceholderMemoryCacheKeyPresent
        }

        override fun hashCode(): Int {
            // Booleans contribute 1 or 0 to the hash.
            var result = memoryCacheKey?.hashCode() ?: 0
            // For example, with a null key and isSampled true, result becomes 31 * 0 + 1 = 1, and
            // the data source hash is then added to 31 * 1.
            result = 31 * result + (if (isSampled) 1 else 0)
            result = 31 * result + dataSource.hashCode()
            result = 31 * result + (if (isPlaceholderMemoryCacheKeyPresent) 1 else 0)
            return result
        }

        /**
         * This is the only place outside equality and hashing where the private cache key and
         * sampling flag show up.
         */
        override fun toString(): String {
            return "Metadata(memoryCacheKey=$memoryCacheKey, isSampled=$isSampled, " +
                "dataSource=$dataSource, isPlaceholderMemoryCacheKeyPresent=" +
                "$isPlaceholderMemoryCacheKeyPresent)"
        }
    }
}
