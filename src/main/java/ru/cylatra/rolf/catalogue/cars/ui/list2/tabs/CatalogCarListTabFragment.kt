/*
 * Shows one tab of paged catalogue cars and routes each car's menu actions to other screens.
 * newInstance stores a CarType argument, and bind reads it to pick the new, used or all-cars
 * stream. That stream feeds a paging adapter with a load-state footer, and refresh states drive
 * the empty view, the retry button and the view model's loading flag. The view model belongs to
 * the grandparent TabContainerFragment when there is one, otherwise to the activity, so tabs in
 * one container share sort, filter and compare state. Most menu actions log an event and ask
 * unauthorized users to log in before navigating.
 */
package ru.cylatra.rolf.catalogue.cars.ui.list2.tabs

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.ErrorDialog
import ru.cylatra.rolf.catalogue.cars.ui.description.TestDriveErrorDialog
import ru.cylatra.rolf.catalogue.cars.ui.list2.NewCatalogCarListAdapter
import ru.cylatra.rolf.catalogue.compare.ui.compare.CarType
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsViewModel
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toast
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.paging.BaseLoadStateAdapter
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.ui.compare_favorites_snackbar.CatalogSnackbar
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogCarListTabBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.main.Screens as MainScreens
import ru.cylatra.rolf.test_drive.request.Screens as TestDriveScreens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class CatalogCarListTabFragment : Hilt_CatalogCarListTabFragment(R.layout.screen_catalog_car_list_tab) {

    @Inject
    lateinit var authStorage: AuthStorage
    private val binding by viewBinding(ScreenCatalogCarListTabBinding::bind)

    /**
     * Runs on each combined load-state change. The list counts as empty only when refresh finished
     * without error and the paging adapter has no rows; for example, a filter matching nothing
     * gives NotLoading with itemCount 0, which shows the empty view and hides the list. The footer
     * row is not counted because this reads the inner adapter. The retry button follows only the
     * source's refresh error.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        val isEmpty = it.refresh is LoadState.NotLoading && adapter.itemCount == 0
        binding.empty.isVisible = isEmpty
        binding.list.isGone = isEmpty
        binding.retry.isVisible = it.source.refresh is LoadState.Error

    }

    /**
     * The owner is the parent's parent when it is a TabContainerFragment, otherwise the activity.
     */
    private val viewModel by viewModels<NewCatalogCarsViewModel>(ownerProducer = {
        parentFragment?.parentFragment as? TabContainerFragment
            ?: requireActivity()
    })

    private val chatViewModel by activityViewModels<ChatViewmodel>()
    private val testDriveViewModel by activityViewModels<TestDriveRequestViewmodel>()
    /**
     * Lazy, so requireActivity runs on first adapter use, after the fragment is attached.
     */
    private val rootWidth by lazy { getScreenWidth(requireActivity()) }

    /**
     * Callbacks are positional, so their order must match the adapter constructor's parameter
     * order.
     */
    private val adapter by lazy {
        NewCatalogCarListAdapter(
            rootWidth,
            { car,isCompared ->viewModel.updateCompare(car, mapOf(isCompared to car.carBrandType)) },
            { car, isFavorite -> viewModel.updateFavorite(car, isFavorite) },
            { car -> router.navigateTo(MainScreens.catalogCarDescription(car)) },
            { car -> router.navigateTo(MainScreens.catalogCarDescription(car)) },
            { view, car ->
                val popup = PopupMenu(activity as? LauncherActivity ?: requireActivity(), view).apply {
                    menuInflater.inflate(R.menu.menu_catalog_car, menu)
                    menu.findItem(R.id.credit).isVisible = true
                    // A new car priced 0 hides reservation. The call item needs a non-empty phone.
                    menu.findItem(R.id.reservation).isVisible = car.isNew() && car.price > 0
                    menu.findItem(R.id.test_drive).isVisible = car.isNew()
                    menu.findItem(R.id.leasing).isVisible = car.isSuitableForLeasing()
                    menu.findItem(R.id.call).isVisible = car.contactPhone.isNullOrEmpty().not()

                    // Copies each title into the content description for accessibility. This runs
                    // before the moto retitling, so moto items keep their original descriptions.
                    for (i in 0 until menu.size()) {
                        menu.getItem(i).contentDescription = menu.getItem(i).title
                    }

                    if (car.isMoto) {
                        menu.findItem(R.id.request).title = getString(R.string.redesign_menu_catalog_car_motoRequest)
                        menu.findItem(R.id.reservation).title = getString(R.string.redesign_menu_catalog_car_motoReservation)
                    }

                    // Returning true marks every click as handled, including ids with no branch.
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.share -> onShareClick(car)
                            // The toast shows only when linkToBalance is null; otherwise the link
                            // opens through an ACTION_VIEW intent.
                            R.id.credit -> car.linkToBalance?.let {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                            } ?: toast(getString(R.string.link_undefined))
                            R.id.reservation -> onReserveClick(car)
                            R.id.leasing -> onLeasingClick(car)
                            R.id.test_drive -> onTestDriveClick(car)
                            R.id.call -> onCallClick(car)
                            R.id.request -> onRequestClick(car)
                            R.id.chat -> onChatClick(car)
                        }
                        true
                    }
                }
                popup.show()
            },
            {
                // Saving or removing a search needs a non-empty filter. The first lambda reports a
                // delete error and the second an add error.
                if (viewModel.filter.value?.isNotEmpty() == true) {
                    viewModel.addOrRemoveSearch(
                        { ErrorDialog(message = getString(R.string.new_saved_searches_delete_error)).show(requireFragmentManager(), null) },
                        { ErrorDialog(message = getString(R.string.new_saved_searches_add_error)).show(requireFragmentManager(), null) },
                    )
                } else {
                    showSystemMessage(R.string.redesign_catalog_cars_nofilter)
                }
            },
            { viewModel.closeSaveSearchSeparator() },
            { router.navigateTo(MainScreens.chooseCar()) },
            { viewModel.closeBuySeparator() },
            { router.navigateTo(MainScreens.catalogCarDescription(it)) }
        )
    }

    /**
     * Wraps the paging adapter with a load-state footer. The observer only logs changed and
     * removed ranges before calling the default behaviour.
     */
    private val concatAdapter by lazy {
        adapter.withLoadStateFooter(BaseLoadStateAdapter()).also {
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    Timber.d("registerAdapterDataObserver: onItemRangeChanged, $positionStart, $itemCount")
                    super.onItemRangeChanged(positionStart, itemCount)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    Timber.d("registerAdapterDataObserver: onItemRangeRemoved, $positionStart, $itemCount")
                    super.onItemRangeRemoved(positionStart, itemCount)
                }
            }
        ) }
    }


    override val title: String get() = getString(R.string.redesign_catalog_cars_sort_title)

    override fun bind() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing argument, or any type other than New or Used, falls back to all cars.
            // collectLatest drops an unfinished submission when newer PagingData arrives.
            when (arguments?.getParcelable<CarType>("ru.cylatra.rolf.argument_car_brand_type")) {
                is CarType.New -> viewModel.newCars
                is CarType.Used -> viewModel.usedCars
                else -> viewModel.allCars
            }.collectLatest {
                adapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Copies the refresh state into the shared loading flag. NotLoading and Error both
            // clear it and hide the progress.
            adapter.loadStateFlow.collect {
                when (it.refresh) {
                    is LoadState.Loading -> {
                        viewModel.showLoading(true)
                    }
                    is LoadState.NotLoading -> {
                        viewModel.showLoading(false)
                        fadeOutProgress()
                    }
                    is LoadState.Error -> {
                        viewModel.showLoading(false)
                        fadeOutProgress()
                    }
                }
            }
        }
        // Each sort emission launches a coroutine in the view's scope, so it is cancelled when the
        // view is destroyed.
        observe(viewModel.sort) {
            viewLifecycleOwner.lifecycleScope.launch {
                    // Only a sort different from the last applied one scrolls. After 500 ms the
                    // list returns to the top and the new sort is recorded, so an equal sort
                    // emitted again does nothing.
                    if (viewModel.beforeSort.value != it) {
                        delay(500)
                        binding.list.scrollToPosition(0)
                        viewModel.setBeforeSort(it)
                    }

            }
        }
        loading(viewModel.isLoading())
        failure(viewModel.failure) {
            // Hides the progress before passing the failure on to handleFailure.
            fadeOutProgress()
            handleFailure(it)
        }
    }

    override fun initViews(view: View) {
        binding.list.adapter = concatAdapter
        // A null item animator disables change animations on compare and favorite updates.
        binding.list.itemAnimator=null
        binding.retry.setThrottleOnClickListener { adapter.retry() }
        // Paired with the removal in onDestroyView. The listener touches binding, so it must not
        // outlive the view.
        adapter.addLoadStateListener(loadStateListener)

    }

    override fun onDestroyView() {
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }


    /**
     * The event is logged before the login check. An authorized user goes through checkTestDrive:
     * if a request is allowed, the car is handed to the activity-scoped test-drive view model and
     * the dealer screen opens; if not, an error dialog shows. An unauthorized user gets the login
     * sheet only when the host is a LauncherActivity, and nothing happens otherwise.
     */
    private fun onTestDriveClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarTestDrive(car))
        if (authStorage.isUserAuthorized) {
            viewModel.checkTestDrive(car) { canRequest ->
                if (canRequest) {
                    testDriveViewModel.submitCatalogueCar(car)
                    router.navigateTo(TestDriveScreens.dealer())
                } else {
                    TestDriveErrorDialog().show(childFragmentManager, null)
                }
            }
        } else (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
    }

    /**
     * Kept so onStop can dismiss a visible snackbar.
     */
    private var snackBar: CatalogSnackbar? = null

    override fun onResume() {
        super.onResume()
        observeNullable(viewModel.compared) {
            // Only a map whose first key is true shows the snackbar, using the first value as the
            // brand type. A null map or a false key shows nothing.
            if (it?.keys?.first() == true) {
                snackBar = showCatalogSnackbar(
                    binding.root, 0,
                    carBrandType = it.values.first()
                )
            }
        }
    }

    /**
     * Counts through the list's concat adapter, so a visible footer row is included. Returns 0
     * when no adapter is set.
     */
    fun getItemCountSize() = binding.list.adapter?.itemCount ?: 0

    /**
     * Same order as test drive: log, check authorization, then navigate or show the login sheet.
     */
    private fun onReserveClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarReserve(car))
        if (authStorage.isUserAuthorized) {
            router.navigateTo(MainScreens.catalogCarReserve(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    private fun onRequestClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarOrder(car))
        if (authStorage.isUserAuthorized) {
            router.navigateTo(MainScreens.catalogCarRequest(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    private fun onLeasingClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarLeasing(car))
        if (authStorage.isUserAuthorized) {
            router.navigateTo(MainScreens.catalogCarLeasing(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    /**
     * Logs no event. It returns without effect outside LauncherActivity; otherwise it switches to
     * the chat tab and hands the car to the activity-scoped ChatViewmodel.
     */
    private fun onChatClick(car: CatalogueCar) {
        val activity = activity as? LauncherActivity ?: return
        activity.selectTabByItem(ItemBottomMenu.Chat)
        ViewModelProvider(activity).get(ChatViewmodel::class.java).submitCar(car)
    }

    private fun onCallClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CallCar(car))
        // Reached only from the menu, where the call item is visible only for a non-empty
        // contactPhone.
        router.navigateTo(RootScreens.phoneCall(car.contactPhone))
    }

    private fun onShareClick(car: CatalogueCar) {
        router.navigateTo(RootScreens.share(car))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs in onDestroy, not onDestroyView, so the shared view model is cleared only when the
        // fragment itself goes away.
        viewModel.clearClosed()
    }

    override fun onStop() {
        // Dismissed before super.onStop so the snackbar does not stay attached to a stopped
        // screen.
        snackBar?.dismiss()
        super.onStop()
    }

    companion object {

        /**
         * The argument key must match the one read in bind, or the tab falls back to all cars.
         */
        fun newInstance(type: CarType): CatalogCarListTabFragment {
            val fragment = CatalogCarListTabFragment()
            fragment.arguments = bundleOf(
                    "ru.cylatra.rolf.argument_car_brand_type" to  type
            )
            return fragment
        }
    }
}
