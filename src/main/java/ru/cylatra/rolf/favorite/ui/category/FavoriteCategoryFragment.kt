/*
 * Shows a paged list of favorite catalogue cars, filtered by the brand type passed in the
 * arguments, with a popup menu of actions for each car. bind() starts coroutines tied to the view
 * lifecycle: one feeds the chosen paging flow into favoritesAdapter, and another turns refresh
 * load states into viewModel.showLoading calls. The isLoading observer then drives the progress
 * bar and the bottom bar. initViews() attaches the adapter and a load-state listener that toggles
 * the empty, list and retry views, and onDestroyView() removes that listener. The test drive,
 * reservation, request and leasing actions check authorization first; the chat action hands the
 * car to the activity-scoped ChatViewmodel.
 */
package ru.cylatra.rolf.favorite.ui.category

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.CarBrandType
import ru.cylatra.rolf.chat.ui.ChatViewmodel
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getScreenWidth
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toast
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.paging.BaseLoadStateAdapter
import ru.cylatra.rolf.core.ui.dialogs.InfoDialog
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCatalogFavoriteCategoryBinding
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.utils.navigation.RootScreens
import timber.log.Timber

/**
 * Hilt injects into the generated Hilt_ superclass, which also receives the layout id used by the
 * view binding.
 */
