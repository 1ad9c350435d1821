/*
 * Orders NewVocabWrapper items by sortOrder using compareValues, which places null before any
 * non-null value.
 */
package net.peltevia.peltevia.view.activities.lesson

import net.peltevia.peltevia.modelKt.NewVocabWrapper

class NewVocabActivityGetDataSortedBy1 : Comparator<NewVocabWrapper> {
    override fun compare(a: NewVocabWrapper, b: NewVocabWrapper): Int = compareValues(a.sortOrder, b.sortOrder)
}
