/*
 * Backs the tow truck application screen by combining shared selection state from TowTruckMediator
 * with dealer details loaded through ApplicationInteractor and a locally held comment. The
 * combined state becomes StateFlows for two order-request variants, a tariff query and an enabled
 * flag. A change of location, dealer address or selected body type rebuilds the query, and
 * getTariffs then loads a tariff list, clears the selected tariff and writes the list back to the
 * mediator, which feeds the order flows again. Every derived flow uses SharingStarted.Eagerly, so
 * it collects from construction rather than waiting for a subscriber.
 */
package ru.cylatra.rolf.tow_truck.application.ui

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.core.utils.DateConverter
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.tow_truck.application.interactor.ApplicationInteractor
import ru.cylatra.rolf.tow_truck.application.model.DealerAddress
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.CheckExist
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import timber.log.Timber

class ApplicationTowTruckViewModel @Inject constructor(
    private val DISPATCHER_IO: CoroutineDispatcher,
    private val applicationInteractor: ApplicationInteractor,
    private val towTruckMediator: TowTruckMediator,
    private val fromServiceMediator: FromServiceMediator
) : BaseViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _comment = MutableStateFlow("")
    val comment = _comment.asStateFlow()

    private val _isDeliveryAvailable = MutableStateFlow(false)
    val isDeliveryAvailable = _isDeliveryAvailable.asStateFlow()

    private val _isEntryExists = MutableStateFlow<Event<CheckExist?>?>(null)
    val isEntryExists = _isEntryExists.asStateFlow()

    /**
     * Incremented by each getTariffs call. A request writes results and clears the loading flag
     * only while its id is still the latest. Example: if request 1 finishes after request 2
     * started, 1 != 2 and its tariffs are dropped. It is volatile because it is also read on
     * DISPATCHER_IO.
     */
    @Volatile
    private var tariffsRequestId = 0

    private val _selectedTariff = towTruckMediator.selectedTariff
    private val _dealerData = towTruckMediator.dealerData
    private val _selectedCity = towTruckMediator.selectedCity

    val tariffsData = towTruckMediator.tariffsData
    val selectedBodyType = towTruckMediator.towTruckBodyTypes
    val selectedCities = towTruckMediator.selectedCities
    val selectedLocation = towTruckMediator.selectedLocation

    /**
     * Picks the first dealer whose internalDcId equals the dcId of shortEntryDto, read at each
     * emission rather than observed. It is null when a Resource has no data, when there is no
     * dcId, or when no dealer matches.
     */
    private val _dealerDetails: StateFlow<Dealer?> = flow {
        val result = applicationInteractor.getDealerDetails()
        emitAll(result)
    }.map { dealers ->
        dealers.data?.firstNotNullOfOrNull {
            fromServiceMediator.shortEntryDto.value?.dcId?.takeIf { dcId -> it.internalDcId == dcId }
                ?.let { _ ->
                    it
                }
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Prefers the matched dealer details and otherwise falls back to mediator dealer data. Once
     * both sources have values the result is non-null, though its fields are null if both sources
     * are null.
     */
    private val _dealerAddressData = combine(
        _dealerData,
        _dealerDetails
    ) { dealerData, dealerDetails ->
        dealerDetails?.let {
            DealerAddress(
                lat = it.lat,
                lon = it.lng,
                address = it.address
            )
        } ?: DealerAddress(
            lat = dealerData?.lat,
            lon = dealerData?.lng,
            address = dealerData?.address
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Order request aimed at the matched dealer details. It is null until a tariff with a non-null
     * type and a body type are both selected. Missing dealer coordinates become 55.0 and 37.0.
     * City is read through .value, so a change of city alone does not re-emit.
     */
    val carTaxiDataFromChangeDeliveryType = combine(
        tariffsData,
        selectedLocation.filterNotNull(),
        selectedBodyType,
        _dealerDetails,
        _comment
    ) {tariffs, selectedLocation, selectedBodyType, dealerData, comment ->
        val selectedTariff = tariffs.find { it.isSelected } ?: return@combine null
        val tariffType = selectedTariff.type ?: return@combine null

        if (selectedBodyType.none {
                it.isSelected
            }) {
            return@combine null
        }

        val selectedBodyTypeForRequest = selectedBodyType.find { it.isSelected }

        CartaxiOrderRequest(
            clientComment = comment,
            priceId = selectedTariff.id.toString(),
            city = _selectedCity.value?.name,
            sourceAddress = selectedLocation.currentName,
            destAddress = dealerData?.address,
            fromLat = selectedLocation.latitude,
            fromLng = selectedLocation.longitude,
            toLat = dealerData?.lat ?: 55.0,
            toLng = dealerData?.lng ?: 37.0,
            modelId = selectedBodyTypeForRequest?.id.toString(),
            tariff = tariffType
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Same request built from mediator dealer data, which must be non-null before anything emits.
     * Destination coordinates have no fallback here.
     */
    val carTaxiDataFromTowTruckFlow = combine(
        tariffsData,
        selectedLocation.filterNotNull(),
        selectedBodyType,
        _dealerData.filterNotNull(),
        _comment
    ) {tariffs, selectedLocation, selectedBodyType, dealerData, comment ->
        val selectedTariff = tariffs.find { it.isSelected } ?: return@combine null
        val tariffType = selectedTariff.type ?: return@combine null

        if (selectedBodyType.none {
                it.isSelected
            }) {
            return@combine null
        }

        val selectedBodyTypeForRequest = selectedBodyType.find { it.isSelected }

        CartaxiOrderRequest(
            clientComment = comment,
            priceId = selectedTariff.id.toString(),
            city = _selectedCity.value?.name,
            sourceAddress = selectedLocation.currentName,
            destAddress = dealerData.address,
            fromLat = selectedLocation.latitude,
            fromLng = selectedLocation.longitude,
            toLat = dealerData.latitude,
            toLng = dealerData.longitude,
            modelId = selectedBodyTypeForRequest?.id.toString(),
            tariff = tariffType
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Emits null while no body type is selected. The onEach step is what starts tariff loading,
     * and the eager stateIn keeps it collecting for the view model's lifetime.
     */
    val currentTariffsData = combine(
        selectedLocation.filterNotNull(),
        _dealerAddressData.filterNotNull(),
        selectedBodyType
    ) { selectedLocation, dealerDetails, bodyType ->
        TariffsData(
            fromLat = selectedLocation.latitude,
            fromLng = selectedLocation.longitude,
            toLat = dealerDetails.lat ?: 55.0,
            toLng = dealerDetails.lon ?: 37.0,
            modelId = bodyType.find { it.isSelected }?.let { selected -> selected.id.toString() }
                ?: return@combine null
        )
    }.onEach {
        if (it != null) {
            getTariffs(it)
        }
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Null until the first combination. After that it is true only with a selected city, a
     * selected body type, a non-null location and a selected tariff.
     */
    val isEnabled = combine(
        selectedCities,
        selectedBodyType,
        selectedLocation,
        _selectedTariff
    ) { cities, bodyTipes, from, tariff ->
        cities.any { it.isSelected } && bodyTipes.any { it.isSelected } && from != null && tariff != null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * A missing dcId is sent as 0. Every Resource goes through handle(), but only Success results
     * replace _isEntryExists.
     */
    fun checkEntryExists() {
        launch {
            applicationInteractor.checkEntryExists(
                id = fromServiceMediator.shortEntryDto.value?.dcId ?: 0
            ).onEach {
                it.handle()
            }.filter { it is Resource.Success }.collect {
                _isEntryExists.value = Event(it.data)
            }
        }
    }

    fun checkDeliveryAvailable(navigateToApplication: (Boolean) -> Unit) {
        launch {
            try {
                // The callback below runs after leaving this dispatcher context. It is invoked only when
                // the request succeeds. Failures are just logged.
                val isAvailable = withContext(DISPATCHER_IO) {
                    // A non-empty serviceDate string wins over the stored timestamp. The time
                    // falls back from this mediator to fromServiceMediator.
                    val dateTimeStamp = if (towTruckMediator.serviceDate.value.isNotEmpty()) {
                        DateConverter.convertUtcToDouble(towTruckMediator.serviceDate.value)
                    } else {
                        towTruckMediator.serviceDateTimeStamp.value.toLong()
                    }

                    val time = towTruckMediator.serviceTime.value ?: fromServiceMediator.serviceTime.value

                    val requestBody = ChangeDeliveryAvailableRequest(dateTimeStamp.toDouble(), time)
                    val response = applicationInteractor.changeDeliveryAvailable(requestBody)
                    response.isDeliveryAvailable
                }
                navigateToApplication(isAvailable)
            } catch (ce: CancellationException) {
                Timber.e(ce)
            } catch (tr: Throwable) {
                Timber.e(tr)
            }
        }
    }

    private fun getTariffs(tariffsData: TariffsData) {
        // The id is taken before launching, so requests are ranked in call order, not by the order
        // in which their coroutines start.
        val requestId = ++tariffsRequestId
        launch {
            try {
                // The flag is reset in finally by the latest request only, so it clears on its
                // success, failure and cancellation alike.
                _isLoading.value = true
                withContext(DISPATCHER_IO) {
                    val tariffs = applicationInteractor.getTariffs(
                        fromLat = tariffsData.fromLat,
                        fromLng = tariffsData.fromLng,
                        toLat = tariffsData.toLat,
                        toLng = tariffsData.toLng,
                        modelId = tariffsData.modelId
                    )
                    // The id is checked again after the network call, so a newer request that
                    // began during it keeps this stale result out of the mediator.
                    if (requestId != tariffsRequestId) return@withContext
                    // The previous selection is cleared before the new list is stored, so
                    // isEnabled turns false until the user picks a tariff from the new list.
                    towTruckMediator.setSelectedTariff(null)
                    towTruckMediator.setTariffsData(tariffs)
                }
            } catch (ce: CancellationException) {
                Timber.e(ce)
            } catch (tr: Throwable) {
                Timber.e(tr)
            } finally {
                if (requestId == tariffsRequestId) {
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * This dealer data is the fallback for the dealer address and the only source for
     * carTaxiDataFromTowTruckFlow.
     */
    fun setDealerData(dealerData: Dealer?) {
        towTruckMediator.setDealerData(dealerData)
    }

    fun setComment(comment: String) {
        _comment.value = comment
    }

    /**
     * Marks as selected only the tariffs equal to the argument and deselects the rest, then
     * records the argument as the selected tariff. Example: choosing A from [A, B(selected)] gives
     * [A(selected), B].
     */
    fun setSelectableTariff(tariff: TowTruckTariff) {
        towTruckMediator.setTariffsData(tariffsData.value.map { it.copy(isSelected = it == tariff) })
        towTruckMediator.setSelectedTariff(tariff)
    }
}
