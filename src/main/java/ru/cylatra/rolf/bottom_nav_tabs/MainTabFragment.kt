/*
 * Hosts the home tab's navigation stack and turns incoming deeplinks and in-app destinations into
 * Cicerone root chains whose bottom screen is the home screen, so going back from any opened
 * screen lands on it. Arguments are set by newInstance and read lazily, and the injected auth
 * storage decides whether service requests navigate or ask the launcher activity for a login
 * sheet.
 */
package ru.cylatra.rolf.bottom_nav_tabs

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.profile.features.car_description.car_description.mediator.FromMainPageMediator
import ru.cylatra.rolf.profile.ui.ProfileFragment
import ru.cylatra.rolf.utils.navigation.Destinations
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class MainTabFragment : Hilt_MainTabFragment() {

    companion object {
        private const val ARG_CONTAINER_NAME = "ARG_CONTAINER_NAME"

        /**
         * Writes the only argument the fragment reads back in containerName; creating the fragment
         * without this factory leaves it without arguments.
         */
        fun newInstance(containerName: String) = MainTabFragment().apply {
            arguments = bundleOf(
                ARG_CONTAINER_NAME to containerName
            )
        }
    }

    /**
     * Resolved on first access: requireArguments throws if no bundle was set, and the !! throws if
     * the key is absent or holds null.
     */
    override val containerName: String by lazy {
        requireArguments().getString(ARG_CONTAINER_NAME)!!
    }

    @Inject
    lateinit var authStorage: AuthStorage

    @Inject
    internal lateinit var fromMainPageMediator: FromMainPageMediator

    /**
     * Built once per fragment instance and reused as the root of every chain below, so each branch
     * keeps the home screen at the bottom of the stack.
     */
    override val initialScreen: Screen = Screens.myRolf()

    override fun handleDeeplink(deeplink: Deeplink) {
        when (deeplink) {
            is Deeplink.TowTruck -> {
                // newRootChain clears the stack and opens the screens in order, with the first as
                // root; here road help opens with fromPush set to true, unlike the HelpOnRoad
                // case.
                router.newRootChain(
                    initialScreen,
                    Screens.helpOnRoad(fromPush = true)
                )
            }

            is Deeplink.HelpOnRoad -> {
                router.newRootChain(
                    initialScreen,
                    Screens.helpOnRoad()
                )
            }

            is Deeplink.Other -> {
                // A null link leaves the current stack untouched.
                deeplink.link?.let {
                    router.newRootChain(
                        initialScreen,
                        RootScreens.viewUrl(it)
                    )
                }
            }

            is Deeplink.Main -> {
                // A chain of just the root resets the tab to the home screen.
                router.newRootChain(
                    initialScreen
                )
            }

            else -> {}
        }
    }

    override fun handleDestination(destination: Destinations) {
        when (destination) {
            is Destinations.CatalogCarDescription -> {
                router.newRootChain(
                    initialScreen,
                    Screens.catalogCarDescription(destination.id)
                )
            }

            Destinations.Main -> {
                // The scroll happens only when the visible screen is a MainFragment;
                // toInitialScreen runs either way.
                val currentFragment = getCurrentFragment() as? MainFragment
                currentFragment?.scrollToInitial()
                toInitialScreen()
            }

            is Destinations.MainPageServiceRequest -> {
                // Logged-in users get the flag set from isSeasonService and the request flow
                // opened; others stay where they are and see the login sheet, if the host is a
                // LauncherActivity.
                if (authStorage.isUserAuthorized()) {
                    fromMainPageMediator.setIsFromMainPage(destination.isSeasonService)
                    router.newRootChain(
                        initialScreen,
                        Screens.mainRequestService(
                            source = FastServiceSource.MainScreen,
                        )
                    )
                } else {
                    (activity as? LauncherActivity)?.showLoginBottomSheet()
                }
            }

            Destinations.TireServiceRequest -> {
                if (authStorage.isUserAuthorized()) {
                    // Unlike the case above, the flag is always true here.
                    fromMainPageMediator.setIsFromMainPage(true)
                    router.newRootChain(
                        initialScreen,
                        Screens.tiresStorage(isRequest = true)
                    )
                } else {
                    (activity as? LauncherActivity)?.showLoginBottomSheet()
                }
            }

            is Destinations.MainPageServiceEntry -> {
                // Builds a three-level stack: home, entries list, then the entry itself, so back
                // goes to the list before reaching home.
                router.newRootChain(
                    initialScreen,
                    Screens.mainEntries(),
                    Screens.serviceEntry(
                        id = destination.id,
                        isDefaultBack = true
                    )
                )
            }

            is Destinations.ProfileCarFromMain -> {
                router.newRootChain(
                    initialScreen,
                    Screens.profileCar(
                        id = destination.carId
                    )
                )
            }

            is Destinations.ServiceNewFlow -> {
                router.newRootChain(
                    initialScreen,
                    Screens.mainRequestService(
                        source = destination.source,
                        cars = destination.carsList
                    )
                )
            }

            Destinations.RegistrationEdmEntry -> {
                // The fragment lookup sits inside the lambda, so it checks whichever screen is
                // current when the action runs; a MainFragment and a ProfileFragment each get
                // their own handler, and any other fragment is ignored.
                ru.cylatra.rolf.core.ext.runTimeWithout(
                    action = {
                        when (val currentFragment = getCurrentFragment()) {
                            is MainFragment -> {
                                currentFragment.registrationEdmClick()
                            }

                            is ProfileFragment -> {
                                currentFragment.showEdmDialog()
                            }
                        }
                    },
                    time = 300L
                )
            }

            else -> {}
        }
    }

    /**
     * Each cast is checked on its own; when the current screen is not a MainFragment, both calls
     * are skipped and only the return to the root happens.
     */
    override fun onReselect() {
        (getCurrentFragment() as? MainFragment)?.scrollToInitial()
        (getCurrentFragment() as? MainFragment)?.updateFinesState()
        toInitialScreen()
    }

    /**
     * Fragment.setMenuVisibility(false) marks this fragment's options menu items as not to be
     * shown.
     */
    fun disableMenuVisibility() {
        setMenuVisibility(false)
    }
}
