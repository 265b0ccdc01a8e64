package ru.cylatra.rolf.main

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamagePartsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageWorksFragment
import ru.cylatra.rolf.buyout.ui.send_application.SendApplicationFragment
import ru.cylatra.rolf.debug_menu.DebugMenuFragment
import ru.cylatra.rolf.edm.ui.document.DocumentFragment
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.ui.ConfirmServiceRequestFragment
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.UnauthServiceFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.help_on_road.card_opti.CardOptiFragment
import ru.cylatra.rolf.help_on_road.card_ult.CardUltFragment
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.help_on_road.tech_card.ui.TechCardFragment
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.WebviewUrlFragment
import ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalFragment
import ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckFragment
import ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceFragment
import ru.cylatra.rolf.main.ui.fortune_integration.PreAuthFragment
import ru.cylatra.rolf.main.ui.near_cards.NearCardsChoiceFragment
import ru.cylatra.rolf.main.ui.near_cards.registration.NearAddTransportFragment
import ru.cylatra.rolf.main.ui.near_cards.registration.NearRegistrationFragment
import ru.cylatra.rolf.main.ui.select_tow_truck_card.ui.SelectTowTruckCardFragment
import ru.cylatra.rolf.main.ui.select_tow_truck_card.ui.SelectTowTruckNoActiveCardFragment
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui.CommissionAboutProgramFragment
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestFragment
import ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeFragment
import ru.cylatra.rolf.payment_management.ui.PaymentManagementFragment
import ru.cylatra.rolf.profile.features.car_description.invite.ui.DescriptionInviteFragment
import ru.cylatra.rolf.service.auto_garant.ui.AutoGarantFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestFragment
import ru.cylatra.rolf.service.request.ui.cars.add.year.SelectYearFragment
import java.util.ArrayList

/**
 * Each method only builds a FragmentScreen; the lambda runs when the router applies the screen, so
 * a new fragment is made per navigation, with the arguments captured at call time.
 */
class Screens {

    fun buyoutDamageParts(unitName: String) = FragmentScreen { DamagePartsFragment.newInstance(unitName) }
    fun buyoutDamageWorks(typeId: Int, position: Int) =
        FragmentScreen { DamageWorksFragment.newInstance(typeId, position) }

    fun buyoutSendApplication() = FragmentScreen { SendApplicationFragment.newInstance() }

    /**
     * Both url and title may be null and are forwarded as is.
     */
    fun webviewUrl(url: String?, title: String?) = FragmentScreen { WebviewUrlFragment.newInstance(url, title) }

    fun edmDocuments(
        entry: ServiceHistoryEntry,
        isSigned: Boolean = false,
        isWaitingSign: Boolean = false
    ) = FragmentScreen { DocumentFragment.newInstance(entry, isSigned, isWaitingSign) }

    /**
     * The nullable Booleans default differently: isTireFlow starts as null, while isCalcTo,
     * isDcNavigate and isFillDataTo start as false.
     */
    fun mainRequestService(
        source: FastServiceSource? = null,
        car: Car? = null,
        cars: ArrayList<Car>? = null,
        orderId: String? = null,
        serviceTypeId: Int? = null,
        pCarId: Int? = null,
        isTireFlow: Boolean? = null,
        isCalcTo: Boolean? = false,
        isDcNavigate: Boolean? = false,
        isFillDataTo: Boolean? = false,
        actionName: String? = null,
        idPromo: Int? = null,
        isGEnergyFlow: Boolean = false,
        hid: String? = null,
        isCarNotEditable: Boolean = false,
        pushTypeId: Int? = null
    ) = FragmentScreen {
        // Arguments go to newInstance by position, and the order differs from the declaration
        // above: isFillDataTo, then isGEnergyFlow, then isDcNavigate. Any new parameter must
        // follow newInstance's order, or same-typed Booleans will silently swap.
        MainRequestServiceFragment.newInstance(
            source,
            car,
            cars,
            orderId,
            serviceTypeId,
            pCarId,
            isTireFlow,
            isCalcTo,
            isFillDataTo,
            isGEnergyFlow,
            isDcNavigate,
            actionName,
            idPromo,
            hid,
            isCarNotEditable,
            pushTypeId
        )
    }

    /**
     * Takes a subset of mainRequestService's parameters with the same defaults, but has no
     * actionName, idPromo, hid, isCarNotEditable or pushTypeId.
     */
    fun unAuthRequestService(
        source: FastServiceSource? = null,
        car: Car? = null,
        cars: ArrayList<Car>? = null,
        orderId: String? = null,
        serviceTypeId: Int? = null,
        pCarId: Int? = null,
        isTireFlow: Boolean? = null,
        isCalcTo: Boolean? = false,
        isDcNavigate: Boolean? = false,
        isFillDataTo: Boolean? = false,
        isGEnergyFlow: Boolean = false
    ) = FragmentScreen {
        // Positional order here puts isFillDataTo before isDcNavigate, unlike the declaration, so
        // it must stay matched to newInstance.
        UnauthServiceFragment.newInstance(
            source,
            car,
            cars,
            orderId,
            serviceTypeId,
            pCarId,
            isTireFlow,
            isCalcTo,
            isFillDataTo,
            isDcNavigate,
            isGEnergyFlow
        )
    }

