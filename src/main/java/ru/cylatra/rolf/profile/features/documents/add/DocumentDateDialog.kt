/*
 * Shows a Material date picker. It opens on selectedDate or, when that is absent, on today's date.
 * Its range can be limited by optional minimum and maximum epoch-millisecond bounds, and it
 * reports the chosen date through onDateSelected.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import org.joda.time.DateTime
import ru.cylatra.rolf.R

@AndroidEntryPoint
class DocumentDateDialog(
    private val selectedDate: DateTime?,
    private val minDateMillis: Long?,
    private val maxDateMillis: Long?,
    private val onDateSelected: (year: Int, month: Int, day: Int) -> Unit,
) : Hilt_DocumentDateDialog() {
    /**
     * The callback passes on the picker's month unchanged, so onDateSelected receives a zero-based
     * month. For example, March arrives as 2.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): MaterialStyledDatePickerDialog {
        // This is read only for fallback values when selectedDate is null. It holds the current
        // date in the default time zone and locale.
        val calendar = Calendar.getInstance()

        // The picker expects a zero-based month, Joda months are one-based
        return MaterialStyledDatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            { _, year, month, day ->
                onDateSelected(year, month, day)
            },
            selectedDate?.year ?: calendar.get(Calendar.YEAR),
            selectedDate?.monthOfYear?.minus(1) ?: calendar.get(Calendar.MONTH),
            selectedDate?.dayOfMonth ?: calendar.get(Calendar.DAY_OF_MONTH),
        )
            .also {
                // Each bound is applied only when it is given; otherwise the picker keeps its
                // default range on that side.
                maxDateMillis?.let(it.datePicker::setMaxDate)
                minDateMillis?.let(it.datePicker::setMinDate)
            }
    }
}
