package net.peltevia.peltevia.viewModel.base

/**
 * What a view model reports to its screen: the kind of action and an optional value.
 */
data class BaseEventData(val type: String, val value: Any? = null)
