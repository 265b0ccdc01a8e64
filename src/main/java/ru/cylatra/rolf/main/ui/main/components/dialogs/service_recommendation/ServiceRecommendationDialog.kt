/*
 * Shows a dialog listing service recommendations for one car and offering to open a service
 * request for it. The car id lives in the fragment arguments and is handed to a view model shared
 * with the host activity in initViews. bind then observes that model's car, recommendations and
 * failure streams to fill the title and the list.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.DialogServiceRecommendationBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Recommendation
import ru.cylatra.rolf.main.model.Car

@AndroidEntryPoint
class ServiceRecommendationDialog() : Hilt_ServiceRecommendationDialog(
    R.layout.dialog_service_recommendation
) {
    /**
     * The id goes into the arguments instead of a field; a null id is still stored under the key,
     * and the getter then reads it back as null.
     */
    constructor(carId: Long?) : this() {
        arguments = bundleOf(ARG_CAR_ID to carId)
    }

    /**
     * Kept in the arguments, so a dialog the system recreates with the no-argument constructor
     * still shows the push's car.
     */
    private val carId: Long?
        get() = arguments?.get(ARG_CAR_ID) as? Long

    private val binding by viewBinding(DialogServiceRecommendationBinding::bind)
    /**
     * activityViewModels scopes the model to the host activity, so its state outlives this dialog
     * and is shared with that activity's other fragments.
     */
    private val viewModel: ServiceRecommendationsViewModel by activityViewModels()

    private val adapter by lazy { ServiceRecommendationAdapter() }

    override fun initViews() {
        // The id is narrowed to Int for submitCarId; with no id, nothing is submitted.
        carId?.let { viewModel.submitCarId(it.toInt()) }
        binding.btnCancel.setThrottleOnClickListener { dismiss() }
        // The request screen gets the same car id and isCarNotEditable, so the car chosen here
        // cannot be switched there.
        binding.btnRun.setThrottleOnClickListener {
            dismiss()
            router.navigateTo(
                Screens.mainRequestService(
                    source = FastServiceSource.MainScreen,
                    pCarId = carId?.toInt(),
                    isCarNotEditable = true,
                    pushTypeId = 41,
                )
            )
        }
        binding.rvRecommendations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecommendations.adapter = adapter
    }

    override fun bind() {
        observeNullable(viewModel.car, ::setupTitle)
        observeNullable(viewModel.recommendations, ::setupRecommendations)
        failure(viewModel.failure) { handleFailure(it) }
    }

    /**
     * The registration number is shown only when it is non-empty and differs from the
     * car_number_not_found text, so an empty number or that placeholder falls back to the
     * brand-and-model title.
     */
    fun setupTitle(car: Car?) {
        car?.let {
            binding.tvTitle.text =
                if (!it.carRegNumber.isNullOrEmpty() && it.carRegNumber != getString(R.string.car_number_not_found)) {
                    getString(
                        R.string.service_recommendation_title_pattern,
                        it.brand?.name,
                        it.carModel?.name,
                        it.carRegNumber
                    )
                } else {
                    getString(
                        R.string.service_recommendation_title_no_reg_number_pattern,
                        it.brand?.name,
                        it.carModel?.name
                    )
                }
        }
    }

    /**
     * A null list leaves the adapter's current rows in place.
     */
    fun setupRecommendations(recommendations: List<Recommendation>?) {
        recommendations?.let {
            adapter.submitList(it)
        }
    }

    companion object {
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
    }
}
