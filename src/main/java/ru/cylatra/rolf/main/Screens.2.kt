package ru.cylatra.rolf.main

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.ui.filter.ChargingPointFilterFragment
import ru.cylatra.rolf.charging_point.ui.full_info.ChargingPointsFullInfoFragment
import ru.cylatra.rolf.dealer.DealerTabFragment
import ru.cylatra.rolf.dealer.filter.DealerFilterFragment
import ru.cylatra.rolf.dealer.info.DealerInfoFragment
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadFragment
import ru.cylatra.rolf.help_on_road.ui.call_back.choose_car.CallBackCarFragment
import ru.cylatra.rolf.help_on_road.ui.call_back.request.CallBackRequestFragment
import ru.cylatra.rolf.help_on_road.ui.cards_description.CardsDescription
import ru.cylatra.rolf.help_on_road.ui.sos.brand.ChooseBrandFragment
import ru.cylatra.rolf.help_on_road.ui.sos.car.ChooseCarFragment
import ru.cylatra.rolf.help_on_road.ui.sos.dealer.ChooseDealerFragment
import ru.cylatra.rolf.help_on_road.ui.sos.reason.ReasonHelpOnRoadFragment
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallFragment
import ru.cylatra.rolf.loyalty.ui.transactions.LoyaltyTransactionFragment
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo
import ru.cylatra.rolf.main.ui.loyalty.information.InformationAboutLoyaltyFragment
import ru.cylatra.rolf.main.ui.loyalty.levels.LoyaltyLevelsFragment
import ru.cylatra.rolf.main.ui.loyalty.models.LoyaltyLevelsAction
import ru.cylatra.rolf.main.ui.loyalty.privilege.LoyaltyPrivilegeFragment
import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeData
import ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusFragment
import ru.cylatra.rolf.main.ui.personal_offer.PersonalOfferFragment
import ru.cylatra.rolf.main.ui.rolf_videos.RolfVideosFragment
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsFragment
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerTabFragment
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerFragment
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment
import ru.cylatra.rolf.service.tire_storage.TiresStorageTabFragment
import ru.cylatra.rolf.service.tire_storage.details.TiresStorageDetailsFragment
import ru.cylatra.rolf.special_announcement.ui.SpecialAnnouncementFragment

// Navigation screen factories that build FragmentScreen instances for the app's fragments.
class Screens {
    /**
     * Each factory wraps fragment creation in a lambda. The fragment is built only when the
     * navigator applies the command, and is rebuilt on each apply, while the captured arguments
     * are reused as given.
     */
    fun personalOfferDetails(id: Long) = FragmentScreen {
        PersonalOfferFragment.newInstance(
            args = PersonalOfferFragment.Args(id = id)
        )
    }

    /**
     * Both parameters default to null and are passed positionally, in the order `Args` declares
     * them. Swapping them in `Args` would silently mismatch here.
     */
    fun specialAnnouncementDetails(
        announcement: SpecialAnnouncement? = null,
        id: Long? = null
    ) = FragmentScreen {
        SpecialAnnouncementFragment.newInstance(
            args = SpecialAnnouncementFragment.Args(
                announcement,
                id
            )
        )
    }

    //Dealer
    fun dealerList(openMap: Boolean? = null) = FragmentScreen {
        DealerTabFragment.newInstance(openMap)
    }

    fun dealerInfo(dealer: Dealer? = null) = FragmentScreen {
        DealerInfoFragment.newInstance(dealer)
    }

    fun dealerFilter() = FragmentScreen {
        DealerFilterFragment()
    }

    /**
     * The multi-select dealer filter reuses the rent dealer tab fragment, with
     * `FilterSource.Catalog` as its source.
     */
    fun dealerFilterMulti() = FragmentScreen {
        RentDealerTabFragment.newInstance(
            source = FilterSource.Catalog
        )
    }

    //ChargingPoint
    fun chargingPointFilter() = FragmentScreen {
        ChargingPointFilterFragment()
    }

    fun chargingPointInfo(chargingPoint: ChargingPoint?) = FragmentScreen {
        ChargingPointsFullInfoFragment.newInstance(chargingPoint)
    }

    //HelpOnRoad
    fun helpOnRoad(fromPush: Boolean? = null) = FragmentScreen {
        HelpOnRoadFragment.newInstance(fromPush)
    }

    fun rolfVideos(videoDeeplink: String? = null) = FragmentScreen {
        RolfVideosFragment.newInstance(videoDeeplink)
    }

    fun helpOnRoadReason() = FragmentScreen {
        ReasonHelpOnRoadFragment()
    }

    fun helpOnRoadCar() = FragmentScreen {
        ChooseCarFragment()
    }

    fun helpOnRoadBrand() = FragmentScreen {
        ChooseBrandFragment()
    }

    fun helpOnRoadDealer() = FragmentScreen {
        ChooseDealerFragment()
    }

