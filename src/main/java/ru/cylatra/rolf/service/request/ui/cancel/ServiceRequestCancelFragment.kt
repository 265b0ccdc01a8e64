/*
 * Shows a service request cancel screen where the user picks a reason, may type a comment and
 * sends the cancellation. The companion packs the user entry, order id and dealer center id into
 * the arguments, which lazy fields read back. onCreate hands the order id to the view model, bind
 * pushes the entry and observes reasons, the cancel result, loading and failures, and initViews
 * wires the reason list and the cancel button. Visibility changes hide or show the bottom bar when
 * the host is LauncherActivity.
 */
package ru.cylatra.rolf.service.request.ui.cancel

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestCancelBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.UserEntry

@AndroidEntryPoint
class ServiceRequestCancelFragment : Hilt_ServiceRequestCancelFragment(R.layout.screen_service_request_cancel) {

    companion object {
        private const val ORDER_ID = "order_id"

        private const val DEALER_CENTER_ID = "dealer_center_id"

        fun newInstance(
            entry: UserEntry?,
            orderId: String?,
            dealerCenterId: Int? = null
        ): ServiceRequestCancelFragment =
            ServiceRequestCancelFragment().apply {
                // The entry key is a literal string that must match the one read in the entry
                // field below.
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_entry" to entry,
                    ORDER_ID to orderId,
                    DEALER_CENTER_ID to dealerCenterId
                )
            }
    }

    private val binding by viewBinding(ScreenServiceRequestCancelBinding::bind)

    private val viewModel: ServiceRequestCancelViewmodel by viewModels()

    private val entry by lazy { arguments?.getParcelable<UserEntry>("ru.cylatra.rolf.argument_entry") }
    /**
     * Passing null as the default keeps a missing key as null.
     */
    private val orderId by lazy { arguments?.getString(ORDER_ID, null) }
    /**
     * A null dealerCenterId is stored as null in the bundle and is read back as null, as it is
     * when there are no arguments.
     */
    private val dealerCenterId by lazy { arguments?.get(DEALER_CENTER_ID) as? Int }

    /**
     * Lazy, so one adapter serves both the list and the button handler; its callback runs with the
     * picked reason and is the only shown code that enables the cancel button.
     */
    private val reasonAdapter by lazy {
        ServiceRequestCancelAdapter {
            binding.cancelRequest.isEnabled = true
            binding.commentLabel.visibility = if (it.showComment()) View.VISIBLE else View.GONE
        }
    }

    override val title: String
        get() = getString(R.string.redesign_service_entry_request_cancel_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before bind and initViews, and only when an order id was passed.
        orderId?.let {
            viewModel.submitHid(it)
        }
    }

    override fun bind() = viewModel.run {
        submitUserEntry(entry)

        observe(cancelReasons) { reasonAdapter.submitList(it) }
        // Success from the in-app path arrives as an event and shows the dialog without the push
        // flag.
        observeEvent(cancelResult) {
            ServiceCancelSuccess().show(childFragmentManager, null)
        }

        loading(loading)
        failure(failure) { handleFailure(it) }
    }

    override fun initViews(view: View) = binding.run {
        rvReasons.adapter = reasonAdapter

        cancelRequest.setThrottleOnClickListener {
            // An order id means the screen was opened from a push notification
            val orderId = orderId
            // A null orderId picks the in-app cancel path; both paths send the typed comment.
            if (orderId != null) {
                // With no reason selected nothing is sent; orderId.toLong() throws if the id is
                // not numeric, e.g. "12a".
                reasonAdapter.selectedReason()?.let { reason ->
                    viewModel.cancelFromPush(
                        reason,
                        dealerCenterId,
                        orderId.toLong(),
                        comment.text?.toString(),
                    ) {
                        // The push path shows success through this callback with the flag set, not
                        // through cancelResult.
                        ServiceCancelSuccess(true).show(childFragmentManager, null)
                    }
                }
            } else {
                reasonAdapter.selectedReason()?.let { reason ->
                    viewModel.cancel(
                        reason,
                        comment.text?.toString()
                    )
                }
            }
        }
    }

    private fun setToolbar() {
        activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_close_black)
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)

        val activity = activity
        // Other hosts get no bottom bar change.
        if (activity is LauncherActivity) {
            if (isVisible) {
                activity.hideBottomBar()
            } else {
                activity.showBottomBar()
            }
        }
    }
}
