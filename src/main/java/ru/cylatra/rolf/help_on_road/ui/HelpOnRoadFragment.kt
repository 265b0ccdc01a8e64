/*
 * Shows the roadside-assistance screen: two card lists from an activity-scoped view model are
 * merged into one horizontally snapping pager, and buttons lead to tow-truck, indicator, call-back
 * and reason screens. bind observes both lists, keeps the latest of each in local variables, and
 * rebuilds the pager on every update. initViews wires the click handlers and attaches the adapter.
 * A tow-truck flag passed in the arguments is consumed once and replays the tow-truck button tap.
 */
package ru.cylatra.rolf.help_on_road.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.openSettings
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.showSimpleAlertDialog
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenHelpOnRoadBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.RatCards
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class HelpOnRoadFragment :
    Hilt_HelpOnRoadFragment(R.layout.screen_help_on_road) {

    override val title: String
        get() = getString(R.string.redesign_helpOnRoad_title)

    @Inject
    lateinit var authStorage: AuthStorage

    internal val binding by viewBinding(ScreenHelpOnRoadBinding::bind)

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started.
     * It navigates only when every requested permission comes back granted; any denial leaves the
     * user on this screen.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                router.navigateTo(Screens.callTowTruck())
            }
        }

    /**
     * Scoped to the activity, so the card passed to submitCard is held by a view model that
     * outlives this fragment.
     */
    internal val viewModel: HelpOnRoadViewModel by activityViewModels()

    override fun bind() {
        // Each holds the last value from its stream; null means that stream has delivered nothing
        // yet or delivered null, and is treated as empty.
        var ratCards: List<RatCards>? = null
        var evaCards: List<RatCards>? = null
        fun showCards() {
            run {
                // Rat cards always come first, e.g. 2 rat cards and 1 eva card give a three-item
                // list with the eva card last.
                val cards = (ratCards ?: emptyList()) + (evaCards ?: emptyList())
                binding.cardPager.isVisible = cards.isNotEmpty()
                // A new layout manager is built on every update so that its checkLayoutParams
                // closure sees the current cards list.
                binding.cardPager.layoutManager =
                    object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
                        override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                            // With a single card, its width is set to the layout manager width
                            // minus 32 converted by getPx; otherwise item widths are left as they
                            // are.
                            if (cards.size == 1) {
                                lp.width = width - 32.getPx()
                            }
                            return true
                        }
                    }
                cardsAdapter.submitList(cards)
                binding.cardPager.invalidate()
            }
        }
        observeNullable(viewModel.ratCardsList) {
            ratCards = it
            showCards()
        }
        observeNullable(viewModel.evaCardsList) {
            evaCards = it
            showCards()
        }
        // Both loads start after the observers are attached, so results arriving later still reach
        // showCards.
        viewModel.getAvaCards()
        viewModel.getRatCards()
        failure(viewModel.failure) { handleFailure(it) }
        viewModel.loading.loading()
    }

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.RoadsideAssistance)
    }

    override fun initViews(view: View) {
        binding.btnTowTruck.setThrottleOnClickListener {
            // When both location permissions are already held, the request returns them as granted
            // at once and the callback navigates to the tow-truck screen; otherwise a dialog
            // offers to open the app settings.
            if (isLocationPermissionGranted()) {
                tracker.logEvent(AnalyticsEvent.CallATowTruck)
                locationPermission.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            } else {
                requireContext().showSimpleAlertDialog(
                    getString(R.string.go_to_settings_dialog_title),
                    getString(R.string.go_to_settings_dialog_message),
                    getString(R.string.go_to_settings_dialog_settings_positive_button_text),
                    { requireContext().openSettings() },
                    getString(R.string.go_to_settings_dialog_negative_button_text)
                )
            }
        }
        binding.btnIndicators.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.IndicatorReference)
            router.navigateTo(Screens.serviceErrors())
        }
        binding.btnCallBack.setThrottleOnClickListener {
            tracker.reportEvent("order_call_back")
            // Unauthorized users get the login sheet from LauncherActivity; if the activity is
            // another type, the tap does nothing.
            if (authStorage.isUserAuthorized()) {
                router.navigateTo(Screens.helpOnRoadCallBackCar())
            } else {
                (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
            }
        }
        binding.needHelp.setThrottleOnClickListener {
            router.navigateTo(Screens.helpOnRoadReason())
        }
        binding.cardPager.adapter = cardsAdapter
        // With the item animator removed, list updates redraw without change animations.
        binding.cardPager.itemAnimator = null
        // Snaps the horizontal list so one card settles into place after a swipe.
        PagerSnapHelper().attachToRecyclerView(binding.cardPager)
        // The flag is removed before the simulated click, so recreating the view does not replay
        // the tow-truck action.
        if (arguments?.getBoolean("ru.cylatra.rolf.argument_tow_truck_from_push") == true) {
            arguments?.remove("ru.cylatra.rolf.argument_tow_truck_from_push")
            binding.btnTowTruck.performClick()
        }
    }

    /**
     * Returns true only when both coarse and fine location are granted.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        fun newInstance(fromPush: Boolean?): HelpOnRoadFragment {
            val fragment = HelpOnRoadFragment()
            // A null fromPush is stored as given; getBoolean then reads false, so no click is
            // replayed.
            fragment.arguments = bundleOf("ru.cylatra.rolf.argument_tow_truck_from_push" to fromPush)
            return fragment
        }
    }

    /**
     * Lazy, so the adapter is built on first access in initViews, after the view model is
     * available.
     */
    internal val cardsAdapter: RolfCardsAdapter by lazy {
        RolfCardsAdapter(
            { card: RatCards ->
                if (!card.services.isNullOrEmpty()) {
                    viewModel.submitCard(card)
                    router.navigateTo(Screens.helpOnRoadCardFunctionality())
                }
            },
            { card: RatCards ->
                card.phone?.let { phone ->
                    router.navigateTo(RootScreens.phoneCall(phone))
                }
            }
        )
    }
}
