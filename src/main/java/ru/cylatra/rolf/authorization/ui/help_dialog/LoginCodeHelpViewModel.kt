/*
 * Exposes the settings phone entries stored under one fixed content ID as a StateFlow. The
 * repository flow starts at once in viewModelScope and keeps running there, and only the data of
 * each emitted result is passed on, so collectors see null until the first result arrives.
 */
package ru.cylatra.rolf.authorization.ui.help_dialog

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.domain.repositories.SettingsContentPhoneRepository

class LoginCodeHelpViewModel @Inject constructor(
    private val getSettingsPhone: SettingsContentPhoneRepository
) : BaseViewModel() {

    private val authContentPhoneID = 52

    val phoneInfo: StateFlow<List<SettingsContentPhone>?> = flow {
        emitAll(getSettingsPhone.run(SettingsContentPhoneRepository.Params(authContentPhoneID)))
    }.map { it.data }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
