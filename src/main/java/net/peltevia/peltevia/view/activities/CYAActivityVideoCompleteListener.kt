/*
 * Singleton callable that only logs an error-level message when invoked.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.util.Dlog

internal object CYAActivityVideoCompleteListener : () -> Unit {
    override fun invoke() {
        Dlog.e("videoCompleteListener")
    }
}
