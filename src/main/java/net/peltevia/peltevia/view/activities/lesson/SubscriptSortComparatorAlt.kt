/*
 * Sorts SubscriptData items by ascending order, with null orders first; arguments of any other
 * type make the cast throw.
 */
package net.peltevia.peltevia.view.activities.lesson

import java.util.Comparator
import kotlin.comparisons.compareValues
import net.peltevia.peltevia.modelKt.SubscriptData

class SubscriptSortComparatorAlt<T> : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as SubscriptData).order, (b as SubscriptData).order)
    }
}
