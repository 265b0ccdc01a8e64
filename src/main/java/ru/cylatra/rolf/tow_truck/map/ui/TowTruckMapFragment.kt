/*
 * Lets the user pick a tow-truck address on a map, either by typing a query or by moving the map.
 * Typing two or more characters asks the view model for matching addresses, which fill the list;
 * tapping one selects it and flies the camera there. When the camera stops and stays still for one
 * second, the fragment clears the selection and looks up the address at the map's current
 * location. The selectedLocation observer then writes the address text and restores the marker and
 * apply button. Arguments are read in onCreate, before defaultLocation and initViews use them.
 */
package ru.cylatra.rolf.tow_truck.map.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.updateConstraints
import ru.cylatra.rolf.core.maps.Location
import ru.cylatra.rolf.core.maps.yandex.AbstractMapView
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.FragmentTowTruckMapBinding
import ru.cylatra.rolf.tow_truck.map.model.GeoByAddress
import ru.cylatra.rolf.tow_truck.map.model.MOSCOW
import ru.cylatra.rolf.tow_truck.map.model.SPB
import ru.cylatra.rolf.tow_truck.map.ui.adapter.TowTruckGeoAddressAdapter
import ru.cylatra.rolf.utils.bundle.withArgs

@AndroidEntryPoint
class TowTruckMapFragment: Hilt_TowTruckMapFragment(R.layout.fragment_tow_truck_map) {
    private val binding: FragmentTowTruckMapBinding by viewBinding(FragmentTowTruckMapBinding::bind)

    private val viewModel: TowTruckMapViewModel by viewModels()

    override val initMapOnResume: Boolean = true

    override val title: String
        get() = getString(R.string.tow_truck_address_title)

    /**
     * Used only when the view model has no default location, and the two flows pick the city
     * differently. In the new-service flow any selected city id other than 0 gives SPB, including
     * a null city, since null != 0 is true. Otherwise the argument selectedCityId 0 gives MOSCOW
     * and any other value gives SPB.
     */
    override val defaultLocation: Location
        get() {
            val defaultLocation = viewModel.defaultLocation.value
            return if (defaultLocation == null) {
                if (isFromNewService) {
                    if (viewModel.selectedCity.value?.id != 0)
                        Location(SPB.latitude, SPB.longitude)
                    else Location(MOSCOW.latitude, MOSCOW.longitude)
                } else {
                    if (selectedCityId == 0) Location(
                        MOSCOW.latitude,
                        MOSCOW.longitude
                    ) else Location(SPB.latitude, SPB.longitude)
                }
            } else {
                Location(defaultLocation.latitude, defaultLocation.longitude)
            }
        }

    /**
     * Параметр isFromNewService обозначает, пришли ли на страницу с картой с формы создания нового сервиса
     */
    private var isFromNewService: Boolean = false

    /**
     * Параметр selectedCityId - это идентификатор города, который был выбран на предыдущей странице
     */
    private var selectedCityId: Int = 0

    override val mapView: AbstractMapView
        get() = binding.map

    /**
     * On a list tap, the item becomes the local selection and the list is emptied. The camera then
     * moves to the item at zoom 16 with animation, and the static marker is shown. If the move
     * ends in a camera-idle event, the debounce below replaces this selection one second later.
     */
    private val addressAdapter by lazy {
        TowTruckGeoAddressAdapter {
            with(viewModel) {
                setSelectedLocationToLocal(it)
                adapter.clearData()
                getTextWithFormat(it)
                withMap {
                    moveToWithZoom(
                        Location(
                            it.latitude,
                            it.longitude
                        ), 16f, true
                    )
                }
                setContentVisibility()
            }
        }
    }

