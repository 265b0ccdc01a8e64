/*
 * Ignores its Unit argument and emits everything the settings-contents flow produces for the
 * CABINET section into the given collector, with no further processing.
 */
package ru.cylatra.rolf.profile.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.SettingsSection

class SettingsCabinetTransform(private val viewModel: ProfileViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Unit) {
        collector.emitAll(
            viewModel.getSettingsContents.invoke(GetSettingsContents.Params(SettingsSection.CABINET))
        )
    }
}
