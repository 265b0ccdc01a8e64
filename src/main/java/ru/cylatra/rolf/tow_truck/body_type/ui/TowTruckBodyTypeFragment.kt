/*
 * Shows a list of tow truck body types that the view model loads, and sends each tapped type back
 * to it; the apply button asks the view model to publish the chosen data and then leaves the
 * screen.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.attachAdapter
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.recycler.CompositeAdapter
import ru.cylatra.rolf.databinding.FragmentTowTruckBodyTypeBinding
import ru.cylatra.rolf.tow_truck.body_type.ui.adapter.TowTruckBodyTypeAdapter

@AndroidEntryPoint
class TowTruckBodyTypeFragment : Hilt_TowTruckBodyTypeFragment(R.layout.fragment_tow_truck_body_type) {

    companion object {
        fun newInstance() = TowTruckBodyTypeFragment()
    }

    private val viewModel: BodyTypeViewModel by viewModels()

    override val title: String get() = getString(R.string.tow_truck_type_of_body)

    private val binding by viewBinding(FragmentTowTruckBodyTypeBinding::bind)

    /**
     * Tapping a row passes that body type to the view model; the adapter is created lazily, on
     * first use.
     */
    private val bodyTypeAdapter by lazy {
        TowTruckBodyTypeAdapter { bodyType -> viewModel.setSelectableBody(bodyType) }
    }
    private val adapter by lazy {
        CompositeAdapter(bodyTypeAdapter)
    }

    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun bind() {
        // Starts the load; results arrive through applyBodyType, and each emission replaces the
        // adapter's whole data list.
        viewModel.getTowTruckBodyTypes()
        observe(viewModel.applyBodyType) { types -> adapter.data = types }
        observe(viewModel.isLoading) { show ->
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun initViews(view: View) {
        binding.recyclerView.attachAdapter(adapter)
        binding.recyclerView.layoutManager = layoutManager

        // setMediatorApplyData is called before router.exit, so the selection is handed over
        // before this screen closes.
        binding.rolfButtonApply.setThrottleOnClickListener {
            viewModel.setMediatorApplyData()
            router.exit()
        }
    }

}
