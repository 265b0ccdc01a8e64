/*
 * Runs the rent date and time selection screen, with a row of days and a wrapping grid of time
 * slots. Taps on a day or a slot go to the activity-scoped RentViewmodel. The selected day, the
 * selected slot and the slot list it exposes are pushed back into the adapters, so the highlights
 * follow view-model state. The choose button asks the view model for the next step, and its slots
 * event opens the confirmation screen.
 */
package ru.cylatra.rolf.rent.ui.time

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenRentTimeBinding
import ru.cylatra.rolf.rent.Screens
import ru.cylatra.rolf.rent.ui.RentViewmodel
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.service.request.ui.date.DaysAdapter

@AndroidEntryPoint
class RentTimeFragment : Hilt_RentTimeFragment(R.layout.screen_rent_time) {

    /**
     * Scoped to the host activity, so fragments of the same activity that request RentViewmodel
     * get this instance, and its state outlives this fragment's view.
     */
    private val viewModel: RentViewmodel by activityViewModels()

    private val binding by viewBinding(ScreenRentTimeBinding::bind)

    /**
     * Lazy, so it is built once per fragment instance and reattached when the view is recreated.
     * The day list is submitted only at that creation.
     */
    private val daysAdapter by lazy {
        DaysAdapter { viewModel.selectDay(it) }.apply { submitList(Day.list()) }
    }

    private val realTimeAdapter by lazy {
        RentTimeAdapter { slot -> viewModel.selectDateAndTime(slot) }
    }

    override val title: String
            get() = getString(R.string.rent_car_time_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tracker.logEvent(AnalyticsEvent.RentDateShown)
    }

    override fun initViews(view: View) {
        binding.calendar.setThrottleOnClickListener {
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.redesign_service_request_date_calendar_title)
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build()
                .run {
                    // The picked date is not used
                    addOnPositiveButtonClickListener { }
                    show(childFragmentManager, null)
                }
        }
        binding.days.adapter = daysAdapter
        binding.time.adapter = realTimeAdapter
        // With no animator, selection changes redraw slots without the default item change
        // animation.
        binding.time.itemAnimator = null
        // Slots are laid out left to right and wrap onto new rows when a row is full.
        binding.time.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
        binding.choose.setThrottleOnClickListener {
            viewModel.nextServiceTime()
        }
    }

    override fun bind() {
        // Called before the observers below are attached.
        viewModel.changeDateAndTime()
        observe(viewModel.selectedDay) { day ->
            daysAdapter.setSelected(day)
            binding.month.setText(day.month())
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed. A null
        // selection leaves the current highlight unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedDateAndTime.collect {
                it?.run { realTimeAdapter.setSelected(slot) }
            }
        }
        observe(viewModel.timeSlots) {
            realTimeAdapter.submitList(it)
        }
        observeEvent(viewModel.slotsEvent) {
            router.navigateTo(Screens.confirm())
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }
}
