/*
 * Turns a parsed Deeplink into navigation inside LauncherActivity's bottom-tab UI.
 * navigateByDeeplink switches on the Deeplink subtype. Most branches first select a bottom-menu
 * tab, then take the router of the now-selected tab fragment and push one screen or a chain of
 * screens. Some branches instead show a login bottom sheet, show a dialog built from a Mindbox
 * push payload, or hand the deeplink to the tab fragment's own handleDeeplink or
 * handleDestination. The object keeps no state of its own, and a tab switch must happen before
 * getSelectedTabFragment is read so that the router belongs to the target tab.
 */
package ru.cylatra.rolf.notifications

import android.content.Intent
import androidx.core.os.bundleOf
import cloud.mindbox.mobile_sdk.Mindbox
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.Electro
import ru.cylatra.rolf.catalogue.main.Cabriolets
import ru.cylatra.rolf.catalogue.main.City
import ru.cylatra.rolf.catalogue.main.Coupe
import ru.cylatra.rolf.catalogue.main.Crossovers
import ru.cylatra.rolf.catalogue.main.Family
import ru.cylatra.rolf.catalogue.main.Hatchbacks
import ru.cylatra.rolf.catalogue.main.Pickups
import ru.cylatra.rolf.catalogue.main.SUVs
import ru.cylatra.rolf.catalogue.main.Sedans
import ru.cylatra.rolf.catalogue.main.StationWagons
import ru.cylatra.rolf.catalogue.main.TaxiCars
import ru.cylatra.rolf.catalogue.main.Travel
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.notifications.model.PayloadData
import ru.cylatra.rolf.service.deeplink.CustomPushServiceDialog
import ru.cylatra.rolf.service.deeplink.PushServiceDialog
import ru.cylatra.rolf.utils.navigation.Destinations
import ru.cylatra.rolf.utils.navigation.RootScreens

/**
 * Singleton with one entry point. Every result depends only on the arguments and on the activity's
 * current tab.
 */
object DeeplinkNavigator {

