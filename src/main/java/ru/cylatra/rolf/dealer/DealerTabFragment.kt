/*
 * Hosts a two-page pager with a list tab and a map tab for dealer centres or charging stations,
 * and keeps it in step with a view model shared across the activity. The view model's observed
 * fields drive which page is shown, the search text, the search hint, the filter icon and how tall
 * the tab strip is. Tab selection flows one way: pager page change, then viewModel.selectTab, then
 * the selectedTab observer, then setCurrentItem. Filter and map-state changes recompute
 * filterChosen and then invalidate the options menu. For charging stations the tab strip is
 * animated down to zero height.
 */
package ru.cylatra.rolf.dealer

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.getBottomMargin
import ru.cylatra.rolf.core.ext.px
import ru.cylatra.rolf.core.ext.runTimeWithout
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.core.x.toInt
import ru.cylatra.rolf.databinding.ScreenNewDealershipBinding
import ru.cylatra.rolf.dealer.adapters.DealerTabAdapter
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
/**
 * Экран объединения карты и списка дилеров
 */
class DealerTabFragment : Hilt_DealerTabFragment(R.layout.screen_new_dealership) {

    companion object {

        // Позиция вкладки объединения списка и карты дилеров
        const val LIST_CLICK = 0
        /**
         * Tab positions used when logging analytics for tab selection.
         */
        const val MAP_CLICK = 1

        /**
         * Метод для создания нового экземпляра
         * @param openMap если [openMap] = true - открывать вкладку с картой,
         * [openMap] = false - открывать вкладку со списком
         */
        fun newInstance(openMap: Boolean? = null): DealerTabFragment =
            DealerTabFragment().apply {
                // A null openMap stores a null value, which Bundle.getInt reads back as 0, so the
                // list tab opens.
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_position" to openMap?.toInt(),
                )
            }
    }

    /**
     * Вью Модель
     */
    internal val viewModel by activityViewModels<DealerViewmodel>()
    private val binding by viewBinding(ScreenNewDealershipBinding::bind)

    /**
     * Read by onPrepareOptionsMenu to pick the filter icon, so the menu must be invalidated after
     * it changes.
     */
    private var filterChosen = false
    /**
     * Last state from viewModel.mapState; while it is null, filterChosen stays false and the tab
     * height is left untouched.
     */
    private var mapStateCache: DealerMapState? = null

    /**
     * Height of the tab strip, measured once in a posted callback; 0 means not measured yet, and
     * every resize is skipped until then.
     */
    private var tabsHeight: Int = 0

    /**
     * Kept so a new map-state animation can cancel one that is still running.
     */
    private var mapAnimator: ValueAnimator? = null

    /**
     * Адаптер с табом
     */
    internal val tabsAdapter by lazy { DealerTabAdapter(this) }

    override val title: String get() =
        getString(R.string.redesign_dealership_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing or holds null.
            val position = it.getInt("ru.cylatra.rolf.argument_position")
            viewModel.selectTab(position)
        }
        // Runs on every creation, so filters applied earlier are dropped when this screen is
        // recreated.
        viewModel.discardAppliedFilter()
    }

    override fun bind() {
        observeNullable(viewModel.search, ::bindSearchPosition)
        observe(viewModel.selectedTab, ::bindTabPosition)
        observe(viewModel.appliedFilter) {
            updateFilterChooseState()
            runTimeWithout({
                // The map fragment may not exist yet; then the marker refresh is skipped.
                tabsAdapter.dealerMapFragment?.updateMarkersIfRequired()
            }, 1_000L)
        }
        observe(viewModel.appliedChargingConnectorFilter) { updateFilterChooseState() }
        observe(viewModel.mapState) {
            mapStateCache = it
            binding.messageText.hint = requireContext().getString(
                when (it) {
                    DealerMapState.DEALER_CENTERS -> R.string.new_dealership_find
                    DealerMapState.ELECTRONIC_CHARGING_STATION -> R.string.charging_points_find
                },
            )
            updateFilterChooseState()
            // Makes onPrepareOptionsMenu run again so the filter icon matches the new state.
            requireActivity().invalidateOptionsMenu()
            animateMapState(it)
        }
        failure(viewModel.failure, ::handleFailure)
    }

    /**
     * Метод обновления кнопки фильтров относительно установленных фильтров
     */
    private fun updateFilterChooseState() {
        filterChosen = when (mapStateCache) {
            DealerMapState.DEALER_CENTERS -> !viewModel.appliedFilter.value.isEmpty()
            // For charging stations, the filter counts as chosen if at least one connector is
            // selected.
            DealerMapState.ELECTRONIC_CHARGING_STATION -> viewModel.appliedChargingConnectorFilter.value.any { it.isSelected }
            null -> false
        }
        // Sets the tab height at once; in the mapState observer this runs before animateMapState.
        mapStateCache?.let(::updateMapState)
    }

    override fun initViews(view: View) {
        with(binding) {
            pages.adapter = tabsAdapter
            TabLayoutMediator(
                tabs,
                pages,
                true,
            ) { tab, position ->
                tab.text = context?.resources?.getStringArray(R.array.dealer_new_list_type)
                    ?.get(position)
            }.attach()
            tabs.doOnTabSelected {
                when (it.position) {
                    LIST_CLICK -> tracker.logEvent(AnalyticsEvent.DealershipsList)
                    MAP_CLICK -> tracker.logEvent(AnalyticsEvent.OnTheMap)
                }
            }
            // Swiping is disabled, so pages change only through tab clicks or the view model.
            pages.isUserInputEnabled = false
            // The pager does not restore its own page; the position comes from
            // viewModel.selectedTab instead.
            pages.isSaveEnabled = false
            // Подписка на смену страницы после раскладки ViewPager'а
            pages.doOnLayout { pages.registerOnPageChangeCallback(pageChangeListener) }
            // Also fires when bindSearchPosition calls setText, so the view model gets the same
            // text back.
            messageText.addTextChangedListener { viewModel.applyDealerSearch(it?.toString()) }
            messageText.setThrottleOnClickListener { tracker.logEvent(AnalyticsEvent.DealershipsFind) }
            tabs.post {
                // Posted so the strip has been measured; it is the full height that animations
                // scale from.
                tabsHeight = tabs.measuredHeight
            }
        }
    }

    internal val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Sends the page to the view model; its selectedTab observer then calls
            // bindTabPosition.
            viewModel.selectTab(position)
        }
    }

    private fun animateMapState(mapState: DealerMapState) = with(binding) {
        // Start point comes from the message bottom margin over 21.px: a margin of 21.px gives 1f,
        // and 0 gives 0f.
        val fromHeight = message.getBottomMargin().toFloat() / 21.px
        val toHeight = when (mapState) {
            DealerMapState.DEALER_CENTERS -> 0f
            DealerMapState.ELECTRONIC_CHARGING_STATION -> 1f
        }
        mapAnimator?.cancel()
        // The new animator replaces the old one after the old one is cancelled, so two animations
        // never resize the tabs at once.
        mapAnimator = ValueAnimator.ofFloat(fromHeight, toHeight).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                // Анимируем скрытие табов по вертикали
                if (tabsHeight != 0) {
                    binding.tabs.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (tabsHeight * (1 - v)).roundToInt(),
                    )
                }
            }
            // Scaled by distance: going from 0 to 1 takes 300 ms, and from 0.5 to 0 takes 150 ms.
            duration = (300 * abs(toHeight - fromHeight)).roundToLong()
            start()
        }
    }

    private fun updateMapState(mapState: DealerMapState) {
        val toHeight = when (mapState) {
            DealerMapState.DEALER_CENTERS -> 0f
            DealerMapState.ELECTRONIC_CHARGING_STATION -> 1f
        }
        // Скрываем табы по вертикали
        if (tabsHeight != 0) {
            binding.tabs.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (tabsHeight * (1 - toHeight)).roundToInt(),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        tracker.logEvent(AnalyticsEvent.DealerShip)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which is kept by lazy for the fragment's lifetime, from the
        // destroyed pager view.
        binding.pages.adapter = null
    }

    private fun bindSearchPosition(value: String?) = with(binding) {
        messageText.setText(value)
        if (messageText.hasFocus()) {
            // Moves the cursor to the end only while the user is editing the field.
            messageText.text?.let { messageText.setSelection(it.length) }
        }
    }

    private fun bindTabPosition(value: Int) = with(binding) {
        // setCurrentItem is applied only after layout; otherwise it waits for the next layout
        // pass.
        if (pages.run { isLaidOut && !isLayoutRequested }) {
            pages.setCurrentItem(value)
        } else {
            pages.doOnLayout { pages.setCurrentItem(value) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.menu_new_dealers_list, menu).let {
            super.onCreateOptionsMenu(menu, inflater)
        }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        item.itemId == R.id.new_dealer_filter && when (viewModel.mapState.value) {
            DealerMapState.DEALER_CENTERS -> router.navigateTo(Screens.dealerFilter())
            DealerMapState.ELECTRONIC_CHARGING_STATION -> router.navigateTo(Screens.chargingPointFilter())
        }.let { false }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (filterChosen) {
            // Assumes the filter action is the first item in the inflated menu.
            menu.getItem(0).setIcon(R.drawable.ic_dealership_chosen_filter)
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_not_chosen_filter)
        }
    }

    override fun onBackPressed(): Boolean {
        // Filters are cleared before the back press is passed on.
        viewModel.resetFilters()
        return super.onBackPressed()
    }
}
