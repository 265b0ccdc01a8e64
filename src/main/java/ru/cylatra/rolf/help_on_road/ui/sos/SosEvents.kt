package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.request.ui.CityFilter

/**
 * Asks the screen to show the dialogs for a body-damage request that no dealer can take.
 */
object ShowDamageBodyworkDialogs

/**
 * Asks the screen to switch the dealer filter to [filter], with [dealer] as the selected one.
 */
data class ChangeFilterEntity(
    val filter: CityFilter,
    val dealer: Dealer? = null
)
