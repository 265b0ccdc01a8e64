/*
 * Hosts the profile tab's navigation stack, choosing its starting chain from two Boolean arguments
 * and mapping deeplinks and destinations onto Cicerone root chains with the profile screen at the
 * bottom. newInstance writes all three arguments, and the delegates and the lazy container name
 * read them back from the same bundle. The injected auth storage decides whether tire storage
 * screens open or a login sheet is shown.
 */
package ru.cylatra.rolf.bottom_nav_tabs

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Screen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.ui.ProfileFragment
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.navigation.Destinations

@AndroidEntryPoint
class ProfileTabFragment : Hilt_ProfileTabFragment() {

    companion object {
        private const val ARG_CONTAINER_NAME = "ARG_CONTAINER_NAME"
        private const val ARG_OPEN_EDIT_PROFILE_CHAIN = "ARG_OPEN_EDIT_PROFILE_CHAIN"
        private const val ARG_OPEN_TIRE_SERVICE_CHAIN = "ARG_OPEN_TIRE_SERVICE_CHAIN"

        /**
         * Puts both flags into the bundle, which the delegates below expect to find.
         */
        fun newInstance(
            containerName: String,
            openEditProfileChain: Boolean,
            openTireServiceChain: Boolean
        ) = ProfileTabFragment().apply {
            arguments = bundleOf(
                ARG_CONTAINER_NAME to containerName,
                ARG_OPEN_EDIT_PROFILE_CHAIN to openEditProfileChain,
                ARG_OPEN_TIRE_SERVICE_CHAIN to openTireServiceChain
            )
        }
    }

    /**
     * Read once on first access; throws if the bundle or the key is missing.
     */
    override val containerName: String by lazy {
        requireArguments().getString(ARG_CONTAINER_NAME)!!
    }

    @Inject lateinit var authStorage: AuthStorage

    // Reads a Boolean argument; fails if it is missing or has another type
    private val openEditProfileChain: Boolean by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(ARG_OPEN_EDIT_PROFILE_CHAIN)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $ARG_OPEN_EDIT_PROFILE_CHAIN has different class type")
        }
        value as Boolean
    }
    /**
     * Same check as the flag above, applied to the tire service key.
     */
    private val openTireServiceChain: Boolean by BundleExtractorDelegate { thisRef: Fragment, _: KProperty<*> ->
        val value = thisRef.arguments?.get(ARG_OPEN_TIRE_SERVICE_CHAIN)
        if (value != null && value !is Boolean) {
            throw ClassCastException("Property for $ARG_OPEN_TIRE_SERVICE_CHAIN has different class type")
        }
        value as Boolean
    }

    override val initialScreen: Screen = Screens.profile()

    /**
     * The edit profile flag wins when both flags are true; with both false, the base class opens
     * the default screen.
     */
    override fun openInitialScreen() {
        if (openEditProfileChain) {
            openEditProfileChain()
        } else if (openTireServiceChain) {
            // A logged-out user gets no chain built here, only the login sheet when the host is a
            // LauncherActivity.
            if (authStorage.isUserAuthorized()) {
                router.newRootChain(
                    initialScreen,
                    Screens.tiresStorage(isRequest = true)
                )
            } else {
                (activity as? LauncherActivity)?.showLoginBottomSheet()
            }
        } else {
            super.openInitialScreen()
        }
    }

    /**
     * Stack of profile, profile main, then edit, so back from editing goes through profile main.
     */
    fun openEditProfileChain() {
        router.newRootChain(
            initialScreen,
            Screens.profileMain(),
            Screens.profileEdit()
        )
    }

    override fun handleDeeplink(deeplink: Deeplink) {
        when (deeplink) {
            is Deeplink.Campaigns -> {
                // The second argument picks the section opened on the car screen, "campaigns" here
                // and "recommendations" below.
                router.newRootChain(
                    initialScreen,
                    Screens.profileCar(deeplink.carId, "campaigns")
                )
            }
            is Deeplink.Recommendations -> {
                router.newRootChain(
                    initialScreen,
                    Screens.profileCar(deeplink.carId, "recommendations")
                )
            }
            is Deeplink.ServiceRequestList -> {
                router.newRootChain(
                    initialScreen,
                    Screens.myEntries(),
                    Screens.myEntriesService()
                )
            }
            is Deeplink.TireStorageContracts -> {
                // When the user is not logged in, nothing happens and no login sheet is shown.
                if (authStorage.isUserAuthorized()) {
                    router.newRootChain(
                        initialScreen,
                        Screens.tiresStorage()
                    )
                }
            }
            else -> {}
        }
    }

    override fun handleDestination(destination: Destinations) {
        when (destination) {
            Destinations.Profile -> {
                val currentFragment = getCurrentFragment() as? ProfileFragment
                currentFragment?.scrollToInitial()
                toInitialScreen()
            }

            Destinations.RegistrationEdmEntry -> {
                // The ProfileFragment cast is done inside the lambda, at the time the action runs;
                // any other current screen makes it a no-op.
                ru.cylatra.rolf.core.ext.runTimeWithout(
                    action = {
                        val currentFragment = getCurrentFragment() as? ProfileFragment
                        currentFragment?.showEdmDialog()
                    },
                    time = 300L
                )
            }

            is Destinations.CarCostEntry -> {
                // Exactly one car opens that car directly; any other size, such as 0 or 3, opens
                // the garage list instead.
                if (destination.size == 1) {
                    router.newRootChain(
                        initialScreen,
                        Screens.profileCar(id = destination.carId)
                    )
                } else {
                    router.newRootChain(
                        initialScreen,
                        Screens.garage()
                    )
                }
            }

            // Shows the dialog on the visible ProfileFragment without changing the stack.
            Destinations.RegistrationLoyalityProgram -> {
                val currentFragment = getCurrentFragment() as? ProfileFragment
                currentFragment?.showLoyalityDialog()
            }

            else -> {}
        }
    }

    /**
     * The scroll applies only when a ProfileFragment is on top; the stack returns to its root in
     * every case.
     */
    override fun onReselect() {
        (getCurrentFragment() as? ProfileFragment)?.scrollToInitial()
        toInitialScreen()
    }

}
