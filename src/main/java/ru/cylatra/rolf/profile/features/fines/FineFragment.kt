/*
 * Shows one fine that is passed in its arguments and starts its payment. Tapping pay asks the view
 * model for a link for that fine. When the observed link carries a non-blank payment URL, the
 * fragment logs an analytics event and opens the URL through Custom Tabs, with a block that routes
 * to the in-app pay screen. Each detail row is shown only when its text is present. The activity's
 * toolbar is hidden between onStart and onStop.
 */
package ru.cylatra.rolf.profile.features.fines

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.navigateCustomTabs
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenFineBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.FineDescription

/**
 * Details of one fine, with its payment: the link is requested and opened as in the fines list.
 */
@AndroidEntryPoint
class FineFragment : Hilt_FineFragment(R.layout.screen_fine) {

    companion object {
        private const val ARG_FINE = "arg_fine"

        /**
         * Stores the fine under ARG_FINE; the lazy fine property reads it back with getParcelable.
         */
        fun newInstance(description: FineDescription) = FineFragment().apply {
            arguments = bundleOf(ARG_FINE to description)
        }
    }

    override val hasTitle: Boolean = false

    // The page has its own back and title row, so the activity's toolbar is hidden while it shows.
    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    /**
     * Restores the toolbar that onStart hid, so every screen that follows gets it back.
     */
    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showToolbar()
    }

    private val viewModel: FineViewmodel by viewModels()
    private val binding by viewBinding(ScreenFineBinding::bind)

    /**
     * Read once on first access. It is null if the arguments or the key are missing.
     */
    private val fine: FineDescription? by lazy { arguments?.getParcelable(ARG_FINE) }

    override fun bind() {
        observe(viewModel.fineLink) { link ->
            val paymentUrl = link.paymentUrl
            // A null or blank URL is ignored, with no event and no navigation.
            if (!paymentUrl.isNullOrBlank()) {
                tracker.logEvent(AnalyticsEvent.FinePayShown)
                // The trailing block navigates to Screens.finePay with the same URL;
                // navigateCustomTabs decides when that block runs.
                requireActivity().navigateCustomTabs(Uri.parse(paymentUrl)) {
                    router.navigateTo(Screens.finePay(paymentUrl))
                }
            }
        }
        loading(viewModel.loading)
        // Failures are passed to the base handleFailure.
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(rootView: View) {
        // Without a fine, every view keeps its layout defaults and the pay button gets no
        // listener.
        val item = fine ?: return
        with(binding) {
            back.setThrottleOnClickListener { router.exit() }
            description.text = item.description
            description.isVisible = !item.description.isNullOrEmpty()
            number.text = item.numberAndDate()
            // Each group is shown only when its text has content. Example: an empty number string
            // hides numberGroup. payBefore and discountBefore use isNotEmpty, so whitespace-only
            // text still shows.
            numberGroup.isVisible = number.text.isNotBlank()
            auto.text = item.carNameAndRegNum()
            autoGroup.isVisible = auto.text.isNotBlank()
            // fineSum needs a Context to format the amount; requireContext throws if the fragment
            // is detached.
            fineAmount.text = item.fineSum(requireContext())
            fineAmountGroup.isVisible = !fineAmount.text.isNullOrBlank()
            payBefore.text = item.payBefore()
            payBeforeGroup.isVisible = payBefore.text.isNotEmpty()
            discountBefore.text = item.discountBefore()
            discountBeforeGroup.isVisible = discountBefore.text.isNotEmpty()
            // The click only requests the link; the result arrives through fineLink, which bind
            // observes.
            pay.setThrottleOnClickListener { viewModel.getLink(item) }
        }
    }
}
