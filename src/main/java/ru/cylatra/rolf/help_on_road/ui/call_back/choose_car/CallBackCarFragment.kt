/*
 * Shows the user's cars so one can be picked for a roadside-help callback request, using a view
 * model shared across the activity. bind observes the car list, failures and loading state, and
 * each list update refreshes the empty view, the car rows and an optional footer. Picking a car
 * stores it in the shared view model, reports an event and opens the request screen. The footer
 * and the empty-state button both open adding a car by number. The launcher's bottom bar is hidden
 * while the screen is started.
 */
package ru.cylatra.rolf.help_on_road.ui.call_back.choose_car

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestCarsBinding
import ru.cylatra.rolf.help_on_road.ui.call_back.HelpOnRoadCallBackViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.request.ui.cars.ChooseCarsAdapter
import ru.cylatra.rolf.service.request.ui.cars.ChooseCarsFooterAdapter

@AndroidEntryPoint
class CallBackCarFragment : Hilt_CallBackCarFragment(R.layout.screen_service_request_cars) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewBinding by viewBinding(ScreenServiceRequestCarsBinding::bind)

    /**
     * Activity scope lets the following callback screen read the car submitted here.
     */
    internal val viewModel by activityViewModels<HelpOnRoadCallBackViewModel>()

    override val title: String? get() = context?.getString(R.string.redesign_service_request_cars_title)

    private val carsAdapter by lazy {
        // submitCar runs before navigateTo, so the chosen car is already stored when the request
        // screen opens.
        ChooseCarsAdapter(imageHelper) {
            viewModel.submitCar(it)
            tracker.reportEvent("car_garage_list")
            router.navigateTo(Screens.helpOnRoadCallBackRequest())
        }
    }
    private val footerAdapter by lazy {
        ChooseCarsFooterAdapter {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }
    private val concatAdapter by lazy {
        ConcatAdapter(carsAdapter, footerAdapter)
    }

    override fun bind() {
        observeNullable(viewModel.cars) { cars ->
            cars ?: return@observeNullable
            viewBinding.empty.isVisible = cars.isEmpty()
            carsAdapter.submitList(cars)
            // The footer has one Unit row only when there are cars. For example, 3 cars give 3
            // rows plus one footer row, while 0 cars give no rows and the empty view's add button
            // is used instead.
            footerAdapter.submitList(if (cars.isEmpty()) emptyList() else listOf(Unit))
        }
        failure(viewModel.failure) { handleFailure(it) }
        viewModel.loading.loading()
    }

    override fun initViews(view: View) {
        with(viewBinding) {
            list.adapter = concatAdapter
            list.itemAnimator = null

            emptyAdd.setThrottleOnClickListener {
                router.navigateTo(Screens.carAddByGosNumber())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    override fun onStop() {
        // Shows the bottom bar again, paired with hiding it in onStart.
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
