/*
 * Feeds interesting cars into a collector only for an authorized user; otherwise an empty flow is
 * emitted, so the collector receives nothing and the call returns at once.
 */
package ru.cylatra.rolf.catalogue.compare.ui.compare

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun interestingCarsFlow(viewModel: NewCatalogCarsViewModel,
                                        collector: FlowCollector<Any?>,
                                        isAuthorized: Boolean) {

    val flow = if (!isAuthorized) {
        flowOf()
    } else {

        // A fresh Any() is passed as the repository's argument.
        viewModel.interestingCarsRepository.invoke(Any())

    }

    collector.emitAll(flow)
}
