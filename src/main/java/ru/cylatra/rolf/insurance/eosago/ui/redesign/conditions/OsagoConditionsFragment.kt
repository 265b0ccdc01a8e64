/*
 * Collects the conditions for an OSAGO policy: a start date picked from a dialog, an end date
 * derived from it, an admitted-drivers filter chosen from a dropdown, and three checkboxes. The
 * filter list and the current selection come from OsagoShopViewModel, which is shared with the
 * activity, and the chosen index goes back to it. When Next is pressed, validators are built over
 * the fields. Only if they pass and both dates were parsed are the conditions handed to the view
 * model. The router then opens the owner screen or the drivers screen, depending on the selected
 * filter.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.conditions

import android.app.DatePickerDialog
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOasgoConditionsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel

@AndroidEntryPoint
class OsagoConditionsFragment :
    Hilt_OsagoConditionsFragment(R.layout.screen_oasgo_conditions) {

    override val title: String
        get() = getString(R.string.title_eosago_conditions)

    private val viewModel by activityViewModels<OsagoShopViewModel>()

    private val binding by viewBinding(ScreenOasgoConditionsBinding::bind)

    /**
     * Lazy because requireContext() needs the fragment to be attached, which is not yet true when
     * the property is initialised.
     */
    private val admittedDrivingAdapter: ArrayAdapter<String> by lazy {
        ArrayAdapter<String>(
            requireContext(), R.layout.spinner_multiline_item
        )
    }

    /**
     * Accepts dd.MM.yyyy with day 01–31, month 01–12 and years 1900–2099; the pattern does not
     * check the day against the month.
     */
    private val regexDate = "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}\$"

    private lateinit var dateStartValidator: ValidatorsComposer
    private lateinit var dateEndValidator: ValidatorsComposer
    private lateinit var admittedDrivingValidator: ValidatorsComposer

    /**
     * Both dates are set only by the picker callback, and each stays null until a date is picked
     * or if parsing fails.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null

    override fun bind() {
        // Each new list clears the adapter and the field, so a label from an earlier list does not
        // stay shown; the dropdown shows only the second element of each pair.
        observe(viewModel.admittedFilterList) {
            admittedDrivingAdapter.clear()
            binding.admittedDriving.setText("", false)
            binding.admittedDriving.isSaveEnabled = false
            admittedDrivingAdapter.addAll(it.map { it.second })
        }
        // A null selection leaves the field unchanged; a non-null one writes its label without
        // filtering the dropdown.
        observeNullable(viewModel.selectedAdmittedFilter) { agePriceSerializable ->
            agePriceSerializable?.let {
                binding.admittedDriving.setText(agePriceSerializable.second, false)
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        binding.admittedDriving.setAdapter(admittedDrivingAdapter)
        binding.admittedDriving.isSaveEnabled = false
        // The adapter is filled by mapping the filter list in order, so the clicked position is
        // also the index into the view model's list.
        binding.admittedDriving.setOnItemClickListener { adapterView, view, index, l ->
            viewModel.selectAdmittedFilter(index)
        }
        binding.policyStart.setThrottleOnClickListener { onStartDateClick() }
        binding.next.setThrottleOnClickListener { next() }
    }

    /**
     * Recreated on each next() call over the current views. Both date fields must be non-empty and
     * match regexDate; the drivers field only has to be non-empty.
     */
    private fun initValidator() {
        dateStartValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexDate, R.string.choose_correct_date),
            ),
            binding.policyStart,
            binding.policyStartLabel,
            lifecycle
        )
        dateEndValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexDate, R.string.choose_correct_date),
            ),
            binding.policyEnd,
            binding.policyEndLabel,
            lifecycle
        )
        admittedDrivingValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
            ),
            binding.admittedDriving,
            binding.admittedDrivingLabel,
            lifecycle
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as LauncherActivity).hideBottomBar()
    }

    override fun onPause() {
        // Shows the bar again so that screens after this one still have it.
        super.onPause()
        (activity as LauncherActivity).showBottomBar()
    }

    private fun next() {
        initValidator()
        if (!ValidatorsComposer.isValid(
                dateStartValidator,
                dateEndValidator,
                admittedDrivingValidator
            )
        ) return

        // If either date was never set by the picker, next() returns here without saving or
        // navigating.
        viewModel.selectConditions(
            startDate ?: return,
            endDate ?: return,
            binding.availabilityTrailer.isChecked,
            binding.availabilityTransit.isChecked,
            binding.availabilityCredit.isChecked,
        )

        // A first flag of true opens the owner screen; false or no selection opens the drivers
        // screen.
        viewModel.selectedAdmittedFilter.value.let {
            router.navigateTo(if (it?.first == true) Screens.eosagoOwner() else Screens.eosagoDrivers())
        }
    }

    private fun onStartDateClick() {
        // The policy can start no earlier than four days from today
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 4)
        val datePickerDialog =
            DatePickerDialog(
                requireContext(),
                R.style.DatePickerTheme,
                { datePicker, year, month, day ->
                    val calendarDate = String.format("%02d.%02d.%d", day, month + 1, year)
                    binding.policyStart.setText(
                        String.format("%02d.%02d.%d", day, month + 1, year)
                    )
                    // Parses back the string just written, and a failure yields null, which also
                    // leaves endDate null below.
                    startDate = try {
                        val localDate = LocalDate.parse(calendarDate, DateTimeFormat.forPattern("dd.MM.yyyy"))
                        localDate
                    } catch (e: Exception) {
                        null
                    }
                    // The policy runs for one year, ending the day before the anniversary
                    endDate = startDate?.plusYears(1)?.minusDays(1)
                    // plusYears(1) then minusDays(1) gives the day before the same calendar day
                    // next year; for a start on 29 February, plusYears first clamps to 28
                    // February, so the end falls on 27 February.
                    endDate?.let {
                        val formatted = DateTimeFormat.forPattern("dd.MM.yyyy").print(it)
                        binding.policyEnd.setText(formatted)
                    }
                },
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            )
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        // Together with minDate, this limits the choice to between four days and one month from
        // now.
        val date = DateTime.now().plusMonths(1).millis
        datePickerDialog.datePicker.maxDate = date
        datePickerDialog.show()
    }
}
