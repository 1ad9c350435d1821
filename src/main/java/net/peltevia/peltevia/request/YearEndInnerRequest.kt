/*
 * Gson body that pairs a year-end inner path type with the button that was pressed. Both values
 * are enums and both may be null.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.YearEndButton
import net.peltevia.peltevia.enums.YearEndInner

data class YearEndInnerRequest(
    @Expose @SerializedName("pathType")
    val pathType: YearEndInner?,

    @Expose @SerializedName("buttonType")
    val buttonType: YearEndButton?
)
