/*
 * Loads a car's documents from the remote repository and publishes the one with documentTypeId
 * STS_DOCUMENT_TYPE_ID as LiveData for the change screen. updateStsDoc starts each load, so stsDoc
 * stays silent until a matching document has arrived.
 */
package ru.cylatra.rolf.sts.ui.change

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.sts.model.CarDocuments
import ru.cylatra.rolf.sts.repository.CarDocumentsRemoteRepository

/**
 * The documentTypeId by which updateStsDoc picks the document.
 */
private const val STS_DOCUMENT_TYPE_ID = 6L

class ChangeStsDocumentViewModel @Inject constructor(
    private val carDocumentsRemoteRepository: CarDocumentsRemoteRepository
) : BaseViewModel() {

    private val mSelectedServiceType = MutableStateFlow<ServiceType?>(null)
    val selectedServiceType = mSelectedServiceType.asStateFlow()

    internal val mStsDoc = MutableLiveData<CarDocuments>()
    /**
     * Each read builds a new LiveData and drops null values.
     */
    val stsDoc
        get() = mStsDoc.asFlow().filterNotNull().asLiveData()

    /**
     * With no data or no matching document, mStsDoc keeps its earlier value.
     */
    fun updateStsDoc(car: Car) {
        launch {
            carDocumentsRemoteRepository(CarDocumentsRemoteRepository.Params(car.carId)).collect {
                it.handle {
                    if (it.data != null) {
                        // If several documents match, the first one in the list is taken.
                        val documents = it.data.firstOrNull { documents ->
                            documents.documentTypeId == STS_DOCUMENT_TYPE_ID
                        }
                        if (documents != null) {
                            mStsDoc.value = documents
                        }
                    }
                }
            }
        }

    }

}
