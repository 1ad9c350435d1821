/*
 * Open, empty subclass of BaseViewModel that adds nothing; other classes may extend it.
 */
package net.peltevia.peltevia.viewModel.base

open class BaseLoginViewModel : BaseViewModel() {
}
