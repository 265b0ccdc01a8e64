/*
 * Lists the user's cars for picking the vehicle in an OSAGO prolongation, using the
 * activity-scoped OsagoProlongationViewModel shared with other prolongation screens. bind requests
 * the cars and renders them through a ConcatAdapter of car rows followed by a footer. Tapping a
 * car stores it in the view model and leaves the screen, while the footer and the empty-state
 * button open Screens.carAddByGosNumber(). The bottom bar is hidden on resume and shown again on
 * stop.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.vehicle

import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenServiceRequestCarsBinding
import ru.cylatra.rolf.insurance.eosago.ui.redesign.vehicle_data.VehicleAdapter
import ru.cylatra.rolf.insurance.eosago.ui.redesign.vehicle_data.VehicleFooterAdapter
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel

@AndroidEntryPoint
class ProlongationEditVehicleFragment :
    Hilt_ProlongationEditVehicleFragment(R.layout.screen_service_request_cars) {

    private val viewBinding by viewBinding(ScreenServiceRequestCarsBinding::bind)

    /**
     * Activity scope lets the car chosen here still be read from the same view model after
     * router.exit() leaves this fragment.
     */
    private val viewModel by activityViewModels<OsagoProlongationViewModel>()

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Lazy so imageHelper is read only after Hilt has injected it; building the adapter earlier
     * would hit an uninitialized lateinit.
     */
    private val carsAdapter by lazy {
        VehicleAdapter(imageHelper) { car ->
            viewModel.selectCar(car)
            router.exit()
        }
    }
    private val footerAdapter by lazy {
        VehicleFooterAdapter {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }
    private val concatAdapter by lazy {
        ConcatAdapter(carsAdapter, footerAdapter)
    }

    override val title: String get() {
        return getString(R.string.prolongation_edit_vehicle_title)
    }

    override fun bind() {
        viewModel.getCars()
        // A null value means no list yet and is skipped, so the empty view is not flashed before
        // the cars arrive.
        observeNullable(viewModel.cars) { items ->
            if (items == null) return@observeNullable
            // With no cars, the empty view and its own add button take the place of the footer.
            viewBinding.empty.isVisible = items.isEmpty()
            // The footer is shown only when there is at least one car
            footerAdapter.submitList(if (items.isEmpty()) emptyList() else listOf(Unit))
            carsAdapter.submitList(items)
        }
        failure(viewModel.failure) {
            handleFailure(it)
        }
        loading(viewModel.loading)
    }

    override fun initViews(view: View) {
        viewBinding.list.adapter = concatAdapter
        viewBinding.list.itemAnimator = null
        viewBinding.emptyAdd.setThrottleOnClickListener {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as LauncherActivity).hideBottomBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as LauncherActivity).showBottomBar()
    }

}
