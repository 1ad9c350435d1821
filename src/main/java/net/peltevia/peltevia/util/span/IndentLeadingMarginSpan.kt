package net.peltevia.peltevia.util.span

import android.text.style.LeadingMarginSpan
import net.peltevia.peltevia.util.dpToPx

/** Indents the lines after the first of a paragraph, so a wrapped hint lines up under its text. */
class IndentLeadingMarginSpan(indentDp: Float = 12f) : LeadingMarginSpan.Standard(0, indentDp.dpToPx().toInt())
