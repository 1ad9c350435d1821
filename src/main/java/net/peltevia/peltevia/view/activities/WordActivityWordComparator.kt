/*
 * Sorts LearningWord items in ascending order of orderNo, comparing them with compareValues.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.modelKt.LearningWord

class WordActivityWordComparator : Comparator<LearningWord> {
    override fun compare(first: LearningWord, second: LearningWord) = compareValues(first.orderNo, second.orderNo)
}
