/*
 * Shows one campaign's page: the campaign's site name, a subscribe button that opens a service
 * request for the view model's car, and a back toolbar. The insets listener set up in initViews
 * keeps content clear of the system bars and keyboard. While the screen is visible, the host
 * activity's own toolbar is hidden. newInstance packs the campaign, car and visited flag into the
 * arguments.
 */
package ru.cylatra.rolf.profile.features.car_description.campaigns.campaign

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenCampaignBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.api.responses.data.ServiceRequestFrom
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.navigation.controller.NavigationByStsStateController

@AndroidEntryPoint
class CampaignFragment : Hilt_CampaignFragment(R.layout.screen_campaign) {

    @Inject
    lateinit var navigationByStsStateController: NavigationByStsStateController

    private val binding: ScreenCampaignBinding by viewBinding(ScreenCampaignBinding::bind)

    private val viewModel: CampaignViewModel by viewModels()

    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity and
     * outlives this screen.
     */
    private val serviceViewModel: ServiceRequestViewmodel by activityViewModels()

    override fun initViews(view: View) {
        binding.apply {
            // Captured once, outside the listener, so each inset pass adds to the original values
            // rather than to the last result. With paddingTop 16 and a 24 px status bar, every
            // pass gives 40, never 64.
            val initialPaddingTop = root.paddingTop
            val initialPaddingBottom = root.paddingBottom
            val initialScrollBottomPadding = scroll.paddingBottom
            val initialButtonBottomMargin = (subscribeCampaign.layoutParams as MarginLayoutParams).bottomMargin

            // Shift content away from the system bars and the keyboard, keeping the initial offsets
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Asking for both types together returns the larger bottom inset. That is the
                // keyboard height while it is open, and otherwise the navigation bar height.
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())

                root.setPadding(
                    root.paddingLeft,
                    initialPaddingTop + systemBars.top,
                    root.paddingRight,
                    initialPaddingBottom + imeInsets.bottom,
                )

                // The scroll view and the button are reset to their initial offsets, so the bottom
                // inset is applied only once, through the root padding.
                scroll.setPadding(
                    scroll.paddingLeft,
                    scroll.paddingTop,
                    scroll.paddingRight,
                    initialScrollBottomPadding,
                )

                subscribeCampaign.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = initialButtonBottomMargin
                }

                // Returned unconsumed, so child views still receive the insets.
                insets
            }
            // Triggers a dispatch now, so the padding is applied without waiting for the next
            // inset change.
            ViewCompat.requestApplyInsets(root)
            subscribeCampaign.setThrottleOnClickListener {
                router.navigateTo(
                    Screens.mainRequestService(
                        FastServiceSource.MainScreen,
                        viewModel.car,
                    ),
                )
            }
            // A null campaign sets null text, which leaves the description empty.
            description.text = viewModel.campaign?.campaignSiteName
            fragmentToolbar.setNavigationOnClickListener {
                router.exit()
            }
        }
    }

    override fun bind() {
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        // The safe cast makes this a no-op when the fragment is hosted by any activity other than
        // LauncherActivity.
        if (isVisible) {
            (activity as? LauncherActivity)?.hideToolbar()
        } else {
            (activity as? LauncherActivity)?.showToolbar()
        }
    }

    private fun submitArguments(
        car: Car?,
        serviceType: ServiceType,
        serviceRequestFrom: ServiceRequestFrom,
    ) {
        // Writes into the activity-scoped view model, so these values remain visible to later
        // screens of the same activity.
        serviceViewModel.submitCar(car)
        serviceViewModel.submitServiceType(serviceType)
        serviceViewModel.submitServiceRequestFrom(serviceRequestFrom)
    }

    companion object {

        fun newInstance(
            item: Campaign,
            car: Car?,
            needSetVisited: Boolean,
        ): CampaignFragment {
            val fragment = CampaignFragment()
            // Whatever reads these arguments must use exactly these string keys. The car may be
            // null.
            fragment.arguments = bundleOf(
                "ru.cylatra.rolf.argument_campaign" to item,
                "ru.cylatra.rolf.argument_car" to car,
                "ru.cylatra.rolf.argument_need_set_visited" to needSetVisited,
            )
            return fragment
        }
    }
}
