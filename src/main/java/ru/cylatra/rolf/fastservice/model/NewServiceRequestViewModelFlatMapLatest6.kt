package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository

/** Emits the phone setting chosen by the flag, or a single null while the flag is unknown. */
class NewServiceRequestViewModelFlatMapLatest6(private val model: NewServiceRequestViewModel) :
    suspend (FlowCollector<Any?>, Boolean?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Boolean?) {
        // A null flag emits a single null without querying the repository.
        collector.emitAll(
            if (value == null) flowOf(null)
            else {
                // Setting id 9 is requested when the flag is true, 4 when false.
                val settingId = if (value) 9
                else 4
                model.settingsContentPhoneRepository(
                    SettingsContentPhoneRepository.Params(settingId)
                )
            }
        )
    }
}
