/*
 * Shows an editable list of insurance drivers, one form per row, and keeps their edits in a
 * position-keyed map that mirrors the submitted list. Each ViewHolder reports edits through
 * callbacks; text, flag and gender edits overwrite the map entry without calling submitList, while
 * delete and use-my-data resubmit the whole list, which rebuilds the map from index 0. Date fields
 * open a date picker whose selection is written to the map and echoed into the EditText.
 * getDriversData exposes the map as the current form state.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.driver

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.Calendar
import org.joda.time.DateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.main.model.Gender
import ru.cylatra.rolf.main.model.OsagoParameters

class DriverAdapter(
    private val context: Context,
    private val maskUtils: MaskUtils,
    private val lifecycle: Lifecycle,
    private val addClick: () -> Unit,
    private val nextClick: () -> Unit,
    private val useMyData: (Pair<Int, Boolean>) -> Unit
) :
    ListAdapter<OsagoParameters.Driver, ViewHolder>(object :
        DiffUtil.ItemCallback<OsagoParameters.Driver>() {
        /**
         * Both checks always return false, so DiffUtil treats every item of a new list as new and
         * every bound row is replaced on each submitList.
         */
        override fun areItemsTheSame(
            oldItem: OsagoParameters.Driver,
            newItem: OsagoParameters.Driver
        ): Boolean = false

        override fun areContentsTheSame(
            oldItem: OsagoParameters.Driver,
            newItem: OsagoParameters.Driver
        ): Boolean = false

    }) {

    // Holds the latest edited driver for each adapter position; it can be newer than currentList
    // because field edits are stored here only, and submitList replaces its contents.
    private val drivers = mutableMapOf<Int, OsagoParameters.Driver>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_osago_driver, parent, false)
        return ViewHolder(
            view = view,
            lifecycle = lifecycle,
            maskUtils = maskUtils,
            deleteClick = {
                drivers.remove(it)
                submitList(drivers.values.toList())
            },
            addClick = {
                addClick.invoke()
            },
            nextClick = {
                nextClick.invoke()
            },
            useMyData = {
                // Only the selected driver keeps the flag; it is reset for all others
                val newList = drivers.values.map { it.copy(isMyData = false) }.toMutableList()
                newList[it.first] = newList[it.first].copy(isMyData = it.second)
                submitList(newList)
                useMyData.invoke(it)
            },
            isOwnerDriver = {
                val driverParameters = drivers[it.first]
                driverParameters?.copy(isOwner = it.second)
                    ?.let { newDriver -> drivers.put(it.first, newDriver) }
            },
            isInsurerDriver = {
                val driverParameters = drivers[it.first]
                driverParameters?.copy(isInsured = it.second)
                    ?.let { newDriver -> drivers.put(it.first, newDriver) }
            },
            updatedDrivers = { editText, position, text, field, isMan ->
                val driverParameters = when (field) {
                    // Each branch yields the updated driver, or null when the position has no
                    // entry, in which case nothing is stored.
                    Field.Surname -> drivers[position]?.copy(surname = text)
                    Field.Name -> drivers[position]?.copy(name = text)
                    Field.Patronymic -> drivers[position]?.copy(patronymic = text)
                    Field.SerialNumberDrivingLicense -> when {
                        // Masked input must exceed 11 characters before it is split, e.g. "12 34
                        // 567890" strips to "1234567890", giving series "1234" and number
                        // "567890"; shorter input keeps the stored values.
                        text != null && text.length > 11 -> {
                            // First four characters are the series, the rest is the number
                            val seriesAndNumber = text.filterNot { it.isWhitespace() }
                            drivers[position]?.copy(
                                serialDrivingLicense = seriesAndNumber.substring(0..3),
                                numberDrivingLicense = seriesAndNumber.substring(4)
                            )
                        }
                        else -> drivers[position]
                    }
                    // The date branches keep the driver unchanged and only open a picker; the
                    // chosen date is stored later by the picker callback.
                    Field.DateBirth -> drivers[position].also {
                        onDateBirthClick(
                            context,
                            editText,
                            position
                        )
                    }
                    // A null isMan clears the gender instead of keeping the previous value.
                    Field.Gender -> drivers[position]?.copy(
                        gender =
                        if (isMan == true) Gender.Man
                        else if (isMan == false) Gender.Woman
                        else null
                    )
                    Field.DateIssue -> drivers[position].also {
                        onDateIssueClick(
                            context,
                            editText,
                            position
                        )
                    }
                }
                if (driverParameters != null) drivers[position] = driverParameters
            }
        )
    }

    // The map is refilled in list order after the list is handed to the differ, so its keys always
    // run 0 to size-1.
    override fun submitList(list: List<OsagoParameters.Driver>?) {
        super.submitList(list)
        drivers.clear()
        list?.forEachIndexed { index, driver -> drivers[index] = driver }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Prefers the edited map entry over the submitted item, and passes whether this is the
        // last row plus the row count.
        holder.bind(drivers[position] ?: getItem(position), currentList.size - 1 == position, currentList.size)
    }

    // Returns the adapter's own map, so later edits show up in the returned object.
    fun getDriversData(): Map<Int, OsagoParameters.Driver> = drivers

    private fun onDateBirthClick(context: Context, editText: EditText, position: Int) {
        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            context, R.style.DatePickerTheme, { _, year, monthOfYear, dayOfMonth ->
                val driverParameters = drivers[position]
                if (driverParameters != null) {
                    val formattedDate =
                        "%02d.%02d.%d".format(dayOfMonth, monthOfYear + 1, year)
                    val newDriver =
                        driverParameters.copy(dateBirth = formattedDate)
                    drivers[position] = newDriver
                    editText.setText(newDriver.dateBirth)

                }
            },
            Calendar.getInstance()[Calendar.YEAR],
            Calendar.getInstance()[Calendar.MONTH],
            Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        )

        // The latest selectable birth date is 18 years before now.
        datePickerDialog.datePicker.maxDate = DateTime.now().minusYears(18).millis
        datePickerDialog.show()
    }

    private fun onDateIssueClick(context: Context, editText: EditText, position: Int) {
        val c = Calendar.getInstance()

        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            context, R.style.DatePickerTheme, { _, year, monthOfYear, dayOfMonth ->

                val driverParameters = drivers[position]
                if (driverParameters != null) {
                    val formattedDate =
                        "%02d.%02d.%d".format(dayOfMonth, monthOfYear + 1, year)
                    val newDriver =
                        driverParameters.copy(dateIssue = formattedDate)
                    drivers[position] = newDriver
                    editText.setText(newDriver.dateIssue)
                }
            },
            Calendar.getInstance()[Calendar.YEAR],
            Calendar.getInstance()[Calendar.MONTH],
            Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        )
        // The latest selectable issue date is the moment this method was called.
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }
}
