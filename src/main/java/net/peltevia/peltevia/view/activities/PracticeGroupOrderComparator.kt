/*
 * Sorts practice groups ascending by order; a stable sort keeps groups with equal order in their
 * input order.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.modelKt.PracticeGroup

class PracticeGroupOrderComparator: Comparator<PracticeGroup> {
    override fun compare(o1: PracticeGroup, o2: PracticeGroup): Int {
        return compareValues(o1.order, o2.order)
    }
}
