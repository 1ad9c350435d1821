/*
 * Zero-argument callback that does nothing when invoked.
 */
package net.peltevia.peltevia.view.fragments

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
