/*
 * Two constants whose type also declares Serializable, so the values can go wherever
 * java.io.Serializable is expected.
 */
package net.peltevia.peltevia.enums

import java.io.Serializable

enum class YearEndInner : Serializable {
    LESSON_TAB, PROFILE_TAB
}
