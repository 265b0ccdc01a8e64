/*
 * Lists service time slots for one dealer and day and returns the chosen slot to the previous
 * screen. Dealer and optional masters come from fragment arguments set by newInstance. Slots load
 * for the current time on view creation and again for each date picked in the date picker. Results
 * go through SlotsObserver into the adapter, which toggles the empty layout. Tapping a slot sends
 * a ServiceDate result through the router and closes the screen.
 */
package ru.cylatra.rolf.service.dates

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment
import ru.cylatra.rolf.core.args.argsOf
import ru.cylatra.rolf.core.domain.BaseObserver
import ru.cylatra.rolf.core.domain.UseCase
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.main.api.responses.data.Master
import ru.cylatra.rolf.main.api.responses.data.Slot
import ru.cylatra.rolf.main.domain.use_cases.GetDesiredTimeSlots
import ru.cylatra.rolf.main.domain.use_cases.GetTimeSlots
import ru.cylatra.rolf.main.entitiy.ServiceDate

@AndroidEntryPoint
open class ServiceDatesFragment: Hilt_ServiceDatesFragment() {

    private val dealer by lazy {
        arguments?.getParcelable<Dealer>(DEALER)
    }

    private val masters by lazy {
        // Each parcelable is cast back to Master; the list is null when no masters were passed.
        arguments?.getParcelableArray(MASTER_LIST)?.map { it as Master }
    }

    private val adapter by lazy {
        ServiceTimeAdapter {
            // The timestamp is parsed back from the date label's text, so the label must hold the
            // last picked or initial date when a slot is tapped.
            router.sendResult(resultCode, ServiceDate(dateUtils.getTimeStamp(date?.text.toString()), it))
            router.exit()
        }
    }

    @Inject
    lateinit var dateUtils: DateUtils

    override fun createAdapter(): ServiceTimeAdapter = adapter

    override fun getTitle(): String = getString(R.string.title_service_dates)

    private var date: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        date = view.findViewById(R.id.date)
        // The formatter receives seconds: current millis divided by 1000, e.g. 1700000000000 ms
        // becomes 1700000000.0.
        date?.text = dateUtils.getFormattedRolfDate(DateTime().millis.toDouble().div(1000))
        date?.setThrottleOnClickListener { onDateClick() }

        // Loads the first set of slots with no skip offset.
        getData(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view alive.
        date = null
    }

    override fun getData(skip: Int) {
        super.getData(skip)
        // dealer!! throws if the arguments lack a dealer, so the fragment must be created through
        // newInstance.
        useCase().execute(
            SlotsObserver(this),
            GetTimeSlots.Params(
                dealer!!.internalDcId,
                dateUtils.getTime(),
                null,
                null,
                masters
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so a request can keep running while the
        // view is recreated.
        useCase().dispose()
    }

    @Inject
    lateinit var timeSlots: GetDesiredTimeSlots

    /**
     * Open so a subclass can return a different slot use case; by default it returns the injected
     * GetDesiredTimeSlots.
     */
    open fun useCase(): UseCase<List<Slot>, GetTimeSlots.Params> = timeSlots

    private fun onDateClick() {
        // The second setStart call replaces the first, so the calendar's start is the current
        // instant in UTC.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.title_date)
            .setTheme(R.style.DateRangePicker)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setValidator(FirstJanDateValidator())
                    .setStart(DateTime.now().millis)
                    .setStart(DateTime.now(DateTimeZone.UTC).millis)
                    .build()
            ).build()

        // showNow adds the picker synchronously; the listener registered afterwards still receives
        // the positive click.
        picker.showNow(childFragmentManager, picker.toString())


        picker.addOnPositiveButtonClickListener {
            // The picker returns millis; the label uses the default zone, and the request passes
            // seconds, e.g. 1700000000000 ms becomes 1700000000.
            date?.text = DateTime(it).toString("dd.MM.yyyy")
            useCase().execute(
                SlotsObserver(this),
                GetTimeSlots.Params(dealer!!.internalDcId, (it.div(1000)), null, null, masters)
            )
        }
    }



    /**
     * Returns a new FirstJanDateValidator each call; open so subclasses can supply another rule.
     */
    open fun minDate(): CalendarConstraints.DateValidator = FirstJanDateValidator()

    override fun getEmptyId(): Int = R.layout.empty_service_date

    override fun getLayoutRes(): Int = R.layout.screen_service_dates

    /**
     * Replaces the adapter's list with each result, then shows the empty layout when the list is
     * empty and hides it otherwise.
     */
    inner class SlotsObserver(fragment: BaseFragment): BaseObserver<List<Slot>>(fragment) {

        override fun onSuccess(data: List<Slot>) {
            super.onSuccess(data)

            adapter.submitList(data)

            if (data.isEmpty()) {
                onEmpty()
            } else {
                onNotEmpty()
            }
        }
    }

    /**
     * code is stored under the "result-code" argument key; masters is optional.
     */
    class Args(val code: String, val dealer: Dealer, val masters: List<Master>? = null)

    companion object {
        const val DEALER = "dealer"
        const val MASTER_LIST = "master-list"

        fun newInstance(args: Args): ServiceDatesFragment {
            val fragment = ServiceDatesFragment()
            fragment.arguments = argsOf {
                putString("result-code", args.code)
                putParcelable(DEALER, args.dealer)
                // The master array is written only when masters is non-null, so the lazy masters
                // property then reads null.
                args.masters?.apply {
                    putParcelableArray(MASTER_LIST, toTypedArray())
                }
            }
            return fragment
        }
    }
}
