/*
 * Collects a car's licence plate and, when asked, its VIN, then steps through lookups that decide
 * whether a free tow truck can be called. Text watchers push typed values into AddCarVinViewModel.
 * bind observes its flows for loading, validation, stored text, warning info and the navigation
 * event. What the continue button does depends on the current warningInfo value, so each press
 * moves the flow on by one step. The card type passed in the arguments picks the card title, the
 * analytics events and how the result label is formatted.
 */
package ru.cylatra.rolf.main.ui.banner_tow_truck

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.vm_validation.ValidationState
import ru.cylatra.rolf.databinding.DialogAddCarVinBinding
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.main.Screens
import javax.inject.Inject

@AndroidEntryPoint
class AddCarVinPopup : Hilt_AddCarVinPopup(R.layout.dialog_add_car_vin) {
    companion object {
        const val TYPE_CARD_TOW_TRUCK = "TYPE_CARD_TOW_TRUCK"
        /**
         * The type may be null. It is stored under TYPE_CARD_TOW_TRUCK and read back by
         * typeCardTowTruck. With null, the title is kept, no analytics event is logged and the
         * card title is an empty string.
         */
        fun newInstance(type: TowTruckCardType?): AddCarVinPopup {
            val frg = AddCarVinPopup()
            frg.arguments = bundleOf(TYPE_CARD_TOW_TRUCK to type)
            return frg
        }
    }

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var tracker: AnalyticsTracker

    private val binding by viewBinding(DialogAddCarVinBinding::bind)

    private val viewModel: AddCarVinViewModel by viewModels()

    /**
     * Lazy, so the arguments are read on first use rather than at construction. The value is null
     * if no type was stored.
     */
    private val typeCardTowTruck by lazy {
        arguments?.getParcelable<TowTruckCardType>(TYPE_CARD_TOW_TRUCK)
    }

