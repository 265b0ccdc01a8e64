/*
 * Passes each agreement-document result to the view model's handle, then sets the agreement link
 * state from the document with the matching code.
 */
package ru.cylatra.rolf.fastservice.model

import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.help_on_road.tech_card.data.ApplicationDocumentData

class GenergyAgreementLinkCollector(private val model: NewServiceRequestViewModel) :
    FlowCollector<Resource<List<ApplicationDocumentData>>> {
    override suspend fun emit(value: Resource<List<ApplicationDocumentData>>) {
        // handle sees every emission first, and the link is reassigned on each one, so an emission
        // with null data resets it to the default.
        model.handle(value)
        // Falls back to the default policy page when no agreement document is returned
        model.mGenergyAgreementLink.value =
            value.data?.find { it.code == "agreementGEnergy" }?.link
                ?: "https://www.autodealer.example/personal-policy/g-energy/"
    }
}
