/*
 * A view model that, when created, starts two collections and publishes their results as read-only
 * state flows that begin as null. The first requests service insurance information for the OPTI
 * pattern and stores the type, phone and price of the first entry whose type matches the OPTI
 * value. The second requests application documents and stores the link of the document whose code
 * matches the autospor program field.
 */
package ru.cylatra.rolf.help_on_road.card_opti

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.help_on_road.repo.GetServiceInsuranceInformation
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.repo.GetApplicationDocuments
import ru.cylatra.rolf.help_on_road.tech_card.repo.ProgramCondition
import ru.cylatra.rolf.main.domain.repositories.PatternType

class CardOptiViewModel
    @Inject
    constructor(
        private val getApplicationDocuments: GetApplicationDocuments,
        private val getCardInformation: GetServiceInsuranceInformation,
    ) : BaseViewModel() {
        // Keeps its last value when a later emission has no matching entry, because the assignment
        // only runs inside also.
        private val mOptiCardCallInformation = MutableStateFlow<CardInformation?>(null)
        val optiCardCallInformation = mOptiCardCallInformation.asStateFlow()

        private val mShowAutospor = MutableStateFlow<String?>(null)
        val showAutospor = mShowAutospor.asStateFlow()

        init {
            launch {
                getCardInformation.run(GetServiceInsuranceInformation.Params(PatternType.OPTI))
                    .collect { resourceData ->

                        handle(resourceData)
                        // find returns only the first match, so any further OPTI entries are
                        // ignored.
                        resourceData.data?.find {
                            it.type == PatternType.OPTI.value
                        }?.also {
                            mOptiCardCallInformation.value = CardInformation(
                                type = it.type, phone = it.phone, price = it.price,
                            )
                        }
                    }
            }
            processGetAutosporLink()
        }

        private fun processGetAutosporLink() {
            launch {
                getApplicationDocuments.run(Unit).collect { resource ->
                    handle(resource) {
                        // This runs only when handle invokes the lambda. If there is no list or no
                        // matching code, it writes null and clears a link shown earlier.
                        mShowAutospor.value = resource.data
                            ?.find { item -> item.code == ProgramCondition.ROLF_AUTOSPOR.requestField }
                            ?.link
                    }
                }
            }
        }
    }
