/*
 * Shows the test-drive date and time screen, feeding the user's choices into a view model shared
 * by the whole activity. Tapping a day calls selectDay, and the selectedDay it emits updates the
 * highlighted day and the month label. The slots from testDriveSlots fill the time grid, and
 * tapping a slot calls selectDateAndTime, whose value is highlighted. Continue logs analytics and
 * asks for the next step, and slotsEvent then opens the confirmation screen.
 */
package ru.cylatra.rolf.test_drive.request.ui.date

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
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenTestDriveDateBinding
import ru.cylatra.rolf.service.request.ui.date.Day
import ru.cylatra.rolf.service.request.ui.date.DaysAdapter
import ru.cylatra.rolf.test_drive.request.Screens
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.test_drive.request.ui.date.adapter.TestDriveRealTimeAdapter

@AndroidEntryPoint
class NewTestDriveDateFragment: Hilt_NewTestDriveDateFragment(R.layout.screen_test_drive_date)
{
	/**
	 * Scoped to the activity, so other screens in the same activity get this same instance.
	 */
	private val viewModel by activityViewModels<TestDriveRequestViewmodel>()

	override val title: String get() = getString(R.string.redesign_test_drive_date_title)
	override val hasBottomBar: Boolean get() = false

	private val binding by viewBinding(ScreenTestDriveDateBinding::bind)

	/**
	 * Lazy fragment fields outlive the view, so the same adapters are reused when the view is
	 * recreated.
	 */
	private val daysAdapter: DaysAdapter by lazy {

		DaysAdapter { day ->
			viewModel.selectDay(day)
		}.apply {
			// The day list is submitted once, when the adapter is first created.
			submitList(Day.list())
		}
	}

	private val realTimeAdapter: TestDriveRealTimeAdapter by lazy {

		TestDriveRealTimeAdapter { slot ->
			viewModel.selectDateAndTime(slot)
		}
	}

	override fun initViews(view: View) {
		binding.run {

			calendar.setThrottleOnClickListener {

				val picker = MaterialDatePicker.Builder.datePicker()
					.setTitleText(R.string.redesign_service_request_date_calendar_title)
					.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
					.build()

				// The picked date is not used
				picker.addOnPositiveButtonClickListener { }

				picker.show(childFragmentManager, null)
			}

			days.adapter = daysAdapter

			time.adapter = realTimeAdapter

			time.itemAnimator = null

			// Row direction with wrapping places slots left to right and starts a new line when a
			// row is full.
			time.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)

			choose.setThrottleOnClickListener {
				tracker.logEvent(AnalyticsEvent.TestDriveDataTime)
				tracker.logEvent(AnalyticsEvent.TestDriveTapContinueOnDateAndTimeScreen)
				viewModel.nextServiceTime()
			}
		}
	}

	override fun bind() {

		// Called on every bind, before any observer is attached.
		viewModel.changeDateAndTime()

		observe(viewModel.selectedDay) { day ->
			daysAdapter.setSelected(day)
			binding.month.text = day.month()
		}

		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.selectedDateAndTime.collect {
				// A null selection is skipped, so the slot highlighted before stays highlighted.
				it?.let { realTimeAdapter.setSelected(it.slot) }
			}
		}

		observe(viewModel.testDriveSlots) {
			realTimeAdapter.submitList(it)
		}

		observeEvent(viewModel.slotsEvent) {
			router.navigateTo(Screens.confirm())
		}
		loading(viewModel.loading)
		failure(viewModel.failure, ::handleFailure)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Logged in onCreate, so it fires once per fragment instance rather than on each view
		// rebuild.
		tracker.logEvent(AnalyticsEvent.TestDriveDateShown)
	}

	override fun onDestroyView() {
		// The adapters outlive the view, so detaching them here keeps them from referencing the
		// destroyed RecyclerViews.
		binding.days.adapter = null
		binding.time.adapter = null
		super.onDestroyView()
	}
}
