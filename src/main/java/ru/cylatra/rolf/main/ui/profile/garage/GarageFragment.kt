/*
 * Shows the user's cars and switches between a common mode and an edit mode, where cars can be
 * checked and moved to the archive. The view model's state drives the screen: each emission sets
 * the action button, the empty placeholder, the list and, if the options menu exists, its items.
 * The menu is kept in a field while it lives so that state updates can refresh it.
 * onPrepareOptionsMenu covers state that arrived before the menu was built. Clicks in the adapter,
 * button and menu go to the view model or the router.
 */
package ru.cylatra.rolf.main.ui.profile.garage

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.image_loading.ImageHelper
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentGarageBinding
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.profile.garage.data.GarageState

@AndroidEntryPoint
class GarageFragment : Hilt_GarageFragment(R.layout.fragment_garage) {

    override val title: String
        get() = getString(R.string.title_garage)

    override val hasBottomBar = false

    // region Injected dependencies

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var licensePlates: LicensePlates

    // endregion

    // region Fields

    private val binding by viewBinding(FragmentGarageBinding::bind)

    private val viewModel: GarageViewModel by viewModels()

    lateinit var adapter: GarageAdapter

    private var menu: Menu? = null

    // endregion

    // region BaseFragment2 methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requests an options menu so that onCreateOptionsMenu and the other menu callbacks run
        // for this fragment.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun bind() {
        viewModel.updateCars()

        observeNullable(viewModel.state) {
            if (it == null) return@observeNullable
            val cars = it.cars
            val garageMode = it.garageMode
            // The button always shows in Common mode. In Edit mode it shows only when at least one
            // car is checked, so Edit with nothing checked hides it.
            binding.actionButton.isVisible = garageMode is GarageState.GarageMode.Common || garageMode is GarageState.GarageMode.Edit && cars.any { car -> car.checked }
            // Any mode other than Common gets the archive label.
            binding.actionButton.text = getString(if (garageMode is GarageState.GarageMode.Common) R.string.garage_add_transport_button else R.string.garage_move_to_archive_button)
            binding.emptyGarageGroup.isVisible = cars.isEmpty()
            adapter.submitList(cars)
            binding.carsList.isVisible = cars.isNotEmpty()
            // menu is null before the menu is created or after it is destroyed. In that case
            // onPrepareOptionsMenu applies the state later.
            menu?.let { m -> updateMenu(m, it) }
        }

        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    override fun initViews(view: View) {
        // The first and third callbacks both open the car's profile. The second toggles that car's
        // checked flag by id.
        adapter = GarageAdapter(
            imageHelper,
            licensePlates,
            { router.navigateTo(Screens.profileCar(it.id)) },
            { viewModel.onCarCheck(it.id) },
            { router.navigateTo(Screens.profileCar(it.id)) }
        )
        binding.carsList.adapter = adapter
        binding.carsList.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
            // The !! throws if the divider drawable cannot be resolved.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_space_16)!!)
        })
        binding.actionButton.setThrottleOnClickListener {
            // Reads the state at click time. A null state or Edit mode falls to the else branch
            // and archives the selected cars.
            if (viewModel.state.value?.garageMode == GarageState.GarageMode.Common) {
                router.navigateTo(Screens.carAddByGosNumber())
            } else {
                viewModel.addSelectedToArchive()
            }
        }
    }

    // endregion

    // region Option Menu

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_garage, menu)
        this.menu = menu
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Leaves the inflated menu untouched until a state exists. Later emissions then update it
        // through the stored field.
        val state = viewModel.state.value ?: return
        updateMenu(menu, state)
    }

    override fun onDestroyOptionsMenu() {
        // Dropping the reference stops state updates from touching a destroyed menu.
        menu = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> router.exit()

            R.id.garage_archive -> {
                router.navigateTo(Screens.carsArchive())
                // Reloads the cars when opening the archive, so this list is refreshed for the
                // return.
                viewModel.updateCars()
            }

            R.id.garage_edit -> viewModel.switchToEditingMode()

            R.id.garage_select_all -> viewModel.switchAllCarsSelected()
        }
        // Reports every item as handled, including ids not matched above.
        return true
    }

    private fun updateMenu(menu: Menu, state: GarageState) {
        // The destructuring relies on GarageState's component order: cars first, then garageMode.
        val (cars, garageMode) = state
        // Editing is offered only in Common mode with at least one car.
        menu.findItem(R.id.garage_edit).isVisible = cars.isNotEmpty() && garageMode is GarageState.GarageMode.Common
        menu.findItem(R.id.garage_archive).isVisible = garageMode is GarageState.GarageMode.Common
        menu.findItem(R.id.garage_select_all).apply {
            isVisible = garageMode is GarageState.GarageMode.Edit
            // The title mirrors the current selection: when all cars are selected it offers to
            // unselect them, otherwise to select all.
            if (garageMode is GarageState.GarageMode.Edit) {
                title =
                    getString(if (garageMode.allCarsSelected) R.string.garage_unselect_all_menu_item else R.string.garage_select_all_menu_item)
            }
        }
    }

    // endregion
}
