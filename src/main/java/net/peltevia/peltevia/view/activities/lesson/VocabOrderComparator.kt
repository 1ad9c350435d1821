/*
 * Sorts NewVocabWrapper items by ascending order, with null orders first; any other argument type
 * makes the cast throw.
 */
package net.peltevia.peltevia.view.activities.lesson

import java.util.Comparator
import kotlin.comparisons.compareValues
import net.peltevia.peltevia.modelKt.NewVocabWrapper

class VocabOrderComparator<T> : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return compareValues((a as NewVocabWrapper).order, (b as NewVocabWrapper).order)
    }
}
