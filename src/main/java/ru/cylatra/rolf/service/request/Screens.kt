/*
 * Factory of Cicerone navigation targets for the service-request flow and the screens it reaches:
 * cars, STS documents, dealer, date, master, confirmation, payment, tow truck and subtypes. Each
 * function wraps a fragment constructor or newInstance call in a FragmentScreen lambda and
 * forwards its arguments unchanged. Because of this, the fragment is built only when a router
 * command runs, and each command gets a new instance. Defaults are set here, so callers can leave
 * most arguments out.
 */
package ru.cylatra.rolf.service.request

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.ServiceTypeId
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationFragment
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.ui.cars.CarsFragment
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment
import ru.cylatra.rolf.service.request.ui.date.ServiceRequestDateFragment
import ru.cylatra.rolf.service.request.ui.dealer.ServiceRequestDealerTabFragment
import ru.cylatra.rolf.service.request.ui.master.MasterFragment
import ru.cylatra.rolf.service.request.ui.source_payment.ChooseSourcePaymentFragment
import ru.cylatra.rolf.service.request.ui.subtypes.ServiceSubtypesFragment
import ru.cylatra.rolf.service.request.ui.to_package.ToPackageFragment
import ru.cylatra.rolf.service.request.ui.type.ServiceRequestTypeFragment
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.sts.ui.add.AddStsDocumentFragment
import ru.cylatra.rolf.sts.ui.change.ChangeStsDocumentFragment
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment

/**
 * Stateless object; every function only builds a FragmentScreen and never navigates by itself.
 */
object Screens {

    /**
     * With the default null, CarsFragment gets no ServiceTypeNavigation variant. Pass CalcTO,
     * Service or Other to choose one.
     */
    fun cars(serviceType: ServiceTypeNavigation? = null): FragmentScreen =
        FragmentScreen { CarsFragment.newInstance(serviceType) }

    /**
     * id has a default but categories does not, so callers must still pass categories, by name if
     * id is omitted.
     */
    fun profileCar(id: Int? = null, categories: String?): FragmentScreen =
        FragmentScreen { ProfileCarDescriptionFragment.newInstance(id, categories) }

    fun recommendation(
        recommendation: Recommendation?,
        car: Car?,
        needSetVisited: Boolean = true,
        withoutDocumentState: WithoutDocumentState? = null
    ): FragmentScreen =
        FragmentScreen { RecommendationFragment.newInstance(recommendation, car, needSetVisited, withoutDocumentState) }

    fun type(): FragmentScreen = FragmentScreen { ServiceRequestTypeFragment() }
    fun toPackage(): FragmentScreen = FragmentScreen { ToPackageFragment() }
    fun toStsDocument(
        car: Car,
        withoutDocumentState: WithoutDocumentState? = null
    ): FragmentScreen = FragmentScreen {
        AddStsDocumentFragment.newInstance(
            car,
            withoutDocumentState
        )
    }

    /**
     * Document may be null; DocumentAddFragment receives it unchanged and decides what an absent
     * document means.
     */
    fun toCreateNewSts(document: Document?, withoutDocumentState: WithoutDocumentState? = null): FragmentScreen =
        FragmentScreen { DocumentAddFragment.newInstance(document, withoutDocumentState) }

    fun changeStsDocument(
        car: Car,
        withoutDocumentState: WithoutDocumentState? = null
    ): FragmentScreen =
        FragmentScreen { ChangeStsDocumentFragment.newInstance(car, withoutDocumentState) }

    fun dealer(isLoyaltyServiceRequest: Boolean = false): FragmentScreen =
        FragmentScreen { ServiceRequestDealerTabFragment.newInstance(isLoyaltyServiceRequest) }

    /**
     * entryId is nullable yet defaults to 0L, so callers that omit it pass 0, not null. Pass null
     * explicitly to send null.
     */
    fun date(
        isEnabled: Boolean? = null,
        entryId: Long? = 0L
    ): FragmentScreen =
        FragmentScreen { ServiceRequestDateFragment.newInstance(isEnabled, entryId) }

    fun master(): FragmentScreen = FragmentScreen { MasterFragment() }
    /**
     * Overload for an existing entry. The parameterless confirm below builds the fragment through
     * its no-argument constructor instead.
     */
    fun confirm(entryId: Long): FragmentScreen =
        FragmentScreen { ServiceRequestConfirmFragment.newInstance(entryId) }
    fun confirm(): FragmentScreen = FragmentScreen { ServiceRequestConfirmFragment() }
    fun choosePaymentWay(
        entryId: Long,
        isFromConfirmation: Boolean = false,
        isNextTowTruck: Boolean = false,
        dealer: Dealer? = null
    ): FragmentScreen =
        FragmentScreen {
            // Arguments go straight into the fragment constructor rather than a newInstance
            // factory, unlike most screens here.
            ChooseSourcePaymentFragment(entryId, isFromConfirmation, isNextTowTruck, dealer)
        }
    fun towTruckApplicationFragment(dealer: Dealer?): FragmentScreen =
        FragmentScreen { ApplicationTowTruckFragment.newInstance(dealer) }
    /**
     * The ServiceType is built inline from the Additional type id, a fixed second argument and a
     * hardcoded Russian title ("Additional equipment"). serviceSubtype below takes a
     * caller-supplied ServiceType instead.
     */
    fun additionalEquipment(): FragmentScreen =
        FragmentScreen { ServiceSubtypesFragment.newInstance(
            ServiceType(ServiceTypeId.Additional.typeId, 2, "Дополнительное оборудование")) }

    fun serviceSubtype(serviceType: ServiceType): FragmentScreen =
        FragmentScreen { ServiceSubtypesFragment.newInstance(serviceType) }
}
