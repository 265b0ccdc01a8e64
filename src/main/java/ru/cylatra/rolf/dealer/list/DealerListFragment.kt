/*
 * Lists dealerships from the view model that is shared with the activity, with dealers that have
 * no department first and nearer ones earlier within each group. On attach it passes the current
 * location-permission result to the view model. Each new dealer list toggles the empty view and is
 * sorted before it reaches the adapter. A tap on a dealer logs an analytics event and then opens
 * that dealer's info screen.
 */
package ru.cylatra.rolf.dealer.list

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNewDealershipListBinding
import ru.cylatra.rolf.dealer.DealerViewmodel
import ru.cylatra.rolf.dealer.adapters.DealerListAdapter
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.utils.checkLocationPermissions
import kotlin.collections.sortedWith
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.thenBy

@AndroidEntryPoint
class DealerListFragment : Hilt_DealerListFragment(R.layout.screen_new_dealership_list) {

    @Inject
    lateinit var dateUtils: DateUtils

    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel by activityViewModels<DealerViewmodel>()
    private val viewbinding: ScreenNewDealershipListBinding by viewBinding(ScreenNewDealershipListBinding::bind)
    override val title: String get() = getString(R.string.redesign_dealership_title)

    /**
     * Lazy, so the adapter is built on first use, after the injected helpers are set.
     */
    private val dealershipAdapter by lazy {
        DealerListAdapter(
            imageHelper,
            dateUtils,
        ) { dealer, _ ->
            tracker.logEvent(AnalyticsEvent.DealershipFromTheList)
            router.navigateTo(Screens.dealerInfo(dealer))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives the view model the permission result before any dealer data is observed.
        viewModel.submitLocationPermission(checkLocationPermissions(requireContext()))
    }

    override fun bind() {
        with(viewModel) {
            observe(dealers) {
                viewbinding.empty.isVisible = it.isEmpty()
                // The descending boolean key puts null departmentId first, then distance ascends:
                // A(null,5), B(3,1), C(null,2) sorts to C, A, B.
                dealershipAdapter.submitList(it.sortedWith(compareByDescending<DealersData> { it.dealer.departmentId == null }.thenBy { it.distance }))
            }
            loading(loading)
            // Failure updates are routed to handleFailure.
            failure(failure, ::handleFailure)
        }
    }

    override fun initViews(view: View) {
        viewbinding.list.adapter = dealershipAdapter
        // No item animator, so replacing the list redraws rows without change animations.
        viewbinding.list.itemAnimator = null
    }
}
