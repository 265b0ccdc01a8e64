/*
 * Lets a view model pass a dealer list resource straight to its handle method.
 */
package ru.cylatra.rolf.dealer

import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Dealer

suspend fun BaseViewModel.handleDealers(resource: Resource<out List<Dealer>>) {
    handle(resource)
}
