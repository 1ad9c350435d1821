/*
 * Orders UserSubscriptData by ascending endDate through compareValues, so earlier end dates sort
 * first.
 */
package net.peltevia.peltevia.view.activities

import java.util.Comparator

import kotlin.comparisons.compareValues

import net.peltevia.peltevia.modelKt.UserSubscriptData

class UserSubscriptEndDateComparator : Comparator<UserSubscriptData> {
    override  fun compare(a: UserSubscriptData, b: UserSubscriptData) = 
        compareValues(a.endDate, b.endDate)
}
