/*
 * Decides which document types a user may pick and what happens when one of them is chosen. The
 * selected car id and the OSAGO flag feed a shared list of offered types, and the car id also
 * drives loading of the user's documents. A type passed to submitType is joined with the current
 * car id and the loaded documents into a TypeResult of Limit, Add or SelectCar. typeResult emits
 * nothing until documents have loaded and a type has been submitted.
 */
package ru.cylatra.rolf.profile.features.documents.type

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.DocumentData
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.profile.features.documents.DigitalPtc
import ru.cylatra.rolf.profile.features.documents.DocumentType
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.InternationalDriverDocument
import ru.cylatra.rolf.profile.features.documents.PolicyKasko
import ru.cylatra.rolf.profile.features.documents.PolicyOsago
import ru.cylatra.rolf.profile.features.documents.TransponderDocument
import ru.cylatra.rolf.profile.features.documents.VehiclePassport
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument

class DocumentTypeViewmodel @Inject constructor(
    private val userDocuments: GetAvailableDocuments
) : BaseViewModel() {

    private val mCarId = MutableStateFlow<Int?>(null)
    val carId = mCarId.asStateFlow()
    private val mIsOsago = MutableStateFlow<Boolean?>(null)
    val isOsago = mIsOsago.asStateFlow()

    /**
     * With a car and isOsago true, three vehicle types are offered. With a car and isOsago null,
     * five are offered, adding both policies. Every other case, including no car or isOsago false,
     * offers all eight. Replay of 1 gives late collectors the latest list.
     */
    val docuemntTypes = combine(mCarId, mIsOsago) { carId, isOsago ->
        when {
            carId != null && isOsago == true -> listOf(
                VehicleRegisterCertificateDocument,
                VehiclePassport,
                DigitalPtc
            )

            carId != null && isOsago == null -> listOf(
                VehicleRegisterCertificateDocument,
                PolicyKasko,
                PolicyOsago,
                VehiclePassport,
                DigitalPtc
            )

            else -> listOf(
                DriverDocument,
                InternationalDriverDocument,
                TransponderDocument,
                VehicleRegisterCertificateDocument,
                PolicyKasko,
                PolicyOsago,
                VehiclePassport,
                DigitalPtc
            )
        }
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * flatMapLatest drops the load for a previous car id when the id changes. Every result goes
     * through handle, but only results with non-null data reach the state, which starts as null.
     */
    val documents = mCarId
        .flatMapLatest { carId -> userDocuments(GetAvailableDocuments.Params(carId)) }
        .onEach { handle(it) }
        .mapNotNull { it.data }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Has no replay, so a type emitted while typeResult has no collector is lost.
     */
    private val typeEvent = MutableSharedFlow<DocumentType>()
    /**
     * combine waits until each of the three flows has emitted once, then recomputes on any later
     * emission, including a new car id or document list for the last type.
     */
    val typeResult = combine(typeEvent, carId, documents.filterNotNull()) { type, carId, docs ->
        // Personal documents count regardless of car; car documents only for the selected car
        val docDataList = docs?.filter { it.type == type }?.count {
            // Driver, international driver and transponder documents count whatever their car.
            // Other types count only when their carId equals the selected one, so a null selection
            // matches only documents with a null carId.
            if (it.type is DriverDocument || it.type is InternationalDriverDocument || it.type is TransponderDocument) {
                true
            } else {
                it.documentData?.carId == carId
            }
        } ?: 0
        when {
            // Only one of each driver document is allowed. Limit carries the first existing
            // document of that type.
            type is DriverDocument || type is InternationalDriverDocument -> {
                val isExist = docDataList > 0
                if (isExist) {
                    TypeResult.Limit(docs?.firstOrNull { it.type == type })
                } else {
                    TypeResult.Add(Document(type = type))
                }
            }
            type is TransponderDocument -> {
                // Up to three transponders: two existing gives Add, three gives Limit. Both carry
                // a new blank document.
                val isExist = docDataList >= 3
                val document = Document(type = type)
                if (isExist) {
                    TypeResult.Limit(document)
                } else {
                    TypeResult.Add(document)
                }
            }
            else -> {
                if (docDataList > 0) {
                    TypeResult.Limit(docs?.firstOrNull { it.type == type })
                } else {
                    // A car document that is not yet present needs a car first. Without one the
                    // result is SelectCar, otherwise the new document is bound to the selected
                    // carId.
                    if (carId == null) {
                        TypeResult.SelectCar(Document(type = type))
                    } else {
                        TypeResult.Add(
                            Document(
                                type,
                                DocumentData(carId = carId)
                            )
                        )
                    }
                }
            }
        }
    }

    fun submitCarId(id: Int?) {
        mCarId.value = id
    }

    fun submitIsOsago(isOsago: Boolean?) {
        mIsOsago.value = isOsago
    }

    fun submitType(type: DocumentType) {
        launch {
            typeEvent.emit(type)
        }
    }
}
