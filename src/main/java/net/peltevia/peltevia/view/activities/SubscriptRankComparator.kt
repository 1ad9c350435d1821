/*
 * Orders SubscriptData items by ascending rank through compareValues; equal ranks compare as 0.
 */
package net.peltevia.peltevia.view.activities

import java.util.Comparator

import kotlin.comparisons.compareValues

import net.peltevia.peltevia.modelKt.SubscriptData

class SubscriptRankComparator : Comparator<SubscriptData> {
    override fun compare(a: SubscriptData, b: SubscriptData): Int = compareValues(a.rank, b.rank)
}
