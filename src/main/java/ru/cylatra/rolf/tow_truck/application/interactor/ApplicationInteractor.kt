/*
 * Puts the tow-truck application's data calls behind one injected class, where each method
 * forwards to a single dependency and returns its result unchanged. Tariffs and the
 * delivery-availability change are suspend calls that return one value. Dealer details and entry
 * checks return a Flow of Resource for the caller to collect.
 */
package ru.cylatra.rolf.tow_truck.application.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.feedback.repositories.FeedbackDealers
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.ChangeDeliveryAvailable
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.CheckExist
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.ChangeDeliveryAvailableRemoteRepository
import ru.cylatra.rolf.tow_truck.change_delivery_available.repository.CheckEntryExistsRepositoryImpl
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import ru.cylatra.rolf.tow_truck.tariff.repository.TowTruckTariffRemoteRepository

class ApplicationInteractor @Inject constructor(
    private val towTruckTariffRemoteRepository: TowTruckTariffRemoteRepository,
    private val changeDeliveryTypeRemoteRepository: ChangeDeliveryAvailableRemoteRepository,
    private val checkEntryExistsRepositoryImpl: CheckEntryExistsRepositoryImpl,
    private val feedbackDealers: FeedbackDealers
) {

    suspend fun getTariffs(
        fromLat: Double,
        fromLng: Double,
        toLat: Double,
        toLng: Double,
        modelId: String
    ): List<TowTruckTariff> {
        // Named arguments keep the two coordinate pairs from being swapped, since all four are
        // Doubles.
        return towTruckTariffRemoteRepository.getTariffs(
            fromLat = fromLat,
            fromLng = fromLng,
            toLat = toLat,
            toLng = toLng,
            modelId = modelId
        )
    }

    suspend fun changeDeliveryAvailable(deliveryAvailableRequest: ChangeDeliveryAvailableRequest): ChangeDeliveryAvailable {
        return changeDeliveryTypeRemoteRepository.changeDeliveryAvailable(
            deliveryAvailableRequest = deliveryAvailableRequest
        )
    }

    /**
     * feedbackDealers is invoked as a function with a bare Any() for its one argument, because
     * this method itself takes no parameters.
     */
    suspend fun getDealerDetails(): Flow<Resource<List<Dealer>>> = feedbackDealers(Any())

    suspend fun checkEntryExists(id: Int): Flow<Resource<CheckExist?>> = checkEntryExistsRepositoryImpl(id)
}
