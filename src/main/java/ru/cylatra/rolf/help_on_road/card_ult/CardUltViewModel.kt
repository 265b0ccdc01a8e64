/*
 * Loads two pieces of data for a card screen when the view model is built, each in its own
 * launched coroutine, and publishes them as read-only state flows. One collects service insurance
 * information for the ULT pattern and keeps phone, price and type from the matching entry; the
 * other collects application documents and keeps one document's link.
 */
package ru.cylatra.rolf.help_on_road.card_ult

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.repo.GetServiceInsuranceInformation
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.main.domain.repositories.PatternType
import ru.cylatra.rolf.help_on_road.tech_card.repo.ProgramCondition

class CardUltViewModel @Inject constructor(
    private val getApplicationDocuments: GetApplicationDocuments,
    private val getCardInformation: GetServiceInsuranceInformation
) : BaseViewModel() {

    /**
     * Stays null until an emission holds an entry of the ULT type.
     */
    private val mUltCardCallInformation = MutableStateFlow<CardInformation?>(null)

    val ultCardCallInformation: StateFlow<CardInformation?> = mUltCardCallInformation.asStateFlow()

    private val mShowAutospor = MutableStateFlow<String?>(null)
    val showAutospor: StateFlow<String?> = mShowAutospor.asStateFlow()

    init {
        launch {
            // Every emission goes to handle before its data is checked.
            getCardInformation.run(GetServiceInsuranceInformation.Params(PatternType.ULT)).collect {
                handle(it)

                // Takes only the first matching entry; with null data or no match the earlier
                // value is kept.
                it.data?.firstOrNull { it.type == PatternType.ULT.value }?.let {
                    mUltCardCallInformation.value = CardInformation(it.type, it.phone, it.price)
                }
            }
        }

        // Runs in a separate coroutine, so its result may arrive before or after the card
        // information.
        processGetAutosporLink()
    }

    private fun processGetAutosporLink() {
        launch {
            getApplicationDocuments.run(Unit).collect { resource ->
                // On success, publish the link of the ROLF Autospor document, if present
                handle(resource) {
                    // Set even when no document matches, so a later emission can reset the link to
                    // null.
                    mShowAutospor.value =
                        resource.data?.firstOrNull { it.code == ProgramCondition.ROLF_AUTOSPOR.requestField }?.link
                }
            }
        }
    }
}