    override fun bind() {
        with(viewModel) {
            // While loading, the progress bar replaces the continue button, so a request cannot be
            // started twice from the button.
            observe(loading) {
                with(binding) {
                    progressBar.isVisible = it
                    continueBtn.isGone = it
                }
            }
            connect(stateNumberValidationState, binding.gosNumber)

            // Once the Autoteka lookup failed, the continue button follows the VIN validity
            observe(stateVinValidationState) {
                // For any other warning this observer leaves the button's enabled state alone. The
                // plate watcher in initViews controls it then.
                if (viewModel.warningInfo.value is DialogInfoText.AutotekaNotFound && it !is ValidationState.Ok) {
                    binding.continueBtn.isEnabled = false
                } else if (viewModel.warningInfo.value is DialogInfoText.AutotekaNotFound && it is ValidationState.Ok) {
                    binding.continueBtn.isEnabled = true
                }
                mapToEditText(it, binding.gosVin)
            }
            observe(stateNumber) {
                // Writing only when the text differs matters here. setText would re-run the plate
                // watcher, which hides and clears the VIN field even when the value is unchanged.
                if (binding.gosNumber.editText.text.toString() != it) {
                    binding.gosNumber.editText.setText(it)
                }
            }
            observe(stateVin) {
                if (binding.gosVin.editText.text.toString() != it) {
                    binding.gosVin.editText.setText(it)
                }
            }
            // The event carries the id passed to Screens.callTowTruck. The TECH and EVA cards log
            // a final choice of true before navigating.
            observe(openFreeTowTruckWebWiew) { id ->
                if (typeCardTowTruck == TowTruckCardType.TECH) {
                    tracker.logEvent(AnalyticsEvent.NearTechChoiceEvacuationFinal(true))
                }
                if (typeCardTowTruck == TowTruckCardType.EVA) {
                    tracker.logEvent(AnalyticsEvent.EvaChoiceEvacuationFinal(true))
                }
                router.navigateTo(Screens.callTowTruck(id))
            }
            observe(warningInfo) { warning ->
                with(binding) {
                    requestResultInfoLabel.isVisible = warning !is DialogInfoText.Empty
                    // The title and background are recomputed on every warning emission. Empty and
                    // the not-found states fall back to the gray background.
                    cardTitle.text = getString(
                        when (typeCardTowTruck) {
                            TowTruckCardType.EVA -> R.string.banner_tow_rolf_evo
                            TowTruckCardType.TECH -> R.string.rolf_near_tech_card_short_label
                            TowTruckCardType.OPTI -> R.string.rolf_near_opti_card_short_label
                            TowTruckCardType.ULT -> R.string.rolf_near_ult_card_short_label
                            else -> R.string.empty_string
                        }
                    )
                    cardTitle.setBackgroundResource(
                        if (warning is DialogInfoText.FreeTowTruck) {
                            warning.resCardDrawable
                        } else {
                            R.drawable.bg_text_gray_4
                        }
                    )
                    // This is the only place that shows the VIN field. It appears only after the
                    // Autoteka lookup reports not found, and focus moves to it so the user can
                    // type straight away.
                    if (warning is DialogInfoText.AutotekaNotFound) {
                        requestResultInfoLabel.text = resources.getString(warning.resString)
                        requestResultInfoLabel.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                warning.resColor,
                                requireContext().theme
                            )
                        )
                        gosVin.isVisible = true
                        gosVin.editText.requestFocus()
                    } else if (warning is DialogInfoText.FreeTowTruck) {
                        // The ULT string is used without a format argument. Every other card
                        // formats its string with warning.count.
                        if (typeCardTowTruck == TowTruckCardType.ULT){
                            requestResultInfoLabel.text = resources.getString(warning.resString)
                        }else{
                            requestResultInfoLabel.text = resources.getString(warning.resString, warning.count)
                        }
                        requestResultInfoLabel.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                warning.resColor,
                                requireContext().theme
                            )
                        )
                    } else if (warning is DialogInfoText.FreeNotAvailableTowTruck) {
                        requestResultInfoLabel.text = resources.getString(warning.resString)
                        requestResultInfoLabel.setTextColor(
                            ResourcesCompat.getColor(
                                resources,
                                warning.resColor,
                                requireContext().theme
                            )
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {
        with(binding) {
            // Any passed card type replaces the title with the vehicle label. Without one, the
            // layout's own title stays.
            if (typeCardTowTruck != null) {
                title.text = getString(R.string.vehicle)
            }
            gosNumber.requestFocus()
            gosNumber.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Any plate edit restarts the VIN step. Continue is enabled only for non-blank
                // text, and the VIN field is hidden and cleared. Clearing it fires the VIN
                // watcher, which sends an empty VIN to the view model.
                override fun afterTextChanged(text: Editable?) {
                    viewModel.setStateNumber(text.toString())
                    continueBtn.isEnabled = binding.gosNumber.editText.text.isNotBlank()
                    gosVin.isGone = true
                    gosVin.editText.text.clear()
                }
            })
            // The AllCaps filter is added before the mask watcher is installed, so the mask sees
            // upper-case input. run yields Unit here, and also is only used to sequence the two
            // steps.
            gosNumber.editText.run {
                filters += InputFilter.AllCaps()
            }.also {
                maskUtils.installLicenseplatesServiceWatcher(editText = gosNumber.editText)
            }
            gosVin.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable?) {
                    viewModel.setStateVin(text.toString())
                }
            })
            gosVin.editText.run {
                filters += InputFilter.AllCaps()
            }.also {
                maskUtils.installVinWatcher(editText = gosVin.editText)
            }
            continueBtn.setThrottleOnClickListener {
                // One press per state, for example. Empty starts the Autoteka check.
                // AutotekaNotFound sends the typed VIN for the free tow truck check. FreeTowTruck
                // with count 2 asks for the web URL. With count 0 it goes to the tow screen
                // without an id.
                when (val info = viewModel.warningInfo.value) {
                    is DialogInfoText.AutotekaNotFound -> viewModel.processCheckFreeTowTruck(
                        binding.gosVin.editText.text.toString()
                    )
                    is DialogInfoText.FreeTowTruck -> {
                        // If no card type was passed, pressing continue in the FreeTowTruck state
                        // does nothing.
                        val type = typeCardTowTruck
                        if (type != null) {
                            if (info.count > 0) {
                                viewModel.getUrlFromFreeTowTruck(typeCard = type)
                            } else {
                                navigateToNotFreeTowTruck()
                            }
                        }
                    }
                    is DialogInfoText.FreeNotAvailableTowTruck ->
                        navigateToNotFreeTowTruck()
                    is DialogInfoText.Empty ->
                        viewModel.processCheckAutoteka()
                }
            }
        }
    }

    /**
     * This is the fallback route when no free tow truck is used. TECH and EVA cards log a final
     * choice of false, then open callTowTruck with no id.
     */
    private fun navigateToNotFreeTowTruck() {
        if (typeCardTowTruck == TowTruckCardType.TECH) {
            tracker.logEvent(AnalyticsEvent.NearTechChoiceEvacuationFinal(false))
        }
        if (typeCardTowTruck == TowTruckCardType.EVA) {
            tracker.logEvent(AnalyticsEvent.EvaChoiceEvacuationFinal(false))
        }
        router.navigateTo(Screens.callTowTruck())
    }

    /**
     * The plate number validator is paused before the dialog is dismissed.
     */
    override fun dismiss() {
        viewModel.stateNumberValidator.pause()
        super.dismiss()
    }

    /**
     * Binds a validation flow to a field's error display. It is used for the plate; the VIN
     * observer calls mapToEditText directly so it can also toggle the button.
     */
    private fun connect(stateFlow: StateFlow<ValidationState>, editText: CustomEditText) {
        observe(stateFlow) { mapToEditText(it, editText) }
    }

    /**
     * Error shows the message and Ok clears it. Unknown leaves whatever error is currently shown.
     */
    private fun mapToEditText(state: ValidationState, editText: CustomEditText) {
        when (state) {
            is ValidationState.Error -> {
                editText.setError(state.error)
            }
            is ValidationState.Ok -> {
                editText.setError(null)
            }
            is ValidationState.Unknown -> Unit
        }
    }
}
