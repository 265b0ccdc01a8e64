/*
 * Forwards a dealers Resource to SosViewModel.handle and returns its result.
 */
package ru.cylatra.rolf.help_on_road.ui.sos

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

private suspend fun SosViewModel.handleDealersResource(resource: Resource<List<Dealer>>) =
    handle(resource)
