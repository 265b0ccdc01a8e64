/*
 * Shows the profile tab. It observes ProfileViewModel, and the activity-scoped MainViewModel, in
 * bind. It wires the clicks in initViews and pushes toolbar state, wallet amount and QR code up to
 * the hosting LauncherActivity, which it casts to in several places. Cards sit in cardsContainer
 * inside horizontalScrollViewCards: some are plain child views and the rest are items of
 * cardPager. They are counted as one flat index so the dot TabLayout and the scroll position stay
 * in step. A scroll listener selects the dot of the most visible card, a dot tap scrolls to its
 * card, and isProgrammaticTabChange keeps the two from feeding each other.
 */
package ru.cylatra.rolf.profile.ui

import android.animation.AnimatorInflater
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.setMarginTop
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.navigation.TabContainerFragment
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.customviews.NonScrollableLinearLayoutManager
import ru.cylatra.rolf.databinding.ScreenProfileBinding
import ru.cylatra.rolf.edm.ui.dialog.RegistrationDialog
import ru.cylatra.rolf.help_on_road.ui.RolfCardsAdapter
import ru.cylatra.rolf.launcher.states.ToolbarState
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.Fine
import ru.cylatra.rolf.main.api.responses.data.RatCards
import ru.cylatra.rolf.utils.navigation.RootScreens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.main.ui.MainViewModel
import ru.cylatra.rolf.main.ui.components.garage.GarageView
import ru.cylatra.rolf.main.ui.loyalty.dialog.LoyaltyDialog
import ru.cylatra.rolf.notification.ui.NotificationsFragment

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.screen_profile) {
    private val binding by viewBinding(ScreenProfileBinding::bind)

    @Inject
    lateinit var licensePlates: LicensePlates

    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewModel: ProfileViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Holds the loyalty dialog while it is meant to be shown. It is set in showLoyalityDialog and
     * cleared by the dialog's onCancel, by onPause and by onDestroyView. onChangeVisibility uses
     * it to dismiss the dialog when the tab is hidden and show it again when the tab returns.
     */
    private var loyaltyDialog: LoyaltyDialog? = null
    /**
     * Both animators are loaded once on first use. flipLoyaltyCard sets a new target on each of
     * them for every flip, so one pair serves both directions.
     */
    private val rightFlip by lazy { AnimatorInflater.loadAnimator(context, R.animator.card_flip_out) }
    private val leftFlip by lazy { AnimatorInflater.loadAnimator(context, R.animator.card_flip_in) }
    /**
     * updateActiveDot sets this just before it selects a tab, so the tab listener can tell a
     * selection caused by scrolling from a user tap and does not scroll back. The listener resets
     * it after each select or reselect.
     */
    private var isProgrammaticTabChange = false
    /**
     * Kept so onDestroyView can remove the listener registered in initViews.
     */
    private var cardsScrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Adapter for cardPager. Tapping a card opens the loyalty dialog; tapping its call button
     * dials the phone of that card.
     */
    private val cardsAdapter: RolfCardsAdapter by lazy {
        RolfCardsAdapter(
            itemClickListener = { showLoyalityDialog() },
            callClickListener = { car -> openTowTruckCallService(car) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns on the options menu callbacks below for the notifications item.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume: the visible settings are refreshed, then checkActualViewState
        // resyncs the QR code, loyalty card size and dots, and the EDM banner is fetched again.
        viewModel.refreshProfileVisibleSettings()
        checkActualViewState()
        updateEdmBanner()
    }

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.ProfileEvent)
        setTitle(null)
    }

    override fun bind() {
        // Null emissions are ignored; a non-null Fine updates the counter badge through
        // updateFineCount.
        observeNullable(viewModel.fines) { finesData ->
            finesData?.let { fine ->
                updateFineCount(fine)
            }
        }
        observeNullable(viewModel.profileVisibleSettingsContent) { settings ->
            settings?.let {
                // Only the first FINES entry counts, and without one the fines button and counter
                // keep their previous state. The setting's content overwrites what updateFineCount
                // wrote into the same counter, so whichever source emits last wins.
                val finesSetting = it.firstOrNull { el -> el.type == MainServiceCardType.FINES }
                finesSetting?.let { setting ->
                    binding.btnFines.isVisible = setting.display
                    binding.tvFinesCount.text = setting.content
                }
            }
        }
        // Rebuilds the logged-in and logged-out layouts on each authorization change. For false,
        // the garage gets a top margin of getPx(0) instead of getPx(24). The auto-garant title and
        // button, the bonus card and the loyalty card are hidden, and the log-in group is shown.
        // For true, the bonus card and loyalty card are left as they are.
        observe(viewModel.isAuthorized) { isAuthorized ->
            with(binding) {
                garageView.setMarginTop(if (isAuthorized) getPx(24) else getPx(0))
                autoGarantTitle.isVisible = isAuthorized
                btnAutoGarant.isVisible = isAuthorized

                groupLogIn.isVisible = !isAuthorized
                groupLoggedIn.isVisible = isAuthorized

                if (!isAuthorized) {
                    bonusCardView.isVisible = false
                    loyalty.isVisible = false
                }
                // The listener is replaced on every emission and captures that emission's value,
                // so a tap opens the loyalty dialog only while the latest state is authorized.
                bonusCardView.setThrottleOnClickListener {
                    if (isAuthorized) {
                        showLoyalityDialog()
                    }
                }

            }
            // Makes the activity rebuild the menu, so onPrepareOptionsMenu runs again.
            activity?.invalidateOptionsMenu()
            val launcher = requireActivity() as LauncherActivity
            // The toolbar is switched only while this fragment is shown and its tab container, if
            // there is one, is visible. This keeps a hidden tab from setting the toolbar of the
            // tab on screen.
            if (!this@ProfileFragment.isHidden && this@ProfileFragment.isVisible &&
                (parentFragment !is TabContainerFragment || parentFragment?.isVisible == true)
            ) {
                launcher.setToolbarState(
                    if (isAuthorized) {
                        ToolbarState.ProfileAuthorized
                    } else {
                        ToolbarState.ProfileUnauthorized
                    }
                )
            }
            // Same container check, but without this fragment's own visibility test. The activity
            // cast here may fail quietly, and the menu is invalidated once more after the toolbar
            // changes.
            if (parentFragment !is TabContainerFragment || parentFragment?.isVisible == true) {
                (requireActivity() as? LauncherActivity)?.setToolbarState(
                    if (isAuthorized) {
                        ToolbarState.ProfileAuthorized
                    } else {
                        ToolbarState.ProfileUnauthorized
                    }
                )
                activity?.invalidateOptionsMenu()
            }
            binding.btnFeedBack.isVisible = isAuthorized
            // Tow-truck cards are requested again after every authorization change.
            viewModel.getTowTruckCards()
        }
        // When a profile arrives, showLoyaltyContent(false) shows the bonus card in place of the
        // loyalty card for an authorized user. The dots are then rebuilt; showLoyaltyContent
        // already calls setupDots, so it runs twice.
        observeNullable(viewModel.profile) { profile ->
            profile?.let {
                binding.garageView.isProfile = true
                showLoyaltyContent(hasLoyalty = false)
                setupDots()
            }
        }
        // Only NotAuthorized hides the garage. Empty and HasCars both pass their car list to the
        // same Data state, and any other state leaves the view untouched.
        observe(viewModel.garageState) { state ->
            with(binding) {
                when (state) {
                    is MainViewModel.GarageState.NotAuthorized -> {
                        garageView.isVisible = false
                    }

                    is MainViewModel.GarageState.Loading -> {
                        garageView.isVisible = true
                        garageView.setState(GarageView.GarageViewState.Loading)
                    }

                    is MainViewModel.GarageState.Empty -> {
                        garageView.isVisible = true
                        garageView.setState(
                            GarageView.GarageViewState.Data(state.cars)
                        )
                    }

                    is MainViewModel.GarageState.HasCars -> {
                        garageView.isVisible = true
                        garageView.setState(
                            GarageView.GarageViewState.Data(state.cars)
                        )
                    }

                    is MainViewModel.GarageState.Error -> {
                        garageView.isVisible = true
                        garageView.setState(
                            GarageView.GarageViewState.Error
                        )
                    }

                    else -> Unit
                }
            }
        }

        // Each emission first sets the wallet amount to zero with a callback that only logs, then
        // replaces both with the real values. Amounts are summed with null counted as 0.0 and cut
        // toward zero by toLong. Example: entries 1200.5 and null give 1200, and the digits are
        // put before each line of the R.string.Rub text. Without a context the amount is null.
        observe(viewModel.dksoAmount) { dkso ->
            (requireActivity() as LauncherActivity).also { launcher ->
                launcher.setProfileWalletAmount(
                    with(context) {
                        val value = 0
                        val rub = this?.getString(R.string.Rub)
                        if (this == null || rub == null) {
                            null
                        } else {
                            rub.prependIndent(String.format("%d", value))
                        }
                    }
                )
                launcher.setWalletCallback {
                    tracker.logEvent(AnalyticsEvent.DksoBalance)
                }

                val amount = dkso.sumOf { it.amount ?: 0.0 }
                with(requireActivity() as LauncherActivity) {
                    setProfileWalletAmount(
                        with(context) {
                            val value = amount.toLong()
                            val rub = this?.getString(R.string.Rub)
                            if (this == null || rub == null) {
                                null
                            } else {
                                rub.prependIndent(String.format("%d", value))
                            }
                        }
                    )
                    // The final callback logs the tap. It opens DksoDialog with the whole list
                    // only when the summed amount is above zero; a total of zero or less only
                    // logs.
                    setWalletCallback {
                        this@ProfileFragment.tracker.logEvent(AnalyticsEvent.DksoBalance)
                        if (amount > 0) {
                            DksoDialog.newInstance(dkso)
                                .show(childFragmentManager, null)
                        }
                    }
                }
            }
        }

        // Each change starts both flip animators at once.
        observe(viewModel.isLoyaltyFrontVisible) { isFrontVisible ->
            flipLoyaltyCard(isFrontVisible)
        }

        // A level with no drawable keeps the current image.
        observe(viewModel.loyaltyLevel) { level ->
            level.drawable()?.let {
                binding.loyalty.setImageResource(it)
            }
        }

        // Only triggers a menu rebuild; onPrepareOptionsMenu reads hasNotifications itself.
        observe(viewModel.hasNotifications) {
            activity?.invalidateOptionsMenu()
        }
        // An empty list hides the pager. The adapter gets a new mutable copy of the list, and the
        // loyalty card is sized for whether cards exist. setupDots is handed to runTimeWithout
        // with 500L instead of being called directly here.
        observe(viewModel.allCardsList) { list ->
            binding.cardPager.isVisible = list.isNotEmpty()
            cardsAdapter.submitList(list.toMutableList())
            binding.cardPager.invalidate()
            updateLoyaltySize(list.isNotEmpty())
            runTimeWithout({ setupDots() }, 500L)
        }
        // Errors from the view model go to handleFailure.
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    /**
     * Requires viewModel.profile to hold a value, since !! throws otherwise. The dialog is stored
     * before show, and its onCancel clears the field so a cancelled dialog is not shown again by
     * onChangeVisibility.
     */
    fun showLoyalityDialog() {
        LoyaltyDialog(viewModel.profile.value!!).apply {
            onCancel = { loyaltyDialog = null }
            loyaltyDialog = this
            show(childFragmentManager, "loyalty-dialog")
        }
    }

    /**
     * Calls the phone of the card whose call button was tapped, as the road-help screen does.
     */
    private fun openTowTruckCallService(card: RatCards) {
        // Nothing happens when the card has no phone.
        card.phone?.let { phone -> router.navigateTo(RootScreens.phoneCall(phone)) }
    }

    /**
     * Shows at most one of the bonus card and the loyalty card, and only for an authorized user. A
     * missing authorization value counts as unauthorized. Dots are rebuilt afterwards because the
     * visible-card count used by setupDots may have changed.
     */
    internal fun showLoyaltyContent(hasLoyalty: Boolean) {
        val isAuthorized = viewModel.isAuthorized.value == true
        if (hasLoyalty) {
            binding.bonusCardView.isVisible = false
            binding.loyalty.isVisible = isAuthorized
        } else {
            binding.bonusCardView.isVisible = isAuthorized
            binding.loyalty.isVisible = false
        }
        setupDots()
    }

    override fun initViews(view: View) {
        with(binding) {
            // The pager scrolls horizontally with NonScrollableLinearLayoutManager and snaps one
            // item at a time through PagerSnapHelper. Nested scrolling and item animations are
            // turned off.
            cardPager.run {
                adapter = cardsAdapter
                isNestedScrollingEnabled = false
                itemAnimator = null

                // Horizontal spacing between cards
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Every item but the first gets a getPx(8) gap on its left, so the first
                        // card lines up with the pager's start edge.
                        if (parent.getChildAdapterPosition(view) > 0) {
                            outRect.left = getPx(8)
                        }
                    }
                })

                layoutManager =
                    NonScrollableLinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                PagerSnapHelper().attachToRecyclerView(this)
            }
            btnLogIn.setThrottleOnClickListener {
                (activity as? LauncherActivity)?.showLoginBottomSheet()
            }
            // The loyalty card opens its own screen, while bonusCardView opens the loyalty dialog.
            loyalty.setThrottleOnClickListener {
                router.navigateTo(Screens.loyaltyCard())
            }

            btnFavorites.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.FavoriteInProfile)
                router.navigateTo(Screens.catalogFavorites())
            }

            btnComparisons.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.ComparisonInProfile)
                router.navigateTo(Screens.catalogCompare())
            }

            btnSearches.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.SearchInProfile)
                router.navigateTo(Screens.catalogSearches())
            }

            btnAppeals.setThrottleOnClickListener {
                router.navigateTo(Screens.myEntries())
            }

            btnTireStorageContracts.setThrottleOnClickListener {
                router.navigateTo(Screens.tiresStorage())
            }

            btnFines.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.FinesFromCabinet)
                router.navigateTo(Screens.fines())
            }

            btnFeedBack.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.FeedBackInProfile)
                router.navigateTo(Screens.issueType())
            }

            btnDocuments.setThrottleOnClickListener {
                router.navigateTo(Screens.documents())
            }

            btnAboutCompany.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.AboutCompanyInProfile)
                router.navigateTo(Screens.aboutCompany())
            }

            btnAboutApplication.setThrottleOnClickListener {
                tracker.logEvent(AnalyticsEvent.AboutAppInProfile)
                router.navigateTo(Screens.about())
            }

            btnAutoGarant.setThrottleOnClickListener {
                router.navigateTo(Screens.autoGarant())
            }

            // isProfile is set here and again each time a profile arrives.
            garageView.isProfile = true
            garageView.setOnOpenClick {
                router.navigateTo(Screens.garage())
            }
            edmCard.setThrottleOnClickListener {
                showEdmDialog()
            }
            garageView.setOnAddClick {
                tracker.logEvent(AnalyticsEvent.AddCarInProfile)
                router.navigateTo(Screens.carAddByGosNumber())
            }
            garageView.setOnCarClick { _: View, car: Car ->
                tracker.logEvent(AnalyticsEvent.CarInProfile)
                router.navigateTo(
                    Screens.profileCar(car.carId())
                )
            }
            garageView.setOnDocumentsClick { _, car ->
                router.navigateTo(Screens.toStsDocument(car))
            }
            garageView.setOnRetry {
                viewModel.update()
            }
            // Only a Boolean true result opens the profile tab with the edit-profile chain; any
            // other payload is ignored.
            router.setResultListener("CONFIRM_EDM_RESULT_KEY") { data ->
                if (data is Boolean && data) {
                    val launcher = activity as? LauncherActivity
                    launcher?.selectProfileTabWithEditProfileChain(true)
                }
            }

            // Fires on every scroll of the card strip, but does nothing unless the fragment is
            // added and resumed. A result of -1 (no card on screen) leaves the selected dot
            // unchanged.
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                if (isAdded && isResumed) {
                    val mostVisibleCardPosition = getMostVisibleCardIndex()
                    if (mostVisibleCardPosition >= 0) {
                        updateActiveDot(mostVisibleCardPosition)
                    }
                }
            }
            cardsScrollListener = scrollListener
            horizontalScrollViewCards.viewTreeObserver.addOnScrollChangedListener(scrollListener)

            // A user tap on a dot, even the dot already selected, scrolls the strip to that card.
            // When updateActiveDot caused the selection the flag is set and no scroll happens. The
            // flag is cleared in both cases.
            tabLayoutDots.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (!isProgrammaticTabChange && tab != null) {
                        scrollToCardAtIndex(tab.position)
                    }
                    isProgrammaticTabChange = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (!isProgrammaticTabChange && tab != null) {
                        scrollToCardAtIndex(tab.position)
                    }
                    isProgrammaticTabChange = false
                }
            })
        }
    }

    /**
     * Adds up the left offsets from view through its ancestors, leaving out parent's own left, to
     * get view's x in parent's coordinates. Example: a card at left 8 in cardPager, which sits at
     * left 100 in cardsContainer, gives 108. If parent is not an ancestor, the loop climbs to the
     * root and adds every ancestor.
     */
    private fun getLeftPositionRelativeToParent(
        view: View,
        parent: ViewGroup
    ): Int {
        var left = view.left
        var currentParent: View? = view
        while (currentParent != null && currentParent != parent) {
            currentParent = currentParent.parent as? View
            if (currentParent != null && currentParent != parent) {
                left += currentParent.left
            }
        }
        return left
    }

    /**
     * Centres the card in the strip: scrollX = cardLeft - (strip width - card width) / 2, clamped
     * to 0..maxScroll. Example: a strip 400 wide, a card 300 wide at left 620 and a container 1200
     * wide give 620 - 50 = 570. That lies within 0..800, so the strip scrolls to 570. If the card
     * view is not found, nothing scrolls.
     */
    private fun scrollToCardAtIndex(index: Int) {
        val cardView = getCardViewAtIndex(index) ?: return

        // Вычисляем позицию карточки относительно cardsContainer
        val cardLeft = getLeftPositionRelativeToParent(cardView, binding.cardsContainer)
        val cardWidth = cardView.width

        // Вычисляем позицию для отцентровки
        val forWhat = binding.horizontalScrollViewCards.width - cardWidth
        val scrollX = cardLeft - (forWhat / 2)

        val maxScroll = binding.cardsContainer.width - binding.horizontalScrollViewCards.width
        val finalScrollX = scrollX.coerceIn(0, maxScroll)

        binding.horizontalScrollViewCards.smoothScrollTo(finalScrollX, 0)
    }

    /**
     * Maps a flat card index to a view. Each visible child of cardsContainer is one index, except
     * cardPager, which takes one index per adapter item. Example: a plain child, a pager with 3
     * items, then another child give indexes 0, 1 to 3, and 4. A pager index returns the bound
     * item view, or null when that position has no view holder.
     */
    private fun getCardViewAtIndex(index: Int): View? {
        var currentIndex = 0

        for (i in 0 until binding.cardsContainer.childCount) {
            val child = binding.cardsContainer.getChildAt(i)

            if (child.visibility == View.VISIBLE) {
                if (child.id == R.id.cardPager) {
                    val layoutManager = binding.cardPager.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val itemCount = layoutManager.itemCount
                        if (index in currentIndex until currentIndex + itemCount) {
                            val position = index - currentIndex
                            val viewHolder = binding.cardPager.findViewHolderForAdapterPosition(
                                position
                            )
                            return viewHolder?.itemView
                        }
                        currentIndex += itemCount
                    }
                } else {
                    if (currentIndex == index) {
                        return child
                    }
                    currentIndex++
                }
            }
        }

        return null
    }

    /**
     * Dots show only when there is more than one card. For exactly one card it returns after
     * hiding them; zero goes on. For an authorized user the tabs are rebuilt, one per card. Adding
     * the first tab selects it while the flag is clear, so the listener scrolls the strip back to
     * the first card. updateActiveDot(0) then reselects it. An unauthorized user keeps the
     * existing tabs.
     */
    internal fun setupDots() {
        if (!isAdded) return

        val totalCardCount = getTotalCardCount()

        binding.tabLayoutDots.isVisible = totalCardCount > 1

        if (totalCardCount == 1) {
            return
        }

        if (viewModel.isAuthorized.value == true) {
            binding.tabLayoutDots.run {
                removeAllTabs()
                for (i in 0 until totalCardCount) {
                    addTab(newTab())
                }
            }
            updateActiveDot(0)
        }
    }

    /**
     * Sums cardPager's adapter items and every other visible child of cardsContainer. The pager's
     * own visibility is not checked here.
     */
    private fun getTotalCardCount(): Int {
        var count = binding.cardPager.adapter?.itemCount ?: 0

        count += (0 until binding.cardsContainer.childCount).map { i ->
            binding.cardsContainer.getChildAt(i)
        }.count { child ->
            child.id != R.id.cardPager && child.visibility == View.VISIBLE
        }

        return count
    }

    /**
     * Builds (flat index, visible width ratio) pairs, indexed as in getCardViewAtIndex. Pager
     * items are included only when the layout manager reports them in its visible range and they
     * have a view. It returns the index with the largest ratio above 0, or -1. Example: ratios 0.2
     * at index 1 and 0.8 at index 2 give 2; for a tie maxByOrNull keeps the first.
     */
    private fun getMostVisibleCardIndex(): Int {
        val scrollBounds = android.graphics.Rect()
        binding.horizontalScrollViewCards.getGlobalVisibleRect(scrollBounds)

        val cardVisibility = mutableListOf<Pair<Int, Float>>()
        var globalIndex = 0

        for (i in 0 until binding.cardsContainer.childCount) {
            val child = binding.cardsContainer.getChildAt(i)

            if (child.visibility == View.VISIBLE) {
                if (child.id == R.id.cardPager) {
                    val layoutManager = binding.cardPager.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val firstVisible = layoutManager.findFirstVisibleItemPosition()
                        val lastVisible = layoutManager.findLastVisibleItemPosition()

                        // Проверяем КАЖДЫЙ видимый элемент в cardPager
                        for (position in firstVisible..lastVisible) {
                            val itemView = layoutManager.findViewByPosition(position)
                            if (itemView != null) {
                                val visibilityRatio = calculateVisibleWidthPercentage(itemView)
                                cardVisibility.add(Pair(globalIndex + position, visibilityRatio))
                            }
                        }
                        globalIndex += layoutManager.itemCount
                    }
                } else {
                    val visibilityRatio = calculateVisibleWidthPercentage(child)
                    cardVisibility.add(Pair(globalIndex, visibilityRatio))
                    globalIndex++
                }
            }
        }

        return cardVisibility.filter { it.second > 0f }.maxByOrNull { it.second }?.first ?: -1
    }

    /**
     * Intersects the view's on-screen rectangle with the strip's and divides the overlap width by
     * the view's full width, giving 0 to 1. Example: a card 300 px wide with 240 px inside the
     * strip gives 0.8. No overlap, or a zero width, gives 0.
     */
    private fun calculateVisibleWidthPercentage(view: View): Float {
        val scrollBounds = android.graphics.Rect()
        binding.horizontalScrollViewCards.getGlobalVisibleRect(scrollBounds)

        val viewBounds = android.graphics.Rect()
        view.getGlobalVisibleRect(viewBounds)

        // Вычисляем ширину видимой части
        val intersectionWidth = if (viewBounds.intersect(scrollBounds)) {
            viewBounds.width().toFloat()
        } else {
            0f
        }

        val totalWidth = view.width.toFloat()

        // Возвращаем процент видимой ШИРИНЫ от общей ШИРИНЫ
        return if (totalWidth > 0) {
            intersectionWidth / totalWidth
        } else {
            0f
        }
    }

    /**
     * Returns the pixel area of the view's on-screen part that lies inside scrollBounds. Example:
     * an overlap of 200 by 150 gives 30000. When the view is not on screen or does not overlap, it
     * returns 0.
     */
    private fun calculateVisibleArea(view: View, scrollBounds: android.graphics.Rect): Int {
        val viewBounds = android.graphics.Rect()
        val isVisible = view.getGlobalVisibleRect(viewBounds)

        if (!isVisible) return 0

        val intersection = android.graphics.Rect()
        val hasIntersection = intersection.setIntersect(scrollBounds, viewBounds)

        return if (hasIntersection) {
            intersection.width() * intersection.height()
        } else {
            0
        }
    }

    /**
     * Indexes outside the current tabs are ignored, for example before setupDots has built any.
     * The flag is set before select so the listener does not scroll.
     */
    private fun updateActiveDot(index: Int) {
        if (index in 0 until binding.tabLayoutDots.tabCount) {
            isProgrammaticTabChange = true
            binding.tabLayoutDots.getTabAt(index)?.select()
        }
    }

    /**
     * The counter shows only when the fines list is non-null and not empty. Its text is the list
     * size, for example "3" for three fines, or null when there is no list.
     */
    private fun updateFineCount(fine: Fine) {
        binding.tvFinesCount.also { finesCounter ->
            finesCounter.isVisible = fine?.fines?.isEmpty().let { it != null && !it }
        }
        binding.tvFinesCount.text = fine?.fines?.size?.toString()
    }

    /**
     * The loyalty card is 320 by 184 dp when other cards exist and 360 by 194 dp otherwise, with a
     * 16 dp start margin in both cases. If its layout params are not LinearLayout.LayoutParams,
     * nothing changes.
     */
    private fun updateLoyaltySize(isExistEvaCards: Boolean) {
        val params = binding.loyalty.layoutParams as? LinearLayout.LayoutParams
            ?: return
        when (isExistEvaCards) {
            true -> {
                params.width = Utils.dpToPx(requireContext(), 320)
                params.height = Utils.dpToPx(requireContext(), 184)
            }
            else -> {
                params.width = Utils.dpToPx(requireContext(), 360)
                params.height = Utils.dpToPx(requireContext(), 194)
            }
        }
        params.marginStart = Utils.dpToPx(requireContext(), 16)

        binding.loyalty.layoutParams = params
        binding.loyalty.requestLayout()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the notifications item is handled here; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.notifications -> {
                onNotificationsClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onNotificationsClick() {
        tracker.logEvent(AnalyticsEvent.NotificationInProfile)
        // Authorized users get the notifications screen marked as opened from the profile;
        // everyone else gets the broadcast notifications screen.
        val screen = if (viewModel.isAuthorized.value == true) {
            Screens.notifications(NotificationsFragment.TriggerScreen.PROFILE)
        } else {
            Screens.notificationsBroadcast()
        }
        router.navigateTo(screen)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val hasNotifications = viewModel.hasNotifications.value == true
        val menuIcon = if (hasNotifications) {
            R.drawable.ic_notifications_menu_dot
        } else {
            R.drawable.ic_notifications_menu
        }
        // Expects the notifications item to be the first item of menu_profile.
        menu.getItem(0).setIcon(menuIcon)
    }

    /**
     * On show: restores the profile toolbar, refreshes the settings and shows again a dialog that
     * was open when the tab was hidden. On hide: sets the toolbar to Other and dismisses the
     * dialog while keeping loyaltyDialog, so the next show can bring it back.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            val launcher = requireActivity() as? LauncherActivity
            launcher?.setToolbarState(
                if (viewModel.isAuthorized.value == true) {
                    ToolbarState.ProfileAuthorized
                } else {
                    ToolbarState.ProfileUnauthorized
                }
            )
            viewModel.refreshProfileVisibleSettings()
            loyaltyDialog?.show(childFragmentManager, "loyalty-dialog")
        } else {
            val launcher = requireActivity() as LauncherActivity
            launcher.setToolbarState(ToolbarState.Other)
            loyaltyDialog?.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping the reference means a dialog open at pause time is not shown again later. The
        // activity's QR code is also cleared.
        loyaltyDialog = null
        (requireActivity() as LauncherActivity).setQrCode(null)
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is taken off the window's observer.
        cardsScrollListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        // Cleared before super so a second call removes nothing.
        cardsScrollListener = null
        super.onDestroyView()
        loyaltyDialog = null
    }

    /**
     * rightFlip, loaded from card_flip_out, targets the back when the front should be visible and
     * the front otherwise; leftFlip takes the other side. Both start together.
     */
    private fun flipLoyaltyCard(isFronVisible: Boolean) {
        rightFlip?.apply {
            setTarget(if (isFronVisible) binding.loyaltyBack else binding.loyaltyFront)
        }
        leftFlip?.apply {
            setTarget(if (isFronVisible) binding.loyaltyFront else binding.loyaltyBack)
        }
        rightFlip?.start()
        leftFlip?.start()
    }

    /**
     * A fling with velocity 0 stops any ongoing fling, then the view scrolls to the top over 1000
     * ms.
     */
    fun scrollToInitial() {
        binding.nestedScrollView.fling(0)
        binding.nestedScrollView.smoothScrollTo(0, 0, 1000)
    }

    private fun checkActualViewState() {
        // The QR code is passed only for an authorized user while the fragment is visible;
        // otherwise it is cleared. onPause also clears it. A fragment already gone from its
        // activity by then (a push's screen replacing the tab's first one on a cold start) skips it.
        runTimeWithout({
            (activity as? LauncherActivity)?.setQrCode(
                if (viewModel.isAuthorized.value == true && isVisible) {
                    viewModel.profile.value?.qrCode
                } else {
                    null
                }
            )
        }, 100L)
        // Sizes the loyalty card from the last card list, where no list counts as empty, then
        // rebuilds the dots.
        updateLoyaltySize((viewModel.allCardsList.value ?: emptyList()).isNotEmpty())
        setupDots()
    }

    /**
     * The banner is hidden first and shown again only for an authorized user whose EDM response
     * asks for the agreement. A null response keeps it hidden.
     */
    private fun updateEdmBanner() {
        binding.edmCard.isVisible = false
        if (viewModel.isAuthorized.value != true) return
        mainViewModel.getCurrentEdmVisible { response ->
            binding.edmCard.isVisible = response?.showAgreementEdm == true
        }
    }

    /**
     * Opens the registration dialog with the source "cabinet". Taps on agree and close are logged,
     * and cancelling dismisses the dialog.
     */
    fun showEdmDialog() {
        val dialog = RegistrationDialog.newInstance("cabinet")
        dialog.onAgreeClick = {
            tracker.logEvent(AnalyticsEvent.Screen("edm_tap_agree_source_cabinet"))
        }
        dialog.onClosed = {
            tracker.logEvent(AnalyticsEvent.Screen("edm_tap_close_source_cabinet"))
        }
        dialog.onCancel = {
            dialog.dismiss()
        }
        dialog.show(childFragmentManager, "registration-dialog")
    }
}
