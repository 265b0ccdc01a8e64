/*
 * Lists the cars from OsagoShopViewModel in one RecyclerView that chains the car rows with a
 * single footer row. Tapping a car stores it in the activity-scoped view model and leaves the
 * screen. The footer and the empty-state button both open Screens.carAddByGosNumber().
 * LauncherActivity's bottom bar is hidden while this screen is resumed and shown again when it
 * stops.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.vehicle_data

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
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel

/**
 * Picks the car to insure from the user's cars; a new car can be added from here.
 */
@AndroidEntryPoint
class OsagoCarChooseFragment :
    Hilt_OsagoCarChooseFragment(R.layout.screen_service_request_cars) {

    private val viewBinding by viewBinding(ScreenServiceRequestCarsBinding::bind)

    /**
     * Shared with the other e-OSAGO screens, which read the chosen car after router.exit().
     */
    private val viewModel by activityViewModels<OsagoShopViewModel>()

    @Inject
    lateinit var imageHelper: ImageHelper

    /**
     * Lazy, so imageHelper is read only on first use, after injection on attach has set it.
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
    /**
     * Car rows come first, then the footer rows.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(carsAdapter, footerAdapter)
    }

    override val title: String
        get() = getString(R.string.osago_car_choose_title)

    override fun bind() {
        viewModel.getCars()
        // A null value is skipped. An empty list shows the empty view and no footer; three cars,
        // for example, give three car rows plus one footer row.
        observeNullable(viewModel.cars) { items ->
            if (items == null) return@observeNullable
            viewBinding.empty.isVisible = items.isEmpty()
            // The footer is shown only when there is at least one car.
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
        // With no item animator, list updates are applied without item animations.
        viewBinding.list.itemAnimator = null
        viewBinding.emptyAdd.setThrottleOnClickListener {
            router.navigateTo(Screens.carAddByGosNumber())
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? LauncherActivity)?.hideBottomBar()
    }

    /**
     * Pairs with onResume: the bar hidden there is shown again here.
     */
    override fun onStop() {
        super.onStop()
        (activity as? LauncherActivity)?.showBottomBar()
    }
}
