/*
 * Feeds a master's id into the view model's masterRepository call as MasterRepository params and
 * emits the returned flow into the collector until it completes.
 */
package ru.cylatra.rolf.service.request.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.service.request.domain.MasterRepository

class MasterByIdFlatMap(private val viewModel: ServiceRequestViewmodel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, master: Master) =
        collector.emitAll(viewModel.masterRepository(MasterRepository.Params(master.id)))
}