    /**
     * Wraps the single address delegate; the text watcher, the click handler and the apply button
     * all clear it through this instance.
     */
    internal val adapter: CompositeAdapter by lazy {
        CompositeAdapter(addressAdapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to false and 0, which select the regular flow and the MOSCOW
        // default.
        isFromNewService = arguments?.getBoolean("is_from_new_service", false) ?: false
        selectedCityId = arguments?.getInt("select_truck_city_action", 0) ?: 0
    }

    override fun bind() {
        with(viewModel) {
            // Each search result replaces the list contents, and the list is hidden when the
            // result is empty.
            observe(currentGeoByAddress) {
                adapter.data = it
                binding.recyclerView.isVisible = it.isNotEmpty()
            }

            // A null selection is ignored here, so the status text set by the camera debounce
            // stays until a new address arrives.
            observeNullable(selectedLocation) {
                if (it != null) {
                    binding.textViewAddress.setText(getTextWithFormat(it))
                    setContentVisibility()
                }
            }
        }
    }

    /**
     * Holds the pending camera-idle lookup so it can be replaced on the next idle event and
     * cancelled in onDetach.
     */
    internal var job: Job? = null
    override fun initViews(view: View) {
        setupButtons(binding.zoomIn, binding.zoomOut, binding.myLocation)
        recyclerHeightCalculate(binding.constraintLayoutRoot)
        binding.recyclerView.attachAdapter(adapter)
        binding.editTextAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Queries shorter than two characters only empty the list; for example "T" clears
                // and "Tv" searches. The city id falls back to 0 when no city is selected.
                if (s.toString().length >= 2)
                    viewModel.getCurrentGeoByAddress(s.toString(), viewModel.selectedCity.value?.id ?: 0)
                else
                    adapter.clearData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        withMap {
            setOnCameraIdleListener {
                with(viewModel) {
                    with(binding) {
                        // Cancelling the previous job before launching means only an idle event
                        // followed by 1000 ms without another one reaches the lookup.
                        job?.cancel()
                        job = lifecycleScope.launch {
                            delay(1000L)
                            setSelectedLocationToLocal(null)
                            // Hidden unless selectedLocation still holds a value after the clear
                            // above.
                            applyButton.isVisible = selectedLocation.value != null
                            // The animated marker signals the search in progress;
                            // setContentVisibility swaps it back once a result is observed.
                            lottieAnimationViewMarker.isVisible = true
                            imageViewMarker.isVisible = false
                            textViewAddress.setText(getString(R.string.tow_truck_search_status_text))
                            editTextAddress.clearFocus()
                            hideKeyboard(editTextAddress)

                            withMap {
                                // Reverse-geocodes the map's current location; the result comes
                                // back through the selectedLocation observer.
                                getCurrentLocation().let {
                                    getCurrentGeoByCoordinates(it.latitude, it.longitude)
                                }
                            }
                        }
                    }
                }
            }
        }

        if (isFromNewService) {
            // The new-service flow shows its own marker drawable instead of the layout default.
            binding.imageViewMarker.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_new_dealers_marker_home)
            )
        }

        binding.applyButton.setThrottleOnClickListener {
            // The selection is pushed to remote first, so the callback and the exit happen after
            // it is stored. In the new-service flow the Bundle lambda receives the current
            // selection, which may be null, and the fragment does not exit here.
            viewModel.setSelectedLocationToRemote()
            if (isFromNewService) {
                (arguments?.get("is_from_new_service_action") as (GeoByAddress?) -> Unit).invoke(viewModel.selectedLocation.value)
            }
            viewModel.clearCurrentGeoByAddress()
            adapter.clearData()
            if(!isFromNewService) router.exit()
        }
    }

    /**
     * Рекалькулируем высоту рецыйклера.
     */
    private fun recyclerHeightCalculate(root: ConstraintLayout) {
        // Caps the list at half the window minus two fixed offsets. For example, with a 2000 px
        // window and getPx giving 158 and 200, the cap is 1000 − 158 − 200 = 642 px.
        val windowHeight: Int = resources.displayMetrics.heightPixels
        root.updateConstraints {
            constrainMaxHeight(
                R.id.recyclerView,
                (windowHeight / 2) - 63.getPx() - 80.getPx()
            )
        }
    }

    /**
     * Joins description and name with a comma, for example "City" and "Street 1" become "City,
     * Street 1".
     */
    fun getTextWithFormat(address: GeoByAddress): String {
        return address.let {
            "${it.description}, ${address.name}"
        }
    }

    fun setContentVisibility() {
        binding.lottieAnimationViewMarker.isVisible = false
        binding.imageViewMarker.isVisible = true
        // The apply button is shown only while a selection exists.
        binding.applyButton.isVisible = viewModel.selectedLocation.value != null
    }

    override fun onDetach() {
        super.onDetach()
        // Stops a pending camera lookup so it never touches the view or view model after detach.
        job?.cancel()
    }

    companion object {
        /**
         * Stores each parameter under the key that onCreate or the apply button reads back; the
         * default callback does nothing.
         */
        fun newInstance(
            isFromNewService: Boolean = false,
            selectedCityId: Int = 0,
            //Вызывается с выбранным адресом по нажатию кнопки применения
            // Kept in the arguments Bundle, so the lambda must be serializable (Kotlin 2 lambdas are not by default)
            selectAction: (GeoByAddress) -> Unit = @JvmSerializableLambda {}
        ) = TowTruckMapFragment().withArgs(
            "is_from_new_service" to isFromNewService,
            "is_from_new_service_action" to selectAction,
            "select_truck_city_action" to selectedCityId,
        )
    }
}
