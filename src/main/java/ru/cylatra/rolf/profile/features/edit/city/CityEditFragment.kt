/*
 * Shows a searchable list of cities and returns the chosen one to the caller through the router.
 * When the views are set up, it asks for fine and coarse location permission and passes the
 * outcome to the view model, whose located city is written into the search field. Text typed there
 * becomes the view model's filter, and the filtered list feeds the adapter. Picking a city sends
 * it under the result code from the arguments, if there is one, and then leaves the screen.
 */
package ru.cylatra.rolf.profile.features.edit.city

import android.Manifest
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenCityEditBinding

@AndroidEntryPoint
class CityEditFragment
(
) : Hilt_CityEditFragment(R.layout.screen_city_edit) {

    private val binding by viewBinding(ScreenCityEditBinding::bind)
    private val viewModel by viewModels<CityEditViewModel>()

    private val cityAdapter by lazy {
        CityAdapter {
            // Without a result code from newInstance, the pick is not sent, but the screen still
            // closes.
            arguments?.getString("arg-result-code")?.let { code ->
                router.sendResult(code, it)
            }
            router.exit()
        }
    }

    private val locatePermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { map ->
        viewModel.submitLocationPermission(map.isEmpty() || map.all { it.value })
    }

    override val title: String get() = getString(R.string.profile_screen_city)

    override fun bind() {
        viewModel.currentLocationCity.observeNullable { binding.search.setText(it) }

        viewModel.filterCities.observe { cities -> cityAdapter.submitList(cities) }

        loading(viewModel.loading)

        failure(viewModel.failure) { handleFailure(it) }
    }

    override fun initViews(view: View) {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = cityAdapter

        binding.search.addTextChangedListener(
            onTextChanged = { _, _, _, _ ->  },
            beforeTextChanged = { _, _, _, _ -> },
            afterTextChanged = { viewModel.setFilter(it?.toString()) },
        )

        locatePermission.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    companion object {
        /**
         * The stored code is read back by the adapter's click callback.
         */
        fun newInstance(code: String) = CityEditFragment().apply {
            arguments = bundleOf(
                "arg-result-code" to code
            )
        }
    }
}
