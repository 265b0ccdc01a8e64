/*
 * Declares the shared state of the tow-truck order flow, covering both lookup results and the
 * user's choices made across its steps. Each value is read through a StateFlow and written through
 * a matching setter, so screens see one another's choices. The two clear methods reset address
 * results alone or the flow's data in bulk.
 */
package ru.cylatra.rolf.tow_truck.mediator

import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel
import ru.cylatra.rolf.tow_truck.city.model.CityModel
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff

interface TowTruckMediator {
    val towTruckBodyTypes: StateFlow<List<BodyType>>
    val selectedCities: StateFlow<List<CityModel>>
    val selectedCity: StateFlow<CityModel?>
    /**
     * Address matches for the current search, which clearCurrentGeoByAddress empties without
     * touching selectedLocation.
     */
    val currentGeoByAddress: StateFlow<List<GeoByAddress>>
    val selectedLocation: StateFlow<GeoByAddress?>
    val dealerData: StateFlow<Dealer?>
    val tariffsData: StateFlow<List<TowTruckTariff>>
    val selectedTariff: StateFlow<TowTruckTariff?>
    val selectedDeliveryTypes: StateFlow<List<DeliveryTypeModel>>
    val serviceDate: StateFlow<String>
    /**
     * Kept apart from serviceDate and set only by its own call, so setServiceDate does not change
     * it.
     */
    val serviceDateTimeStamp: StateFlow<Long>
    val serviceTime: StateFlow<String?>

    fun setBodyTypes(bodyTypes: List<BodyType>)
    fun setSelectedCities(cities: List<CityModel>)
    fun setSelectedCity(city: CityModel?)
    fun setCurrentGeoByAddress(geoByAddress: List<GeoByAddress>)
    fun setSelectedLocation(geoByAddress: GeoByAddress?)
    fun setDealerData(dealer: Dealer?)
    fun setTariffsData(tariffs: List<TowTruckTariff>)
    fun setSelectedTariff(tariff: TowTruckTariff?)
    fun setSelectedDeliveryTypes(types: List<DeliveryTypeModel>)
    fun setServiceDate(serviceDate: String)
    fun setServiceDateTimeStamp(serviceDateTimeStamp: Long)
    /**
     * Takes a nullable time, so a chosen time can be cleared through this setter.
     */
    fun setServiceTime(serviceTime: String?)
    fun clearCurrentGeoByAddress()
    fun clearTowTruckMediatorData()
}
