/*
 * Carries a streak record from JSON through Gson: an identifier, a status, a timezone, a running
 * day count, date-time strings, tier labels and four Lottie animation URLs. Every property is a
 * nullable var that defaults to null, so absent keys stay null and callers may overwrite any field
 * afterwards.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Date-times are kept as plain strings; nothing here parses them or applies the timezone to them.
 */
data class FinishContentStreakData (
    @Expose
    @SerializedName("streakId")
    var streakId: Long? = null,
    @Expose
    @SerializedName("streakStatus")
    var streakStatus: String? = null,
    @Expose
    @SerializedName("timezone")
    var timezone: String? = null,
    @Expose
    @SerializedName("runningDays")
    var runningDays: Int? = null,
    @Expose
    @SerializedName("lastAttendanceDateTime")
    var lastAttendanceDateTime: String? = null,
    @Expose
    @SerializedName("startDateTime")
    var startDateTime: String? = null,
    @Expose
    @SerializedName("policyTitle")
    var policyTitle: String? = null,
    @Expose
    @SerializedName("tierName")
    var tierName: String? = null,
    @Expose
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @Expose
    @SerializedName("defaultLottieUrl")
    var defaultLottieUrl: String? = null,
    @Expose
    @SerializedName("growLottieUrl")
    var growLottieUrl: String? = null,
    @Expose
    @SerializedName("restoreLottieUrl")
    var restoreLottieUrl: String? = null,
    @Expose
    @SerializedName("witheredLottieUrl")
    var witheredLottieUrl: String? = null
)
