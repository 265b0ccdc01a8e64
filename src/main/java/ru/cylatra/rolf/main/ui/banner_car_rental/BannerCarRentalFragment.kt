/*
 * Shows a car rental screen with a list of price entries, a call button, and a toolbar title that
 * fades in as the main title scrolls out of view. The view model's price list goes into a lazily
 * built adapter, and tapping an item opens a bottom dialog with that item's data. The phone list
 * decides whether the call button is shown and whether a tap dials at once or opens a dialog to
 * pick a number. bind attaches the observers, and initViews sets up the views and their listeners.
 */
package ru.cylatra.rolf.main.ui.banner_car_rental

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentBannerCarRentalBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.departure_service.ui.CallHelpDialog
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class BannerCarRentalFragment : Hilt_BannerCarRentalFragment(R.layout.fragment_banner_car_rental) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(FragmentBannerCarRentalBinding::bind)

    override val hasBottomBar: Boolean
        get() = false

    private val viewModel: BannerCarRentalViewModel by viewModels()

    /**
     * The adapter is built on first use, so the injected lateinit imageHelper is read only then
     * and not when the fragment is constructed.
     */
    private val adapter by lazy {
        BannerCarRentalAdapter(imageHelper = imageHelper) { data ->
            BannerCarRentalBottomDialog.newInstance(data).show(
                childFragmentManager,
                BannerCarRentalBottomDialog::class.java.name
            )
        }
    }

    override fun bind() {
        viewModel.carRentalPriceList.observe {
            adapter.submitList(it)
        }

        viewModel.carRentalPhoneList.observe {
            // When the phone list is empty the call button is hidden, so a tap always has at least
            // one number.
            binding.callBtn.isVisible = it.isNotEmpty()
        }

        viewModel.loading.loading()
        failure(viewModel.failure, ::handleFailure)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(view: View) {
        (requireActivity() as LauncherActivity).hideToolbar()

        binding.rvBannerCarRental.adapter = adapter

        binding.ivTitleNavigateBack.setThrottleOnClickListener { onBackPressed() }

        binding.callBtn.setThrottleOnClickListener {
            val phoneList = viewModel.carRentalPhoneList.value
            // A single number is dialled directly, while two or more are mapped into a choice
            // dialog.
            if (phoneList.size == 1) {
                tracker.logEvent(AnalyticsEvent.CarRentalTapPhoneCall)
                router.navigateTo(RootScreens.phoneCall(phoneList.firstOrNull()?.phoneNumber))
            } else {
                tracker.logEvent(AnalyticsEvent.CarRentalTapPhoneCall)
                CallHelpDialog.newInstance(phoneList.map { it.toDepartureHelpPhone() },"FROM_SCREEN_CAR_RENTAL")
                    .show(
                        childFragmentManager,
                        CallHelpDialog::class.java.name
                    )
            }
        }

        // The same Rect is reused on every scroll event, and getLocalVisibleRect overwrites what
        // getHitRect put in it.
        val rect = Rect()

        binding.nestedScrollView.getHitRect(rect)

        binding.nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ ->

            if (binding.tvTitle.getLocalVisibleRect(rect)) {
                // If the title is 100 px tall and 40 px are visible, the toolbar title's alpha is
                // 1 - 40/100 = 0.6. A fully visible title gives 0, and a title off screen gives 1.
                if (binding.tvTitle.getLocalVisibleRect(rect) && rect.height() >= binding.tvTitle.height)
                    binding.tvToolbarTitle.alpha = 0f
                else
                    binding.tvToolbarTitle.alpha = (1 - (rect.height()).toFloat() / binding.tvTitle.height)
            } else binding.tvToolbarTitle.alpha = 1f
        }
    }

    companion object {
        fun newInstance() = BannerCarRentalFragment()
    }
}
