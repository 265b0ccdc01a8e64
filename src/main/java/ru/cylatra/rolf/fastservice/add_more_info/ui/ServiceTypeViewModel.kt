/*
 * Loads service types for a car and exposes them to the UI as a read-only state flow. setCarId
 * stores the id, calls the ServiceTypes use case with a Car built from it (or null), filters each
 * response by fixed id rules and writes the result into mServiceTypes, which serviceTypes mirrors.
 */
package ru.cylatra.rolf.fastservice.add_more_info.ui

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.ServiceTypes

@HiltViewModel
class ServiceTypeViewModel @Inject constructor(
    private val getServiceTypes: ServiceTypes
) : BaseViewModel() {

    private var carId: Int? = null

    /**
     * Starts empty, so observers see an empty list until setCarId has produced a result.
     */
    private val mServiceTypes = MutableStateFlow<List<ServiceType>>(emptyList())
    val serviceTypes: StateFlow<List<ServiceType>> = mServiceTypes.asStateFlow()

    fun setCarId(carId: Int?, pushTypeId: Int?) {
        this.carId = carId
        viewModelScope.launch {
            // mapNotNull drops responses whose data is null, so the last published list stays in
            // place.
            getServiceTypes(
                ServiceTypes.Params(carId?.let { Car(carId = it) })
            ).mapNotNull { res ->
                val data = res.data
                // Which service types are offered depends on whether a car is known and on the push type
                data?.filter { item ->
                    when (carId) {
                        // Without a car, ids 5, 10, 14 and 15 are removed; for example ids [5, 13]
                        // give [13].
                        null -> item.id != 5 && item.id != 14 && item.id != 15 && item.id != 10
                        else -> when (pushTypeId) {
                            // Push type 43 keeps only id 13; any other push type, including null,
                            // removes just id 5.
                            43 -> item.id == 13
                            else -> item.id != 5
                        }
                    }
                }
            }.collect {
                mServiceTypes.value = it
            }
        }
    }
}
