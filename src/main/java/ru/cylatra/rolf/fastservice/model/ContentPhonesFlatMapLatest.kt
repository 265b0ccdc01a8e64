package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository

/** Emits the phone setting chosen by the flag, or a single null while the flag is unknown. */
class ContentPhonesFlatMapLatest(private val model: NewServiceRequestViewModel) :
    suspend (FlowCollector<Any?>, Boolean?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Boolean?) {
        // A null flag emits a single null without querying the repository.
        collector.emitAll(
            if (value == null) flowOf(null)
            else {
                // The tire-flow content id is requested when the flag is true, the default one when
                // false.
                val settingId = if (value) NewServiceRequestViewModel.TIRE_FLOW_CONTENT_ID
                else NewServiceRequestViewModel.DEFAULT_CONTENT_ID
                model.settingsContentPhoneRepository(
                    SettingsContentPhoneRepository.Params(settingId)
                )
            }
        )
    }
}
