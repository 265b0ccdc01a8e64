/*
 * Collects the app's navigation destinations in one stateless object whose functions each capture
 * their arguments in a Cicerone FragmentScreen or ActivityScreen. The wrapped creator lambda
 * builds the fragment or Intent only when the navigator applies a router command, so construction
 * happens then, from the references captured when the factory was called. Overloads choose between
 * fragment factory methods by the static type of their first argument. Most functions forward
 * arguments unchanged. A few derive values first, such as the blank-message check in chat, the
 * default catalog filter, fixed insurance and tow-truck card types, and a shared key for the car
 * profile screens. Two functions start activities instead of pushing fragments.
 */
package ru.cylatra.rolf.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.util.ArrayList
import ru.cylatra.rolf.App
import ru.cylatra.rolf.about.ui.AboutAppFragment
import ru.cylatra.rolf.about_company.ui.AboutCompanyFragment
import ru.cylatra.rolf.authorization.ui.esopd.code.EsopdCodeFragment
import ru.cylatra.rolf.bottom_nav_tabs.CatalogTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ChatTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.MainTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.buyout.model.other.SingleSelectScreenData
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.InputFlowFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.DamageCheckFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamagePartsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageTypesFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageUnitsFragment
import ru.cylatra.rolf.buyout.ui.input_flow.damage.details.DamageWorksFragment
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoFragment
import ru.cylatra.rolf.buyout.ui.send_application.SendApplicationFragment
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectFragment
import ru.cylatra.rolf.buyout.ui.step_list.StepListFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.CreditPageFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.rating_price.RatingPriceFragment
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingFragment
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestFragment
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveFragment
import ru.cylatra.rolf.catalogue.cars.ui.reserve.PrepayFragment
import ru.cylatra.rolf.catalogue.compare.ui.CompareFragment
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment
import ru.cylatra.rolf.catalogue.compare.ui.importprogram.ImportProgramFragment
import ru.cylatra.rolf.catalogue.filter.CatalogFilterFragment
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBodyFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBrandFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterColorFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterGenerationFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterModelFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterWarrantyFragment
import ru.cylatra.rolf.catalogue.main.CatalogPredefinedFilter
import ru.cylatra.rolf.catalogue.main.CatalogueFragment
import ru.cylatra.rolf.catalogue.notifications.CarNotificationsFragment
import ru.cylatra.rolf.catalogue.orders.OrdersListFragment
import ru.cylatra.rolf.catalogue.searches.SearchesFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilter
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.choose.TiresFilterChooseFragment
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsFragment
import ru.cylatra.rolf.catalogue.warranty.conditions.WarrantyRolfConditionsFragment
import ru.cylatra.rolf.charging_point.model.ChargingPoint
import ru.cylatra.rolf.charging_point.ui.filter.ChargingPointFilterFragment
import ru.cylatra.rolf.charging_point.ui.full_info.ChargingPointsFullInfoFragment
import ru.cylatra.rolf.chat.ui.ChatFragment
import ru.cylatra.rolf.dealer.DealerTabFragment
import ru.cylatra.rolf.dealer.filter.DealerFilterFragment
import ru.cylatra.rolf.dealer.info.DealerInfoFragment
import ru.cylatra.rolf.debug_menu.DebugMenuFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.edm.ui.document.DocumentFragment
import ru.cylatra.rolf.expert.ui.article.ExpertArticleFragment
import ru.cylatra.rolf.expert.ui.article.description.DescriptionImageFragment
import ru.cylatra.rolf.expert.ui.groups.ExpertTabFragment
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.fastservice.ui.ConfirmServiceRequestFragment
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.UnauthServiceFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.favorite.ui.FavoriteFragment
import ru.cylatra.rolf.feedback.features.ui.issue_types.ChooseIssueTypesFragment
import ru.cylatra.rolf.feedback.ui.FeedbackFragment
import ru.cylatra.rolf.feedback.ui.FeedbackSelectItemFragment
import ru.cylatra.rolf.help_on_road.card_opti.CardOptiFragment
import ru.cylatra.rolf.help_on_road.card_ult.CardUltFragment
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.help_on_road.tech_card.ui.TechCardFragment
import ru.cylatra.rolf.help_on_road.ui.CallTowTruck
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadFragment
import ru.cylatra.rolf.help_on_road.ui.call_back.choose_car.CallBackCarFragment
import ru.cylatra.rolf.help_on_road.ui.call_back.request.CallBackRequestFragment
import ru.cylatra.rolf.help_on_road.ui.cards_description.CardsDescription
import ru.cylatra.rolf.help_on_road.ui.sos.brand.ChooseBrandFragment
import ru.cylatra.rolf.help_on_road.ui.sos.car.ChooseCarFragment
import ru.cylatra.rolf.help_on_road.ui.sos.dealer.ChooseDealerFragment
import ru.cylatra.rolf.help_on_road.ui.sos.reason.ReasonHelpOnRoadFragment
import ru.cylatra.rolf.help_on_road.ui.sos.request.RequestCallFragment
import ru.cylatra.rolf.images.data.ImageInfo
import ru.cylatra.rolf.images.ui.ImagesFragment
import ru.cylatra.rolf.insurance.buy_osago_web.ui.BuyOsagoWebViewFragment
import ru.cylatra.rolf.insurance.car.ui.InsuranceServiceFragment
import ru.cylatra.rolf.insurance.car.ui.calculate_buy_osago.CalculateBuyOsagoFragment
import ru.cylatra.rolf.insurance.eosago.ui.pay.EOsagoPayFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.buy.OsagoBuyDetailFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.code.OsagoCodeFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.conditions.OsagoConditionsFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.owner.OsagoAddOwnerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.conditions.ProlongationEditConditionsFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer.ProlongationEditInsurerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner.ProlongationEditOwnerFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle.ProlongationEditVehicleFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle_document.ProlongationEditDocumentFragment
import ru.cylatra.rolf.insurance.eosago.ui.redesign.result.OsagoCalculatedFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceOptiCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.InsuranceUltCategoryFragment
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.insurance.main.InsuranceFragment
import ru.cylatra.rolf.insurance.policies.InsurancePoliciesFragment
import ru.cylatra.rolf.insurance.policies.InsurancePolicyCategory
import ru.cylatra.rolf.insurance.policies_archive.InsurancePoliciesArchiveFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.loyalty.ui.transactions.LoyaltyTransactionFragment
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.FineDescription
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.Tire
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.api.responses.data.CatalogWarranty
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.api.responses.data.Configuration
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.api.responses.data.Generation
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.IssueItem
import ru.cylatra.rolf.main.api.responses.data.Model
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.NotificationSearchData
import ru.cylatra.rolf.main.api.responses.data.Order
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.api.responses.data.ServiceError
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.api.responses.data.SpecialAnnouncement
import ru.cylatra.rolf.main.api.responses.data.ToPackage
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.model.Agreement
import ru.cylatra.rolf.main.model.BrandData
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult
import ru.cylatra.rolf.main.model.ExpertArticleAndPosition
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.main.ui.WebviewUrlFragment
import ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalFragment
import ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckFragment
import ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceFragment
import ru.cylatra.rolf.main.ui.entries.MainEntriesFragment
import ru.cylatra.rolf.main.ui.fortune_integration.PreAuthFragment
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarFragment
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarGosNumberFragment
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.driver.OsagoAddDriverFragment
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.insurer.OsagoAddInsurerFragment
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.edit.driver.ProlongationEditDriverFragment
import ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmFragment
import ru.cylatra.rolf.main.ui.loyalty.data.ShortLoyaltyLevelInfo
import ru.cylatra.rolf.main.ui.loyalty.information.InformationAboutLoyaltyFragment
import ru.cylatra.rolf.main.ui.loyalty.levels.LoyaltyLevelsFragment
import ru.cylatra.rolf.main.ui.loyalty.models.LoyaltyLevelsAction
import ru.cylatra.rolf.main.ui.loyalty.privilege.LoyaltyPrivilegeFragment
import ru.cylatra.rolf.main.ui.loyalty.privilege.data.LoyaltyPrivilegeData
import ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusFragment
import ru.cylatra.rolf.main.ui.near_cards.NearCardsChoiceFragment
import ru.cylatra.rolf.main.ui.near_cards.registration.NearAddTransportFragment
import ru.cylatra.rolf.main.ui.near_cards.registration.NearRegistrationFragment
import ru.cylatra.rolf.main.ui.personal_offer.PersonalOfferFragment
import ru.cylatra.rolf.main.ui.predefined.PredefinedFiltersFragment
import ru.cylatra.rolf.main.ui.profile.garage.GarageFragment
import ru.cylatra.rolf.main.ui.rolf_videos.RolfVideosFragment
import ru.cylatra.rolf.main.ui.select_tow_truck_card.ui.SelectTowTruckCardFragment
import ru.cylatra.rolf.main.ui.select_tow_truck_card.ui.SelectTowTruckNoActiveCardFragment
import ru.cylatra.rolf.main.ui.sell_car.commission_about_program.ui.CommissionAboutProgramFragment
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestFragment
import ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeFragment
import ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.MaintenanceCalculatorFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.brand.MaintenanceBrandsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.configuration.MaintenanceConfigurationsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.generation.MaintenanceGenerationsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.maintenance_calculation.MaintenanceCalculationFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.model.MaintenanceModelsFragment
import ru.cylatra.rolf.maintenance_calculator.ui.features.tech_params.MaintenanceTechParamsFragment
import ru.cylatra.rolf.notification.ui.NotificationsFragment
import ru.cylatra.rolf.notification.ui.features.notification_info.NotificationInfoRedesignFragment
import ru.cylatra.rolf.notification.ui.features.notifications_broadcast.BroadcastNotificationFragment
import ru.cylatra.rolf.passcode.ui.PasscodeType
import ru.cylatra.rolf.passcode.ui.change.SettingsPasscodeChangeFragment
import ru.cylatra.rolf.passcode.ui.setup.SettingsPasscodeNewFragment
import ru.cylatra.rolf.passcode.ui.touch.SettingsPasscodeTouchFragment
import ru.cylatra.rolf.payment_management.ui.PaymentManagementFragment
import ru.cylatra.rolf.payment_methods.ui.PaymentMethodsFragment
import ru.cylatra.rolf.personal_offers.ui.PersonalOffersTabFragment
import ru.cylatra.rolf.profile.features.car_description.buyout.BuyoutAddDataFragment
import ru.cylatra.rolf.profile.features.car_description.campaigns.campaign.CampaignFragment
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.car_description.invite.ui.DescriptionInviteFragment
import ru.cylatra.rolf.profile.features.car_edit_redesign.CarEditFragment
import ru.cylatra.rolf.profile.features.cars_archive.CarsArchiveFragment
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.documents.cars.DocumentCarsData
import ru.cylatra.rolf.profile.features.documents.list.DocumentsFragment
import ru.cylatra.rolf.profile.features.documents.photo.DocumentPhotoFragment
import ru.cylatra.rolf.profile.features.documents.type.DocumentTypeFragment
import ru.cylatra.rolf.profile.features.edit.ProfileEditFragment
import ru.cylatra.rolf.profile.features.edit.city.CityEditFragment
import ru.cylatra.rolf.profile.features.edit.code.ConfirmCodeFragment
import ru.cylatra.rolf.profile.features.edit.phone.EditPhoneCodeSource
import ru.cylatra.rolf.profile.features.edit.phone.PhoneEditFragment
import ru.cylatra.rolf.profile.features.entries.features.buy.EntriesRansomFragment
import ru.cylatra.rolf.profile.features.entries.features.buy_leasing_sale.EntryFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.entry.EntryEvaTowTruckFragment
import ru.cylatra.rolf.profile.features.entries.features.leasing.EntriesLeasingFragment
import ru.cylatra.rolf.profile.features.entries.features.rent.EntriesRentListFragment
import ru.cylatra.rolf.profile.features.entries.features.reserve.EntriesReserveFragment
import ru.cylatra.rolf.profile.features.entries.features.sale.EntriesBuyingCarFragment
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment
import ru.cylatra.rolf.profile.features.entries.features.service.invoice.ServiceInvoiceFragment
import ru.cylatra.rolf.profile.features.entries.features.test_drive.EntriesTestDriveFragment
import ru.cylatra.rolf.profile.features.entries.model.Entry
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment
import ru.cylatra.rolf.profile.features.fines.FineFragment
import ru.cylatra.rolf.profile.features.fines.FinePayFragment
import ru.cylatra.rolf.profile.features.fines.list.FinesFragment
import ru.cylatra.rolf.profile.features.fines.setting.FineSettingFragment
import ru.cylatra.rolf.profile.features.notification_settings.NotificationSettingsFragment
import ru.cylatra.rolf.profile.features.recommendations.recommendation.RecommendationFragment
import ru.cylatra.rolf.profile.features.security.SecurityFragment
import ru.cylatra.rolf.profile.main.ProfileMainFragment
import ru.cylatra.rolf.profile.main.delete_account.DeleteAccountFragment
import ru.cylatra.rolf.profile.ui.ProfileFragment
import ru.cylatra.rolf.promo.ui.PromoFragment
import ru.cylatra.rolf.promos.ui.PromosTabFragment
import ru.cylatra.rolf.promos.ui.filter.PromoFilterBrandsFragment
import ru.cylatra.rolf.promos.ui.filter.PromoFilterFragment
import ru.cylatra.rolf.rent.ui.cars.RentCarsFragment
import ru.cylatra.rolf.rent.ui.filter.dealer.FilterSource
import ru.cylatra.rolf.rent.ui.filter.dealer.RentDealerTabFragment
import ru.cylatra.rolf.sale_offer.ui.choose.SaleOfferCarChooseFragment
import ru.cylatra.rolf.service.auto_garant.ui.AutoGarantFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.EntriesAutoGarantFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry.AutoGarantEntryFragment
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantRequestEntryItem
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestFragment
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.entry.dealer.ServiceEntryDealerFragment
import ru.cylatra.rolf.service.entry.order.ServiceOrderScrollableFragment
import ru.cylatra.rolf.service.error.ServiceErrorFragment
import ru.cylatra.rolf.service.invoice.payment.InvoicePaymentFragment
import ru.cylatra.rolf.service.main.ServiceMainFragment
import ru.cylatra.rolf.service.model.ServiceTypeNavigation
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelFragment
import ru.cylatra.rolf.service.request.ui.cars.CarsFragment
import ru.cylatra.rolf.service.request.ui.cars.add.CarType
import ru.cylatra.rolf.service.request.ui.cars.add.cartype.CarTypesFragment
import ru.cylatra.rolf.service.request.ui.cars.add.generation.GenerationsFragment
import ru.cylatra.rolf.service.request.ui.cars.add.year.SelectYearFragment
import ru.cylatra.rolf.service.request.ui.date.ServiceRequestDateFragment
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.service.request.ui.dealer.ServiceRequestDealerTabFragment
import ru.cylatra.rolf.service.request.ui.type.ServiceRequestTypeFragment
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterBrandsFragment
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterFragment
import ru.cylatra.rolf.service.tire_storage.TiresStorageTabFragment
import ru.cylatra.rolf.service.tire_storage.details.TiresStorageDetailsFragment
import ru.cylatra.rolf.special_announcement.ui.SpecialAnnouncementFragment
import ru.cylatra.rolf.sts.model.WithoutDocumentState
import ru.cylatra.rolf.sts.ui.add.AddStsDocumentFragment
import ru.cylatra.rolf.sts.ui.change.ChangeStsDocumentFragment
import ru.cylatra.rolf.test_drive.request.ui.car.TestDriveCarFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment
import ru.cylatra.rolf.tires.ui.TiresDescriptionFragment
import ru.cylatra.rolf.tow_truck.application.model.ShortEntryDto
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment
import ru.cylatra.rolf.warranty.ui.WarrantyProgramFragment

