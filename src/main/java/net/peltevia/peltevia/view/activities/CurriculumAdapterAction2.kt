/*
 * Singleton no-op callback; invoking it has no effect at all.
 */
package net.peltevia.peltevia.view.activities

internal object CurriculumAdapterAction2 : Function0<Unit> {

    override fun invoke() { }
}
