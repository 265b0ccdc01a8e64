/*
 * Builds the state for a fines-monitoring settings screen: cars and user documents are each loaded
 * and shared, then joined so every car is paired with its VehicleRegisterCertificateDocument-typed
 * document. The DriverDocument and the profile are exposed as nullable state that starts as null.
 * updateMonitoring sends one toggle request per document and passes each result to the base
 * class's handle.
 */
package ru.cylatra.rolf.profile.features.fines.setting

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.CarAndDocument
import ru.cylatra.rolf.main.api.responses.data.UserDocument
import ru.cylatra.rolf.main.domain.repositories.FinesMonitoring
import ru.cylatra.rolf.main.domain.repositories.GetUserDocuments
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.documents.DriverDocument
import ru.cylatra.rolf.profile.features.documents.VehicleRegisterCertificateDocument
import ru.cylatra.rolf.service.request.domain.GetMyCars

class FineSettingViewModel @Inject constructor(
    private val getMyCars: GetMyCars,
    private val getUserDocuments: GetUserDocuments,
    private val finesMonitoring: FinesMonitoring,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * Responses with null data are dropped, so nothing is emitted until data arrives; the last
     * list is replayed to new collectors, and loading starts with the first collector.
     */
    private val cars: SharedFlow<List<Car>> = flow { emitAll(getMyCars(Unit)) }
        .mapNotNull { it.data }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Shared so carAndDocuments and documentVu, collected together, trigger one load instead of
     * two.
     */
    private val documents: SharedFlow<List<UserDocument>> = flow { emitAll(getUserDocuments(null)) }
        .mapNotNull { it.data }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Emits only after both flows have a list; e.g. two cars with one matching document give one
     * pair with that document and one with null.
     */
    val carAndDocuments: Flow<List<CarAndDocument>> = combine(cars, documents) { carList, documentList ->
        carList.map { car ->
            CarAndDocument(
                car, documentList.find { it.carId == car.carId && it.documentType() is VehicleRegisterCertificateDocument }
            )
        }
    }

    /**
     * If no DriverDocument exists, nothing is emitted and the value keeps its previous state, null
     * at first.
     */
    val documentVu: StateFlow<UserDocument?> = documents.filterNotNull().mapNotNull {
        it.find { it.documentType() is DriverDocument }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val profile: StateFlow<Profile?> =flow{emitAll(profileRepository(Unit))}
        .mapNotNull { it.data }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun updateMonitoring(document: UserDocument, enable: Boolean) {
        launch {
            // A document without an id sends no request.
            finesMonitoring(FinesMonitoring.Params(document.id ?: return@launch, enable, document.documentType()))
                .collect { handle(it) }
        }
    }
}
