package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.modelKt.PracticeWord

/**
 * Sorts words by text ascending, nulls first.
 */
class StageFourWordComparator(): Comparator<PracticeWord> {
    override fun compare(o1: PracticeWord, o2: PracticeWord): Int {
        return compareValues(o1.text, o2.text)
    }

}
