package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.conditions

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
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOasgoConditionsBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel

@AndroidEntryPoint
class ProlongationEditConditionsFragment :
    Hilt_ProlongationEditConditionsFragment(R.layout.screen_oasgo_conditions) {

    /**
     * Activity-scoped, so the view model holding the start/end dates, options and filters is
     * shared with the other prolongation screens of the same activity.
     */
    private val viewModel: OsagoProlongationViewModel by activityViewModels()

    private val binding: ScreenOasgoConditionsBinding by viewBinding(ScreenOasgoConditionsBinding::bind)

    /**
     * Lazy because requireContext() only works once the fragment is attached; the options are
     * filled by the admittedFilterList observer in bind().
     */
    private val admittedDrivingAdapter by lazy {
        ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_multiline_item
        )
    }

    /**
     * All three validators are assigned only in initValidator(), which next() calls before
     * ValidatorsComposer.isValid reads them.
     */
    private lateinit var dateStartValidator: ValidatorsComposer
    private lateinit var dateEndValidator: ValidatorsComposer
    private lateinit var admittedDrivingValidator: ValidatorsComposer

    /**
     * Both dates are derived from the start date: the end date is always start plus one year minus
     * one day, so 10.03.2024 gives 09.03.2025.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null


    override val title: String get() {
        return getString(R.string.edit_condition_title)
    }

    /**
     * Accepts dd.MM.yyyy with day 01–31, month 01–12 and year 1900–2099. Month lengths are not
     * checked here; LocalDate.parse does that separately and sets startDate to null on failure.
     */
    private val regexDate =
        "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$"


    override fun bind() {

        // Only the first element of the pair feeds the parsed dates. The second element is only
        // shown in the end field, while endDate is recomputed from the start.
        observeNullable(viewModel.startEndDate) {
            if (it != null) {
                with(binding) {
                    policyStart.setText(it.first)
                    policyEnd.setText(it.second)

                    startDate = try {
                        LocalDate.parse(it.first, DateTimeFormat.forPattern("dd.MM.yyyy"))
                    } catch (e: Exception) {
                        null
                    }
                    // run { this } returns the value unchanged, so endDate is null whenever
                    // startDate failed to parse.
                    endDate = startDate?.plusYears(1)?.minusDays(1).run { this }
                }
            }
        }

        observe(viewModel.hasTrailer) {
            with(binding) {
                availabilityTrailer.isChecked = it
            }
        }

        observe(viewModel.hasTransit) {
            with(binding) {
                availabilityTransit.isChecked = it
            }
        }
        observe(viewModel.hasCredit) {
            with(binding) {
                availabilityCredit.isChecked = it
            }
        }

        // Replaces all options with the second element of each pair. Disabling state saving keeps
        // a restored view from putting back stale text over the view model's selection.
        observe(viewModel.admittedFilterList) {
            admittedDrivingAdapter.clear()
            binding.admittedDriving.isSaveEnabled = false
            admittedDrivingAdapter.addAll(
                it.map { v ->
                    v.second
                }
            )
        }

        observeNullable(viewModel.selectedAdmittedFilter) {
            if (it != null) {
                // Passing false stops the dropdown from filtering its list down to the one entry
                // matching the new text.
                binding.admittedDriving.setText(it.second, false)
            }
        }


        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    override fun initViews(view: View) {
        with(binding) {

            admittedDriving.setAdapter(admittedDrivingAdapter)
            admittedDriving.isSaveEnabled = false
            // The clicked position is passed as is, so it indexes the list in the order
            // admittedFilterList emitted it.
            admittedDriving.setOnItemClickListener { _, _, position, _ ->
                viewModel.selectAdmittedFilter(position)
            }

            // Only the start field opens a picker; the end field is filled from the chosen start
            // date.
            policyStart.setThrottleOnClickListener {
                onStartDateClick()
            }
            next.text = getString(R.string.done)
            next.setThrottleOnClickListener {
                next()
            }
        }
    }

    /**
     * Builds new validators on every call, each tied to its field, its label and this fragment's
     * lifecycle.
     */
    private fun initValidator() = with(binding) {
        dateStartValidator = ValidatorsComposer(
            arrayOf<Rule>(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexDate, R.string.choose_correct_date)
            ), policyStart, policyStartLabel, lifecycle
        )

        dateEndValidator = ValidatorsComposer(
            arrayOf<Rule>(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexDate, R.string.choose_correct_date)
            ), policyEnd, policyEndLabel, lifecycle
        )

        admittedDrivingValidator = ValidatorsComposer(
            arrayOf<Rule>(
                EmptyRule(requireContext()),
            ),
            admittedDriving, admittedDrivingLabel, lifecycle
        )
    }

    /**
     * The launcher's bottom bar is hidden while this screen is visible and shown again when it is
     * not; other activities are ignored.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        (activity as? LauncherActivity)?.let {
            if (isVisible) {
                it.hideBottomBar()
            } else {
                it.showBottomBar()
            }
        }
    }


    /**
     * Submits only when all three fields pass their rules and both dates parsed; otherwise nothing
     * is sent and the screen stays open.
     */
    private fun next() {
        initValidator()
        with(binding) {

            if (ValidatorsComposer.isValid(dateStartValidator, dateEndValidator, admittedDrivingValidator)) {
                if(startDate != null && endDate != null) {

                    viewModel.selectConditions(
                        startDate = startDate!!,
                        endDate = endDate!!,
                        isTrailer = availabilityTrailer.isChecked,
                        isTransit = availabilityTransit.isChecked,
                        isCredit = availabilityCredit.isChecked
                    )

                    // Leaves the screen only after the conditions have been handed to the view
                    // model.
                    router.exit()
                }
            }
        }
    }

    private fun onStartDateClick() {

        // The earliest selectable start is four days after the current time, and the latest is one
        // month from now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 4)
        val minCalendar = calendar.timeInMillis
        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            { _, year, month, dayOfMonth ->
                val dateString =
                    String.format("%02d.%02d.%d", dayOfMonth, month + 1, year)

                binding.policyStart.setText(
                    String.format("%02d.%02d.%d", dayOfMonth, month + 1, year)
                )

                startDate = try {
                    LocalDate.parse(dateString, DateTimeFormat.forPattern("dd.MM.yyyy"))
                } catch (e: Exception) {
                    null
                }

                endDate = startDate?.plusYears(1)?.minusDays(1).run { this }
                if (endDate != null) {
                    // The end date is written in the same dd.MM.yyyy form that regexDate checks,
                    // so the end validator accepts it.
                    binding.policyEnd.setText(DateTimeFormat.forPattern("dd.MM.yyyy").print(endDate))
                }
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DATE)
        )


        datePicker.datePicker.minDate = minCalendar
        datePicker.datePicker.maxDate = DateTime.now().plusMonths(1).millis
        datePicker.show()
    }
}
