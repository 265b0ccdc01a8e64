/*
 * Shows the details of the rental car held by the activity-scoped RentViewmodel and links to the
 * time and dealer screens. bind observes the car. Each non-null value fills every text field and
 * hides a detail row when its value is missing, blank or not positive. The same pass wires the
 * rent and dealer clicks and sets the screen title.
 */
package ru.cylatra.rolf.rent.ui.car

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.databinding.ScreenNewRentCarRequestBinding
import ru.cylatra.rolf.main.api.responses.DealerInfoData
import ru.cylatra.rolf.rent.Screens
import ru.cylatra.rolf.rent.ui.RentViewmodel

@AndroidEntryPoint
class RentCarRequestFragment : Hilt_RentCarRequestFragment(R.layout.screen_new_rent_car_request) {
    @Inject
    lateinit var imageHelper: ImageHelper

    private val binding by viewBinding(ScreenNewRentCarRequestBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares one RentViewmodel with the other rent
     * screens and sees the car picked there.
     */
    private val viewModel by activityViewModels<RentViewmodel>()

    override fun bind() {
        // A null car leaves the views as they are. Each new car resets every field and replaces
        // both click listeners.
        observeNullable(viewModel.car) { car ->
            if (car != null) {
                binding.brandName.setText(car.carNameYear())
                binding.dealer.setText(car.dcName)
                binding.rent.setThrottleOnClickListener {
                    router.navigateTo(Screens.time())
                }
                binding.dealerBlock.setThrottleOnClickListener {
                    // The dealer screen gets only the car's dealer id and name.
                    router.navigateTo(Screens.serviceEntryDealer(DealerInfoData(car.dcId, car.dcName)))
                }
                imageHelper.displayImage(
                    car.brandLogo(),
                    R.drawable.ic_placeholder_brand,
                    binding.carImage
                )
                binding.price.setText(getString(R.string.new_rent_car_request_price, car.dayRentPrice))
                // The year row checks only for null, so a blank year still shows the row.
                binding.yearLayout.visibility = if (car.carYear != null) View.VISIBLE else View.GONE
                binding.year.setText(car.carYear)
                // The row shows only for a non-blank colour. Capitalizing with Locale.ROOT turns
                // "red" into "Red" whatever the device locale.
                binding.colorLayout.visibility = if (car.color.isNullOrBlank().not()) View.VISIBLE else View.GONE
                binding.color.setText(car.color?.capitalize(Locale.ROOT))
                binding.transmissionLayout.visibility = if (car.carTransmissionName.isNullOrBlank().not()) View.VISIBLE else View.GONE
                binding.transmission.setText(car.carTransmissionName?.capitalize(Locale.ROOT))
                binding.driveLayout.visibility = if (car.carDriveTypedD.isNullOrBlank().not()) View.VISIBLE else View.GONE
                binding.drive.setText(car.carDriveTypedD?.capitalize(Locale.ROOT))
                binding.engineLayout.visibility = if (car.engineSize > 0) View.VISIBLE else View.GONE
                // Turns engineSize into a one-decimal figure: 1598 gives 1.6. With no locale
                // given, the default locale picks the decimal separator.
                binding.engine.setText(String.format("%.1f", car.engineSize / 1000.0))
                // A horsepower of zero or less hides the row. The number itself is shown
                // unformatted.
                binding.powerLayout.visibility = if (car.engineHorsePower > 0) View.VISIBLE else View.GONE
                binding.power.setText(car.engineHorsePower.toString())
                binding.salonLayout.visibility = if (car.salon.isNullOrBlank().not()) View.VISIBLE else View.GONE
                binding.salon.setText(car.salon?.capitalize(Locale.ROOT))
                setTitle(car.carName())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_rent_car_request, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return false
    }

    override fun initViews(view: View) {
    }
}