@AndroidEntryPoint
class FavoriteCategoryFragment :
    Hilt_FavoriteCategoryFragment(R.layout.screen_catalog_favorite_category) {

    companion object {
        const val ARGUMENT_CAR_BRAND_TYPE = "argument-car-brand-type"

        /**
         * Stores the type under ARGUMENT_CAR_BRAND_TYPE; carBrandType reads it back lazily, so a
         * fragment built without this factory has a null type.
         */
        fun newInstance(type: CarBrandType): FavoriteCategoryFragment {
            return FavoriteCategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_CAR_BRAND_TYPE, type)
                }
            }
        }
    }

    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(ScreenCatalogFavoriteCategoryBinding::bind)

    private val viewModel: FavoriteCategoryViewModel by viewModels()

    private val chatViewModel: ChatViewmodel by activityViewModels()

    /**
     * Read once per fragment instance; a null or unmatched value falls to the else branch in
     * bind(), so no favorites are collected at all.
     */
    private val carBrandType by lazy {
        arguments?.getParcelable<CarBrandType>(ARGUMENT_CAR_BRAND_TYPE)
    }

    private val testDriveViewModel: TestDriveRequestViewmodel by activityViewModels()

    override val title: String
        get() = getString(R.string.title_catalogue_favorite)

    /**
     * Computed on first access, which requires an attached activity; the value is then reused for
     * every adapter item.
     */
    private val rootWidth: Int by lazy { requireActivity().getScreenWidth() }

    /**
     * Lazy, so one adapter lives for the whole fragment instance and outlives its views; the two
     * positional lambdas handle the compare and favorite toggles.
     */
    private val favoritesAdapter: CatalogCarListAdapter by lazy {
        CatalogCarListAdapter(
            rootWidth = rootWidth,
            { car, isChecked -> viewModel.updateCompare(car, isChecked) },
            { car, isChecked -> viewModel.updateFavorite(car, isChecked) },
            itemListener = { car -> router.navigateTo(Screens.catalogCarDescription(car)) },
            photoListener = { car -> router.navigateTo(Screens.catalogCarDescription(car)) },
            moreListener = { view, car ->
                val menu = PopupMenu(requireContext(), view)
                menu.menuInflater.inflate(R.menu.menu_catalog_car, menu.menu)

                menu.menu.findItem(R.id.credit).isVisible = true
                menu.menu.findItem(R.id.reservation).isVisible = car.isNew() && car.price > 0
                menu.menu.findItem(R.id.test_drive).isVisible = car.isNew()
                menu.menu.findItem(R.id.leasing).isVisible = car.isSuitableForLeasing()
                if (car.isMoto) {
                    // Only the titles change for motorcycles; reservation visibility is still
                    // decided above by isNew() and a positive price.
                    menu.menu.findItem(R.id.request).title =
                        getString(R.string.redesign_menu_catalog_car_motoRequest)
                    menu.menu.findItem(R.id.reservation).title =
                        getString(R.string.redesign_menu_catalog_car_motoReservation)
                }
                menu.menu.findItem(R.id.call).isVisible = !car.contactPhone.isNullOrEmpty()

                repeat(menu.menu.size()) {
                    // Runs after the moto title overrides, so accessibility services read the same
                    // wording that is shown.
                    menu.menu.getItem(it).contentDescription = menu.menu.getItem(it).title
                }

                menu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.share -> {
                            onShareClick(car)
                        }
                        R.id.call -> {
                            onCallClick(car)
                        }
                        R.id.chat -> {
                            onChatClick(car)
                        }
                        R.id.test_drive -> {
                            onTestDriveClick(car)
                        }
                        R.id.reservation -> {
                            onReserveClick(car)
                        }
                        R.id.request -> {
                            onRequestClick(car)
                        }
                        R.id.leasing -> {
                            onLeasingClick(car)
                        }
                        R.id.credit -> {
                            // A non-null link opens through ACTION_VIEW in an external app; a null
                            // link shows a toast instead.
                            val creditUrl = car.linkToBalance
                            if (creditUrl != null) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(creditUrl)
                                    )
                                )
                            } else {
                                toast(getString(R.string.link_undefined))
                            }
                        }
                    }
                    // Returning true marks every click as handled, including item ids that have no
                    // branch.
                    true
                }

                menu.show()
            },
            interestingClick = {
                router.navigateTo(
                    Screens.catalogCarDescription(it)
                )
            }
        )
    }

    /**
     * Kept so onDestroyView can remove exactly this listener; the adapter outlives the view, so a
     * leftover listener would still point at the old binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * The footer shows the adapter's append load state below the cars.
     */
    private val concatAdapter: ConcatAdapter by lazy {
        favoritesAdapter.withLoadStateFooter(
            footer = BaseLoadStateAdapter()
        )
    }

    override fun bind() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return; collectLatest
            // cancels a pending submitData when new PagingData arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // For example, Car selects carFavorites, Commercial selects commercialFavorites,
                // and Unknown selects allFavorites.
                val favoritesFlow = when (carBrandType) {
                    CarBrandType.Car -> viewModel.carFavorites
                    CarBrandType.Commercial -> viewModel.commercialFavorites
                    CarBrandType.Unknown -> viewModel.allFavorites
                    else -> null
                }
                favoritesFlow?.collectLatest { favoritesAdapter.submitData(it) }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // distinctUntilChangedBy refresh ignores append and prepend changes, so
                // showLoading runs only when the refresh state itself changes; Error and
                // NotLoading both end loading.
                favoritesAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collect { state ->
                    Timber.d("alarm1: $state")
                    when (state.refresh) {
                        is LoadState.Loading -> {
                            viewModel.showLoading(true)

                        }
                        is LoadState.NotLoading -> {
                            viewModel.showLoading(false)

                        }
                        is LoadState.Error -> {
                            viewModel.showLoading(false)

                        }
                    }
                }
            }
        }

        // A true emission shows a snackbar with variant 0 and 64 bottom padding; the favorite
        // observer below passes 1.
        viewModel.compared.observe { isNeedDisableNotifications ->
            if (isNeedDisableNotifications) {
                showCatalogSnackbar(
                    binding.root,
                    0,
                    paddingBottom = 64
                )
            }
        }

        viewModel.favorite.observe { isNeedIncludeNotifications ->
            if (isNeedIncludeNotifications) {
                showCatalogSnackbar(
                    binding.root,
                    1,
                    paddingBottom = 64
                )
            }
        }

        // A null value is ignored, so only a real URL navigates to the credit screen.
        viewModel.creditUrl.observeNullable { creditUrl ->
            if (creditUrl != null) {
                router.navigateTo(Screens.catalogCarCredit(creditUrl))
            }
        }
        // This collection has no repeatOnLifecycle, so it keeps running while the view is stopped
        // and ends only when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showADialogNotCreditInfoFlow.collect {
                if (it) {
                    val message = getString(R.string.credit_dont_get_information)
                    InfoDialog(message).show(childFragmentManager,null)
                }
            }
        }

        failure(viewModel.failure) { handleFailure(it) }

        // The bottom bar is disabled for as long as loading is shown; onStop re-enables it so that
        // leaving mid-load does not leave it locked.
        viewModel.isLoading.observe {
            binding.progressBar.isVisible = it
            (activity as? LauncherActivity)?.setEnabledBottomBar(!it)
        }
    }

    override fun initViews(view: View) {
        binding.list.apply {
            // With no item animator, toggling compare or favorite redraws a row without change
            // animations.
            itemAnimator = null
            adapter = concatAdapter
        }

        // The list counts as empty only after refresh has finished with zero items; for example,
        // NotLoading with 0 items shows empty and hides the list. Retry is shown based on the
        // source refresh state only.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            val isEmpty = loadState.refresh is LoadState.NotLoading && favoritesAdapter.itemCount == 0
            binding.empty.isVisible = isEmpty
            binding.list.isVisible = !isEmpty
            binding.retry.isVisible = loadState.source.refresh is LoadState.Error
        }
        favoritesAdapter.addLoadStateListener(listener)
        loadStateListener = listener
        // Throttled, so rapid taps do not fire several retries.
        binding.retry.setThrottleOnClickListener {
            viewModel.retry()
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.setEnabledBottomBar(true)
    }

    /**
     * The listener is removed before super so that it cannot run against a binding that is being
     * torn down.
     */
    override fun onDestroyView() {
        loadStateListener?.let { favoritesAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    private fun onTestDriveClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarTestDrive(car))
        // A null LiveData value counts as unauthorized and opens the login sheet.
        if (viewModel.isAuthorized.value == true) {
            // The car is submitted to the activity-scoped view model before navigating, so the
            // dealer screen can read it from the shared instance.
            testDriveViewModel.submitCatalogueCar(car)
            router.navigateTo(ru.cylatra.rolf.test_drive.request.Screens.dealer())
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    /**
     * Uses the same authorization gate as the test drive action, differing only in its event and
     * destination.
     */
    private fun onReserveClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarReserve(car))
        if (viewModel.isAuthorized.value == true) {
            router.navigateTo(Screens.catalogCarReserve(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    /**
     * The same gate; the motorcycle title override changes only the menu label, not this
     * destination.
     */
    private fun onRequestClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarOrder(car))
        if (viewModel.isAuthorized.value == true) {
            router.navigateTo(Screens.catalogCarRequest(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    /**
     * The same gate; this item is only visible when isSuitableForLeasing() is true.
     */
    private fun onLeasingClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CarLeasing(car))
        if (viewModel.isAuthorized.value == true) {
            router.navigateTo(Screens.catalogCarLeasing(car))
        } else {
            (activity as? LauncherActivity)?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    private fun onCallClick(car: CatalogueCar) {
        tracker.logEvent(AnalyticsEvent.CallCar(car))
        // contactPhone is passed on as-is; the menu hides this item when the phone is null or
        // empty.
        router.navigateTo(RootScreens.phoneCall(car.contactPhone))
    }

    private fun onChatClick(car: CatalogueCar) {
        // Read before the tab switch, which removes this fragment from the activity.
        val chatViewModel = chatViewModel
        (activity as? LauncherActivity)?.selectTabByItem(ItemBottomMenu.Chat)
        // ChatViewmodel is activity-scoped, so the car reaches the instance shared across the
        // activity even after this fragment is gone.
        chatViewModel.submitCar(car)
    }

    private fun onShareClick(car: CatalogueCar) {
        // Sharing needs no authorization and logs no analytics event, unlike the other actions.
        router.navigateTo(RootScreens.share(car))
    }
}