// Builds the navigation screens for fragments and activities.
object Screens {

    /**
     * Builds the service-request type screen with the no-argument constructor, so nothing from
     * this call reaches the fragment. The lambda runs each time the navigator applies the screen,
     * so a screen value reused for two commands yields two separate fragment instances.
     */
    fun type() = FragmentScreen {
        ServiceRequestTypeFragment()
    }

    /**
     * Passes the nullable ShortEntryDto straight to the fragment factory. This function adds no
     * default and no null check, so a caller without an entry must pass null explicitly and the
     * fragment receives exactly that.
     */
    fun towTruckApplicationFragment(shortEntryDto: ShortEntryDto?) = FragmentScreen {
        ApplicationTowTruckFragment.newInstance(shortEntryDto)
    }

    /**
     * Here car is required, while changeStsDocument below accepts a null car. In both functions
     * withoutDocumentState defaults to null, so callers that omit it hand the fragment a null
     * state.
     */
    fun toStsDocument(
        car: Car,
        withoutDocumentState: WithoutDocumentState? = null
    ) = FragmentScreen {
        AddStsDocumentFragment.newInstance(car, withoutDocumentState)
    }

    /**
     * Same shape as toStsDocument but builds the change screen and lets car be null. Both
     * arguments are forwarded positionally to ChangeStsDocumentFragment.newInstance in the order
     * declared here.
     */
    fun changeStsDocument(
        car: Car?,
        withoutDocumentState: WithoutDocumentState? = null
    ) = FragmentScreen {
        ChangeStsDocumentFragment.newInstance(car, withoutDocumentState)
    }

