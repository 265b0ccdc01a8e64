/*
 * Hosts the service bottom-navigation tab as a container fragment whose router stack always starts
 * from the service main screen and is rebuilt with newRootChain for each deeplink or in-app
 * destination. The two values passed to newInstance are stored as arguments and read back through
 * BundleExtractorDelegate. On first display, the season-service flag chooses between the
 * service-request flow and the parent's default start. For several deeplinks and destinations, the
 * injected AuthStorage decides whether to navigate, show the activity's login bottom sheet or do
 * nothing. The activity-scoped request view model carries the additional-equipment flag into the
 * car list flow.
 */
package ru.cylatra.rolf.bottom_nav_tabs

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ServiceTabFragment : Hilt_ServiceTabFragment(), DeeplinkLauncher {
    @Inject
    lateinit var authStorage: AuthStorage

    private val serviceViewModel by activityViewModels<ServiceRequestViewmodel>()

    /**
     * Reads the container name from the fragment arguments. A value of another type throws
     * ClassCastException, and a missing key or missing arguments makes the cast to a non-null
     * String fail, so the fragment must be created through newInstance.
     */
    override val containerName: String by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(ARG_CONTAINER_NAME)
        if (value != null && value !is String) {
            throw ClassCastException("Property for $ARG_CONTAINER_NAME has different class type")
        }
        value as String
    }

    /**
     * Same extraction rule as containerName, for the Boolean that selects the season-service start
     * in openInitialScreen.
     */
    private val isSeasonService: Boolean by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(ARG_IS_SEASON_SERVICE)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $ARG_IS_SEASON_SERVICE has different class type")
        }
        value as Boolean
    }

    /**
     * Used as the bottom of every chain built below, so going back from any deep screen returns to
     * the service main screen.
     */
    override val initialScreen: Screen = Screens.serviceMain()

    override fun openInitialScreen() {
        // For a season service, an authorized user gets the service main screen with the request
        // screen on top. A signed-out user gets only the login sheet, and nothing at all if the
        // host is not a LauncherActivity.
        if (isSeasonService) {
            if (authStorage.isUserAuthorized) {
                router.newRootChain(
                    Screens.serviceMain(),
                    Screens.mainRequestService(FastServiceSource.ServiceTypes)
                )
            } else with(activity as? LauncherActivity) {
                this?.showLoginBottomSheet()
            }
        } else super.openInitialScreen()
    }

    override fun handleDeeplink(deeplink: Deeplink) {
        when (deeplink) {
            is Deeplink.Kasko -> {
                // Builds the chapter and service records from hard-coded ids and localized
                // strings. The service's chapterId matches the chapter's, so the category screen
                // sits under that chapter.
                val insuranceChapterRes = InsuranceChapterRes(
                    chapterId = 1,
                    chapterName = requireContext().resources.getString(R.string.ins_car_insurance),
                    order = 1
                )

                val kasko = InsuranceType.Kasko(
                    InsuranceServiceRes(
                        serviceId = 2,
                        chapterId = 1,
                        serviceName = requireContext().getString(R.string.ins_kasko),
                        order = 2
                    )
                )
                // Four-level stack: service main, insurance main, chapter services, then the KASKO
                // category.
                router.newRootChain(
                    initialScreen,
                    Screens.insuranceMain(),
                    Screens.insuranceService(insuranceChapterRes),
                    Screens.insuranceCategory(kasko)
                )

            }
            is Deeplink.OsagoOld -> {
                // Opens OSAGO prolongation with the deeplink's notification data, with no
                // authorization check.
                router.newRootChain(
                    initialScreen,
                    Screens.insuranceMain(),
                    Screens.osagoProlongation(deeplink.notificationData())
                )
            }
            is Deeplink.ServiceRequest -> {
                // Signed-out users get no navigation and no login prompt here, unlike the
                // ServiceRequest destination. The activity's handler preselects the request's car,
                // type and dealer and gives the booking screens up to the first one still to choose.
                if (authStorage.isUserAuthorized) {
                    // The cast here is unchecked, unlike the safe casts elsewhere, so this path
                    // throws if the host is not a LauncherActivity.
                    router.newRootChain(
                        initialScreen,
                        *(activity as LauncherActivity).handler.handleServiceRequest(bundleOf("deeplink" to deeplink)).toTypedArray()
                    )
                }
            }
            is Deeplink.Insurance -> {
                // Signed-out users get no navigation here, while Destinations.Insurance opens the
                // same screen without a check.
                if (authStorage.isUserAuthorized) {
                    router.newRootChain(
                        initialScreen,
                        Screens.insuranceMain()
                    )
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so that the view already exists when the first screen is placed.
        toInitialScreen()
    }

    override fun handleDestination(destination: Destinations) {
        when (destination) {
            is Destinations.ServiceRequest ->
                if (authStorage.isUserAuthorized) {
                    // Same auth rule as the season start, but the chain is rooted at
                    // initialScreen.
                    router.newRootChain(
                        initialScreen,
                        Screens.mainRequestService(FastServiceSource.ServiceTypes)
                    )
                } else with(activity as? LauncherActivity) {
                    this?.showLoginBottomSheet()
                }
            Destinations.Insurance -> router.newRootChain(initialScreen, Screens.insuranceMain())
            Destinations.AdditionalEquipment -> {
                // Set before navigating, so the flag is already in the activity-scoped view model
                // when the car list opens.
                serviceViewModel.submitIsAdditional(true)
                router.newRootChain(initialScreen, Screens.cars(null))
            }
            is Destinations.ServiceEntry ->
                router.newRootChain(initialScreen, Screens.serviceEntry(destination.id, false))
            is Destinations.BuyOsago -> {
                router.newRootChain(
                    initialScreen,
                    Screens.insuranceMain(),
                    Screens.buyOsagoWebView()
                )
            }
            is Destinations.Kasko -> {
                // Unlike the Kasko deeplink, the chapter and service come from the destination,
                // and the category screen gets an explicit null second argument.
                router.newRootChain(
                    initialScreen,
                    Screens.insuranceMain(),
                    Screens.insuranceService(destination.insuranceChapterRes),
                    Screens.insuranceCategory(InsuranceType.Kasko(destination.insuranceServiceRes), null)
                )
            }
            is Destinations.OsagoAutoEntry -> {
                // Stops at the chapter's service list rather than opening a category.
                router.newRootChain(
                    initialScreen,
                    Screens.insuranceMain(),
                    Screens.insuranceService(destination.chapterRes)
                )
            }
            Destinations.TestDrive -> {
                router.newRootChain(
                    initialScreen,
                    Screens.car()
                )
            }
            else -> {}
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the first menu item for this tab. This assumes the menu has at least one item,
        // because getItem(0) throws on an empty menu.
        menu.getItem(0).isVisible = false
    }

    companion object {
        private const val ARG_CONTAINER_NAME = "ARG_CONTAINER_NAME"
        private const val ARG_IS_SEASON_SERVICE = "ARG_IS_SEASON_SERVICE"

        fun newInstance(
            containerName: String,
            isSeasonService: Boolean
        ): ServiceTabFragment {
            // Stores both values under the keys that the property delegates read.
            return ServiceTabFragment().apply {
                arguments = bundleOf(
                    ARG_CONTAINER_NAME to containerName,
                    ARG_IS_SEASON_SERVICE to isSeasonService
                )
            }
        }
    }
}
