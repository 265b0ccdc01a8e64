/*
 * Turns a flow of dealer resources into a flow of plain dealer lists by collecting upstream
 * through LoadedDealersSortingCollector; every collect starts a new upstream collection.
 */
package ru.cylatra.rolf.dealer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.main.api.responses.data.Dealer

/**
 * Сортируем загруженные данные по городу и названию дилера
 */

class LoadedDealersFlow(private val upstream: Flow<Resource<List<Dealer>>>) :
    Flow<List<Dealer>> {
    override suspend fun collect(collector: FlowCollector<List<Dealer>>) {
        upstream.collect(LoadedDealersSortingCollector(collector))
    }
}
