/*
 * Shows a departure help screen: a list of help services from the view model and a call button.
 * The view model's price list feeds the adapter. Its phone list decides whether the call button is
 * visible and what a tap on it does. bind() wires these observers, and initViews() sets up the
 * list, the back button and the call action.
 */
package ru.cylatra.rolf.main.ui.departure_service.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.FragmentDepartureServiceBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class DepartureServiceFragment : Hilt_DepartureServiceFragment(R.layout.fragment_departure_service) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(FragmentDepartureServiceBinding::bind)
    private val viewModel by viewModels<DepartureServiceViewModel>()

    /**
     * Built lazily so that imageHelper is already injected when the adapter is first used. Tapping
     * an item opens HelpServiceSheet for that item in the child fragment manager.
     */
    private val adapter: DepartureServiceAdapter by lazy {
        DepartureServiceAdapter(imageHelper) { serviceData ->
            HelpServiceSheet.newInstance(serviceData).show(
                childFragmentManager,
                "HelpServiceSheet"
            )
        }
    }

    override val hasBottomBar: Boolean
        get() = false

    override fun bind() {
        observe(viewModel.helpPriceList) { priceList ->
            adapter.submitList(priceList)
        }
        // The call button is shown only while at least one phone number is available.
        observe(viewModel.helpPhoneList) { phoneList ->
            binding.callBtn.visibility =
                if (phoneList.isNotEmpty()) View.VISIBLE else View.GONE

        }
    }

    /**
     * The activity's toolbar is hidden, and this screen's own backBtn handles going back.
     */
    override fun initViews(view: View) {
        (requireActivity() as LauncherActivity).hideToolbar()

        binding.helpList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.helpList.adapter = adapter

        binding.backBtn.setThrottleOnClickListener { onBackPressed() }

        binding.callBtn.setThrottleOnClickListener {
            tracker.logEvent(AnalyticsEvent.DepartureHelpTapPhoneCall)
            // The list is read when the button is tapped, so the latest emitted phones are used.
            val phones = viewModel.helpPhoneList.value
            // A single number is dialled directly; otherwise the user picks one
            if (phones.size == 1) {
                router.navigateTo(RootScreens.phoneCall(phones.firstOrNull()?.phoneNumber))
            } else {
                CallHelpDialog.newInstance(phones, "FROM_SCREEN_DEPARTURE_HELP")
                    .show(childFragmentManager, "CALL_HELP_DIALOG")
            }
        }
    }
}
