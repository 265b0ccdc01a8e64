/*
 * Shows one dealer's details screen. The Dealer comes from the fragment arguments, and the view
 * model is asked to load its details in onCreate. bind() watches the loaded details and the
 * distance, and uses them to fill in working hours, phone numbers, the two brand lists and which
 * sections are visible. initViews sets up the adapters, the chat, route and copy-address clicks,
 * and a location permission request whose result goes to the view model. The bottom bar is hidden
 * while the screen is resumed and shown again on pause.
 */
package ru.cylatra.rolf.dealer.info

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.ext.formatAsPhoneNumber
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setBottomMargin
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.types.PreInitType
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenDealerInfoRedesignBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.navigation_apps.NavigationHandler
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class DealerInfoFragment : Hilt_DealerInfoFragment(R.layout.screen_dealer_info_redesign) {
    companion object {
        const val DEALER = "dealer"

        /**
         * Stores the dealer under DEALER so that the lazy dealer property can read it back; a null
         * dealer is accepted.
         */
        fun newInstance(dealer: Dealer?) = DealerInfoFragment().apply {
            arguments = bundleOf(
                DEALER to dealer
            )
        }
    }

    override val title: String? get() = dealer?.displayName

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var navigationHandler: NavigationHandler

    private val binding by viewBinding(ScreenDealerInfoRedesignBinding::bind)

    private val viewModel: DealerInfoViewModel by viewModels()
    private val chatViewModel: ChatViewmodel by activityViewModels()

    /**
     * Read once, on first use; it is null when there are no arguments or the key is missing.
     */
    private val dealer: Dealer? by lazy {
        arguments?.getParcelable(DEALER)
    }

    /**
     * Both adapters behave the same way: tapping a brand places a call to that brand's phone
     * through call().
     */
    private val brandSellingAdapter by lazy {
        BrandsAdapter(imageHelper) { call(it.phone) }
    }
    private val brandServiceAdapter by lazy {
        BrandsAdapter(imageHelper) { call(it.phone) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not each time the view is rebuilt, and passes the
        // dealer even when it is null.
        viewModel.getDealerDetails(dealer)
    }

    override fun bind() {
        viewModel.dealerDetails.observe {
            binding.content.isVisible = true
            imageHelper.displayImage(it.imageUrl, 0, binding.dealerPhoto)
            binding.address.text = it.address
            dateUtils.getWorkingHours(it.workingHours).let { workingHours ->
                // Equal opening and closing times (or a too short value) mean the dealer never closes
                val isWorkingAroundTheClock =
                    workingHours?.substringBefore("-") == workingHours?.substringAfter("-") || workingHours?.length ?: 0 < 2
                // Example: "09:00-21:00" splits into two different halves and is shown as it is.
                // "10:00-10:00", a null result, or a string with no "-" all count as around the
                // clock, because with no "-" both substring calls return the whole string.
                binding.workingTime.text = if (isWorkingAroundTheClock) {
                    getString(R.string.around_clock)
                } else {
                    workingHours
                }
                binding.beforeClosingLabel.isVisible = !isWorkingAroundTheClock
                binding.beforeClosing.isVisible = !isWorkingAroundTheClock
                binding.beforeClosingSeparator.isVisible = !isWorkingAroundTheClock
                // The closing-time text is still set from the raw hours even when its views are
                // hidden.
                binding.beforeClosing.text = dateUtils.getTimeToClose(it.workingHours)
            }

            // This check comes after the working-hours block, so it decides
            // beforeClosingSeparator's visibility last and overrides the value set above.
            if (it.serviceWorkingHoursFrom.isNullOrEmpty() && it.serviceWorkingHoursTo.isNullOrEmpty()) {
                binding.serviceWorkingTimeContainer.isVisible = false
                binding.beforeClosingSeparator.isVisible = false
            } else {
                binding.serviceWorkingTimeContainer.isVisible = true
                binding.beforeClosingSeparator.isVisible = true
            }

            // Inside run, this is the phone view, while it still refers to the dealer details.
            binding.multiservicePhone.run {
                val phone = it.multiservicePhone
                binding.multiserviceLabel.isVisible = phone != null
                isVisible = phone != null
                text = phone?.formatAsPhoneNumber()
                setThrottleOnClickListener {
                    call(phone)
                }
                // The service brands block is hidden, and the selling list gets a 180.px bottom
                // margin, only when a multiservice phone and service hours are both present. Every
                // emission takes one of the two branches, so a later emission restores the other
                // layout.
                if (phone != null && !(it.serviceWorkingHoursFrom.isNullOrEmpty() && it.serviceWorkingHoursTo.isNullOrEmpty())) {
                    binding.brandsWorkSeparator.isVisible = false
                    binding.brandsWorkTitle.isVisible = false
                    binding.brandsWorkRecycle.isVisible = false
                    binding.brandsSellingRecycle.setBottomMargin(180.px)
                } else {
                    binding.brandsWorkSeparator.isVisible = true
                    binding.brandsWorkTitle.isVisible = true
                    binding.brandsWorkRecycle.isVisible = true
                    binding.brandsSellingRecycle.setBottomMargin(0)
                }
            }
            with(requireContext()) {
                binding.serviceWorkingTime.text = it.serviceWorkingTime(this)
            }

            if (it.workingAroundTheClock()) {
                binding.serviceWorkingTime.apply {
                    // The icon goes on the right side of the service hours text; 0 for the other
                    // sides means no drawable.
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_works_around_the_clock,
                        0
                    )
                }
            }

            // Brands with a null or blank phone are dropped, because tapping a brand places a
            // call.
            brandSellingAdapter.submitList(it.sellingBrands?.filter { !it.phone.isNullOrBlank() })
            brandServiceAdapter.submitList(it.serviceBrands?.filter { !it.phone.isNullOrBlank() })
        }

        viewModel.distance.observe {
            // With no context the string is null, so the three distance views are hidden.
            val string = context?.getString(R.string.dealer_distance_km, it)
            binding.distance.text = string
            val hasNotEmptyText = !string.isNullOrEmpty()
            binding.distanceLabel.isVisible = hasNotEmptyText
            binding.distance.isVisible = hasNotEmptyText
            binding.distanceSeparator.isVisible = hasNotEmptyText
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        binding.brandsSellingRecycle.adapter = brandSellingAdapter
        binding.brandsWorkRecycle.adapter = brandServiceAdapter

        binding.sendMessage.setThrottleOnClickListener {
            // The chat pre-init type and dealer name are set before switching to the chat tab, so
            // the chat already has them when it is selected.
            chatViewModel.setCurrentPreInitType(PreInitType.DealerCenterTitle, dealer?.displayName)
            (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        }

        binding.plotRoute.setThrottleOnClickListener {
            navigationHandler.showBottomSheetNavigationChooser(
                childFragmentManager,
                dealer!!
            )
        }

        binding.addressBlock.setThrottleOnClickListener {
            // Copies the address text currently shown on screen, not the dealer field.
            copyText(binding.address.text.toString(), getString(R.string.dealer_address_copied))
        }

        // The request is launched every time the view is set up; the result arrives in
        // locatePermission's callback.
        locatePermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it starts.
     */
    private val locatePermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // True only when every requested permission is granted; an empty result map also gives
            // true.
            viewModel.submitLocationPermission(it.values.all { it })
        }

    private fun call(phone: String?) {
        // A null phone is passed through unchanged to RootScreens.phoneCall.
        router.navigateTo(RootScreens.phoneCall(phone))
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

}
