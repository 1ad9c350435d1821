package net.peltevia.peltevia.util.span

import android.text.style.LeadingMarginSpan
import net.peltevia.peltevia.util.dpToPx

/** A hanging indent: a paragraph's first line starts at the margin, its other lines 12dp in. */
class IndentLeadingMarginSpan : LeadingMarginSpan.Standard(0, 12f.dpToPx().toInt())