    /**
     * Each bottom-tab factory passes the tab fragment's own fully qualified class name as the
     * first argument, taken from a ::class reference. The string therefore always matches the
     * class that receives it and follows a rename of that class automatically.
     */
    fun mainTab() =
        FragmentScreen {
            MainTabFragment.newInstance(MainTabFragment::class.java.name)
        }

    fun catalogTab() =
        FragmentScreen {
            CatalogTabFragment.newInstance(CatalogTabFragment::class.java.name)
        }

    /**
     * Both chain flags default to false. They are forwarded after the class name in declaration
     * order, so profileTab(openTireServiceChain = true) sends (name, false, true) to
     * ProfileTabFragment.newInstance.
     */
    fun profileTab(
        openEditProfileChain: Boolean = false,
        openTireServiceChain: Boolean = false
    ) = FragmentScreen {
        ProfileTabFragment.newInstance(
            ProfileTabFragment::class.java.name,
            openEditProfileChain,
            openTireServiceChain
        )
    }

    fun chatTab() =
        FragmentScreen {
            ChatTabFragment.newInstance(ChatTabFragment::class.java.name)
        }

    /**
     * isSeasonService defaults to false and is forwarded after the class name, following the same
     * convention as profileTab; serviceTab() therefore sends (name, false).
     */
    fun serviceTab(
        isSeasonService: Boolean = false
    ) =
        FragmentScreen {
            ServiceTabFragment.newInstance(
                ServiceTabFragment::class.java.name,
                isSeasonService
            )
        }

    /**
     * Every push-related parameter defaults to null and both booleans to false, so myRolf() builds
     * MainFragment with no push data. All eight values are forwarded positionally in declaration
     * order, so adding a parameter means placing it at the matching position in
     * MainFragment.newInstance.
     */
    fun myRolf(
        withEdmDialog: Boolean = false,
        hideOptionsMenu: Boolean = false,
        fromPushType: Int? = null,
        pushObjectId: Long? = null,
        pushMessage: String? = null,
        pushTitle: String? = null,
        pushDcId: Int? = null,
        pushHid: String? = null
    ) = FragmentScreen {
        MainFragment.newInstance(
            withEdmDialog,
            hideOptionsMenu,
            fromPushType,
            pushObjectId,
            pushMessage,
            pushTitle,
            pushDcId,
            pushHid
        )
    }

    fun mainEntries() = FragmentScreen {
        MainEntriesFragment()
    }

    /**
     * The nullable PasscodeType is forwarded unchanged; this function does not choose a default
     * type when null is passed.
     */
    fun passcodeNew(type: PasscodeType?) = FragmentScreen {
        SettingsPasscodeNewFragment.newInstance(type)
    }

    fun passcodeChange() = FragmentScreen {
        SettingsPasscodeChangeFragment()
    }

    fun passcodeTouch() = FragmentScreen {
        SettingsPasscodeTouchFragment()
    }

    fun serviceMain() = FragmentScreen {
        ServiceMainFragment()
    }

    fun serviceSeasonFilter() = FragmentScreen {
        SeasonSuggestionFilterFragment()
    }

    fun serviceSeasonFilterBrands() = FragmentScreen {
        SeasonSuggestionFilterBrandsFragment()
    }

    fun serviceErrors() = FragmentScreen {
        ServiceErrorsFragment()
    }

    /**
     * The ServiceError is required here, so a caller must already hold the error object; it is
     * forwarded unchanged to ServiceErrorFragment.newInstance.
     */
    fun serviceError(
        error: ServiceError
    ) = FragmentScreen {
        ServiceErrorFragment.newInstance(error)
    }

    /**
     * serviceTypeNavigation has no default and must be passed, though it may be null. The five
     * flags default to false and are forwarded positionally after serviceTypeNavigation and
     * serviceType, in the order they are declared.
     */
    fun cars(
        serviceTypeNavigation: ServiceTypeNavigation?,
        serviceType: ServiceType? = null,
        car: Car? = null,
        isLoyaltyServiceRequest: Boolean = false,
        isTiresRequest: Boolean = false,
        isFromStory: Boolean = false,
        isFromHelpOnRoad: Boolean = false,
        isFromPromo: Boolean = false
    ) = FragmentScreen {
        CarsFragment.newInstance(
            serviceTypeNavigation,
            serviceType,
            isLoyaltyServiceRequest,
            isTiresRequest,
            isFromStory,
            isFromHelpOnRoad,
            isFromPromo
        )
    }

    fun carsRent() = FragmentScreen {
        RentCarsFragment()
    }

    /**
     * entryId defaults to 0 rather than null, so the three arguments do not share a default. For
     * example, date() forwards (null, 0, null), while date(entryId = null) forwards (null, null,
     * null).
     */
    fun date(isEnabled: Boolean? = null, entryId: Long? = 0, carRegNumber: String? = null) =
        FragmentScreen {
            ServiceRequestDateFragment.newInstance(isEnabled, entryId, carRegNumber)
        }

    /**
     * Starts LauncherActivity instead of pushing a fragment. The ActivityScreen creator receives a
     * Context, used as `it` to build an explicit Intent aimed at that activity class, and the
     * deeplink travels as an extra.
     */
    fun serviceRequest(deeplink: Deeplink.ServiceRequest) =
        ActivityScreen {
            Intent(it, LauncherActivity::class.java).apply {
                // The cast selects Intent's Parcelable overload of putExtra. If the runtime object
                // is not Parcelable, the cast throws ClassCastException inside the creator, that
                // is, when the navigator applies the screen and not when serviceRequest is called.
                putExtra("deeplink", deeplink as Parcelable)
            }
        }

    /**
     * entry, orderId and dealerCenterId are all optional and forwarded in that order.
     * serviceRequestCancel(null) therefore builds the fragment with three nulls.
     */
    fun serviceRequestCancel(
        entry: UserEntry?,
        orderId: String? = null,
        dealerCenterId: Int? = null
    ) =
        FragmentScreen {
            ServiceRequestCancelFragment.newInstance(entry, orderId, dealerCenterId)
        }

