/*
 * Shows the service tab: a paged strip of seasonal promos, a grid of service cards and a filter
 * button that opens the season filter screen. bind() collects the view model's promos, filter and
 * grid data into the two lazily created adapters, and initViews() attaches those adapters and the
 * load-state listener that onDestroyView() removes again. The view model is scoped to the
 * activity, so its filters are cleared once per fragment creation. Card clicks go through
 * routeServiceClick, which chooses a screen by card type and, for some types, by the authorization
 * flag.
 */
package ru.cylatra.rolf.service.main

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceMainBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.launcher.states.ToolbarState
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.promos.ui.list.PromosCategoryAdapter
import timber.log.Timber

/**
 * Вкладка "Обслуживание"
 */
@AndroidEntryPoint
class ServiceMainFragment : Hilt_ServiceMainFragment(R.layout.screen_service_main) {
    @Inject lateinit var authStorage: AuthStorage

    @Inject lateinit var dateUtils: DateUtils

    @Inject lateinit var imageHelper: ImageHelper

    override val title: String
        get() = getString(R.string.title_service_main)

    private val binding by viewBinding(ScreenServiceMainBinding::bind)

    /**
     * The empty view appears only after a refresh has finished and the promo adapter holds no
     * items. While the first page is still loading, refresh is Loading, so the view stays hidden
     * even though the count is 0.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        binding.empty.isVisible = it.refresh is LoadState.NotLoading && promoAdapter.itemCount == 0
    }

    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view.
     */
    private val viewModel: ServiceMainViewmodel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the fragment is created, not when its view is recreated. A fresh fragment
        // therefore starts without the filter left in the shared view model.
        viewModel.resetFilters()
    }

    override fun bind() {
        // submitData suspends while the PagingData is in use. collectLatest cancels it when a
        // newer one arrives, and the view lifecycle scope stops collection once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.seasonalPromos.collectLatest { promos ->
                promoAdapter.submitData(promos)
            }
        }
        observeNullable(viewModel.seasonBrands) { }
        observeNullable(viewModel.appliedFilter) { filter ->
            binding.iconFilter.setIconResource(
                if (filter?.isNotEmpty() == true) {
                    R.drawable.ic_dealership_chosen_filter
                } else {
                    R.drawable.ic_not_chosen_filter
                }
            )

            val name = filter?.brand?.name

            binding.serviceSeasonLabel.text = SpannableStringBuilder().apply {
                append(getString(R.string.service_season_promo_label))

                // With a non-blank brand the label reads as label, space, suggestion text, space,
                // then the name in red. A null or blank name leaves only the base label.
                if (name != null && name.isNotBlank()) {
                    append(" ")
                    append(getString(R.string.season_suggestion_for))
                    append(" ")

                    val color = ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                    val span = ForegroundColorSpan(color)
                    // The current length is taken before the name is appended, so the span covers
                    // only the name's characters.
                    val start = length
                    append(name)
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
                .let {
                    // Turns the builder into an immutable spanned copy before it is shown.
                    SpannedString.valueOf(it)
                }
        }
        observeNullable(viewModel.servicesGridInfo) {
            // The pair's first value is the card list and its second is passed as fines. A null
            // pair gives an empty grid and null fines.
            servicesAdapter.submitDataAndFines(it?.first ?: emptyList(), it?.second)
        }
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            promos.adapter = promoAdapter
            serviceRv.adapter = servicesAdapter
            // Paired with the removal in onDestroyView, because the adapter lives longer than the
            // view.
            promoAdapter.addLoadStateListener(loadStateListener)
            iconFilter.setThrottleOnClickListener {
                router.navigateTo(Screens.serviceSeasonFilter())
            }
        }
    }

    override fun onDestroyView() {
        // The listener reads binding. If it stayed attached, a recreated view would add a second
        // listener and the old one would keep firing for a destroyed view.
        promoAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    // роутим в зависимости от типа нажатой карточки
    private fun routeServiceClick(type: MainServiceCardType) {
        // A null authorization value counts as not authorized.
        val isAuthorized = viewModel.isAuthorized.value == true
        when (type) {
            // Unauthorized users go to a separate request screen instead of the login sheet.
            // Analytics is logged only on the authorized path.
            MainServiceCardType.SERVICE -> {
                if (isAuthorized) {
                    router.navigateTo(
                        Screens.mainRequestService(
                            source = FastServiceSource.ServiceTypes
                        )
                    )

                    viewModel.analyticsTracker.logEvent(event = AnalyticsEvent.HomeOpenService)
                } else {
                    router.navigateTo(
                        Screens.unAuthRequestService(
                            FastServiceSource.ServiceTypes,
                        )
                    )
                }
            }

            MainServiceCardType.ON_SITE_SERVICE -> {
                router.navigateTo(Screens.departureService())
            }

            // Both events are logged before navigation, for every user.
            MainServiceCardType.AUTO_GARANT -> {
                tracker.logEvent(AnalyticsEvent.AutoGarantOpenCreateRequest)
                tracker.logEvent(AnalyticsEvent.AutogarantOpenLanding)
                router.navigateTo(Screens.autoGarantRequest())
            }

            MainServiceCardType.AUTO_RENT -> {
                router.navigateTo(Screens.bannerCarRental())
            }

            // Tow truck, insurance, test drive and fines require login. Without it the login
            // bottom sheet opens, but only when the host is a LauncherActivity; otherwise nothing
            // happens.
            MainServiceCardType.TOW_TRUCK -> {
                if (isAuthorized) {
                    router.navigateTo(Screens.selectNoActiveTowTruckCard())
                } else {
                    (activity as? LauncherActivity)?.showLoginBottomSheet(
                        onDialogDismiss = ::onLoginDialogDismiss,
                    )
                }
            }

            MainServiceCardType.INSURANCE -> {
                if (isAuthorized) {
                    router.navigateTo(Screens.insuranceMain())
                } else {
                    (activity as? LauncherActivity)?.showLoginBottomSheet(
                        onDialogDismiss = ::onLoginDialogDismiss,
                    )
                }
            }

            MainServiceCardType.TEST_DRIVE -> {
                // Logged before the authorization check, so unauthorized taps are counted too.
                tracker.logEvent(AnalyticsEvent.TestDriveTapBanner(isMainDirection = false))
                if (isAuthorized) {
                    router.navigateTo(Screens.car())
                } else {
                    (activity as? LauncherActivity)?.showLoginBottomSheet(
                        onDialogDismiss = ::onLoginDialogDismiss
                    )
                }
            }

            MainServiceCardType.BUYOUT -> {
                router.navigateTo(Screens.selectBuyoutType())
            }

            MainServiceCardType.FINES -> {
                if (isAuthorized) {
                    router.navigateTo(Screens.fines())
                } else {
                    (activity as? LauncherActivity)?.showLoginBottomSheet(
                        onDialogDismiss = ::onLoginDialogDismiss,
                    )
                }
            }

            else -> Timber.e("Invalidate service type route")
        }
    }

    override fun onStart() {
        super.onStart()

        tracker.logEvent(AnalyticsEvent.ServiceEntry)
    }

    /**
     * Shows the toolbar again that onResume hides, so the next screen gets it back.
     */
    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showToolbar()
    }

    /**
     * This tab runs with no toolbar and a visible bottom bar, and it clears any custom up
     * indicator.
     */
    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.supportActionBar?.setHomeAsUpIndicator(null)
        (activity as LauncherActivity).showBottomBar()
        (activity as? LauncherActivity)?.hideToolbar()
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // Only becoming visible changes the toolbar state; becoming hidden leaves it as it is.
        if (isVisible) {
            (requireActivity() as? LauncherActivity)?.setToolbarState(ToolbarState.Other)
        }
    }

    private val servicesAdapter by lazy {
        // A card with no type maps to EMPTY, which falls into the else branch and only logs an
        // error.
        ServiceMainAdapter { content ->
            routeServiceClick(content.type ?: MainServiceCardType.EMPTY)
        }
    }

    private val promoAdapter by lazy {
        // The promo id is converted to Long for the details screen.
        PromosCategoryAdapter(imageHelper, dateUtils) { item ->
            router.navigateTo(Screens.promoDetails(item.id.toLong(), true))
        }
    }
}
