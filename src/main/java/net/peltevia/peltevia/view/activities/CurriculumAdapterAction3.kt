/*
 * Singleton callback whose invoke returns at once with no effect.
 */
package net.peltevia.peltevia.view.activities

internal object CurriculumAdapterAction3 : Function0<Unit> {

    override fun invoke() { return }

}
