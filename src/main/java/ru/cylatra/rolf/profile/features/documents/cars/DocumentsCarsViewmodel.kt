/*
 * Loads the user's cars and decides, for a chosen car and document type, whether a document of
 * that type can be added or already exists. Car results pass through handle before their non-null
 * data is unwrapped and shared with replay 1. submitType sets the type and the document list, and
 * submitCar pushes car selections as events. typeResult combines all three sources. It emits
 * nothing until each source has emitted at least once and both the type and the list are non-null.
 */
package ru.cylatra.rolf.profile.features.documents.cars

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.api.responses.data.DocumentSource
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.type.TypeResult
import ru.cylatra.rolf.service.request.domain.GetMyCars

class DocumentsCarsViewmodel @Inject constructor(
    private val myCars: GetMyCars
) : BaseViewModel() {

    /**
     * WhileSubscribed with no timeout starts the request when the first collector arrives and
     * cancels it when the last one leaves, so a later resubscription requests the cars again.
     * Replay 1 gives late collectors the latest list.
     */
    val cars: SharedFlow<List<Car>> = flow { emitAll(myCars(Unit)) }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val mType = MutableStateFlow<DocumentType?>(null)
    val type: StateFlow<DocumentType?> = mType.asStateFlow()
    private val carEvent = MutableSharedFlow<Car>()
    private val documents = MutableStateFlow<List<Document>?>(null)

    // Limit when the car already has a document of the selected type, otherwise offer to add one
    val typeResult: Flow<TypeResult> = combine(
        documents, carEvent, type
    ) { docs, car, type ->
        if (docs != null && type != null) {
            // For example, a matching document for this car and type gives Limit holding the first
            // match, and no match gives Add with a new Document carrying the car's carId.
            docs.filter { it.type == type && it.documentData?.carId == car.carId }.let { documents ->
                if (documents.isNotEmpty()) TypeResult.Limit(
                    documents.firstOrNull() ?: Document(
                        type,
                        source = DocumentSource.Documents
                    )
                )
                else TypeResult.Add(
                    Document(
                        type, DocumentData(carId = car.carId),
                        DocumentSource.Documents
                    )
                )
            }
        } else null
    }.filterNotNull()


    /**
     * A null argument clears both the type and the list, so typeResult stays silent until non-null
     * data is submitted again.
     */
    fun submitType(data: DocumentCarsData?) {
        mType.value = data?.type
        documents.value = data?.cars
    }

    fun submitCar(car: Car) {
        // carEvent has no replay or buffer, so a car emitted while nothing collects typeResult is
        // dropped.
        launch { carEvent.emit(car) }
    }

}
