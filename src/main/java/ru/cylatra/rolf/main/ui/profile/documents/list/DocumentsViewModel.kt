/*
 * Builds the profile's document list as grouped sections and deletes documents on request. Before
 * the documents are fetched, the user's cars are loaded into shared state, so each transport
 * document can be labelled with its car's name and archive flag. Driver-type documents form one
 * leading section, and the other documents are split into one section per car name.
 */
package ru.cylatra.rolf.main.ui.profile.documents.list

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.domain.use_cases.DeleteDocument
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DocumentParent
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.TransportDocument
import ru.cylatra.rolf.profile.features.documents.TransponderDocument
import ru.cylatra.rolf.profile.features.documents.InternationalDriverDocument
import ru.cylatra.rolf.service.request.domain.GetAllMyCars

class DocumentsViewModel @Inject constructor(
    private val userDocuments: GetAvailableDocuments,
    private val myCarsRepository: GetAllMyCars,
    private val deleteDocument: DeleteDocument
) : BaseViewModel() {

    private val myCars = MutableStateFlow<List<Car>?>(null)

    val documents = flow { emitAll(userDocuments(GetAvailableDocuments.Params())) }
        .onStart {
            // onStart suspends on this collect until the cars flow completes, so documents are
            // fetched only after the cars are stored.
            myCarsRepository(Unit).collect {
                handle(it) {
                    myCars.value = it.data
                }
            }
        }
        .onEach { handle(it) }
        .mapNotNull {
            // A null data result gives empty lists on both sides, so the mapped result is an empty
            // list.
            val driverDocuments = it.data?.filter { it.isDriverDocument() } ?: emptyList()
            // A document whose carId matches no car, or any document when cars are still null,
            // gets null carName and null isArchived.
            val transportDocuments = it.data?.filter { !it.isDriverDocument() }?.map { document ->
                document.copy(
                    documentData = document.documentData?.let { documentData ->
                        documentData.copy(
                            carName = myCars.value?.firstOrNull { car -> documentData.carId == car.carId }?.nameRegNum()
                        )
                    },
                    isArchived = myCars.value?.firstOrNull { car -> document.documentData?.carId == car.carId }?.archived
                )
            } ?: emptyList()
            val result = arrayListOf<DocumentParent>()
            // The driver section, when present, is always first.
            if (driverDocuments.isNotEmpty()) {
                result.add(DocumentParent(driverDocuments, DriverDocument))
            }
            if (transportDocuments.isNotEmpty()) {
                // One group of transport documents per car
                transportDocuments.groupBy { it.documentData?.carName }.entries.forEachIndexed { _, entry ->
                    result.add(DocumentParent(entry.value, TransportDocument))
                }
            }
            result.toList()
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun removeDocument(document: Document) {
        launch {
            deleteDocument(DeleteDocument.Params(document))
                .collect { handle(it) { } }
        }
    }
}

/**
 * Driver, international driver and transponder types count as driver documents; every other type
 * is treated as a transport document.
 */
private fun Document.isDriverDocument(): Boolean =
    type is DriverDocument
    || type is InternationalDriverDocument
    || type is TransponderDocument