    fun dealer() = FragmentScreen {
        ServiceRequestDealerTabFragment()
    }

    /**
     * Requires a non-null IssueItem, which is forwarded as the fragment's issue type.
     */
    fun feedback(issueType: IssueItem) = FragmentScreen {
        FeedbackFragment.newInstance(issueType)
    }

    fun issueType() = FragmentScreen {
        ChooseIssueTypesFragment()
    }

    /**
     * This factory reuses TestDriveDealerTabFragment and passes the code string to it. The
     * function name and the fragment's package differ, so a search by fragment class also finds
     * this entry point.
     */
    fun feedbackDealer(code: String) = FragmentScreen {
        TestDriveDealerTabFragment.newInstance(code)
    }

    fun about() = FragmentScreen {
        AboutAppFragment()
    }

    fun aboutCompany() = FragmentScreen {
        AboutCompanyFragment()
    }

    /**
     * The brand id goes straight to the PromosTabFragment constructor instead of through a
     * newInstance factory like most screens here; omitting it passes null.
     */
    fun promos(personBrandId: Int? = null) =
        FragmentScreen {
            PromosTabFragment(personBrandId)
        }

    /**
     * The optional list of selected dealers is handed to the PromoFilterFragment constructor as
     * given; null is passed when nothing is selected.
     */
    fun promoFilter(selectedDc: List<DealersData>? = null) =
        FragmentScreen {
            PromoFilterFragment(selectedDc)
        }

    fun promoFilterBrands() =
        FragmentScreen {
            PromoFilterBrandsFragment()
        }

    /**
     * Args receives (id, fromPush, seasonal), while this function declares seasonal before
     * fromPush. Both default to false, so promoDetails(5) builds Args(5, false, false) and
     * promoDetails(5, seasonal = true) builds Args(5, false, true).
     */
    fun promoDetails(id: Long, seasonal: Boolean = false, fromPush: Boolean = false) =
        FragmentScreen {
            PromoFragment.newInstance(
                PromoFragment.Args(id, fromPush, seasonal)
            )
        }

    fun personalOffers() =
        FragmentScreen {
            PersonalOffersTabFragment()
        }

    // Navigation screen factories that build FragmentScreen instances for the app's fragments.
    fun personalOfferDetails(id: Long) = FragmentScreen {
        // The id is wrapped in PersonalOfferFragment.Args through named arguments, so a reordering
        // of the Args parameters does not change which value lands in id.
        PersonalOfferFragment.newInstance(
            args = PersonalOfferFragment.Args(id = id)
        )
    }

    /**
     * Accepts either a ready announcement or only its id; both default to null.
     * specialAnnouncementDetails() therefore passes Args(null, null), and handling that case is
     * left to the fragment.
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
        // openMap is a nullable Boolean, so three states reach the fragment: null when omitted,
        // and true or false when given.
        DealerTabFragment.newInstance(openMap)
    }

    /**
     * dealer defaults to null, so dealerInfo() opens the screen without a Dealer object.
     */
    fun dealerInfo(dealer: Dealer? = null) = FragmentScreen {
        DealerInfoFragment.newInstance(dealer)
    }

    fun dealerFilter() = FragmentScreen {
        DealerFilterFragment()
    }

    /**
     * Builds the rent package's dealer tab with FilterSource.Catalog, so the catalog path reuses
     * that fragment and tells it where the request came from through the named source argument.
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
        // The nullable charging point is forwarded unchanged to
        // ChargingPointsFullInfoFragment.newInstance.
        ChargingPointsFullInfoFragment.newInstance(chargingPoint)
    }

    //HelpOnRoad
    fun helpOnRoad(fromPush: Boolean? = null) = FragmentScreen {
        // fromPush is a nullable Boolean that defaults to null, not false, so helpOnRoad() and
        // helpOnRoad(false) send different values.
        HelpOnRoadFragment.newInstance(fromPush)
    }

    fun rolfVideos(videoDeeplink: String? = null) = FragmentScreen {
        // The deeplink string is forwarded as raw text; no parsing or validation happens here.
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
        // CardsDescription is built with its constructor and receives no arguments from this call.
        CardsDescription()
    }

    fun requestCall() = FragmentScreen {
        // The request-call screen is created with no arguments, like the other help-on-road steps
        // around it.
        RequestCallFragment()
    }

    //Loyalty
    fun loyaltyLevels(
        levels: List<ShortLoyaltyLevelInfo>,
        currentLevelId: Int
    ) = FragmentScreen {
        // Named arguments keep levels and currentLevelId from being swapped. The list reference is
        // captured by the lambda, so any change to the underlying list before the screen is
        // applied is visible when the fragment is built.
        LoyaltyLevelsFragment.newInstance(
            levels = levels,
            currentLevelId = currentLevelId
        )
    }

    /**
     * Forwards the LoyaltyLevelsAction unchanged; the action is required and cannot be null.
     */
    fun loyaltyInformationFragment(loyaltyLevelsAction: LoyaltyLevelsAction) =
        FragmentScreen {
            InformationAboutLoyaltyFragment.newInstance(loyaltyLevelsAction)
        }
    /**
     * Both call-back screens are built without arguments through their constructors.
     */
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

    /**
     * Requires LoyaltyPrivilegeData and forwards it unchanged to the fragment factory.
     */
    fun loyaltyPrivilege(data: LoyaltyPrivilegeData) = FragmentScreen {
        LoyaltyPrivilegeFragment.newInstance(data)
    }

    /**
     * Overload for callers holding a UserEntry. A null entry and an entry whose id is null both
     * become id = null. isFromOrderRequest and isFromNotification are not passed here, so they
     * take the defaults declared by newInstance.
     */
    fun serviceEntry(entry: UserEntry?, isDefaultBack: Boolean = false, isFromCarHistory: Boolean = false) = FragmentScreen {
        ServiceEntryScrollableFragment.newInstance(
            id = entry?.id,
            isFromDefaultBack = isDefaultBack,
            isFromCarHistory = isFromCarHistory
        )
    }

    /**
     * Id-based overload that also exposes the order-request and notification flags, all defaulting
     * to false. Between the two, Kotlin picks by the first argument's static type, UserEntry?
     * versus Long?.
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

    /**
     * The nullable DealerInfoData is forwarded to ServiceEntryDealerFragment.newInstance.
     */
    fun serviceEntryDealer(dealer: DealerInfoData?) = FragmentScreen {
        ServiceEntryDealerFragment.newInstance(dealer)
    }

    /**
     * entry defaults to null, and the other overload has no default for id, so serviceOrder() with
     * no arguments resolves to this overload and builds the fragment with a null entry.
     */
    fun serviceOrder(entry: ServiceHistoryEntry? = null) = FragmentScreen {
        ServiceOrderScrollableFragment.newInstance(entry)
    }

    /**
     * screenType defaults to PaymentScreenType.DEFAULT, and objectType and paymentType stay null
     * unless given. All four values are forwarded positionally, so serviceOrder(7L) sends (7,
     * DEFAULT, null, null).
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
     * Bundle overload: the raw bundle is handed to ServiceInvoiceFragment.newInstance untouched,
     * with no keys read or checked here.
     */
    fun serviceInvoice(data: Bundle?) = FragmentScreen {
        ServiceInvoiceFragment.newInstance(data)
    }

    /**
     * Typed overload that forwards a nullable NotificationData instead of a Bundle.
     */
    fun serviceInvoice(notification: NotificationData?) = FragmentScreen {
        ServiceInvoiceFragment.newInstance(notification)
    }

    /**
     * notification and paymentScreenType have no defaults, though notification may be null. entry
     * and invoice default to null, and all four are forwarded in declaration order on a single
     * line.
     */
    fun paymentMethodsInvoice(
        notification: NotificationData?,
        paymentScreenType: PaymentScreenType,
        entry : ServiceHistoryEntry? = null,
        invoice: Invoice? = null
    ) = FragmentScreen { PaymentMethodsFragment.newInstance(notification, paymentScreenType, entry, invoice) }

