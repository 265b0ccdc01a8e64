/*
 * Keeps tow-truck flow state in private MutableStateFlows, each exposed read-only through
 * asStateFlow so outside code can change it only through the setters. As a @Singleton with an
 * @Inject constructor, one instance is shared wherever the DI graph injects it, so a city or
 * tariff picked on one screen is visible on the next. Lists start empty, optional selections start
 * null, the date starts as an empty string and its timestamp starts at 0.
 */
package ru.cylatra.rolf.tow_truck.mediator

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

@Singleton
class TowTruckMediatorImpl @Inject constructor() : TowTruckMediator {
    /**
     * List flows start as empty lists, so collectors get a non-null list from the first value on.
     */
    private val _towTruckBodyTypes = MutableStateFlow<List<BodyType>>(listOf())
    override val towTruckBodyTypes: StateFlow<List<BodyType>> =
        _towTruckBodyTypes.asStateFlow()

    private val _selectedCities = MutableStateFlow<List<CityModel>>(listOf())
    override val selectedCities: StateFlow<List<CityModel>> =
        _selectedCities.asStateFlow()

    private val _selectedCity = MutableStateFlow<CityModel?>(null)
    override val selectedCity: StateFlow<CityModel?> =
        _selectedCity.asStateFlow()

    /**
     * Replaced as a whole by each setter call and never appended to.
     */
    private val _currentGeoByAddress = MutableStateFlow<List<GeoByAddress>>(listOf())
    override val currentGeoByAddress: StateFlow<List<GeoByAddress>> =
        _currentGeoByAddress.asStateFlow()

    /**
     * Held apart from currentGeoByAddress, so clearing the search results leaves the chosen
     * location in place.
     */
    private val _selectedLocation = MutableStateFlow<GeoByAddress?>(null)
    override val selectedLocation: StateFlow<GeoByAddress?> =
        _selectedLocation.asStateFlow()

    private val _dealerData = MutableStateFlow<Dealer?>(null)
    override val dealerData: StateFlow<Dealer?> =
        _dealerData.asStateFlow()

    private val _tariffsData = MutableStateFlow<List<TowTruckTariff>>(listOf())
    override val tariffsData: StateFlow<List<TowTruckTariff>> =
        _tariffsData.asStateFlow()

    private val _selectedTariff = MutableStateFlow<TowTruckTariff?>(null)
    override val selectedTariff: StateFlow<TowTruckTariff?> =
        _selectedTariff.asStateFlow()

    private val _selectedDeliveryTypes = MutableStateFlow<List<DeliveryTypeModel>>(listOf())
    override val selectedDeliveryTypes: StateFlow<List<DeliveryTypeModel>> =
        _selectedDeliveryTypes.asStateFlow()

    private val _serviceDate = MutableStateFlow("")
    override val serviceDate: StateFlow<String> = _serviceDate.asStateFlow()

    /**
     * Stays 0L until setServiceDateTimeStamp is called. clearTowTruckMediatorData does not reset
     * it, so it keeps the last timestamp.
     */
    private val _serviceDateTimeStamp = MutableStateFlow(0L)
    override val serviceDateTimeStamp: StateFlow<Long> = _serviceDateTimeStamp.asStateFlow()

    private val _serviceTime = MutableStateFlow<String?>(null)
    override val serviceTime: StateFlow<String?> =
        _serviceTime.asStateFlow()

    override fun setBodyTypes(bodyTypes: List<BodyType>) {
        _towTruckBodyTypes.value = bodyTypes
    }

    override fun setSelectedCities(cities: List<CityModel>) {
        _selectedCities.value = cities
    }

    override fun setSelectedCity(city: CityModel?) {
        _selectedCity.value = city
    }

    /**
     * Same effect as setCurrentGeoByAddress(listOf()). When the list is already empty, StateFlow
     * emits nothing.
     */
    override fun clearCurrentGeoByAddress() {
        _currentGeoByAddress.value = listOf()
    }

    override fun setCurrentGeoByAddress(geoByAddress: List<GeoByAddress>) {
        _currentGeoByAddress.value = geoByAddress
    }

    override fun setSelectedLocation(geoByAddress: GeoByAddress?) {
        _selectedLocation.value = geoByAddress
    }

    override fun setDealerData(dealer: Dealer?) {
        _dealerData.value = dealer
    }

    /**
     * Assigning a list equal to the current one does not notify collectors, since StateFlow
     * compares values with equals.
     */
    override fun setTariffsData(tariffs: List<TowTruckTariff>) {
        _tariffsData.value = tariffs
    }

    override fun setSelectedTariff(tariff: TowTruckTariff?) {
        _selectedTariff.value = tariff
    }

    override fun setSelectedDeliveryTypes(types: List<DeliveryTypeModel>) {
        _selectedDeliveryTypes.value = types
    }

    override fun setServiceDate(serviceDate: String) {
        _serviceDate.value = serviceDate
    }

    override fun setServiceDateTimeStamp(serviceDateTimeStamp: Long) {
        _serviceDateTimeStamp.value = serviceDateTimeStamp
    }

    override fun setServiceTime(serviceTime: String?) {
        _serviceTime.value = serviceTime
    }

    /**
     * Resets every flow except selectedDeliveryTypes, serviceDate and serviceDateTimeStamp, which
     * keep their values across a clear. Each assignment is a separate update, so a collector of
     * several flows may observe a partly cleared state between steps.
     */
    override fun clearTowTruckMediatorData() {
        _towTruckBodyTypes.value = listOf()
        _selectedCities.value = listOf()
        _selectedCity.value = null
        _currentGeoByAddress.value = listOf()
        _selectedLocation.value = null
        _dealerData.value = null
        _tariffsData.value = listOf()
        _selectedTariff.value = null
        _serviceTime.value = null
    }
}
