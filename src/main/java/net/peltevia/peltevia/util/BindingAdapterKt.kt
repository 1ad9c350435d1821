/*
 * Data-binding adapters let layouts set custom attributes that format relative times, apply colour
 * and background resources, set margins and listeners, load images and add divider decorations to
 * RecyclerViews. Each adapter works only on the view it receives and keeps no state between calls.
 * Dp values go through dpToPx before they reach the view. The two divider adapters paint a square
 * bitmap tile of the divider size and pass it, with a column count taken from the layout manager,
 * to DividerItemDecorator. setCornerRadius and setBorder carry no binding annotation and are
 * called straight from code.
 */
@file:JvmName("BindingAdapterKt")

package net.peltevia.peltevia.util

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.EditText
import android.widget.ImageView
import android.text.InputFilter
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.DividerItemDecorator
import net.peltevia.peltevia.manager.ItemDecorationAlbumColumns
import net.peltevia.peltevia.util.ImageLoader.Companion.loadThumbnail
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Because requireAll is false, any attribute may be absent. time is in epoch seconds. A null time
 * leaves the text as it was.
 */
@BindingAdapter(value = ["timeCurrent", "newUpdate", "dotBlink"], requireAll = false)
fun bindTimeAgo(view: TextView, time: Long?, isUpdate: Boolean?, isBlink: Boolean?) {
    val context = view.context

    if (time != null) {
        // Here past holds the current clock and now holds the given moment, so diff is positive
        // for past times.
        val past = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
        val now = Calendar.getInstance().apply { timeInMillis = time * 1000 }

        val diff = past.timeInMillis - now.timeInMillis
        // Each unit is truncated on its own. A 90-minute diff gives day 0, hour 1 and min 90, and
        // the when picks the largest non-zero unit, so the text is 1 plus the hours suffix.
        val day = TimeUnit.MILLISECONDS.toDays(diff)
        val hour = TimeUnit.MILLISECONDS.toHours(diff)
        val min = TimeUnit.MILLISECONDS.toMinutes(diff)

        val agoPrefix = when {
            // At 30 days or more a date is shown in the app language's locale: "MMM dd" below 365
            // days, otherwise "yy/MM/dd".
            day >= 30 -> {
                val dDay = Date(now.timeInMillis)
                val locale = Locale(LocaleHelper(context).getLanguage().toString())
                when {
                    day < 365 -> {
                        SimpleDateFormat("MMM dd", locale).format(dDay)
                    }
                    else -> {
                        SimpleDateFormat("yy/MM/dd", locale).format(dDay)
                    }
                }
            }
            // A future time makes the counts negative. Two days ahead shows -2 with the days
            // suffix.
            day != 0L -> {
                "$day${context.getString(R.string.time_days_suffix).lowercase()}"
            }
            hour != 0L -> "$hour${context.getString(R.string.time_hours_suffix).lowercase()}"
            min != 0L -> "$min${context.getString(R.string.time_minutes_suffix).lowercase()}"
            else -> context.getString(R.string.time_just_now)
        }

        val updateSuffix = if (isUpdate == true) " (${context.getString(R.string.update_label)})" else ""

        // With isBlink true, 3 hours ago and isUpdate true, the text is "· ", then 3, the hours
        // suffix and the update label in parentheses.
        view.text = String.format(Locale.US, "${if (isBlink == true) "· " else ""}%s", "${agoPrefix}${updateSuffix}")
    }
}

@BindingAdapter(value = ["tg_color"])
fun setBackgroundTint(view: View, value: Int?) {
    val context = view.context
    // value is a colour resource id. A null value returns before the tint is touched.
    view.backgroundTintList = ColorStateList.valueOf(context.getColorCompat(value ?: return))
}

@BindingAdapter("tg_visible")
fun setGoneIfEmpty(view: View, text: String?) {
    // Both null and empty text hide the view as GONE.
    view.isVisible = !text.isNullOrEmpty()
}

