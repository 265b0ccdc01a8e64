/*
 * Forwards a channel toggle to the fragment's viewmodel, passing the channel and whether it is now
 * selected.
 */
package ru.cylatra.rolf.catalogue.cars.ui.request.model

import ru.cylatra.rolf.catalogue.cars.ui.request.ChannelFeedback

internal class ChannelSelectionAction(private val fragment: CarRequestFragment) :
    (Boolean, ChannelFeedback) -> Unit {
    override fun invoke(selected: Boolean, item: ChannelFeedback) {
        fragment.viewModel.selectChannel(item, selected)
    }

}
