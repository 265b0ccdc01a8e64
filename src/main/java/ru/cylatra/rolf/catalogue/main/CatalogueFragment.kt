/*
 * Drives the catalogue home screen: a fragment that observes its view model and fills horizontal
 * lists of predefined filters, saved searches and recently viewed cars, with skeleton placeholders
 * while data loads. bind registers every observer and then asks the view model to refresh searches
 * and recents; initViews attaches adapters, decorations, layout managers and snap helpers to the
 * RecyclerViews. Taps on buttons and list items go through the router to other screens. A car
 * card's popup menu checks the view model's authorization flag before opening request, leasing,
 * reservation or test-drive screens, and otherwise shows the launcher activity's login sheet. Chat
 * and test-drive actions pass the car to activity-scoped view models that other screens share.
 */
package ru.cylatra.rolf.catalogue.main

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.catalogue.filter.Car
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.Lcv
import ru.cylatra.rolf.catalogue.filter.Moto
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.ui.recycler.NoLastDividerItemDecoration
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogueBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.states.ToolbarState
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.model.SettingsContent
import ru.cylatra.rolf.test_drive.request.Screens as TestDriveScreens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.utils.navigation.RootScreens
import timber.log.Timber

@AndroidEntryPoint
class CatalogueFragment : Hilt_CatalogueFragment(R.layout.screen_catalogue) {

    /**
     * The screen's own view model; the two below are activity-scoped, so a car submitted here is
     * visible to the chat tab and the test-drive flow.
     */
    internal val viewModel: CatalogViewmodel by viewModels()
    private val chatViewModel: ChatViewmodel by activityViewModels()
    private val testDriveViewModel: TestDriveRequestViewmodel by activityViewModels()

    private val binding by viewBinding(ScreenCatalogueBinding::bind)