    fun helpOnRoadCardFunctionality() = FragmentScreen {
        CardsDescription()
    }

    fun requestCall() = FragmentScreen {
        RequestCallFragment()
    }

    //Loyalty
    fun loyaltyLevels(
        levels: List<ShortLoyaltyLevelInfo>,
        currentLevelId: Int
    ) = FragmentScreen {
        LoyaltyLevelsFragment.newInstance(
            shortLoyaltyLevelsInfo = levels,
            currentLevelId = currentLevelId
        )
    }

    fun loyaltyInformationFragment(loyaltyLevelsAction: LoyaltyLevelsAction) =
        FragmentScreen {
            InformationAboutLoyaltyFragment.newInstance(loyaltyLevelsAction)
        }
    fun helpOnRoadCallBackCar() = FragmentScreen {
        CallBackCarFragment()
    }

    fun helpOnRoadCallBackRequest() = FragmentScreen {
        CallBackRequestFragment()
    }

    fun loyaltyTransactions() = FragmentScreen {
        LoyaltyTransactionFragment()
    }

    fun loyaltyCard() = FragmentScreen {
        LoyaltyStatusFragment()
    }

    fun loyaltyPrivilege(data: LoyaltyPrivilegeData) = FragmentScreen {
        LoyaltyPrivilegeFragment.newInstance(data)
    }

    /**
     * This overload forwards the id but never passes isFromOrderRequest or isFromNotification, so
     * whatever defaults `newInstance` declares for those apply.
     */
    fun serviceEntry(entry: UserEntry?, isDefaultBack: Boolean = false, isFromCarHistory: Boolean = false) = FragmentScreen {
        ServiceEntryScrollableFragment.newInstance(
            id = entry?.id,
            isFromDefaultBack = isDefaultBack,
            isFromCarHistory = isFromCarHistory
        )
    }

    /**
     * Only the id is taken from the entry, so the fragment reloads from it rather than using the
     * rest of the object. Overload resolution matters: a bare `null` first argument fits both
     * `UserEntry?` and `Long?` and will not compile, so callers must pass a typed null.
     */
    fun serviceEntry(id: Long?, isDefaultBack: Boolean = false, isFromOrderRequest: Boolean = false, isFromNotification: Boolean = false, isFromCarHistory: Boolean = false) = FragmentScreen {
        ServiceEntryScrollableFragment.newInstance(
            id = id,
            isFromDefaultBack = isDefaultBack,
            isFromOrderRequest = isFromOrderRequest,
            isFromNotification = isFromNotification,
            isFromCarHistory = isFromCarHistory
        )
    }

    fun serviceEntryDealer(dealer: DealerInfoData?) = FragmentScreen {
        ServiceEntryDealerFragment.newInstance(dealer)
    }

    fun serviceOrder(entry: ServiceHistoryEntry? = null) = FragmentScreen {
        ServiceOrderScrollableFragment.newInstance(entry)
    }

    /**
     * A call with no arguments resolves to the `ServiceHistoryEntry?` overload above, because this
     * one has no default for id. A bare `null` fits both and is ambiguous.
     */
    fun serviceOrder(
        id: Long?,
        screenType: PaymentScreenType = PaymentScreenType.DEFAULT,
        objectType: String? = null,
        paymentType: String? = null
    ) = FragmentScreen {
        ServiceOrderScrollableFragment.newInstance(id, screenType, objectType, paymentType)
    }

    /**
     * Shares its name with the `NotificationData?` overload below, so a literal `null` argument is
     * ambiguous here too.
     */
    fun serviceInvoice(data: Bundle?) = FragmentScreen {
        ServiceInvoiceFragment.newInstance(data)
    }

    fun serviceInvoice(notification: NotificationData?) = FragmentScreen {
        ServiceInvoiceFragment.newInstance(notification)
    }

    /**
     * The entry and invoice are optional, while the screen type is required. Every value is
     * forwarded to the fragment unchanged, including nulls.
     */
    fun paymentMethodsInvoice(
        notification: NotificationData?,
        paymentScreenType: PaymentScreenType,
        entry : ServiceHistoryEntry? = null,
        invoice: Invoice? = null
    ) = FragmentScreen { PaymentMethodsFragment.newInstance(notification, paymentScreenType, entry, invoice) }

    fun tiresStorage(isRequest: Boolean = false) = FragmentScreen {
        TiresStorageTabFragment.newInstance(isRequest)
    }

    fun tiresStorageDetails(entry: ServiceHistoryEntry?) = FragmentScreen {
        TiresStorageDetailsFragment.newInstance(entry)
    }

    /**
     * The named `hid` argument picks the string-id form of `newInstance`. As with the entry
     * overload above, a bare `null` argument does not resolve.
     */
    fun tiresStorageDetails(hid: String?) = FragmentScreen {
        TiresStorageDetailsFragment.newInstance(hid = hid)
    }
}