    /**
     * isRequest defaults to false and is forwarded unchanged to the tab fragment.
     */
    fun tiresStorage(isRequest: Boolean = false) = FragmentScreen {
        TiresStorageTabFragment.newInstance(isRequest)
    }

    /**
     * Entry-based route to the storage details: the ServiceHistoryEntry is passed positionally to
     * newInstance.
     */
    fun tiresStorageDetails(entry: ServiceHistoryEntry?) = FragmentScreen {
        TiresStorageDetailsFragment.newInstance(entry)
    }

    /**
     * Hid-based route to the same details screen. The named argument selects the hid parameter of
     * newInstance, so its other parameters keep their defaults.
     */
    fun tiresStorageDetails(hid: String?) = FragmentScreen {
        TiresStorageDetailsFragment.newInstance(hid = hid)
    }

    /**
     * The garage screen has no arguments and is built through its constructor.
     */
    fun garage() = FragmentScreen { GarageFragment() }

    fun catalog() = FragmentScreen { CatalogueFragment() }

    /**
     * A null filter is replaced inside the creator by a freshly constructed CatalogueCarFilter, so
     * the fragment always receives a non-null filter. catalogCarsFilter() builds a new default
     * filter each time the screen is applied.
     */
    fun catalogCarsFilter(filter: CatalogueCarFilter? = null) = FragmentScreen { CatalogFilterFragment.newInstance(filter ?: CatalogueCarFilter()) }

    /**
     * Unlike catalogCarsFilter, a null filter and a null clearSearch are forwarded as they are; no
     * default is substituted here.
     */
    fun catalogCarTab(filter: CatalogueCarFilter? = null, clearSearch: Boolean? = null) = FragmentScreen { NewCatalogCarsListFragment.newInstance(filter, clearSearch) }

    fun notifications(triggerScreen: NotificationsFragment.TriggerScreen? = null) =
        FragmentScreen { NotificationsFragment.newInstance(NotificationsFragment.Args(triggerScreen)) }

    fun notificationsBroadcast() = FragmentScreen { BroadcastNotificationFragment() }

    /**
     * Requires a Notification object and forwards it to the redesigned info fragment.
     */
    fun notificationInfo(data: Notification) = FragmentScreen { NotificationInfoRedesignFragment.newInstance(data) }

    fun notificationSettings() = FragmentScreen { NotificationSettingsFragment() }

    /**
     * chat(null) and chat("  ") both build ChatFragment() with no arguments, because takeIf drops
     * blank text. chat("Hi") calls ChatFragment.newInstance("Hi"). A non-blank message is passed
     * as it stands, with any surrounding spaces.
     */
    fun chat(message: String? = null) = FragmentScreen {
        message
            ?.takeIf { it.isNotBlank() }
            ?.let { ChatFragment.newInstance(it) }
            ?: ChatFragment()
    }

    fun carsArchive() = FragmentScreen { CarsArchiveFragment() }

    /**
     * Both identifiers are optional and forwarded in the order carNumber, vinNumber, so
     * carAddNew() opens the form with neither value.
     */
    fun carAddNew(carNumber: String? = null, vinNumber: String? = null) =
        FragmentScreen { AddCarFragment.newInstance(carNumber, vinNumber) }

    fun carAddByGosNumber() = FragmentScreen { AddCarGosNumberFragment() }

    /**
     * The resultCode string is required and forwarded unchanged to CarTypesFragment.newInstance.
     */
    fun carTypes(resultCode: String) = FragmentScreen { CarTypesFragment.newInstance(resultCode) }

    /**
     * Both the code string and the chosen Model are required and forwarded in that order.
     */
    fun generations(code: String, model: Model) = FragmentScreen { GenerationsFragment.newInstance(code, model) }

    /**
     * isFromCatalog goes directly to the TestDriveCarFragment constructor and defaults to false.
     */
    fun car(isFromCatalog: Boolean = false) = FragmentScreen { TestDriveCarFragment(isFromCatalog) }

