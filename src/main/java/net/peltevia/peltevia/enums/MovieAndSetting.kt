/*
 * Two plain constants; valueOf accepts only the exact names MOVIE or SETTINGS.
 */
package net.peltevia.peltevia.enums

enum class MovieAndSetting {
    MOVIE, SETTINGS
}
