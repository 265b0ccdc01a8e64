/*
 * Lists the user's archived cars, lets the user return a car to active use or open its service
 * history, and keeps an empty-archive placeholder in step with the list. The fragment observes the
 * view model's archive list, deletion and restore results, loading and failure streams, and
 * reflects each in the adapter and placeholder. The adapter is built on first use from the
 * injected image helper and plate formatter.
 */
package ru.cylatra.rolf.profile.features.cars_archive

import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenProfileArchiveBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.model.CarBrief

@AndroidEntryPoint
class CarsArchiveFragment : Hilt_CarsArchiveFragment(R.layout.screen_profile_archive) {

    override val hasBottomBar = false

    override val title get() = getString(R.string.title_cars_archive)

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    private val viewModel by viewModels<CarsArchiveViewModel>()

    private val binding by viewBinding(ScreenProfileArchiveBinding::bind)

    /**
     * Lazy so the adapter is built on first access rather than at construction, when the lateinit
     * injected fields are not yet set.
     */
    private val carAdapter: CarArchiveAdapter by lazy {
        CarArchiveAdapter(
            imageHelper,
            { _, item ->
                router.navigateTo(Screens.profileCar(item.carId()))
            },
            { v, item ->
                onMoreClick(v, item)
            },
            licensePlates = licensePlates
        )
    }

    override fun bind() {
        observeNullable(viewModel.carsArchive) {
            carAdapter.submitList(it)
            // The placeholder shows when the list is null or empty.
            binding.emptyArchiveContainer.isGone = !it.isNullOrEmpty()
        }
        observe(viewModel.deleteCar) {
            carAdapter.removeItem(it.second)
            // After removal the placeholder stays hidden only while more than one item remains, so
            // with one item left it shows.
            binding.emptyArchiveContainer.isGone = carAdapter.itemCount > 1
        }
        observe(viewModel.restoreResult) {
            // The pair's first value is the success flag and the second the item, which is removed
            // from the list whether or not the restore succeeded.
            showSystemMessage(
                getString(
                    when (it.first) {
                        true -> R.string.car_archive_activated
                        false -> R.string.error_not_defined
                    }
                )
            )
            carAdapter.removeItem(it.second)
            binding.emptyArchiveContainer.isGone = carAdapter.itemCount > 1
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) = with(binding.list) {
        isNestedScrollingEnabled = false
        isFocusable = false
        adapter = carAdapter
        itemAnimator = null
    }

    fun onMoreClick(v: View, car: CarBrief) {
        showPopupMenu(v, R.menu.my_car_archive_menu) {
            when (it.itemId) {
                R.id.activate -> {
                    onActivateClick(car)
                }
                R.id.service_history -> {
                    onServiceHistory(car)
                }
            }
            false
        }
    }

    private fun onActivateClick(car: CarBrief) {
        // The outcome comes back through restoreResult.
        viewModel.removeCarFromArchive(car)
    }

    private fun onServiceHistory(car: CarBrief) {
        // The service screen takes a full Car, so the brief is converted first.
        router.navigateTo(Screens.myEntriesService(Car.from(car)))
    }
}
