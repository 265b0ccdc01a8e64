/*
 * Dialog that shows a car's recall campaigns and offers to create a service request for that car.
 * The car id is kept in the fragment arguments. initViews hands the id to the activity-scoped
 * RecallCampaignViewModel. bind observes the view model's car and campaign list to fill in the
 * title and the body. The run button closes the dialog and navigates to the service request screen
 * with the car preselected and locked.
 */
package ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.databinding.DialogRecallCampaignBinding
import ru.cylatra.rolf.fastservice.model.FastServiceSource
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.Campaign
import ru.cylatra.rolf.main.model.Car

@AndroidEntryPoint
class RecallCampaignDialog() :
    Hilt_RecallCampaignDialog(R.layout.dialog_recall_campaign) {
    /**
     * Stores the id in the arguments rather than in a field. A null id is stored as well, and the
     * carId getter then returns null.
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

    private val binding by viewBinding(DialogRecallCampaignBinding::bind)
    private val viewModel by activityViewModels<RecallCampaignViewModel>()

    override fun initViews() {
        // The Long id is converted to Int for the view model. When the id is missing, nothing is
        // submitted.
        carId?.let { viewModel.submitCarId(it.toInt()) }

        binding.btnCancel.setThrottleOnClickListener {
            dismiss()
        }
        binding.btnRun.setThrottleOnClickListener {
            // The dialog is dismissed before navigating. The request passes fixed values for the
            // service type and push type and marks the car as not editable.
            dismiss()
            router.navigateTo(
                Screens.mainRequestService(
                    source = FastServiceSource.MainScreen,
                    serviceTypeId = 13,
                    pCarId = carId?.toInt(),
                    isCarNotEditable = true,
                    pushTypeId = 43
                )
            )
        }
    }

    override fun bind() {
        // Both setup methods ignore a null value, so the text already on screen stays unchanged.
        observeNullable(viewModel.car) {
            setupTitle(it)
        }
        observeNullable(viewModel.recallCampaigns) {
            setupCampaigns(it)
        }
    }

    private fun setupTitle(car: Car?) {
        car?.let {
            // The registration number is shown only when it is non-empty and differs from the
            // localized "not found" string. Otherwise the pattern with only brand and model is
            // used.
            binding.tvTitle.text = if (!car.carRegNumber.isNullOrEmpty() &&
                car.carRegNumber != getString(R.string.car_number_not_found)
            ) {
                getString(
                    R.string.recall_campaign_description_pattern,
                    car.brand?.name, car.carModel?.name,
                    car.carRegNumber
                )
            } else {
                getString(
                    R.string.recall_campaign_description_no_reg_number_pattern,
                    car.brand?.name, car.carModel?.name
                )
            }
        }
    }

    private fun setupCampaigns(campaigns: List<Campaign>?) {
        campaigns?.let {
            // Puts one campaign site name on each line. A campaign without a name gives an empty
            // line, and an empty list clears the text.
            binding.tvContent.text = campaigns.joinToString(separator = "\n") { it.campaignSiteName ?: "" }
        }
    }

    companion object {
        private const val ARG_CAR_ID = "ru.cylatra.rolf.argument-car-id"
    }
}