    /**
     * Maps a UserEntry to EntryFragment with Entry.TestDrive by extracting entry?.id. A null entry
     * yields a null id, matching what the Long? overload below receives for a null id.
     */
    fun testDriveEntry(entry: UserEntry?) = FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.TestDrive) }

    /**
     * Id-based version of the same test-drive screen; the entry type is fixed to Entry.TestDrive.
     */
    fun testDriveEntry(id: Long?) = FragmentScreen { EntryFragment.newInstance(id, Entry.TestDrive) }

    fun insuranceMain() = FragmentScreen { InsuranceFragment() }

    /**
     * Requires an InsuranceChapterRes and forwards it to InsuranceServiceFragment.newInstance.
     */
    fun insuranceService(chapter: InsuranceChapterRes) = FragmentScreen { InsuranceServiceFragment.newInstance(chapter) }

    /**
     * screenType defaults to InsuranceScreenType.OTHER and insuranceTitle to null, so
     * insuranceCategory(type) forwards (type, null, OTHER).
     */
    fun insuranceCategory(
        insuranceType: InsuranceType,
        insuranceTitle: String? = null,
        screenType: InsuranceScreenType = InsuranceScreenType.OTHER,
    ) = FragmentScreen {
        InsuranceCategoryFragment.newInstance(insuranceType, insuranceTitle, screenType)
    }

    /**
     * Same inputs as insuranceCategory, but it fixes the screen type to NEAR_ROLF_OPTI and uses
     * its own fragment class, so the caller cannot pass a different screen type.
     */
    fun insuranceCategoryOpti(insuranceType: InsuranceType, insuranceTitle: String? = null) = FragmentScreen {
        InsuranceOptiCategoryFragment.newInstance(insuranceType, insuranceTitle, InsuranceScreenType.NEAR_ROLF_OPTI)
    }

    /**
     * Counterpart of insuranceCategoryOpti that fixes NEAR_ROLF_ULT and builds
     * InsuranceUltCategoryFragment.
     */
    fun insuranceCategoryUlt(insuranceType: InsuranceType, insuranceTitle: String? = null) = FragmentScreen {
        InsuranceUltCategoryFragment.newInstance(insuranceType, insuranceTitle, InsuranceScreenType.NEAR_ROLF_ULT)
    }

    /**
     * Requires an InsuranceServiceRes and forwards it to CalculateBuyOsagoFragment.newInstance.
     */
    fun calculateBuyOsago(res: InsuranceServiceRes) = FragmentScreen { CalculateBuyOsagoFragment.newInstance(res) }

    /**
     * When the argument is omitted, the default builds a new InsurancePolicyCategory.Osago(true)
     * at each call of insurancePolicy.
     */
    fun insurancePolicy(selectedTab: InsurancePolicyCategory = InsurancePolicyCategory.Osago(true)) =
        FragmentScreen { InsurancePoliciesFragment.newInstance(selectedTab) }

    /**
     * The category is required here, unlike insurancePolicy, which supplies a default.
     */
    fun insurancePoliciesArchive(insurancePolicyCategory: InsurancePolicyCategory) =
        FragmentScreen { InsurancePoliciesArchiveFragment.newInstance(insurancePolicyCategory) }

    // Falls back to the built-in calculation page when the links config has no URL
    fun buyOsagoWebView(
        url: String = App.linksConfig?.osagoCalculation
            ?: "https://www.autodealer.example/finance-service/insurance/osago/sravni/mobile/"
    ) = FragmentScreen { BuyOsagoWebViewFragment.newInstance(url) }

    /**
     * The catalog filter choosers from here down are all built without arguments through their
     * constructors.
     */
    fun catalogFilterChooseBrand() = FragmentScreen { ChooseFilterBrandFragment() }

    fun catalogFilterChooseModel() = FragmentScreen { ChooseFilterModelFragment() }

    fun catalogFilterChooseGeneration() = FragmentScreen { ChooseFilterGenerationFragment() }

    fun catalogFilterChooseBody() = FragmentScreen { ChooseFilterBodyFragment() }

    fun catalogFilterChooseWarranty() = FragmentScreen { ChooseFilterWarrantyFragment() }

    fun catalofFilterChooseColor() = FragmentScreen { ChooseFilterColorFragment() }

    // Stateless factory of Cicerone screens. Each method only wraps a fragment creator, so the
    // fragment is built when the navigator applies the screen, not when the method is called.
    // catalog
    fun catalogCarTab(deeplink: Deeplink.CatalogCars): FragmentScreen {
        // Block-bodied overload for a Deeplink.CatalogCars. The explicit FragmentScreen return
        // type gives the same result as the expression-bodied factories above.
        return FragmentScreen {
            NewCatalogCarsListFragment.newInstance(deeplink)
        }
    }

    /**
     * Overload for a NotificationSearchData; the data is forwarded to
     * NewCatalogCarsListFragment.newInstance.
     */
    fun catalogCarTab(notification: NotificationSearchData): FragmentScreen {
        return FragmentScreen {
            NewCatalogCarsListFragment.newInstance(notification)
        }
    }

    fun catalogCarTab(filter: CatalogPredefinedFilter): FragmentScreen {
        // Unlike the other factories, this one calls filter.filter() immediately, when
        // catalogCarTab is called, not when the screen is applied. The returned value then picks a
        // catalogCarTab overload by its static type, and that overload's lambda captures it.
        return catalogCarTab(filter.filter())
    }

    fun predefinedFilters(filters: List<SettingsContent>? = null): FragmentScreen {
        // filters defaults to null and is forwarded unchanged, so predefinedFilters() builds the
        // fragment without a list.
        return FragmentScreen { PredefinedFiltersFragment.newInstance(filters) }
    }

    fun catalogCarDescription(car: CatalogueCar, order: Order? = null): FragmentScreen {
        // The catalogue car is required and order is optional; both are forwarded to
        // CarDescriptionFragment.newInstance.
        return FragmentScreen { CarDescriptionFragment.newInstance(car, order) }
    }

    fun chooseCar(): FragmentScreen {
        return FragmentScreen { SaleOfferCarChooseFragment() }
    }

    fun catalogCarDescription(id: Long? = null): FragmentScreen {
        // The id and vin overloads differ only by argument type, so catalogCarDescription(42L)
        // reaches the id version and catalogCarDescription(vin) with a String reaches the vin
        // version.
        return FragmentScreen { CarDescriptionFragment.newInstance(id) }
    }

    fun catalogCarDescription(vin: String? = null): FragmentScreen {
        // Forwards the nullable vin string to the string overload of
        // CarDescriptionFragment.newInstance.
        return FragmentScreen { CarDescriptionFragment.newInstance(vin) }
    }

    fun catalogCarCredit(url: String): FragmentScreen {
        // The credit page URL is required and passed unchanged.
        return FragmentScreen { CreditPageFragment.newInstance(url) }
    }

    fun images(imageUrls: List<ImageInfo>, position: Int): FragmentScreen {
        // The image list and start position are forwarded as given, with no range check on
        // position here; for example, position 0 together with a list of three images.
        return FragmentScreen { ImagesFragment.newInstance(imageUrls, position) }
    }

    fun catalogCarImporterProgram(car: CatalogueCar): FragmentScreen {
        // Each catalog car action from here through the rating screen requires a CatalogueCar and
        // forwards it to that screen's newInstance.
        return FragmentScreen { ImportProgramFragment.newInstance(car) }
    }

    fun catalogCarReserve(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { CarReserveFragment.newInstance(car) }
    }

    fun catalogCarRequest(car: CatalogueCar?, benefit: CarRequestFragment.Benefit? = null): FragmentScreen {
        // car may be null, and benefit defaults to null; both are forwarded in that order.
        return FragmentScreen { CarRequestFragment.newInstance(car, benefit) }
    }

    fun catalogCarLeasing(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { CarLeasingFragment.newInstance(car) }
    }

    fun catalogCompare(carBrandType: String? = null): FragmentScreen {
        // carBrandType is an optional string that defaults to null and is forwarded unchanged.
        return FragmentScreen { CompareFragment.newInstance(carBrandType) }
    }

    fun catalogSearches(): FragmentScreen {
        // Searches, favorites, orders, notifications and warranty programs are constructed without
        // arguments.
        return FragmentScreen { SearchesFragment() }
    }

    fun catalogFavorites(): FragmentScreen {
        return FragmentScreen { FavoriteFragment() }
    }

    fun catalogMyOrders(): FragmentScreen {
        return FragmentScreen { OrdersListFragment() }
    }

    fun catalogNotifications(): FragmentScreen {
        return FragmentScreen { CarNotificationsFragment() }
    }

    fun catalogWarrantyPrograms(): FragmentScreen {
        return FragmentScreen { CatalogueWarrantyProgramsFragment() }
    }

    fun catalogWarrantyRolfConditions(warranty: CatalogWarranty): FragmentScreen {
        // Requires the CatalogWarranty whose conditions are shown and forwards it unchanged.
        return FragmentScreen { WarrantyRolfConditionsFragment.newInstance(warranty) }
    }

    fun catalogCarRatingPrice(car: CatalogueCar): FragmentScreen {
        return FragmentScreen { RatingPriceFragment.newInstance(car) }
    }

    // tires
    fun tiresCatalog(filter: TiresFilter): FragmentScreen {
        // The tires filter is required here but optional in tiresFilter, which forwards null when
        // none is given.
        return FragmentScreen { TiresCatalogueFragment.newInstance(filter) }
    }

    fun tiresFilter(filter: TiresFilter? = null): FragmentScreen {
        return FragmentScreen { TiresFilterFragment.newInstance(filter) }
    }

    fun tiresFilterChoose(): FragmentScreen {
        // The tires filter chooser receives no arguments from this call.
        return FragmentScreen { TiresFilterChooseFragment() }
    }

    fun rentEntry(entry: UserEntry?): FragmentScreen {
        return FragmentScreen {
            // Named arguments entryId and entryType pick the EntryFragment parameters. A null
            // entry gives a null id with Entry.Rent.
            EntryFragment.newInstance(
                entryId = entry?.id, entryType = Entry.Rent
            )
        }
    }

    fun expert(): FragmentScreen {
        return FragmentScreen { ExpertTabFragment() }
    }

    fun expertArticle(id: Long): FragmentScreen {
        // The article id is a non-null Long forwarded to ExpertArticleFragment.newInstance.
        return FragmentScreen { ExpertArticleFragment.newInstance(id) }
    }

    fun expertArticleImage(data: ExpertArticleAndPosition): FragmentScreen {
        // Requires an ExpertArticleAndPosition and forwards it unchanged to the image fragment.
        return FragmentScreen { DescriptionImageFragment.newInstance(data) }
    }

    fun prepay(link: String): FragmentScreen {
        // The prepayment link is required and forwarded unchanged to PrepayFragment.newInstance.
        return FragmentScreen { PrepayFragment.newInstance(link) }
    }

    fun loyaltyConfirm(): FragmentScreen {
        return FragmentScreen { LoyaltyConfirmFragment() }
    }

    fun invoicePay(link: String, useExternalIntent: Boolean = true): FragmentScreen {
        // useExternalIntent defaults to true, so invoicePay(link) is equivalent to
        // invoicePay(link, true).
        return FragmentScreen { InvoicePaymentFragment.newInstance(link, useExternalIntent) }
    }

    fun fines(): FragmentScreen {
        return FragmentScreen { FinesFragment() }
    }

    fun fine(description: FineDescription): FragmentScreen {
        return FragmentScreen { FineFragment.newInstance(description) }
    }

    fun fineSettings(): FragmentScreen {
        // Uses FineSettingFragment.newInstance() without arguments rather than the constructor
        // used by the neighbouring fines screens.
        return FragmentScreen { FineSettingFragment.newInstance() }
    }

    fun finePay(link: String?): FragmentScreen {
        // The payment link may be null and is forwarded unchanged.
        return FragmentScreen { FinePayFragment.newInstance(link) }
    }

    fun osagoProlongation(notification: NotificationData?): FragmentScreen {
        // The nullable notification is forwarded unchanged to
        // OsagoProlongationFragment.newInstance.
        return FragmentScreen { OsagoProlongationFragment.newInstance(notification) }
    }

    fun eosagoConditions(): FragmentScreen {
        return FragmentScreen { OsagoConditionsFragment() }
    }

    // Factory functions that build navigation screens for the insurance (EOSAGO),
    // profile, documents and entries flows.
    // Each function wraps a fragment creation call in a FragmentScreen.
    fun eosagoPay(link: String?) = FragmentScreen { EOsagoPayFragment.newInstance(link) }

    fun eosagoInsurer() = FragmentScreen { OsagoAddInsurerFragment() }

    /**
     * The Agreement may be null here, while eosagoCode requires a non-null one.
     */
    fun eosagoBuy(data: Agreement?) = FragmentScreen { OsagoBuyDetailFragment.newInstance(data) }

    fun eosagoDrivers() = FragmentScreen { OsagoAddDriverFragment() }

    fun eosagoOwner() = FragmentScreen { OsagoAddOwnerFragment() }

    fun eosagoCode(data: Agreement) = FragmentScreen { OsagoCodeFragment.newInstance(data) }

    /**
     * Opens the result screen with an already computed EOsagoCalculatedResult.
     */
    fun eosagoCalculateResult(result: EOsagoCalculatedResult) =
        FragmentScreen { OsagoCalculatedFragment.newInstance(result) }

    /**
     * Opens the same result screen with only a nullable request id; the fragment factory receives
     * the id instead of a result object.
     */
    fun eosagoCalculateResult(requestId: String?) =
        FragmentScreen { OsagoCalculatedFragment.newInstance(requestId) }

    /**
     * pair defaults to null. The same DocumentTypeFragment is also reached through
     * documentSelectType with an Int id via a different newInstance overload.
     */
    fun eosagoSelectDocumentType(pair: Pair<Boolean, Int?>? = null) =
        FragmentScreen { DocumentTypeFragment.newInstance(pair) }

    /**
     * needSetVisited defaults to true and withoutDocumentState to null. recommendation and car may
     * both be null, and all four are forwarded in declaration order.
     */
    fun recommendation(
        recommendation: Recommendation?,
        car: Car?,
        needSetVisited: Boolean = true,
        withoutDocumentState: WithoutDocumentState? = null
    ) =
        FragmentScreen { RecommendationFragment.newInstance(recommendation, car, needSetVisited, withoutDocumentState) }

    /**
     * The campaign item is required, car may be null, and needSetVisited defaults to true,
     * matching recommendation.
     */
    fun campaign(item: Campaign, car: Car?, needSetVisited: Boolean = true) =
        FragmentScreen { CampaignFragment.newInstance(item, car, needSetVisited) }

    fun profileMain() = FragmentScreen {
        ProfileMainFragment()
    }

    fun profile() = FragmentScreen { ProfileFragment() }

    fun profileEdit() = FragmentScreen { ProfileEditFragment() }

    fun profileCar(id: Int? = null) =
        FragmentScreen("CarDescriptionFragment") { ProfileCarDescriptionFragment.newInstance(id) }

    fun profileCar(id: Int? = null, categories: String? = null) =
        FragmentScreen("CarDescriptionFragment") { ProfileCarDescriptionFragment.newInstance(id, categories) }

    /**
     * isFromRolfData and isFillDataTo are nullable Booleans defaulting to false, while
     * isPriceProposalFlow is a plain Boolean. All four are forwarded positionally after the
     * required id.
     */
    fun profileCarEdit(
        id: Int,
        isFromRolfData: Boolean? = false,
        isFillDataTo: Boolean? = false,
        isPriceProposalFlow: Boolean = false
    ) = FragmentScreen {
        CarEditFragment.newInstance(id, isFromRolfData, isFillDataTo, isPriceProposalFlow)
    }

    fun profileDelete() = FragmentScreen {
        DeleteAccountFragment()
    }

    fun documents() = FragmentScreen { DocumentsFragment() }

    fun documentAddEdit(document: Document?, withoutDocumentState: WithoutDocumentState? = null) =
        FragmentScreen { DocumentAddFragment.newInstance(document, withoutDocumentState) }

    fun documentPhoto(uri: Uri?, photoPath: String? = null) =
        FragmentScreen { DocumentPhotoFragment.newInstance(uri, photoPath) }

    fun documentSelectType(id: Int? = null) =
        FragmentScreen { DocumentTypeFragment.newInstance(id) }

    fun documentCars(data: DocumentCarsData?) =
        FragmentScreen { ru.cylatra.rolf.profile.features.documents.cars.CarsFragment.newInstance(data) }


    fun myEntries() = FragmentScreen { MyEntriesFragment() }

    fun myEntriesRent() = FragmentScreen { EntriesRentListFragment() }

    fun myEntriesTestDrive() = FragmentScreen { EntriesTestDriveFragment() }

    /**
     * entryType is an optional string forwarded unchanged to EntriesLeasingFragment.newInstance.
     */
    fun myEntriesLeasing(entryType: String? = null) = FragmentScreen { EntriesLeasingFragment.newInstance(entryType) }

    fun leasingEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.Leasing) }

    fun myEntriesReserve() = FragmentScreen { EntriesReserveFragment() }

    fun reserveEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.Reserve) }

    fun myEntriesBuyingCar(
        isUsed: Boolean? = null,
        isFromNotification: Boolean = false,
        entryType: String? = null
    ) =
        FragmentScreen { EntriesBuyingCarFragment.newInstance(isUsed, isFromNotification, entryType) }

    fun buyingCarEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry?.id, Entry.BuyingCar) }

    fun myEntriesRansom() = FragmentScreen { EntriesRansomFragment() }

    /**
     * tab defaults to 0 and is forwarded as given, with no range check here.
     */
    fun myEntriesAutoGarant(tab: Int = 0) = FragmentScreen { EntriesAutoGarantFragment.newInstance(tab) }

    fun myEntriesEvaTowTruck() = FragmentScreen { EntriesEvaTowTruckFragment() }

    /**
     * The nullable entry id is forwarded unchanged to EntryEvaTowTruckFragment.newInstance.
     */
    fun entryEvaTowTruck(entryId: Long?) = FragmentScreen { EntryEvaTowTruckFragment.newInstance(entryId) }

    // Builds the navigation screens of the app.
    fun myEntryAutoGarant(autoGarantRequestEntryItem: AutoGarantRequestEntryItem) =
        FragmentScreen { AutoGarantEntryFragment.newInstance(autoGarantRequestEntryItem) }

    fun myEntryAutoGarant(userEntry: UserEntry) =
        FragmentScreen { AutoGarantEntryFragment.newInstance(userEntry) }

    fun ransomEntry(entry: UserEntry?) =
        FragmentScreen { EntryFragment.newInstance(entry) }

    fun ransomEntry(entryId: Long?) =
        FragmentScreen { EntryFragment.newInstance(entryId, Entry.Ransom) }

    fun myEntriesService(car: Car? = null, tab: Int = 0) =
        FragmentScreen { EntriesServiceFragment.newInstance(car, tab) }

    fun security() =
        FragmentScreen { SecurityFragment() }

    fun callTowTruck(url: String? = null) =
        FragmentScreen { CallTowTruck.newInstance(url) }

    fun warrantyProgram() =
        FragmentScreen { WarrantyProgramFragment() }

    fun phoneEdit(source: EditPhoneCodeSource) =
        FragmentScreen { PhoneEditFragment.getInstance(source) }

    fun phoneCodeConfirm(code: String, source: EditPhoneCodeSource) =
        FragmentScreen { ConfirmCodeFragment.newInstance(code, source) }

    fun subscriptionCar() =
        ActivityScreen { Intent(Intent.ACTION_VIEW, Uri.parse("https://subscription.example")) }

    fun prolongationEditVehicle() =
        FragmentScreen { ProlongationEditVehicleFragment() }

    fun prolongationEditDocumentVehicle() =
        FragmentScreen { ProlongationEditDocumentFragment() }

    fun prolongationEditConditions() =
        FragmentScreen { ProlongationEditConditionsFragment() }

    fun prolongationEditOwner() =
        FragmentScreen { ProlongationEditOwnerFragment() }

    fun prolongationEditInsurer() =
        FragmentScreen { ProlongationEditInsurerFragment() }

    fun prolongationEditDriver() =
        FragmentScreen { ProlongationEditDriverFragment() }

    fun esopdCode(login: String?) =
        FragmentScreen { EsopdCodeFragment.newInstance(login) }

    fun maintenanceCalculator() =
        FragmentScreen { MaintenanceCalculatorFragment() }

    fun maintenanceBrands(resultKey: String, carType: CarType? = null) =
        FragmentScreen { MaintenanceBrandsFragment.newInstance(resultKey, carType) }

    fun feedbackSelectItem(screenType: String) =
        FragmentScreen { FeedbackSelectItemFragment.newInstance(screenType) }

    fun maintenanceModels(code: String, brand: BrandData) =
        FragmentScreen { MaintenanceModelsFragment.newInstance(code, brand) }

    fun maintenanceGenerations(code: String, model: Model) =
        FragmentScreen { MaintenanceGenerationsFragment.newInstance(code, model) }

    fun maintenanceTechParams(code: String, configuration: Configuration) =
        FragmentScreen { MaintenanceTechParamsFragment.newInstance(code, configuration) }

    fun maintenanceConfigurations(code: String, generation: Generation) =
        FragmentScreen { MaintenanceConfigurationsFragment.newInstance(code, generation) }

    fun maintenanceCalculation(calculationInfo: ToPackage?) =
        FragmentScreen { MaintenanceCalculationFragment.newInstance(calculationInfo) }

    fun cityEdit(code: String) =
        FragmentScreen { CityEditFragment.newInstance(code) }

    fun tiresDescription(item: Tire) =
        FragmentScreen { TiresDescriptionFragment.newInstance(item) }

    fun buyoutAddData(car: Car) =
        FragmentScreen { BuyoutAddDataFragment.newInstance(car) }

    fun buyoutStageList() =
        FragmentScreen { StepListFragment() }

    fun buyoutInputFlow(step: Step = Step.TechnicalCharacteristics) =
        FragmentScreen { InputFlowFragment.newInstance(step) }

    fun buyoutSingleSelect(data: SingleSelectScreenData) =
        FragmentScreen { SingleSelectFragment.newInstance(data) }

    fun buyoutWheelInfo(initialWheelId: String) =
        FragmentScreen { WheelInfoFragment.newInstance(initialWheelId) }

    fun buyoutDamageCheck() =
        FragmentScreen { DamageCheckFragment.newInstance() }

    fun buyoutDamageTypes() =
        FragmentScreen { DamageTypesFragment.newInstance() }

    fun buyoutDamageUnits() =
        FragmentScreen { DamageUnitsFragment.newInstance() }

    /**
     * The unit name string is required and forwarded to DamagePartsFragment.newInstance.
     */
    fun buyoutDamageParts(unitName: String) = FragmentScreen { DamagePartsFragment.newInstance(unitName) }
    /**
     * typeId and position are both Int, so swapping them at a call site compiles without error;
     * they are forwarded in that order.
     */
    fun buyoutDamageWorks(typeId: Int, position: Int) =
        FragmentScreen { DamageWorksFragment.newInstance(typeId, position) }

    fun buyoutSendApplication() = FragmentScreen { SendApplicationFragment.newInstance() }

    /**
     * Both url and title may be null and are forwarded unchanged.
     */
    fun webviewUrl(url: String?, title: String?) = FragmentScreen { WebviewUrlFragment.newInstance(url, title) }

    /**
     * entry is required, and isSigned and isWaitingSign default to false.
     */
    fun edmDocuments(
        entry: ServiceHistoryEntry,
        isSigned: Boolean = false,
        isWaitingSign: Boolean = false
    ) = FragmentScreen { DocumentFragment.newInstance(entry, isSigned, isWaitingSign) }

    /**
     * All sixteen parameters are optional, so mainRequestService() builds the fragment from
     * defaults alone. The cars list is captured by reference, not copied by this function, so
     * changes to it before the screen is applied reach newInstance.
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
        // Arguments are forwarded positionally, and after isCalcTo they go as isFillDataTo,
        // isGEnergyFlow, isDcNavigate, which is not the declaration order above. Any edit must
        // follow newInstance's parameter list.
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
     * Takes the first eleven inputs of mainRequestService, without actionName, idPromo, hid,
     * isCarNotEditable and pushTypeId.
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
        // Here isFillDataTo is forwarded before isDcNavigate and isGEnergyFlow comes last, which
        // again differs from the declaration order above.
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
     * All five parameters are optional; the three flags default to false and actionName and
     * idPromo to null.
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
     * isCalcTo is a nullable Boolean defaulting to null, while the other flags default to false.
     * All nine values are forwarded in declaration order, and the dcIds list is captured by
     * reference.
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

    /**
     * The pre-auth screen is built with no arguments.
     */
    fun preAuthScreen() = FragmentScreen { PreAuthFragment() }

    fun selectYears(resultCode: String, years: ArrayList<Int>) =
        FragmentScreen { SelectYearFragment.newInstance(resultCode, years) }

    /**
     * Uses DebugMenuFragment.newInstance() with no arguments.
     */
    fun debugMenu() = FragmentScreen { DebugMenuFragment.newInstance() }

    fun descriptionInvite() = FragmentScreen { DescriptionInviteFragment() }

    fun departureService() =
        FragmentScreen { DepartureServiceFragment() }

    fun bannerCarRental() =
        FragmentScreen { BannerCarRentalFragment() }

    fun nearCardsChoice() =
        FragmentScreen { NearCardsChoiceFragment.newInstance() }

    /**
     * Generic registration screen for any TowTruckCardType; the four wrappers below call it with a
     * fixed type.
     */
    fun nearRegistration(cardType: TowTruckCardType) =
        FragmentScreen { NearRegistrationFragment.newInstance(cardType) }

    /**
     * Fixes the card type to EVA, so nearRegistrationEva() equals
     * nearRegistration(TowTruckCardType.EVA).
     */
    fun nearRegistrationEva() =
        nearRegistration(TowTruckCardType.EVA)

    /**
     * Fixes the card type to TECH.
     */
    fun nearRegistrationTech() =
        nearRegistration(TowTruckCardType.TECH)

    /**
     * Fixes the card type to OPTI.
     */
    fun nearRegistrationOpti() =
        nearRegistration(TowTruckCardType.OPTI)

    /**
     * Fixes the card type to ULT.
     */
    fun nearRegistrationUlt() =
        nearRegistration(TowTruckCardType.ULT)

    fun nearAddTransport() =
        FragmentScreen { NearAddTransportFragment() }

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
     * isFirstScreenInChain defaults to true, while showInformation and isFromServices default to
     * false.
     */
    fun autoGarantRequest(
        showInformation: Boolean = false,
        isFirstScreenInChain: Boolean = true,
        isFromServices: Boolean = false
    ) =
        FragmentScreen {
            // The three flags are forwarded in declaration order, so autoGarantRequest() sends
            // (false, true, false).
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