@BindingAdapter("tg_editor_action")
fun setEditorActionListener(
    text: EditText,
    listener: TextView.OnEditorActionListener?
) {
    // Passing a null listener removes any listener already set.
    text.setOnEditorActionListener(listener)
}

@BindingAdapter("onFocusChange")
fun setFocusChangeListener(
    text: EditText,
    listener: View.OnFocusChangeListener?
) {
    text.onFocusChangeListener = listener
}

@BindingAdapter("tg_key_listener")
fun setKeyListener(
    text: EditText,
    listener: View.OnKeyListener?
) {
    text.setOnKeyListener(listener)
}

@BindingAdapter("tg_progress_color")
fun setProgressAndDotColor(
    view: CircularProgressIndicator,
    value: Int?
) {
    // A null colour leaves the indicator's current colour.
    value?.let {
        view.setProgressColor(it)
    }
}

@BindingAdapter("tg_background")
fun setBackgroundRes(view: View, background: Int) {
    view.setBackgroundResource(background)
}

@BindingAdapter("view_url")
fun setImageUrl(
    view: ImageView,
    url: String?
) {
    // Only non-null strings that pass isValidUrl are loaded. Otherwise the ImageView keeps
    // whatever it showed before.
    if(url != null && url.isValidUrl()) {
        view.loadUrl(url)
    }
}

@BindingAdapter("item_decoration_size")
fun addAlbumColumnDecoration(view: RecyclerView, size: Float) {
    val smallSizePx = size.dpToPx()

    // addItemDecoration appends, so decorations added by earlier calls stay in place.
    view.addItemDecoration(
        ItemDecorationAlbumColumns(smallSizePx.toInt())
    )
}