    /**
     * All flags default to false, so a bare call opens the plain confirmation.
     */
    fun confirmRequestService(
        isFromTowTruck: Boolean = false,
        isCalcTo: Boolean = false,
        isSetTime: Boolean = false,
        actionName: String? = null,
        idPromo: Int? = null
    ) = FragmentScreen {
        ConfirmServiceRequestFragment.newInstance(
            isFromTowTruck,
            isCalcTo,
            isSetTime,
            actionName,
            idPromo
        )
    }

    /**
     * isCalcTo defaults to null here, not false as in the request screens.
     */
    fun selectDealerCenter(
        isFromPromo: Boolean = false,
        cityId: Int? = null,
        dcIds: ArrayList<Int>? = null,
        isCalcTo: Boolean? = null,
        isAutoGarantFlow: Boolean = false,
        isGenergyFlow: Boolean = false,
        isUnauthFlow: Boolean = false,
        isCommissionFlow: Boolean = false,
        isFromPush: Boolean = false
    ) = FragmentScreen {
        SelectDealerCenterPopup.newInstance(
            isFromPromo,
            cityId,
            dcIds,
            isCalcTo,
            isAutoGarantFlow,
            isGenergyFlow,
            isUnauthFlow,
            isCommissionFlow,
            isFromPush
        )
    }

    fun preAuthScreen() = FragmentScreen { PreAuthFragment() }

    /**
     * resultCode and years go straight to the fragment, and an empty years list is passed on
     * unchanged.
     */
    fun selectYears(resultCode: String, years: ArrayList<Int>) =
        FragmentScreen { SelectYearFragment.newInstance(resultCode, years) }

    fun debugMenu() = FragmentScreen { DebugMenuFragment.newInstance() }

    fun descriptionInvite() = FragmentScreen { DescriptionInviteFragment() }

    fun departureService() =
        FragmentScreen { DepartureServiceFragment() }

    fun bannerCarRental() =
        FragmentScreen { BannerCarRentalFragment() }

    fun nearCardsChoice() =
        FragmentScreen { NearCardsChoiceFragment.newInstance() }

    /**
     * The near-card registration screen is one fragment whose card type comes from its argument.
     * The wrappers below each fix one TowTruckCardType.
     */
    fun nearRegistration(cardType: TowTruckCardType) =
        FragmentScreen { NearRegistrationFragment.newInstance(cardType) }

    /**
     * Same screen as nearRegistration(TowTruckCardType.EVA). Kept so callers need not name the
     * enum.
     */
    fun nearRegistrationEva() =
        nearRegistration(TowTruckCardType.EVA)

    fun nearRegistrationTech() =
        nearRegistration(TowTruckCardType.TECH)

    fun nearRegistrationOpti() =
        nearRegistration(TowTruckCardType.OPTI)

    fun nearRegistrationUlt() =
        nearRegistration(TowTruckCardType.ULT)

    fun nearAddTransport() =
        FragmentScreen { NearAddTransportFragment() }

    /**
     * The banner content depends on the card type passed in.
     */
    fun bannerTowTruck(type: TowTruckCardType) =
        FragmentScreen { BannerTowTruckFragment.newInstance(type) }

    fun selectTowTruckCard() =
        FragmentScreen { SelectTowTruckCardFragment() }

    fun selectNoActiveTowTruckCard() =
        FragmentScreen { SelectTowTruckNoActiveCardFragment() }

    fun autoGarant() =
        FragmentScreen { AutoGarantFragment() }

    fun paymentManagement() =
        FragmentScreen { PaymentManagementFragment() }

    fun rolfNearTechCard() =
        FragmentScreen { TechCardFragment.newInstance() }

    fun rolfNearOptiCard() =
        FragmentScreen { CardOptiFragment.newInstance() }

    fun rolfNearUltCard() =
        FragmentScreen { CardUltFragment.newInstance() }

    /**
     * isFirstScreenInChain defaults to true, unlike the other flags, so callers pushing this
     * screen deeper in a flow must pass false.
     */
    fun autoGarantRequest(
        showInformation: Boolean = false,
        isFirstScreenInChain: Boolean = true,
        isFromServices: Boolean = false
    ) =
        FragmentScreen {
            AutoGarantRequestFragment.newInstance(
                showInformation,
                isFirstScreenInChain,
                isFromServices
            )
        }

    fun autoGarantChoose() =
        FragmentScreen { AutoGarantChooseFragment.newInstance() }

    fun selectBuyoutType() =
        FragmentScreen { SelectBuyoutTypeFragment() }

    fun commissionBuyout() =
        FragmentScreen { CommissionSellRequestFragment() }

    fun commissionAboutPrograms() =
        FragmentScreen { CommissionAboutProgramFragment() }
}
