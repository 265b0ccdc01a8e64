/*
 * Lists service entries from an activity-scoped EntriesServiceViewModel and starts a new service
 * request for the car currently in its filter. bind() observes the entries to switch between the
 * list and the empty view, and observes the history car to set the title, the request button and
 * the list padding. The request button writes the filter car into the shared
 * ServiceRequestViewmodel before navigating, so the next screens can read it there. The launcher's
 * bottom bar stays hidden while this screen is visible.
 */
package ru.cylatra.rolf.profile.features.entries.features.service.request

import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.chat.model.ChatUser
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.ScreenEntriesServiceRequestBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceViewModel
import ru.cylatra.rolf.service.entry_list.CalendarHandler
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.sts.model.ServiceNavigationState
import ru.cylatra.rolf.sts.model.WithoutDocumentState

@AndroidEntryPoint
class EntriesServiceRequestFragment :
    Hilt_EntriesServiceRequestFragment(R.layout.screen_entries_service_request) {

    @Inject
    lateinit var calendarHandler: CalendarHandler

    @Inject
    lateinit var user: ChatUser

    /**
     * Both view models are scoped to the activity, so other screens in the same activity see the
     * same filter and submitted car.
     */
    private val viewModel by activityViewModels<EntriesServiceViewModel>()
    private val serviceViewModel by activityViewModels<ServiceRequestViewmodel>()

    override val hasTitle = false
    private val binding by viewBinding(ScreenEntriesServiceRequestBinding::bind)
    private val entriesAdapter: EntriesRequestAdapter by lazy {
        // Tapping an entry opens Screens.serviceEntry with that entry and the fixed flags false
        // and true.
        EntriesRequestAdapter {
            router.navigateTo(
                Screens.serviceEntry(it, false, true)
            )
        }
    }

    override fun bind() {
        viewModel.run {
            observe(viewModel.entriesService) {
                // Both views are driven by the same list, so exactly one of the list and the empty
                // view is visible.
                binding.entries.isVisible = it.isNotEmpty()
                binding.emptyList.isVisible = it.isEmpty()
                entriesAdapter.submitList(it)
            }

            // A null value gives the entries title; any non-null value gives the history title.
            observeNullable(viewModel.isServiceHistory) {
                setTitle(
                    getString(if (it == null) R.string.entries_service_title else R.string.history_service_title),
                )
                // The request button is shown only for a present, non-archived car, for example
                // hidden when archived is true.
                val activeCar = it != null && !it.archived
                binding.serviceRequest.isVisible = activeCar
                // The list gets getPx(148) of bottom padding while the button is shown and
                // getPx(80) otherwise.
                binding.entries.updatePadding(bottom = getPx(if (activeCar) 148 else 80))
            }
        }
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.run {
            if (isVisible) {
                hideBottomBar()
            } else {
                showBottomBar()
            }
        }
    }

    override fun initViews(view: View) {
        binding.run {
            with(entries) {
                adapter = entriesAdapter
                itemAnimator = null
                // The list stays hidden until the first entriesService emission sets its
                // visibility.
                isVisible = false
            }
            serviceRequest.setThrottleOnClickListener {
                // The car is submitted before navigating, so the request screen finds it already
                // set in the shared view model.
                serviceViewModel.submitCar(viewModel.filter.value)
                router.navigateTo(Screens.mainRequestService(car = viewModel.filter.value))
            }
        }
    }

    /**
     * Change opens the STS change screen and Create opens the STS screen, both marked
     * FromSubscribeAgain. Pass submits the car and then opens the type screen. Any other state
     * does nothing.
     */
    private fun navigateFromSubscribeAgainToScreen(navigationState: ServiceNavigationState) {
        if (navigationState is ServiceNavigationState.Change) {
            router.navigateTo(
                Screens.changeStsDocument(
                    car = navigationState.car,
                    withoutDocumentState = WithoutDocumentState.FromSubscribeAgain
                )
            )
        } else if (navigationState is ServiceNavigationState.Create) {
            router.navigateTo(
                Screens.toStsDocument(
                    navigationState.car,
                    WithoutDocumentState.FromSubscribeAgain
                )
            )
        } else if (navigationState is ServiceNavigationState.Pass) {
            serviceViewModel.submitCar(navigationState.car)
            router.navigateTo(Screens.type())
        }
    }
}
