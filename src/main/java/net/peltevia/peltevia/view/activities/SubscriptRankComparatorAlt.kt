/*
 * Compares SubscriptData by ascending rank through compareValues, exactly as
 * SubscriptRankComparator does.
 */
package net.peltevia.peltevia.view.activities

import java.util.Comparator

import kotlin.comparisons.compareValues

import net.peltevia.peltevia.modelKt.SubscriptData

class SubscriptRankComparatorAlt : Comparator<SubscriptData> {
    override fun compare(a: SubscriptData, b: SubscriptData): Int = compareValues(a.rank, b.rank)
}