@BindingAdapter("tg_dividerSize")
fun addDividerDecoration(view: RecyclerView, size: Float) {
    val pixel = size.dpToPx()
    val mContext = view.context

    // The pixel size is truncated to an Int. A size that rounds below 1 px gives a zero width,
    // which createBitmap rejects.
    val dividerMask = Bitmap.createBitmap(pixel.toInt(), pixel.toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(dividerMask)
    val paint = Paint().apply { color = mContext.getColorCompat(R.color.divider) }
    canvas.drawRect(0F, 0F, pixel, pixel, paint)

    // Three columns stay as the default when there is no layout manager or it is of another type.
    // A grid uses its spanCount and a linear list uses 1.
    var columns = 3

    // GridLayoutManager extends LinearLayoutManager, so it has to be checked first
    if (view.layoutManager is GridLayoutManager) {
        val gridLayoutManager: GridLayoutManager? = view.layoutManager as GridLayoutManager?
        if (gridLayoutManager != null) {
            columns = gridLayoutManager.spanCount
        }
    } else if (view.layoutManager is LinearLayoutManager) {
        columns = 1
    }

    // This passes 0 and false where addColoredDividerDecoration passes 1 and its last flag.
    view.addItemDecoration(
        DividerItemDecorator(
            0,
            BitmapDrawable(mContext.resources, dividerMask),
            columns,
            false
        )
    )
}

@BindingAdapter("thumbnail_url")
fun setThumbnailUrl(view: ImageView, url: String?) {
    // Uses the same URL check as setImageUrl, but loads a thumbnail instead.
    if(url != null && url.isValidUrl()) {
        view.loadThumbnail(url)
    }
}

@BindingAdapter(value = ["layout_marginTopDp"])
fun setTopMarginDp(view: View, dp: Int) {
    // Non-margin params are copied into new MarginLayoutParams, which keep the width and height.
    // Assigning them back to the view makes the new margin take effect.
    val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        ?: ViewGroup.MarginLayoutParams(view.layoutParams)

    layoutParams.topMargin = dp.toFloat().dpToPx().toInt()
    view.layoutParams = layoutParams
}

@BindingAdapter(value = ["onTouch"])
fun setTouchListener(view: View, touchListener: View.OnTouchListener) {
    view.setOnTouchListener(touchListener)
}

@BindingAdapter(value = ["colorInt", "cornerDp", "strokeInt", "strokeSizeDp"], requireAll = false)
fun setBorderBackground(view: View, @ColorRes colorInt: Int, radius: Int, strokeColor: Int?, strokeWidth: Int?) {
    val drawable = GradientDrawable().apply {
        if (colorInt != 0) setColor(view.context.getColorCompat(colorInt))
        if (strokeColor != null && strokeWidth != null) {
            setStroke(strokeWidth, view.context.getColorCompat(strokeColor))
        }
        cornerRadius = radius.toFloat().dpToPx()
    }

    view.background = drawable
}

@BindingAdapter("ressId")
fun setTextFromResource(view: TextView, resId: Int) {
    // resId must name a string resource, because getString throws for an unknown id.
    view.text = view.context.getString(resId)
}

@BindingAdapter("txtColorInt")
fun setTextColorRes(
    view: TextView,
    @ColorRes colorRes: Int
) {
    // The value is resolved as a colour resource id, not a packed colour.
    view.setTextColor(view.context.getColorCompat(colorRes))
}

@BindingAdapter(
    value = ["sislsize", "sislcolor", "sislsideby"],
    requireAll = false
)
/**
 * Works like addDividerDecoration, except that the colour resource falls back to R.color.divider
 * and last counts only when it is exactly true.
 */
fun addColoredDividerDecoration(view: RecyclerView, size: Float, color: Int?, last: Boolean?) {
    val pixel = size.dpToPx()

    val mContext = view.context

    val dividerMask = Bitmap.createBitmap(pixel.toInt(), pixel.toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(dividerMask)
    val paint = Paint().apply { this.color = mContext.getColorCompat(color ?: R.color.divider) }
    canvas.drawRect(0F, 0F, pixel, pixel, paint)

    var columns = 3

    // GridLayoutManager extends LinearLayoutManager, so it has to be checked first
    if (view.layoutManager is GridLayoutManager) {
        val gridLayoutManager: GridLayoutManager? = view.layoutManager as GridLayoutManager?
        if (gridLayoutManager != null) {
            columns = gridLayoutManager.spanCount
        }
    } else if (view.layoutManager is LinearLayoutManager) {
        columns = 1
    }

    view.addItemDecoration(
        DividerItemDecorator(
            1,
            BitmapDrawable(mContext.resources, dividerMask),
            columns,
            last == true
        )
    )
}

/** A word's meaning: the view shows only when there is one. */
@BindingAdapter("meaning_text")
fun bindMeaningText(view: TextView, meaning: String?) {
    // Only visibility changes here. The text itself is set elsewhere.
    view.visibility = if (meaning.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("inputFilters")
fun setInputFilters(view: EditText, filters: Array<InputFilter>?) {
    // A null array clears every filter, including any that were set in XML.
    view.filters = filters ?: arrayOf()
}

/** Clips the view to a rectangle with rounded corners. */
fun setCornerRadius(view: View, radiusDp: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            // The outline is computed from the view's size each time it is asked for, so it
            // follows resizes.
            outline.setRoundRect(0, 0, v.width, v.height, radiusDp.dpToPx())
        }
    }
    // Without clipToOutline the outline would shape only the shadow and not the drawn content.
    view.clipToOutline = true
}

/** Draws a border of the given colour around the view, with rounded corners when given. */
fun setBorder(view: View, widthDp: Float, colorRes: Int, cornerRadiusDp: Int?) {
    // Replaces any existing background with a transparent fill and a stroke. The corners are
    // rounded only when a radius is given.
    view.background = GradientDrawable().apply {
        setColor(android.graphics.Color.TRANSPARENT)
        setStroke(widthDp.dpToPx().toInt(), view.context.getColorCompat(colorRes))
        cornerRadiusDp?.let { cornerRadius = it.toFloat().dpToPx() }
    }
}