    /**
     * Dispatches one deeplink. When isSelectTabOff is true, branches that check it skip the tab
     * switch and push onto whichever tab is already selected. The five root-tab branches and
     * RegistrationEdm always switch tabs. isAuth has no default, so the caller must decide sign-in
     * state. intent is read only by ServiceRequestNew and FavoritesService, which pull a push
     * payload from it. Subtypes not listed fall to the else branch and do nothing.
     */
    fun navigateByDeeplink(
        activity: LauncherActivity,
        deeplink: Deeplink,
        intent: Intent? = null,
        isSelectTabOff: Boolean = false,
        isAuth: Boolean,
    ) {
        // Each branch ends the call. The only early exits are the `?: return` paths, and because
        // nothing follows this when, they behave the same as finishing the branch.
        when (deeplink) {
            is Deeplink.Main -> {
                // The root-tab branches (Main, Catalog, Services, Chat, Cabinet) only switch tabs
                // and push no screen. They ignore isSelectTabOff, so they switch even when the
                // caller asked not to.
                activity.selectTabByItem(ItemBottomMenu.Home)
            }
            is Deeplink.Catalog -> {
                activity.selectTabByItem(ItemBottomMenu.Catalog)
            }
            is Deeplink.Services -> {
                activity.selectTabByItem(ItemBottomMenu.Service)
            }
            is Deeplink.Chat -> {
                activity.selectTabByItem(ItemBottomMenu.Chat)
            }
            is Deeplink.Cabinet -> {
                activity.selectTabByItem(ItemBottomMenu.Profile)
            }
            is Deeplink.Magazine -> {
                // This guard repeats in most branches below. When isSelectTabOff is true, the
                // screens are pushed onto the currently selected tab, which may not be Home.
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // This line is read after the switch, so the router is the Home tab's when the
                // switch happened. A null fragment or router turns both pushes below into no-ops.
                val router = activity.getSelectedTabFragment()?.router
                router?.navigateTo(Screens.expert())
                // With a null id only the article list opens. With an id, the article screen is
                // pushed as a second step, so it sits above the list.
                if (deeplink.id != null) {
                    router?.navigateTo(Screens.expertArticle(deeplink.id))
                }
            }
            is Deeplink.Promo -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                val router = activity.getSelectedTabFragment()?.router
                // Same pattern as Magazine: the promo list is pushed first, and the details screen
                // is added only when an id is present.
                router?.navigateTo(Screens.promos())
                if (deeplink.id != null) {
                    router?.navigateTo(Screens.promoDetails(deeplink.id))
                }
            }
            is Deeplink.RoadsideAssistance, is Deeplink.HelpOnRoad -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // RoadsideAssistance and HelpOnRoad share this branch and open helpOnRoad with its
                // default argument. TowTruck below differs only by passing true.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.helpOnRoad())
            }
            is Deeplink.KrossoverCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Opens a two-screen chain: predefinedFilters, then the car tab for one category
                // object. The branches from here through TravelCars differ only in that category,
                // for example SedanCars passes Sedans instead of Crossovers.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Crossovers)
                )
            }
            is Deeplink.SedanCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Same chain as above with the Sedans category.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Sedans)
                )
            }
            is Deeplink.AllRoadCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // The AllRoadCars deeplink maps to the SUVs category object.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(SUVs)
                )
            }
            is Deeplink.WagonCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // The WagonCars deeplink maps to StationWagons.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(StationWagons)
                )
            }
            is Deeplink.HatchbackCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Hatchbacks)
                )
            }
            is Deeplink.CoupeCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Coupe)
                )
            }
            is Deeplink.PickupCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Pickups)
                )
            }
            is Deeplink.KabrioCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // The KabrioCars deeplink maps to Cabriolets.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Cabriolets)
                )
            }
            is Deeplink.CityCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(City)
                )
            }
            is Deeplink.FamilyCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Family)
                )
            }
            is Deeplink.TaxiCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Here the Deeplink subtype and the category object share the name TaxiCars, but
                // the argument is the imported catalogue.main TaxiCars.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(TaxiCars)
                )
            }
            is Deeplink.TravelCars -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.predefinedFilters(),
                    Screens.catalogCarTab(Travel)
                )
            }
            is Deeplink.TowTruck -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Same screen as RoadsideAssistance, but with the flag set to true.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.helpOnRoad(true))
            }
            is Deeplink.PersonalAccount -> {
                if (!isSelectTabOff)
                    // Switches to Profile and then pushes profileMain onto that tab's stack.
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.profileMain())
            }
            is Deeplink.MapDcAzs -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Uses newChain with a single screen, unlike the navigateTo calls elsewhere, and
                // passes true to dealerList.
                activity.getSelectedTabFragment()?.router?.newChain(Screens.dealerList(true))
            }
            is Deeplink.Buyout -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.chooseCar())
            }
            is Deeplink.Auth -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)

                val router = activity.getSelectedTabFragment()?.router
                // A signed-in user goes straight to mainRequestService. Otherwise only the login
                // sheet is shown, with no follow-up handler, so nothing opens after sign-in.
                // Compare the Inspection and Commission branches, which pass one.
                if (isAuth) {
                    router?.navigateTo(Screens.mainRequestService())
                } else {
                    // The Home tab switch above has already happened when the sheet is shown.
                    activity.showLoginBottomSheet()
                }
            }
            is Deeplink.ServiceNewFlow -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                val router = activity.getSelectedTabFragment()?.router
                if (isAuth) {
                    // Unlike Auth, a signed-out user is sent to unAuthRequestService rather than
                    // the login sheet. The `?: return` only matters when the router is null.
                    router?.navigateTo(Screens.mainRequestService()) ?: return
                } else {
                    router?.navigateTo(Screens.unAuthRequestService()) ?: return
                }
            }
            is Deeplink.Kasko -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)

                val router = activity.getSelectedTabFragment()?.router

                // The chapter and service records are built here from fixed numeric fields and
                // localized string-resource titles. The deeplink supplies none of their data.
                val insuranceChapter = InsuranceChapterRes(
                    1,
                    activity.resources.getString(R.string.ins_car_insurance),
                    1
                )

                // InsuranceType.Kasko wraps a service record whose title comes from
                // R.string.ins_kasko.
                val type = InsuranceType.Kasko(
                    InsuranceServiceRes(
                        2,
                        1,
                        activity.getString(R.string.ins_kasko),
                        2
                    )
                )

                // Three-level chain: insurance main, then the chapter's service list, then the
                // Kasko category. The screens are listed parent first.
                router?.newChain(
                    Screens.insuranceMain(),
                    Screens.insuranceService(insuranceChapter),
                    Screens.insuranceCategory(type)
                )
            }
            is Deeplink.TireStorageContracts -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.tiresStorage())
            }
            is Deeplink.RegistrationEdm -> {
                // Always switches to Profile, ignoring isSelectTabOff. It routes through the tab
                // fragment's handleDestination instead of the router.
                activity.selectTabByItem(ItemBottomMenu.Profile)
                activity.getSelectedTabFragment()?.handleDestination(Destinations.RegistrationEdmEntry)
            }
            is Deeplink.RolfVideos -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.rolfVideos())
            }
            is Deeplink.UsedCar -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                val router = activity.getSelectedTabFragment()?.router
                // Builds the filter from the deeplink's fields. The same instance goes to both the
                // filter screen and the results tab, so both start from identical criteria.
                val filter = CatalogueCarFilter.fromDeeplink(deeplink)
                router?.newChain(
                    Screens.catalogCarsFilter(filter),
                    Screens.catalogCarTab(filter)
                )
            }
            is Deeplink.NewCar -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                val router = activity.getSelectedTabFragment()?.router
                // Identical to UsedCar: which car kind is shown depends on what fromDeeplink reads
                // from a NewCar deeplink.
                val filter = CatalogueCarFilter.fromDeeplink(deeplink)
                router?.newChain(
                    Screens.catalogCarsFilter(filter),
                    Screens.catalogCarTab(filter)
                )
            }
            is Deeplink.ServiceCampaigns -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Opens garage, then profileCar for the deeplink's carId with a literal string
                // key. ServiceRecommendations and ServiceInvitations repeat this and differ only
                // in that key.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.garage(),
                    Screens.profileCar(deeplink.carId, "campaigns")
                )
            }
            is Deeplink.ServiceRecommendations -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // The same chain with the "recommendations" key.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.garage(),
                    Screens.profileCar(deeplink.carId, "recommendations")
                )
            }
            is Deeplink.ServiceInvitations -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // The same chain with the "invites" key.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.garage(),
                    Screens.profileCar(deeplink.carId, "invites")
                )
            }
            is Deeplink.Service -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)
                // Uses the Service tab rather than Home, and calls mainRequestService with no
                // arguments.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.mainRequestService())
            }
            is Deeplink.Osago -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)
                // Two-screen chain: insurance main, then the OSAGO web view.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.insuranceMain(),
                    Screens.buyOsagoWebView(),
                )
            }
            is Deeplink.ServiceInsuranceProperty -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)

                val router = activity.getSelectedTabFragment()?.router
                // The House type is built from fixed numbers and a literal title instead of a
                // string resource. The chain below skips the service level that Kasko uses.
                val type = InsuranceType.House(
                    InsuranceServiceRes(
                        8,
                        3,
                        "Страхование имущества",
                        1
                    )
                )
                // Only two levels deep: insurance main, then the category.
                router?.newChain(
                    Screens.insuranceMain(),
                    Screens.insuranceCategory(type),
                )
            }
            is Deeplink.ServiceInsuranceHealth -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)

                val router = activity.getSelectedTabFragment()?.router
                // The health deeplink stops at the chapter's service list and opens no category.
                // Its chapter title comes from R.string.ins_life_insurance.
                val insuranceChapter = InsuranceChapterRes(
                    2,
                    activity.resources.getString(R.string.ins_life_insurance),
                    2
                )
                router?.newChain(
                    Screens.insuranceMain(),
                    Screens.insuranceService(insuranceChapter),
                )
            }
            is Deeplink.ServiceInsurancePolicies -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)

                // Insurance main with the policies list above it.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.insuranceMain(),
                    Screens.insurancePolicy(),
                )
            }
            is Deeplink.ScoreService -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Three-screen chain ending at the order. hid is parsed with toLongOrNull, so
                // "1042" becomes 1042L, while "abc" or a missing hid becomes null, and
                // serviceOrder receives null. The spread operator turns the array into newChain's
                // vararg screens.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(
                        *arrayOf(
                            Screens.myEntries(),
                            Screens.myEntriesService(),
                            Screens.serviceOrder(deeplink.hid?.toLongOrNull(), PaymentScreenType.DEFAULT),
                        )
                    )
            }
            is Deeplink.AddCar -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Opens garage, then the add-by-registration-number screen above it.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.garage(),
                    Screens.carAddByGosNumber(),
                )
            }
            is Deeplink.ProfileZabota -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Switches to Profile and pushes loyaltyCard.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.loyaltyCard())
            }
            is Deeplink.WheelCatalog -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                // Opens the tire filter in the Catalog tab.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.tiresFilter())
            }
            is Deeplink.TestDrive -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)
                // Switches to the Service tab and pushes car().
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.car())
            }
            is Deeplink.Documents -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.documents())
            }
            is Deeplink.Favorites -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.catalogFavorites())
            }
            is Deeplink.Fines -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.fines())
            }
            is Deeplink.QrCode -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Shows the QR dialog directly from the activity rather than pushing a screen. The
                // Profile switch comes first.
                activity?.showQrCodeDialogFromProfile()
            }
            is Deeplink.Garage -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Pushes garage onto the current Profile stack, unlike the garage-rooted chains
                // above, which use newChain.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.garage())
            }
            is Deeplink.MyAppeals -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Pushes only the entries list. The Entries* branches below put a specific section
                // screen on top of it.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.myEntries())
            }
            is Deeplink.EntriesService -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // myEntries first, then its service section.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.myEntries(), Screens.myEntriesService())
            }
            is Deeplink.EntriesRent -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // myEntries first, then its rent section.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.myEntries(), Screens.myEntriesRent())
            }
            is Deeplink.EntriesTestDrive -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // myEntries first, then its test-drive section.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.myEntries(), Screens.myEntriesTestDrive())
            }
            is Deeplink.EntriesLeasing -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Passes the deeplink's entryType through to the leasing section unchanged.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.myEntries(),
                    Screens.myEntriesLeasing(deeplink.entryType)
                )
            }
            is Deeplink.EntriesBuy -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Passes entryType to the buying-car section as a named argument.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.myEntries(),
                    Screens.myEntriesBuyingCar(entryType = deeplink.entryType)
                )
            }
            is Deeplink.EntriesBuyout -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // EntriesBuyout opens the section called myEntriesRansom.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.myEntries(), Screens.myEntriesRansom())
            }
            is Deeplink.Feedback -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Feedback opens issueType on the Profile tab.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.issueType())
            }
            is Deeplink.AboutTheCompany -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Uses navigateTo, while AboutTheApplication below uses a one-screen newChain.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.aboutCompany())
            }
            is Deeplink.AboutTheApplication -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // A one-screen newChain, unlike the navigateTo used for AboutTheCompany.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.about())
            }
            is Deeplink.SavedSearches -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Saved searches open above the entries list, not above a catalogue screen.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.myEntries(), Screens.catalogSearches())
            }
            is Deeplink.PersonalData -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // PersonalData, Safety and SettingUpNotification all put profileMain beneath their
                // target screen.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.profileMain(),
                    Screens.profileEdit()
                )
            }
            is Deeplink.Safety -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // profileMain first, then security.
                activity.getSelectedTabFragment()?.router
                    ?.newChain(Screens.profileMain(), Screens.security())
            }
            is Deeplink.SettingUpNotification -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // profileMain first, then notification settings.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.profileMain(),
                    Screens.notificationSettings()
                )
            }
            is Deeplink.RegistrationLoyalityProgram -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Uses handleDestination like RegistrationEdm, but unlike it respects
                // isSelectTabOff.
                activity.getSelectedTabFragment()?.handleDestination(Destinations.RegistrationLoyalityProgram)
            }
            is Deeplink.AddDocument -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Opens the documents list, then document type selection above it.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.documents(),
                    Screens.documentSelectType()
                )
            }
            is Deeplink.GuaranteePrograms -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                // Warranty programs open from the Catalog tab.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.catalogWarrantyPrograms())
            }
            is Deeplink.ErrorReference -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // helpOnRoad first, then the service errors reference above it.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.helpOnRoad(),
                    Screens.serviceErrors()
                )
            }
            is Deeplink.OrderCallback -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // helpOnRoad first, then the callback screen. The trailing comma changes nothing.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.helpOnRoad(),
                    Screens.helpOnRoadCallBackCar(),
                )
            }
            is Deeplink.TireFitting -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)

                val router = activity.getSelectedTabFragment()?.router
                // A signed-in user gets mainRequestService with MainScreen as source and the tire
                // flow flag set. A signed-out user gets unAuthRequestService without those
                // arguments.
                if(isAuth) {
                    router?.navigateTo(
                        Screens.mainRequestService(
                            FastServiceSource.MainScreen,
                            isTireFlow = true
                        )
                    )
                } else {
                    router?.navigateTo(Screens.unAuthRequestService())
                }

            }
            is Deeplink.UsedCarDetails -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                // Passes carId as id directly, with no vin fallback, unlike NewCarDetails.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.catalogCarDescription(id = deeplink.carId))
            }
            is Deeplink.NewCarDetails -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                val router = activity.getSelectedTabFragment()?.router
                // The checks run in order, and carId wins over vin. For example, carId 7 with vin
                // "X" opens by id 7; no carId with vin "X" opens by vin; neither set opens the
                // description with id null.
                when {
                    deeplink.carId != null -> {
                        router?.navigateTo(Screens.catalogCarDescription(id = deeplink.carId))
                    }

                    deeplink.vin != null -> {
                        router?.navigateTo(Screens.catalogCarDescription(vin = deeplink.vin))
                    }

                    else -> {
                        router?.navigateTo(Screens.catalogCarDescription(id = null))
                    }
                }
            }

            is Deeplink.ServiceRequestNew -> {
                // Reads the push payload before switching tabs. When it is null, the only effect
                // of this branch is the Home switch.
                val pushDataString = Mindbox.getPayloadFromPushIntent(intent)

                // This switch happens before decoding, so a payload that fails to decode still
                // leaves Home selected.
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)

                if (pushDataString != null) {
                    // runCatching turns a decode failure into null, and `?: return` then ends the
                    // whole call with no dialog and no navigation.
                    val customData = runCatching { Json.decodeFromString<PayloadData>(pushDataString) }
                        .getOrNull() ?: return
                    // The payload type picks the action below. Any type outside 33 to 36 does
                    // nothing beyond the tab switch.
                    val pushType = customData.pType
                    val pushMessage = customData.pMessage
                    val carId = customData.pCarId
                    // 33..34 open the service dialog, 35 the custom one, 36 the car card
                    when (pushType) {
                        in 33..34 -> {
                            // The dialog receives the payload type, message and car id.
                            val dialog = PushServiceDialog(
                                pushType ?: 0,
                                pushMessage,
                                carId
                            )
                            // Shown on the activity's supportFragmentManager, tagged with the
                            // dialog's class name.
                            dialog.show(activity.supportFragmentManager, PushServiceDialog::class.java.name)
                        }
                        35 -> {
                            // A missing order id falls back to "-1", and a missing dealer id falls
                            // back to -1.
                            val dialog = CustomPushServiceDialog(
                                title = activity.getString(R.string.new_service_dialog_title),
                                subtitle = pushMessage,
                                orderId = customData.pOrderId ?: "-1",
                                dcId = customData.pDcId ?: -1
                            )
                            // Tagged with the class name in the same way as PushServiceDialog.
                            dialog.show(activity.supportFragmentManager, CustomPushServiceDialog::class.java.name)
                        }
                        36 -> {
                            // Takes objectId, not pCarId, as the car to open. A null objectId
                            // passes a null id to catalogCarDescription.
                            val favoriteCarId = customData.objectId
                            val router = activity.getSelectedTabFragment()?.router
                            router?.navigateTo(
                                Screens.catalogCarDescription(favoriteCarId?.toLong())
                            )
                        }
                    }
                }

            }
            is Deeplink.FavoritesService -> {
                // Reads the same push payload as ServiceRequestNew, but never switches tabs. It
                // works on whichever tab is selected.
                val pushDataString = Mindbox.getPayloadFromPushIntent(intent)

                if (pushDataString != null) {
                    // A payload that fails to decode ends the call silently, as in
                    // ServiceRequestNew.
                    val customData = runCatching { Json.decodeFromString<PayloadData>(pushDataString) }
                        .getOrNull() ?: return
                    val favoriteCarId = customData.objectId
                    val router = activity.getSelectedTabFragment()?.router
                    // newRootChain makes myRolf the root of the current tab and puts the car
                    // description above it. A null objectId gives a null id.
                    router?.newRootChain(
                        screens = arrayOf(
                            Screens.myRolf(),
                            Screens.catalogCarDescription(favoriteCarId?.toLong())
                        )
                    )
                }

            }

            is Deeplink.Insurance -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Service)
                // Switches to the Service tab and pushes insurance main only.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.insuranceMain())
            }

            is Deeplink.NearTechInformationCard -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Profile tab with the tech card screen.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.rolfNearTechCard())
            }

            is Deeplink.NearTechEvacuationCall -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Tech card first, then the tow-truck banner for the TECH card type.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.rolfNearTechCard(),
                    Screens.bannerTowTruck(TowTruckCardType.TECH)
                )
            }

            is Deeplink.EvaEvacuationCall -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // A one-screen chain with the EVA banner, opened from Home instead of Profile.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.bannerTowTruck(TowTruckCardType.EVA)
                )
            }

            is Deeplink.MyAppealsEvacuationRequest -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Three levels: profileMain, the entries list, then the EVA tow-truck entries.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.profileMain(),
                    Screens.myEntries(),
                    Screens.myEntriesEvaTowTruck(),
                )
            }

            is Deeplink.NearChoiceCardEvacuation -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // A one-screen newChain on the Profile tab.
                activity.getSelectedTabFragment()?.router?.newChain(Screens.selectTowTruckCard())
            }

            is Deeplink.NearChoiceCardBuy -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Pushes the cards choice on Home.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.nearCardsChoice())
            }

            // The four registration branches match object values by equality rather than with
            // `is`, and differ only in the screen they push.
            Deeplink.NearRegistrationEva -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.nearRegistrationEva())
            }
            Deeplink.NearRegistrationTech -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // Same as NearRegistrationEva with the Tech screen.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.nearRegistrationTech())
            }
            Deeplink.NearRegistrationOpti -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // Same pattern with the Opti screen.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.nearRegistrationOpti())
            }
            Deeplink.NearRegistrationUlt -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // Same pattern with the Ult screen.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.nearRegistrationUlt())
            }

            is Deeplink.InsuranceRoadsideAssistance -> {
                // Never switches tabs. It pushes a service list whose chapter is built here from
                // fixed numbers and a literal title.
                activity.getSelectedTabFragment()?.router?.navigateTo(
                    Screens.insuranceService(
                        InsuranceChapterRes(
                            5,
                            "Помощь на дороге",
                            4
                        )
                    )
                )
            }

            is Deeplink.NearTechDocument -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Tech card, banner, then the PDF viewer. A null link is replaced by an empty
                // string, so the viewer still opens.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.rolfNearTechCard(),
                    Screens.bannerTowTruck(TowTruckCardType.TECH),
                    RootScreens.pdfViewer(deeplink.link ?: "", PdfTitleEnum.PROGRAM_CONDITION)
                )
            }

            is Deeplink.NearEvaDocument -> {
                // Pushes only the PDF viewer onto the current tab, with no tab switch and the same
                // null-link handling.
                activity.getSelectedTabFragment()?.router?.navigateTo(
                    RootScreens.pdfViewer(deeplink.link ?: "", PdfTitleEnum.PROGRAM_CONDITION)
                )
            }

            is Deeplink.NearEvaInsuranceRequest -> {
                // Builds the service record in code and passes its literal title again as the
                // second argument. The screenType value selects the EVA variant.
                activity.getSelectedTabFragment()?.router?.navigateTo(
                    Screens.insuranceCategory(
                        InsuranceType.RolfNearEva(InsuranceServiceRes(13, 5, "АВТОПАРК Рядом Эва", 3, true)),
                        "АВТОПАРК Рядом Эва",
                        screenType = InsuranceScreenType.NEAR_ROLF_EVA
                    )
                )
            }

            is Deeplink.NearTechInsuranceRequest -> {
                // Uses the same RolfNearEva type as the EVA branch, but with different numbers,
                // title and the NEAR_ROLF_TECH screen type.
                activity.getSelectedTabFragment()?.router?.navigateTo(
                    Screens.insuranceCategory(
                        InsuranceType.RolfNearEva(InsuranceServiceRes(12, 5, "АВТОПАРК Рядом Тех", 2, true)),
                        "АВТОПАРК Рядом Тех",
                        screenType = InsuranceScreenType.NEAR_ROLF_TECH
                    )
                )
            }

            is Deeplink.PaymentServiceInvoice -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // Opens the invoice screen with an empty Bundle, so no arguments reach it.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.serviceInvoice(bundleOf()))
            }

            is Deeplink.ElectroCarsFilter -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Catalog)
                // Pushes only the filter screen, preselected with Car and Electro. Unlike NewCar,
                // it opens no results tab.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(
                        Screens.catalogCarsFilter(
                            CatalogueCarFilter(
                                selectFilter = listOf(Car, Electro)
                            )
                        )
                    )
            }

            is Deeplink.CarCostFilter -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // The CarCostFilter deeplink opens garage on the Profile tab.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.garage())
            }

            is Deeplink.Other -> {
                // A null link does nothing. Otherwise the URL opens in a web screen on the current
                // tab, with no tab switch.
                deeplink.link?.let { link ->
                    activity.getSelectedTabFragment()?.router
                        ?.navigateTo(RootScreens.viewUrl(link))
                }
            }

            is Deeplink.InspectionRequest -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // A signed-in user gets the request form. A signed-out user sees the login sheet,
                // which carries a dismiss handler built from the activity so the flow can continue
                // once the sheet closes.
                if (isAuth) {
                    activity.getSelectedTabFragment()?.router?.navigateTo(Screens.autoGarantRequest())
                } else {
                    activity.showLoginBottomSheet(
                        onDialogDismiss = OpenInspectionRequestIfSignedIn(activity)
                    )
                }
            }

            is Deeplink.InspectionRequestServices -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                if (isAuth) {
                    activity.getSelectedTabFragment()?.router?.navigateTo(Screens.autoGarantChoose())
                } else {
                    // Same structure as InspectionRequest, but with the choose screen and its own
                    // dismiss handler.
                    activity.showLoginBottomSheet(
                        onDialogDismiss = OpenInspectionServicesIfSignedIn(activity)
                    )
                }
            }

            is Deeplink.InspectionInformation -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Opens the same request screen as InspectionRequest when signed in. It differs
                // only in the handler passed for the signed-out case.
                if (isAuth) {
                    activity.getSelectedTabFragment()?.router?.navigateTo(Screens.autoGarantRequest())
                } else {
                    activity.showLoginBottomSheet(
                        onDialogDismiss = OpenInspectionRequestForInformationIfSignedIn(activity)
                    )
                }
            }

            is Deeplink.MyAppealsInspectionRequests -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // profileMain, entries, then the inspection section with no argument.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.profileMain(),
                    Screens.myEntries(),
                    Screens.myEntriesAutoGarant()
                )
            }

            is Deeplink.MyAppealsInspectionReports -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Profile)
                // Same chain as MyAppealsInspectionRequests, except that 1 is passed to the last
                // screen.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.profileMain(),
                    Screens.myEntries(),
                    Screens.myEntriesAutoGarant(1)
                )
            }

            is Deeplink.RolfVideoOpen -> {
                if (!isSelectTabOff)
                    activity.selectTabByItem(ItemBottomMenu.Home)
                // Passes the deeplink's video to rolfVideos. RolfVideos above uses the no-argument
                // form.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.rolfVideos(deeplink.video))
            }

            is Deeplink.SberPaymentServiceInvoice -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Profile)
                // Same three-screen chain as ScoreService, but it parses objectId with
                // toLongOrNull and also passes objectType and paymentType through.
                activity.getSelectedTabFragment()?.router?.newChain(
                    Screens.myEntries(),
                    Screens.myEntriesService(),
                    Screens.serviceOrder(deeplink.objectId?.toLongOrNull(), PaymentScreenType.DEFAULT, objectType= deeplink.objectType, paymentType=deeplink.paymentType),
                )
            }

            is Deeplink.GEnergyServiceRequest -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // mainRequestService with only the GEnergy flow flag set.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.mainRequestService(isGEnergyFlow = true))
            }
            is Deeplink.BuyoutTypes -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // Pushes buyout type selection on Home.
                activity.getSelectedTabFragment()?.router?.navigateTo(Screens.selectBuyoutType())

            }
            is Deeplink.CommissionRequest -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                val router = activity.getSelectedTabFragment()?.router
                // A signed-in user gets type selection with the commission screen above it. A
                // signed-out user gets the login sheet with a commission dismiss handler.
                if (isAuth) {
                    router?.newChain(Screens.selectBuyoutType(), Screens.commissionBuyout())
                } else {
                    activity.showLoginBottomSheet(
                        onDialogDismiss = OpenCommissionRequestIfSignedIn(activity)
                    )
                }

            }

            is Deeplink.CommissionTypeRates -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                val router = activity.getSelectedTabFragment()?.router
                // Extends the CommissionRequest chain with a third screen on top. The signed-out
                // case passes its own handler.
                if (isAuth) {
                    router?.newChain(
                        Screens.selectBuyoutType(),
                        Screens.commissionBuyout(),
                        Screens.commissionAboutPrograms()
                    )
                } else {
                    activity.showLoginBottomSheet(
                        onDialogDismiss = OpenBuyoutProgramsIfSignedIn(activity)
                    )
                }
            }

            is Deeplink.Notifications -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Home)
                // Pushes notifications on Home.
                activity.getSelectedTabFragment()?.router
                    ?.navigateTo(Screens.notifications())
            }
            // These open in their tab's own stack, through the tab's handleDeeplink.
            is Deeplink.ServiceRequest, is Deeplink.OsagoOld -> {
                // The Service tab's fragment receives the whole deeplink object, so subtype data
                // reaches it unchanged.
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Service)
                activity.getSelectedTabFragment()?.handleDeeplink(deeplink)
            }
            is Deeplink.Campaigns, is Deeplink.Recommendations, is Deeplink.ServiceRequestList -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Profile)
                // Campaigns, Recommendations and ServiceRequestList are handed to the Profile
                // tab's fragment.
                activity.getSelectedTabFragment()?.handleDeeplink(deeplink)
            }
            is Deeplink.CatalogCars -> {
                if (!isSelectTabOff) activity.selectTabByItem(ItemBottomMenu.Catalog)
                // CatalogCars is handed to the Catalog tab's fragment.
                activity.getSelectedTabFragment()?.handleDeeplink(deeplink)
            }
            else -> Unit
        }
    }

}
