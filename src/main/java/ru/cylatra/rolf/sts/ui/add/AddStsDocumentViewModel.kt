/*
 * Holds the add-document screen's state as read-only state flows and works out whether a document
 * of the selected type can still be added to a car. typeResult combines the document list, the car
 * events and the selected type. It emits only after all three have produced a value. While the
 * list or the type is null it emits nothing.
 */
package ru.cylatra.rolf.sts.ui.add

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.CarResponse
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.type.TypeResult
import ru.cylatra.rolf.service.request.ui.TiresFittingType

class AddStsDocumentViewModel @Inject constructor() : BaseViewModel() {

    private val mIsAdditional = MutableStateFlow(false)
    val isAdditional = mIsAdditional.asStateFlow()

    private val mSelectedServiceType = MutableStateFlow<ServiceType?>(null)
    val selectedServiceType = mSelectedServiceType.asStateFlow()

    private val mTiresFittingType = MutableStateFlow<TiresFittingType>(TiresFittingType.None)
    val tiresFittingType = mTiresFittingType.asStateFlow()

    private val documents = MutableStateFlow<List<Document>?>(null)
    private val mType = MutableStateFlow<DocumentType?>(null)
    val type = mType.asStateFlow()

    /**
     * With no replay, a car emitted before typeResult is collected is lost and does not reach
     * combine.
     */
    private val carEvent = MutableSharedFlow<CarResponse>()

    // A document of this type already attached to the car means the limit is reached,
    // otherwise a new document for the car can be added.
    val typeResult = combine(documents, carEvent, type) { list, response, type ->
        if (list == null || type == null) return@combine null
        // Only a document matching both the type and the event's carId counts: with a type X
        // document for car 5, an event for car 5 gives Limit, and one for car 7 gives Add.
        val found = list.firstOrNull { it.type == type && it.documentData?.carId == response.carId }
        if (found != null) {
            TypeResult.Limit(found)
        } else {
            // The new document carries only the type and the event's carId.
            TypeResult.Add(
                Document(
                    type = type,
                    documentData = DocumentData(
                        carId = response.carId
                    )
                )
            )
        }
    }.filterNotNull()

}
