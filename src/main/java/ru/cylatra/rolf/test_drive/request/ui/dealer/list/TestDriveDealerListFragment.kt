/*
 * Shows the dealers for a test-drive request and acts on the user's pick. The adapter reports each
 * tap back here. The tap logs analytics and stores the dealer in the activity-scoped view model.
 * It then either returns the dealer to whoever set a selection code, or goes on to the date
 * screen.
 */
package ru.cylatra.rolf.test_drive.request.ui.dealer.list

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveDealerListBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.test_drive.request.Screens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel

@AndroidEntryPoint
class TestDriveDealerListFragment :
    Hilt_TestDriveDealerListFragment(R.layout.screen_test_drive_dealer_list) {
    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Scoped to the activity, so the chosen dealer and selection code are shared with the other
     * request screens.
     */
    internal val viewModel: TestDriveRequestViewmodel by activityViewModels()

    override val title: String
        get() = getString(R.string.title_dealer_info)

    private val binding by viewBinding(ScreenTestDriveDealerListBinding::bind)
    /**
     * Lazy because imageHelper and dateUtils are injected fields that are not ready when the
     * fragment is constructed.
     */
    private val dealershipAdapter by lazy {
        TestDriveDealerListAdapter(imageHelper, dateUtils) { model ->
            tracker.logEvent(AnalyticsEvent.DealershipFromTheList)
            tracker.logEvent(AnalyticsEvent.TestDriveTapDealership)
            viewModel.selectDealer(model)
            // Read after selectDealer, so the code reflects the view model's state once the dealer
            // is stored.
            val code = viewModel.selectionCode.value
            if (code != null) {
                // With a code set, the dealer goes back as a result under that code and this
                // screen closes, skipping the date step.
                router.sendResult(code, model)
                router.exit()
            } else {
                router.navigateTo(Screens.date())
            }
        }
    }

    override fun initViews(view: View) = with(binding) {
        // Leave room below the list for a visible bottom navigation bar
        (activity as? LauncherActivity)?.binding?.bottomNavigation?.takeIf { it.isVisible }
            ?.run {
                list.updatePadding(bottom = 64.px)
            }
        list.adapter = dealershipAdapter
        list.itemAnimator = null
    }

    override fun bind() = with(viewModel) {
        // The source is chosen once, when bind runs. If a selection code is set, all dealers are
        // shown; otherwise the dealers list is shown. A code set later does not switch sources.
        observe(if (selectionCode.value != null) allDealers else dealers) {
            binding.empty.isVisible = it.isEmpty()
            // Clear first so the adapter redraws the whole list
            dealershipAdapter.submitList(null)
            dealershipAdapter.submitList(it)
        }
        loading(this.loading)
        // Each emitted failure is passed to handleFailure.
        failure(this.failure) {
            handleFailure(it)
        }
    }
}
