package net.peltevia.peltevia.view.views

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The comment editor: the mention of the user being answered ("@name") is shown in the mention
 * colour wherever it stands in the text.
 */
class MentionEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private var mention: String? = null
    private var mentionColor = Color.BLUE

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = colorMention(s)
        })
    }

    /** The mention to colour (after prefix); null stops colouring. */
    fun setMention(prefix: String, mention: String?) {
        // For example, prefix "@" and mention "name" give "@name"; a null mention clears it.
        this.mention = mention?.let { prefix + it }
        colorMention(text)
    }

    fun setMentionTextColor(color: Int) {
        mentionColor = color
        colorMention(text)
    }

    private fun colorMention(text: Editable?) {
        // With no text, nothing is coloured.
        text ?: return
        // Every ForegroundColorSpan is removed, not just this one's, so an old position never
        // stays coloured.
        text.getSpans(0, text.length, ForegroundColorSpan::class.java).forEach { text.removeSpan(it) }
        val name = mention ?: return
        // Only the first match is coloured, and the match is case-sensitive.
        val start = text.indexOf(name)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncoloured. Each edit recolours
        // anyway.
        if (start >= 0) text.setSpan(ForegroundColorSpan(mentionColor), start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
