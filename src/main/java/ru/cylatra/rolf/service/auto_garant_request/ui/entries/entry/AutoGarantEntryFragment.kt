/*
 * Shows one AutoGarant request entry: status icon, status text and color, dealer name, document
 * number, creation date, chosen works, and a cancel or report button chosen by status. The entry
 * comes from the fragment arguments and is drawn in initViews. A later non-null value from the
 * activity-scoped view model's newUserEntry redraws the screen. While the entry is shown, the
 * header and status bar use its background color. Hiding the screen brings back the toolbar, the
 * bottom bar and the saved status bar color. Failures and closeScreen both open a failure dialog
 * whose callback exits through the router.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.entry

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.getContext
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.argb
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.core.x.setStatusBarColor
import ru.cylatra.rolf.databinding.FragmentAutoGarantEntryScrollableBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.works.AutoGarantWorksAdapter
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.dialog.AutoGarantCancelDialog
import ru.cylatra.rolf.service.auto_garant_request.ui.entries.request.AutoGarantRequestEntryItem
import ru.cylatra.rolf.utils.bundle.BundleExtractorDelegate
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class AutoGarantEntryFragment :
    Hilt_AutoGarantEntryFragment(R.layout.fragment_auto_garant_entry_scrollable) {

    /**
     * Scoped to the activity, so the stored entry outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: AutoGarantEntryViewModel by activityViewModels()
    private val binding by viewBinding(FragmentAutoGarantEntryScrollableBinding::bind)

    private var initialTopBarColor = -1
    /**
     * Fallback status bar color: black with alpha 51 of 255, used when no window color can be
     * read.
     */
    private var initialStatusBarColor = argb(51, 0, 0, 0)

    // Reads the item from the fragment arguments; fails if the stored value has another type
    private val autoGarantRequestEntryItem by BundleExtractorDelegate { thisRef: Fragment, _ ->
        val value = thisRef.arguments?.get(ARGS_AUTOGARANT_ITEM)
        // A missing key or missing arguments pass through as null; only a non-null value of
        // another type is rejected.
        if (value != null && value !is AutoGarantRequestEntryItem) {
            throw ClassCastException("Property for $ARGS_AUTOGARANT_ITEM has different class type")
        }
        value as AutoGarantRequestEntryItem?
    }

    private val autoGarantWorksAdapter by lazy { AutoGarantWorksAdapter() }

    /**
     * Holds the coroutine that repaints the header, so a newer entry can cancel the previous one.
     */
    private var headerColorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only on first creation. After recreation the field keeps the fallback instead of
        // reading a window color this screen may already have tinted.
        if (savedInstanceState == null) {
            initialStatusBarColor =
                activity?.window?.statusBarColor ?: initialStatusBarColor
        }
    }

    /**
     * When visible, hides the launcher bars and asks for dark status bar icons over the light
     * tint. When hidden, shows the bars again and restores the color saved in onCreate.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        val baseActivity = activity as? LauncherActivity
        if (isVisible) {
            baseActivity?.hideBottomBar()
            baseActivity?.hideToolbar()
            val batteryStyle = WindowInsetsControllerCompat(
                requireActivity().window, binding.root
            )
            batteryStyle.isAppearanceLightStatusBars = true
            return
        }
        baseActivity?.showBottomBar()
        baseActivity?.showToolbar()
        setStatusBarColor(initialStatusBarColor)
    }

    override fun bind() = with(viewModel) {
        observe(updateScreen) { updateData() }
        // Null values are ignored, so the screen keeps whatever entry it last drew.
        observeNullable(newUserEntry) {
            if (it != null) {
                viewModel.setAutoGarantRequestEntryItem(it)
                setupAutoGarantRequestEntryItem(it)
            }
        }
        // Closing is routed through the failure dialog, so it ends with the same router exit.
        observe(closeScreen) { handleFailure(it) }
        loading(loading)
        failure(failure) { handleFailure(it) }
    }

    override fun handleFailure(failure: Failure?) {
        showFailureDialog(failure) { router.exit() }
    }

    override fun initViews(view: View) {
        binding.rvAutoGarantWorks.adapter = autoGarantWorksAdapter
        // With no entry in the arguments nothing is drawn until newUserEntry delivers one.
        autoGarantRequestEntryItem?.let { setupAutoGarantRequestEntryItem(it) }
        binding.backNew.setThrottleOnClickListener { onBackPressed() }
        binding.iconDealerCenter.setThrottleOnClickListener {
            // Reads the view model's entry at click time, so the dealer screen gets the latest id
            // and name. With no entry both fields are null.
            val item = viewModel.autoGarantRequestEntryItem
            router.navigateTo(
                Screens.serviceEntryDealer(
                    DealerInfoData(
                        item?.dealerCenterId,
                        item?.dealerCenterName
                    )
                )
            )
        }
    }

    /**
     * Called from initViews and from newUserEntry. The entry is stored in the view model first, so
     * the click handlers read the entry that is on screen.
     */
    private fun setupAutoGarantRequestEntryItem(autoGarantRequestEntryItem: AutoGarantRequestEntryItem) {
        viewModel.setAutoGarantRequestEntryItem(autoGarantRequestEntryItem)
        updateHeaderColorImmediately(autoGarantRequestEntryItem.getBackgroundColor())
        binding.icon.setImageResource(autoGarantRequestEntryItem.getBigStatusIcon())
        binding.statusDescription.text = autoGarantRequestEntryItem.status
        binding.statusDescription.setTextColor(ContextCompat.getColor(binding.getContext(),
            autoGarantRequestEntryItem.getTitleColor()
        ))
        binding.textViewDealerName.text = autoGarantRequestEntryItem.dealerCenterName
        binding.textViewNameOfApplicationNumber.text = "№ ${autoGarantRequestEntryItem.documentNumber}"
        binding.textViewNameRequestDate.text = autoGarantRequestEntryItem.createDate
        // A null or empty works list hides both the heading and the list.
        binding.textViewChosenWorks.isVisible = !autoGarantRequestEntryItem.works.isNullOrEmpty()
        binding.rvAutoGarantWorks.isVisible = !autoGarantRequestEntryItem.works.isNullOrEmpty()

        // Only statusId 1 shows the cancel button and only 8 shows the report button. For example,
        // statusId 3 hides both.
        if (autoGarantRequestEntryItem.statusId == 1) {
            binding.buttonCancel.visibility = View.VISIBLE
            binding.buttonCheckReport.visibility = View.GONE
        } else if (autoGarantRequestEntryItem.statusId == 8) {
            binding.buttonCancel.visibility = View.GONE
            binding.buttonCheckReport.visibility = View.VISIBLE
        } else {
            binding.buttonCancel.visibility = View.GONE
            binding.buttonCheckReport.visibility = View.GONE
        }
        // Listeners are set again on each call and replace the previous ones. The buttons stay
        // hidden unless the status above made them visible.
        binding.buttonCancel.setThrottleOnClickListener {
            val autoGarantCancelDialog = AutoGarantCancelDialog()
            autoGarantCancelDialog.show(
                childFragmentManager,
                AutoGarantCancelDialog::class.java.name
            )
        }
        binding.buttonCheckReport.setThrottleOnClickListener {
            router.navigateTo(Screens.myEntriesAutoGarant(1))
        }
        // The works are handed to the adapter even when the list is hidden.
        autoGarantWorksAdapter.submitList(autoGarantRequestEntryItem.works)
    }

    private fun updateHeaderColorImmediately(colorRes: Int) {
        // The color resource is resolved once, outside the coroutine that applies it.
        val color = ContextCompat.getColor(requireContext(), colorRes)

        headerColorJob?.cancel()
        // Tied to the view lifecycle, so the job ends when the view is destroyed.
        headerColorJob = viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setStatusBarColor(color)
                binding.clColorContent.setBackgroundColor(color)
                // The colors are applied each time the view reaches RESUMED, so the status bar is
                // not painted while this screen is hidden and is painted again when it returns. A
                // newer entry cancels this job, so only the latest color is applied.
            }
        }
    }

    companion object {
        private const val ARGS_AUTOGARANT_ITEM = "args_autogarant_item"

        /**
         * Stores the item in the arguments under the key the property delegate reads.
         */
        fun newInstance(autoGarantRequestEntryItem: AutoGarantRequestEntryItem): AutoGarantEntryFragment {
            return AutoGarantEntryFragment().withArgs(
                ARGS_AUTOGARANT_ITEM to autoGarantRequestEntryItem,
            )
        }

        fun newInstance(userEntry: UserEntry): AutoGarantEntryFragment {
            return AutoGarantEntryFragment().withArgs(
                ARGS_AUTOGARANT_ITEM to AutoGarantRequestEntryItem.convertFromUserEntry(userEntry),
            )
        }
    }
}
