/*
 * Data class holding one nullable, mutable string property with no default.
 */
package net.peltevia.peltevia.modelKt

data class BaseData(
    var aa: String?
)
