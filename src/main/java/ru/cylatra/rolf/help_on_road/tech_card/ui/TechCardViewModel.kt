/*
 * Loads roadside-assistance card information as soon as the view model is created, and on request
 * finds the program-conditions document link and sends it as a one-shot event. Both paths collect
 * a use case's resource stream, pass each resource to the base `handle`, then publish its data.
 * With no replay, a link emitted while nothing collects is lost.
 */
package ru.cylatra.rolf.help_on_road.tech_card.ui

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetRoadsideAssistanceCardsTechInformation

class TechCardViewModel @Inject constructor(
    private val getCardPhoneInformation: GetRoadsideAssistanceCardsTechInformation,
    private val getApplicationDocuments: GetApplicationDocuments,
) : BaseViewModel() {

    /**
     * Starts null. Each later resource overwrites it, even when that resource's data is null.
     */
    private val mTechCardCallInformation: MutableStateFlow<CardInformation?> = MutableStateFlow(null)
    val techCardCallInformation: StateFlow<CardInformation?> = mTechCardCallInformation.asStateFlow()

    private val mShowProgramCondition: MutableSharedFlow<String?> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val showProgramCondition: SharedFlow<String?> = mShowProgramCondition.asSharedFlow()

    init {
        launch {
            getCardPhoneInformation.run(Unit).collect { resource ->
                handle(resource)
                mTechCardCallInformation.value = resource.data
            }
        }
    }

    fun processGetProgramRules() {
        launch {
            getApplicationDocuments.run(Unit).collect { resource ->
                handle(resource)

                // This is null when the data is null or no document has this code, and that null
                // is still emitted.
                val url = resource.data?.firstOrNull { item -> item.code == KEY_PROGRAM_CONDITION_TECH }?.link
                mShowProgramCondition.emit(url)
            }
        }
    }

    companion object {
        private const val KEY_PROGRAM_CONDITION_TECH = "programConditionTech"
    }
}
