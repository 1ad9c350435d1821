/*
 * Plain holder that pairs a seq with a key count, which starts at zero.
 */
package net.peltevia.peltevia.modelKt

data class UnLockKeyBus constructor(
    var seq : String? = null,
    var keyCount: Int = 0
)
