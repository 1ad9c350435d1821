package net.peltevia.peltevia.viewModel

import net.peltevia.peltevia.viewModel.base.BaseViewModel

/** The view model of a post's or comment's row; the row's taps are handled by its adapter. */
class ItemCommunityViewModel : BaseViewModel()