    /**
     * Created lazily on first use in initViews; a tapped filter logs its title string as an
     * analytics event and opens the car tab with that filter's criteria.
     */
    private val filterAdapter by lazy {
        FilterAdapter {
            tracker.logEvent(AnalyticsEvent.CarSelectionsType(getString(it.title())))
            router.navigateTo(Screens.catalogCarTab(it.filter()))
        }
    }
    /**
     * A tapped saved search is passed unchanged as the car tab's filter.
     */
    private val searchAdapter by lazy {
        SearchAdapter(imageHelper) {
            tracker.logEvent(AnalyticsEvent.PustAutoFilter)
            router.navigateTo(
                Screens.catalogCarTab(it)
            )
        }
    }
    private val recentsAdapter by lazy {
        // Card and photo taps both open the car description; compare and favorite toggles go to
        // the view model, whose compared and favorite streams then trigger the snackbars in bind;
        // the more button opens showActionsPopup.
        CatalogCarsAdapter(
            compareClickListener = { car, isSelected -> viewModel.updateCompare(car, isSelected) },
            favoriteClickListener = { car, isAdd -> viewModel.updateFavorite(car, isAdd) },
            itemListener = { car ->
                router.navigateTo(Screens.catalogCarDescription(car))
            },
            photoClickListener = { car ->
                router.navigateTo(Screens.catalogCarDescription(car))
            },
            moreListener = { view, car -> showActionsPopup(view, car) }
        )
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    override val title: String
        get() = getString(R.string.title_catalogue)

    override fun bind() {
        observeNullable(viewModel.settingsContent) { content ->
            val isFiltersEmpty = content?.all { !it.isPredefinedFilter() } ?: true
            if (isFiltersEmpty) {
                binding.filters.isVisible = false
            } else {
                // Entries are ordered by SettingsContent before conversion, so the row follows
                // that order.
                val filterItems = CatalogPredefinedFilter.fromSettingsContentList(
                    SettingsContent.getOrderedSettingsContent(content!!)
                )
                binding.filters.isVisible = true
                filterAdapter.submitList(filterItems)
            }
        }

        // Loading shows the skeleton and label, Success shows label and list only for non-empty
        // data, Error only stops the skeleton animation.
        observe(viewModel.recentCatalogCars) { cars ->
            val isLoading = cars is Resource.Loading
            val isSuccess = cars is Resource.Success
            binding.skeletonRecents.isVisible = isLoading
            binding.recents.isVisible = isSuccess
            // Started on every emission; the Success and Error branches stop it again right
            // afterwards.
            binding.skeletonRecents.startLoading()

            when {
                isLoading -> binding.recentsLabel.isVisible = true
                isSuccess -> {
                    binding.skeletonRecents.stopLoading()
                    val isEmpty = cars.data.isNullOrEmpty()
                    binding.recentsLabel.isVisible = !isEmpty
                    binding.recents.isVisible = !isEmpty
                    // Only the bottom padding of the special list changes: 88 dp with no recents,
                    // 0 otherwise; the other three paddings are kept as they are.
                    binding.special.setPadding(
                        binding.special.paddingLeft,
                        binding.special.paddingTop,
                        binding.special.paddingRight,
                        if (isEmpty)
                            88.px
                        else
                            0,
                    )
                    recentsAdapter.submitList(cars.data)
                }
                cars is Resource.Error -> binding.skeletonRecents.stopLoading()
            }
        }

        observe(viewModel.searchList) {
            // Searches cached in App.searchesManager are shown before the stream's value is
            // examined, so earlier results appear while a refresh is running.
            val s = App.searchesManager.getCurrentSearches()
            // With an empty cache the skeleton animation is stopped here; a Loading value below
            // starts it again.
            if(s.isEmpty()){
                binding.skeletonSearchList.stopLoading()
            }
            binding.skeletonSearchList.isVisible = true
            binding.searchList.isVisible = false
            searchAdapter.submitList(s)

            Timber.d("alarm1: $it")
            when (it) {
                is Resource.Loading -> {
                    binding.skeletonSearchList.startLoading()
                    binding.searchList.isVisible = false
                }
                is Resource.Success -> {
                    if (it.data != null) {
                        // The adapter and cache change only when the new list differs from the
                        // cached one in size or contents; the list is shown in both cases.
                        if(s.size != it.data.size || !s.containsAll(it.data)){
                            App.searchesManager.addCurrentSearches(it.data)
                            searchAdapter.submitList(it.data)
                        }
                        binding.skeletonSearchList.isGone = true
                        binding.skeletonSearchList.stopLoading()
                        this.fadeOutProgress()
                        binding.searchList.isVisible = true
                    }
                    // A null or empty result hides both list and skeleton, overriding the
                    // visibility set just above.
                    if((it.data as List<CatalogueCarFilter>?).isNullOrEmpty()) {
                        binding.searchList.isVisible = false
                        binding.skeletonSearchList.isVisible = false
                    }
                }
                is Resource.Error -> {
                    // Errors hide both the list and the skeleton and stop its animation.
                    this.fadeOutProgress()
                    binding.searchList.isVisible = false
                    binding.skeletonSearchList.isGone = true
                    binding.skeletonSearchList.stopLoading()
                }
            }
        }

        observe(viewModel.navigateFiltersEvent) {
            // The brand type picks one vehicle category for the filter screen, with Unknown
            // falling back to Car; for example Moto gives selectFilter = listOf(Moto).
            val filter = when (it) {
                CarBrandType.Car -> listOf(Car)
                CarBrandType.Moto -> listOf(Moto)
                CarBrandType.Commercial -> listOf(Lcv)
                CarBrandType.Unknown -> listOf(Car)
            }

            router.navigateTo(
                Screens.catalogCarsFilter(
                    CatalogueCarFilter(selectFilter = filter)
                )
            )
        }

        // Uses the same category mapping, then pushes two screens in order: the filter screen with
        // the category preselected, followed by the brand chooser.
        observe(viewModel.navigateBrandsEvent) {
            val filter = when (it) {
                CarBrandType.Car -> listOf(Car)
                CarBrandType.Moto -> listOf(Moto)
                CarBrandType.Commercial -> listOf(Lcv)
                CarBrandType.Unknown -> listOf(Car)
            }
            router.navigateTo(
                Screens.catalogCarsFilter(
                    CatalogueCarFilter(selectFilter = filter)
                )
            )
            router.navigateTo(Screens.catalogFilterChooseBrand())
        }

        observe(viewModel.compared) {
            // Only the first entry of the emitted map is read: a true key shows the compare
            // snackbar (compareFavorite = 0) and the value supplies the brand type.
            if(it.keys.first()) {
                viewModel.updateEvent()
                showCatalogSnackbar(
                    rootView = binding.root,
                    compareFavorite = 0,
                    paddingBottom = 64,
                    carBrandType = it.values.first()
                )
            }
        }

        // Only additions show the favorite snackbar (compareFavorite = 1); false emissions do
        // nothing.
        observe(viewModel.favorite) { isAdd ->
            if (isAdd) {
                viewModel.updateEvent()
                showCatalogSnackbar(
                    rootView = binding.root,
                    compareFavorite = 1,
                    paddingBottom = 64,
                )
            }
        }

        // Both refreshes run after all observers are registered, so their Loading and result
        // values reach the handlers above.
        viewModel.updateSearches()
        viewModel.updateRecent()

        loading(viewModel.loading)
        // On failure the progress indicator is faded out before the error is passed to
        // handleFailure.
        failure(viewModel.failure) {
            fadeOutProgress()
            handleFailure(it)
        }
    }

    override fun initViews(view: View) {
        // Item animators are turned off for the filter, search and recents lists.
        binding.filters.itemAnimator = null
        binding.filters.adapter = filterAdapter

        binding.markAndModelBtn.setThrottleOnClickListener {
            viewModel.navigateBrands()
        }

        binding.filtersBtn.setThrottleOnClickListener {
            viewModel.navigateFilters()
        }

        binding.warrantyPrograms.setThrottleOnClickListener {
            router.navigateTo(Screens.catalogWarrantyPrograms())
        }

        binding.searchList.itemAnimator = null
        binding.searchList.adapter = searchAdapter

        // One decoration instance, given the 8 dp divider drawable when it resolves, is added to
        // both the special and recents lists.
        val specialDecoration = NoLastDividerItemDecoration(context, RecyclerView.HORIZONTAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_8)?.let {
            specialDecoration.setDrawable(it)
        }
        binding.special.addItemDecoration(specialDecoration)
        binding.special.layoutManager = RatioLayoutManager(context, RecyclerView.HORIZONTAL, 1.0f)
        // The special list snaps one item at a time with the stock PagerSnapHelper.
        PagerSnapHelper().attachToRecyclerView(binding.special)

        binding.recents.itemAnimator = null
        binding.recents.adapter = recentsAdapter
        binding.recents.addItemDecoration(specialDecoration)
        binding.recents.layoutManager = RatioLayoutManager(context, RecyclerView.HORIZONTAL, 1.0f)
        // Centers middle items; the first and last ones snap as usual
        object : PagerSnapHelper() {
            // Example: with a 1080 px list and a target at left 400, width 600, x = 400 + 300 -
            // 540 = 160, so the list scrolls 160 px to bring the item's centre to the list's
            // centre.
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager,
                targetView: View
            ): IntArray? {
                // This cast depends on the layout manager set on recents just above.
                val lm = layoutManager as LinearLayoutManager
                val pos = binding.recents.getChildAdapterPosition(targetView)
                if (pos == 0 || pos == lm.itemCount - 1) return super.calculateDistanceToFinalSnap(
                    layoutManager,
                    targetView
                )
                val x =
                    targetView.left + targetView.width / 2 - binding.recents.width / 2
                return intArrayOf(x, 0)
            }
        }.attachToRecyclerView(binding.recents)

        binding.tiresCatalogue.setThrottleOnClickListener {
            router.navigateTo(Screens.tiresFilter())
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every onStart, so the event is sent again each time the screen returns to the
        // foreground.
        tracker.logEvent(AnalyticsEvent.Catalog)
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // Only when the screen becomes visible, and only inside LauncherActivity, is the toolbar
        // switched to the Other state.
        if (isVisible) {
            (requireActivity() as? LauncherActivity)?.setToolbarState(ToolbarState.Other)
        }
    }

    /**
     * Credit is always shown, reservation only for new cars with a positive price, test drive for
     * new cars, leasing for suitable cars, and call when a phone is present; a used car at any
     * price shows neither reservation nor test drive.
     */
    internal fun showActionsPopup(view: View, car: CatalogueCar) {
        val menu = PopupMenu(requireContext(), view)
        with(menu) {
            menuInflater.inflate(R.menu.menu_catalog_car, menu.menu)
            menu.menu.findItem(R.id.credit).isVisible = true
            menu.menu.findItem(R.id.reservation).isVisible = car.isNew() && car.price > 0
            menu.menu.findItem(R.id.test_drive).isVisible = car.isNew()
            menu.menu.findItem(R.id.leasing).isVisible = car.isSuitableForLeasing()
            menu.menu.findItem(R.id.call).isVisible = car.contactPhone.isNullOrEmpty().not()

            // Content descriptions are copied from the titles before the moto renaming below, so
            // renamed items keep the descriptions of the original titles.
            menu.menu.forEach { it.contentDescription = it.title }

            if (car.isMoto) {
                menu.menu.findItem(R.id.request).title =
                    getString(R.string.redesign_menu_catalog_car_motoRequest)
                menu.menu.findItem(R.id.reservation).title =
                    getString(R.string.redesign_menu_catalog_car_motoReservation)
            }

            // Items without a branch, such as credit, fall through to Unit; the listener returns
            // true for every item.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.request -> onRequestClick(car)
                    R.id.leasing -> onLeasingClick(car)
                    R.id.chat -> onChatClick(car)
                    R.id.call -> onCallClick(car)
                    R.id.share -> onShareClick(car)
                    R.id.test_drive -> onTestDriveClick(car)
                    R.id.reservation -> onReserveClick(car)
                    else -> Unit
                }
                true
            }
            show()
        }
    }


    /**
     * Test drive, reserve, request and leasing all follow one pattern: log the event, then
     * navigate for an authorized user or show the login sheet with onLoginDialogDismiss; the event
     * is logged even when login is shown.
     */
    private fun onTestDriveClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarTestDrive(car))
        if (viewModel.isUserAuthorized.value) {
            // The car is submitted to the shared view model before navigating, so the dealer
            // screen can read it.
            testDriveViewModel.submitCatalogueCar(car)
            router.navigateTo(TestDriveScreens.dealer())
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    private fun onReserveClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarReserve(car))
        if (viewModel.isUserAuthorized.value) {
            router.navigateTo(Screens.catalogCarReserve(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    private fun onRequestClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarOrder(car))
        if (viewModel.isUserAuthorized.value) {
            router.navigateTo(Screens.catalogCarRequest(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    private fun onLeasingClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarLeasing(car))
        if (viewModel.isUserAuthorized.value) {
            router.navigateTo(Screens.catalogCarLeasing(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    /**
     * Switches the bottom tab to chat, then hands the car to the activity-scoped chat view model;
     * no analytics event is logged here.
     */
    private fun onChatClick(car: CatalogueCar) {
        (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        chatViewModel.submitCar(car)
    }

    private fun onCallClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CallCar(car))
        // The phone is passed as is; the popup shows this item only when contactPhone is
        // non-empty.
        router.navigateTo(RootScreens.phoneCall(car.contactPhone))
    }

    private fun onShareClick(car: CatalogueCar) {
        router.navigateTo(RootScreens.share(car))
    }

    fun scrollToInitial() {
        binding.nestedScrollView.apply {
            // fling(0) stops any running fling so its momentum does not override the 1000 ms
            // smooth scroll to the top.
            fling(0)
            smoothScrollTo(0, 0, 1000)
        }
    }
}
