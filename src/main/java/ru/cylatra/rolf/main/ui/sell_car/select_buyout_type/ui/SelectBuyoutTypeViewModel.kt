/*
 * Supplies a sell-car screen with two observable states: the services-section settings narrowed to
 * buyout items, and whether the user is authorized. Loading of the settings starts once, in the
 * initializer. Authorization starts as false, ignores results without data, and only publishes
 * changes.
 */
package ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.domain.repositories.GetSettingsContents
import ru.cylatra.rolf.main.domain.repositories.SettingsSection
import ru.cylatra.rolf.main.domain.resources.GetAuthStateRepository
import ru.cylatra.rolf.main.model.SettingsContent

class SelectBuyoutTypeViewModel @Inject constructor(
    private val settingsContent: GetSettingsContents,
    private val getAuthStateRepository: GetAuthStateRepository,
) : BaseViewModel() {

    /**
     * Null means nothing has arrived yet; an emission whose data is null also resets the list to
     * null.
     */
    private val mTypeSellContent = MutableStateFlow<List<SettingsContent>?>(null)
    val typeSellContent: StateFlow<List<SettingsContent>?> = mTypeSellContent.asStateFlow()

    // The repository call is suspending, so it is wrapped in a cold flow
    val isAuthorized = flow { emitAll(getAuthStateRepository(Unit)) }
        .mapNotNull { it.data }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        launch {
            // Collection continues after the first result, so every later emission from the
            // repository refreshes the list.
            settingsContent.run(GetSettingsContents.Params(SettingsSection.SERVICES))
                .collect {
                    // Each emission replaces the whole list rather than appending to it; items
                    // failing isBuyoutItems() are dropped.
                    mTypeSellContent.value = it.data?.filter { it.isBuyoutItems() }
                }
        }
    }
}
