/*
 * Shows a paged list of broadcast notifications from NotificationViewModel, with a load-state
 * footer, a progress indicator tied to the refresh state and an empty-state view. bind() feeds the
 * view model's paging data into the adapter and fades the progress in or out as the refresh state
 * changes. initViews() attaches the adapter and registers the empty-state listener, which
 * onDestroyView() removes. A tap routes by notification type: info items open an info screen, and
 * promo items log the push origin, open promo details and then clear the push flag.
 */
package ru.cylatra.rolf.notification.ui.features.notifications_broadcast

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.paging.BaseLoadStateAdapter
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenBroadcastNotificationBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.notification.Notification
import ru.cylatra.rolf.main.api.responses.data.notification.Type
import ru.cylatra.rolf.notification.ui.NotificationViewModel
import ru.cylatra.rolf.notification.ui.NotificationsFragment
import ru.cylatra.rolf.notification.ui.list.NotificationListAdapter

@AndroidEntryPoint
class BroadcastNotificationFragment : Hilt_BroadcastNotificationFragment(R.layout.screen_broadcast_notification) {

    companion object {

        /**
         * Null args still produce both bundle entries, each holding null.
         */
        fun newInstance(args: NotificationsFragment.Args?): BroadcastNotificationFragment {
            return BroadcastNotificationFragment().apply {
                arguments = bundleOf(
                    "ru.cylatra.rolf.argument_promo_id" to args?.notificationData,
                    "ru.cylatra.rolf.argument_from_push" to args?.fromPush
                )
            }
        }
    }

    private val viewModel: NotificationViewModel by viewModels()
    private val binding by viewBinding(ScreenBroadcastNotificationBinding::bind)

    /**
     * Being lazy properties of the fragment, this adapter and the concat adapter are created once
     * and reused when the view is recreated.
     */
    private val notificationsAdapter: NotificationListAdapter by lazy {
        NotificationListAdapter { notification, _ -> onNotificationClick(notification) }
    }
    /**
     * withLoadStateFooter returns a ConcatAdapter that adds a footer item driven by the append
     * load state after the notifications.
     */
    private val concatAdapter by lazy {
        notificationsAdapter.withLoadStateFooter(BaseLoadStateAdapter())
    }
    /**
     * The empty view shows only when refresh has finished without error and no items exist;
     * refresh NotLoading with 0 items gives VISIBLE, while Loading or Error gives GONE.
     */
    private val emptyStateListener: (CombinedLoadStates) -> Unit = { states ->
        val isEmpty = states.refresh is LoadState.NotLoading && notificationsAdapter.itemCount == 0
        binding.empty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override val title: String
        get() = getString(R.string.redesign_notification_title)

    override fun bind() {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a running submitData when a newer PagingData arrives.
                broadcast.collectLatest { data -> notificationsAdapter.submitData(data) }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Filtering on refresh keeps append or prepend updates from toggling the progress
                // indicator.
                notificationsAdapter.loadStateFlow.distinctUntilChangedBy { states -> states.refresh }.collect { states ->
                    when (states.refresh) {
                        is LoadState.Loading -> fadeInProgress()
                        is LoadState.NotLoading -> fadeOutProgress()
                        is LoadState.Error -> fadeOutProgress()
                    }
                }
            }
            failure(failure) { handleFailure(it) }
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            list.adapter = concatAdapter
            list.itemAnimator = null
            notificationsAdapter.addLoadStateListener(emptyStateListener)
        }
    }

    override fun onDestroyView() {
        // The listener writes to binding, so it is detached before the view goes away while the
        // adapter itself survives.
        notificationsAdapter.removeLoadStateListener(emptyStateListener)
        super.onDestroyView()
        // Hides the progress if the view is destroyed while a refresh is still loading.
        fadeOutProgress()
    }

    private fun onNotificationClick(notification: Notification) {
        // Types other than Info and Promo are ignored.
        when (Notification.getTypeById(notification.type)) {
            Type.Info -> router.navigateTo(Screens.notificationInfo(notification))
            Type.Promo -> {
                // The push origin is logged and passed to promoDetails before
                // submitFromPush(false) is called.
                tracker.logPush(viewModel.fromPush.value, notification.objectId, notification.type)
                // The second parameter of promoDetails keeps its default value
                router.navigateTo(Screens.promoDetails(notification.objectId, fromPush = viewModel.fromPush.value))
                // Later promo taps then read false and are not reported as coming from a push.
                viewModel.submitFromPush(false)
            }
            else -> Unit
        }
    }

}
