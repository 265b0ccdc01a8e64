/*
 * Shows a paged list of notifications split into a new tab and a read tab, lets the user mark one
 * or all as read, and routes a tapped notification to its target screen. Arguments built by
 * newInstance are read in onCreate and handed to the view model, whose paged data the adapter
 * collects for the whole fragment lifetime. bind and initViews turn adapter load states and
 * view-model values into progress, empty text, tab selection, swipe support and navigation. Taps
 * go through onNotificationClick, which picks a router by notification type, calls the type's
 * navigate, then runs search and insurance follow-ups.
 */
package ru.cylatra.rolf.notification.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.bottom_nav_tabs.MainTabFragment
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.doOnTabSelected
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.paging.BaseLoadStateAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenNotificationTabBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.launcher.states.ItemBottomMenu
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.NotificationSearchData
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Type
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.notification.ui.list.NotificationListAdapter
import ru.cylatra.rolf.notification.ui.list.SwipeToDeleteNotificationCallback

@AndroidEntryPoint
class NotificationsFragment :
    ru.cylatra.rolf.notification.ui.Hilt_NotificationsFragment(R.layout.screen_notification_tab) {
    /**
     * Turned into fragment arguments by newInstance; every field may be absent, and a missing
     * fromPush is read back as false because onCreate only accepts an explicit true.
     */
    data class Args(
        val triggerScreen: TriggerScreen? = null,
        val notificationData: NotificationData? = null,
        val fromPush: Boolean = false,
    )

    /**
     * Parcelable so it can travel in the arguments bundle; records which screen opened the
     * notifications so a tap can fall back to it.
     */
    @Parcelize
    enum class TriggerScreen : Parcelable {
        MAIN,

        PROFILE;

        /**
         * Supplies the fallback screen that onNotificationClick passes to the type's navigate
         * call.
         */
        fun screen(): FragmentScreen = when (this) {
            MAIN -> Screens.myRolf()
            PROFILE -> Screens.profile()
        }

        companion object {
            /**
             * Matches by screenKey against freshly built profile and myRolf screens; any other
             * screen throws, so callers may pass only those two.
             */
            fun fromScreen(screen: Screen): TriggerScreen {
                return when (screen.screenKey) {
                    Screens.profile().screenKey -> PROFILE
                    Screens.myRolf().screenKey -> MAIN
                    else -> throw IllegalArgumentException("Wrong screen key: ${screen.screenKey}")
                }
            }
        }
    }

    @Inject
    lateinit var gson: Gson

    private val viewModel by viewModels<NotificationViewModel>()

    private val binding by viewBinding(ScreenNotificationTabBinding::bind)

    /**
     * Stays -1 until the first tab selection; the load-state listener hides the mark-all button
     * only when this equals 1, so -1 behaves like the new tab.
     */
    private var activeTab = -1

    /**
     * Held so onDestroyView can remove exactly this lambda from the adapter, which outlives each
     * view.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override val title get() = getString(R.string.redesign_notification_title)

    /**
     * Lazy and fragment-scoped, so the same adapter and its paged data survive view recreation; a
     * tap first marks the tapped position read, then navigates.
     */
    private val notificationsAdapter by lazy {
        NotificationListAdapter { notification, pos ->
            onMarkRead(pos)
            onNotificationClick(notification)
        }
    }

    /**
     * Wraps the list adapter with a footer that shows the append load state.
     */
    private val concatAdapter by lazy {
        notificationsAdapter.withLoadStateFooter(BaseLoadStateAdapter())
    }

    /**
     * Created once per fragment; the tab observer and load-state listener attach it to the list
     * only on the new tab with items, and detach it otherwise by passing null.
     */
    private val itemTouchHelper = ItemTouchHelper(object : SwipeToDeleteNotificationCallback() {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            onMarkRead(viewHolder.bindingAdapterPosition)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This key carries the NotificationData from Args; when present it is forwarded to the
        // view model before any data is collected.
        arguments?.getParcelable<NotificationData>(ARG_PROMO_ID)?.let {
            viewModel.submitNotificationData(it)
        }
        viewModel.submitFromPush(
            arguments?.getBoolean(
                ARG_FROM_PUSH,
                false
            ) == true
        )
        tracker.logEvent(AnalyticsEvent.NotificationEvent)
        // paging: fed while the fragment lives, as long as the adapter it fills
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when the view model emits new
            // PagingData, for example after a tab switch.
            viewModel.notifications.collectLatest(notificationsAdapter::submitData)
        }
    }

    override fun bind() {
        // Only changes of the refresh state pass distinctUntilChangedBy, so append loads never
        // toggle the progress overlay.
        viewLifecycleOwner.lifecycleScope.launch {
            notificationsAdapter
                .loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collect { state ->
                    when (state.refresh) {
                        is LoadState.Loading -> {
                            fadeInProgress()
                        }
                        is LoadState.NotLoading -> {
                            // Progress is hidden only while the view model's own loading flag is
                            // not true, so a separate view-model request keeps its spinner even
                            // after paging finishes.
                            if (viewModel.loading.value == null || viewModel.loading.value == false) {
                                fadeOutProgress()
                            }
                        }
                        is LoadState.Error -> {
                            if (viewModel.loading.value == null || viewModel.loading.value == false) {
                                fadeOutProgress()
                            }
                        }
                    }
                }
        }

        observe(viewModel.type) {
            // Swipe to mark as read only on the new tab when it has items
            val canSwipe = it == TAB_NEW && notificationsAdapter.itemCount != 0

            itemTouchHelper.attachToRecyclerView(if (canSwipe) binding.list else null)
            // Keeps the TabLayout in step with the view model; an out-of-range index yields null
            // and is ignored.
            binding.tabs.getTabAt(it)?.select()
        }

        observeNullable(viewModel.markAll) {}
        observeNullable(viewModel.searchFilter) {
            router.navigateTo(Screens.catalogCarTab(it))
        }

        // Picks the first invoice whose paymentId matches, or the first invoice when the
        // notification has no paymentId, and falls back to the first invoice when nothing matches.
        // Example: paymentId B with invoices A and C gives A.
        observe(viewModel.invoiceHaveLink) { (invoiceData, result) ->
            val invoice = result?.invoices?.firstOrNull {
                invoiceData.paymentId.isNullOrEmpty() || it.paymentId == invoiceData.paymentId
            } ?: result?.invoices?.firstOrNull()

            // The plain invoice screen is used only when there is neither a paymentId nor any
            // invoice; otherwise the payment screen opens, possibly with a null invoice.
            if (invoiceData.paymentId.isNullOrEmpty() && invoice == null) {
                router.navigateTo(Screens.serviceInvoice(invoiceData))
            } else {
                router.navigateTo(
                    Screens.paymentMethodsInvoice(
                        invoiceData,
                        PaymentScreenType.DEFAULT,
                        result,
                        invoice
                    )
                )
            }
        }
        observeNullable(viewModel.invoicePaid) {
            router.navigateTo(Screens.serviceOrder(it))
        }

        // Shows progress from the view model's loading flag and routes its failures to
        // handleFailure.
        loading(viewModel.loading)
        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) = with(binding) {
        // Registered before the doOnTabSelected listener so each selection is stored in the view
        // model for onResume to restore.
        saveSelectedTab(tabs)
        tabs.doOnTabSelected {
            activeTab = it.position
            viewModel.submitType(it.position)
            empty.setText(
                if (it.position == TAB_NEW) {
                    getString(R.string.redesign_notification_new_empty)
                } else {
                    getString(R.string.redesign_notification_read_empty)
                }
            )
            // itemCount here is whatever the adapter holds at the moment of selection, before the
            // new tab's data arrives; the load-state listener below corrects the visibility once
            // loading finishes.
            val hasNewItems = it.position == TAB_NEW && notificationsAdapter.itemCount != 0
            empty.isVisible = notificationsAdapter.itemCount == 0
            markAll.isVisible = hasNewItems && !empty.isVisible && it.position == TAB_NEW
        }

        list.adapter = concatAdapter
        list.itemAnimator = null

        // Runs on every load state change; the empty view appears only after a finished refresh
        // with zero items, so it stays hidden while loading.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            empty.isVisible =
                loadState.refresh is LoadState.NotLoading && notificationsAdapter.itemCount == 0
            // Hidden on the read tab
            markAll.isVisible = !empty.isVisible && activeTab != 1
            itemTouchHelper.attachToRecyclerView(
                if (viewModel.type.value == TAB_NEW && notificationsAdapter.itemCount != 0) list else null
            )
        }
        loadStateListener = listener
        notificationsAdapter.addLoadStateListener(listener)

        markAll.setThrottleOnClickListener {
            onMarkAllAsRead()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the tab the view model remembered, since the TabLayout is rebuilt with the
        // view.
        getSelectedTab(binding.tabs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener captures this view's binding, and the adapter lives on past the view, so it
        // must be removed here to stop updates to a destroyed layout.
        loadStateListener?.let(notificationsAdapter::removeLoadStateListener)
        loadStateListener = null
        fadeOutProgress()
    }

    private fun onNotificationClick(notification: Notification) {
        tracker.logEvent(AnalyticsEvent.NotificationOpen(notification = notification))
        // Payment invoices are handed to the view model, whose result comes back through the
        // invoiceHaveLink observer in bind.
        val notificationType = Notification.getTypeById(notification.type)

        if (notificationType == Type.PaymentInvoice) {
            viewModel.getInvoice(notification)
            return
        }

        // Throws ClassCastException if the host activity is not LauncherActivity.
        val selectedTabFragment = (requireActivity() as LauncherActivity)
        val notificationTriggerScreen =
            requireArguments().getParcelable<TriggerScreen>(ARG_NOTIFICATION_TRIGGER_SCREEN)
        // Without a stored trigger screen the myRolf screen is the fallback.
        val fragmentScreen: FragmentScreen = notificationTriggerScreen?.screen()
            ?: Screens.myRolf()

        val silentScreen = notificationType is Type.ConfirmationService ||
            notificationType is Type.ToAnnounce ||
            notificationType is Type.InspectionAnnounce ||
            notificationType is Type.EdmRegistration ||
            notificationType is Type.FastEdm

        val serviceSilentScreen = notificationType is Type.RenewOsago ||
            notificationType is Type.RenewKasko

        val mainSilentScreen =
            notificationType is Type.PlanTo ||
                notificationType is Type.ServiceRecommendation ||
                notificationType is Type.SpareParts ||
                notificationType is Type.RecallCampaign ||
                notificationType is Type.TimeToVisit

        // Silent types reuse the current tab if it is a MainTabFragment, otherwise switch to Home;
        // renewal types switch to Service; main types switch to Home; all others get null and use
        // this fragment's router. Example: RenewKasko selects Service and passes serviceMain as
        // the screen.
        val router = when {
            silentScreen -> {
                val tabFragment = selectedTabFragment.getSelectedTabFragment()
                when (tabFragment) {
                    is MainTabFragment -> tabFragment
                    else -> {
                        selectedTabFragment.selectTabByItem(ItemBottomMenu.Home)
                        selectedTabFragment.getSelectedTabFragment()
                    }
                }?.router
            }
            serviceSilentScreen -> {
                selectedTabFragment.selectTabByItem(ItemBottomMenu.Service)
                selectedTabFragment.getSelectedTabFragment()?.router
            }
            mainSilentScreen -> {
                selectedTabFragment.selectTabByItem(ItemBottomMenu.Home)
                selectedTabFragment.getSelectedTabFragment()?.router
            }
            else -> null
        }

        // Navigation itself is delegated to the type, with the chosen router or this fragment's
        // own router and the screen chosen below.
        notificationType.navigate(
            notification,
            router ?: this.router,
            tracker,
            when {
                serviceSilentScreen || mainSilentScreen -> Screens.serviceMain()
                else -> fragmentScreen
            },
            true,
            false
        )

        // Follow-up steps after navigate, always on this fragment's own router.
        when (notificationType) {
            Type.Searches -> {
                val data =
                    gson.fromJson(notification.data, NotificationSearchData::class.java)
                // Stores the saved filter id in the view model; the searchFilter observer in bind
                // then opens the catalog.
                viewModel.setFilterCurrentId(data.SearchFilterSaveId)
            }
            Type.Eosago -> {
                val data = gson.fromJson(notification.data, NotificationData::class.java)

                // Only event types 0 and 1 with status Success lead anywhere; any other value or
                // status does nothing.
                when (data.insuranceEventType) {
                    0 -> {
                        if (data.status == "Success") {
                            if (data.isProlong == true) {
                                this.router.navigateTo(Screens.osagoProlongation(data))
                            } else {
                                this.router.navigateTo(
                                    Screens.eosagoCalculateResult(
                                        data.calculateRequestId
                                    )
                                )
                            }
                        }
                    }
                    1 -> {
                        if (data.status == "Success") {
                            val id = data.agreementRequestId
                            // The agreement is requested only with an id and when no previous
                            // agreement request has a non-SUCCESS status; a payUrl takes
                            // precedence over SMS confirmation.
                            if (id != null &&
                                (viewModel.agreementStatus.value == null || viewModel.agreementStatus.value == Status.SUCCESS)
                            ) {
                                viewModel.getAgreement(id) { model ->
                                    if (model.status == Status.SUCCESS &&
                                        model.payUrl != null
                                    ) {
                                        this.router.navigateTo(Screens.eosagoBuy(model))
                                    } else if (model.status == Status.SUCCESS &&
                                        model.smsConfirmRequired == true
                                    ) {
                                        this.router.navigateTo(Screens.eosagoCode(model))
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> Unit
        }
    }

    private fun onMarkAllAsRead() {
        // Confirmation is left to the dialog shown in the child fragment manager.
        MarkAllAsReadDialog().show(childFragmentManager, null)
    }

    private fun onMarkRead(pos: Int) {
        // The id must be stored before markAsRead, which acts on the view model's current id.
        viewModel.setCurrentId(notificationsAdapter.getNotificationId(pos))
        viewModel.markAsRead()
    }

    private fun saveSelectedTab(tabLayout: com.google.android.material.tabs.TabLayout) {
        tabLayout.addOnTabSelectedListener(
            object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                    viewModel.setSelectedTab(tab.position)
                }

                override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    // Do nothing
                }

                override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                    // Do nothing
                }
            }
        )
    }

    private fun getSelectedTab(tabLayout: com.google.android.material.tabs.TabLayout) {
        // tabSelected is assumed non-null here; getTabAt returns null for an index with no tab, so
        // nothing is selected then.
        tabLayout.getTabAt(viewModel.tabSelected.value)?.select()
    }

    companion object {
        private const val ARG_PROMO_ID = "ru.cylatra.rolf.argument_promo_id"
        private const val ARG_FROM_PUSH = "ru.cylatra.rolf.argument_from_push"
        private const val ARG_NOTIFICATION_TRIGGER_SCREEN =
            "ru.cylatra.rolf.argument_notification_trigger_screen"
        /**
         * Index of the new tab; the read tab is index 1, as the load-state listener assumes.
         */
        private const val TAB_NEW = 0

        /**
         * A null args gives a bundle whose three keys all hold null, so onCreate neither submits
         * data nor treats the open as coming from a push.
         */
        fun newInstance(args: Args?): NotificationsFragment {
            return NotificationsFragment().apply {
                arguments = bundleOf(
                    ARG_PROMO_ID to args?.notificationData,
                    ARG_FROM_PUSH to args?.fromPush,
                    ARG_NOTIFICATION_TRIGGER_SCREEN to args?.triggerScreen
                )
            }
        }
    }
}
