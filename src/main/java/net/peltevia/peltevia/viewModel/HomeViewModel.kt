package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel, so the home screen uses only its shared event handling.
 */
class HomeViewModel : BaseViewModel() {

}
