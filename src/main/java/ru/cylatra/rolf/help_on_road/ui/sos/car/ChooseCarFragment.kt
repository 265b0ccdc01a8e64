/*
 * Screen where the user picks one of their cars for a roadside-help request, or moves on to choose
 * a brand instead. On bind it asks the activity-scoped SosViewModel to reload cars and renders
 * each non-null list into CarAdapter, toggling an empty-state view. Tapping a car stores it in
 * that shared view model before navigating to the dealer screen. LauncherActivity's bottom bar is
 * hidden while the screen is resumed and shown again on pause.
 */
package ru.cylatra.rolf.help_on_road.ui.sos.car

import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenChooseCarBinding
import ru.cylatra.rolf.help_on_road.ui.sos.SosViewModel
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

@AndroidEntryPoint
class ChooseCarFragment :
    Hilt_ChooseCarFragment(R.layout.screen_choose_car) {

    @Inject
    lateinit var imageHelper: ImageHelper

    private val viewBinding by viewBinding(ScreenChooseCarBinding::bind)
    internal val viewModel by activityViewModels<SosViewModel>()

    /**
     * Created lazily because imageHelper is injected only after construction.
     */
    private val carsAdapter by lazy {
        CarAdapter(imageHelper) {
            viewModel.submitCar(it)
            router.navigateTo(Screens.helpOnRoadDealer())
        }
    }

    override val title: String? get() {
        return context?.getString(R.string.redesign_service_request_cars_title)
    }

    override fun bind() {
        viewModel.updateCars()
        observeNullable(viewModel.cars) {
            // Null emissions are ignored, so the current list stays on screen.
            it ?: return@observeNullable
            viewBinding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            carsAdapter.submitList(it)
        }
        failure(viewModel.failure, ::handleFailure)
        loading(viewModel.loading)
    }

    override fun initViews(view: View) = with(viewBinding) {
        list.adapter = carsAdapter
        // Without an item animator, resubmitted lists replace rows without change animations.
        list.itemAnimator = null
        otherBrand.setThrottleOnClickListener {
            router.navigateTo(Screens.helpOnRoadBrand())
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as LauncherActivity).hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        (activity as? LauncherActivity)?.showBottomBar()
    }

}
