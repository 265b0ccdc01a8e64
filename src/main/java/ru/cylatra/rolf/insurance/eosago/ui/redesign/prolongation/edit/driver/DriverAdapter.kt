/*
 * Backs a RecyclerView list of editable driver forms, one row per driver. Submitted drivers are
 * copied into an index-keyed map, and row callbacks write their edits into that map instead of
 * into the adapter's list. Removing a driver or choosing whose data is "mine" resubmits the map's
 * values as a new list, which rebuilds the map from index 0. Date fields open a picker that stores
 * the formatted date in the map and shows it in the row's EditText. getDriversData returns the
 * live edited map.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.driver

import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.Calendar
import org.joda.time.DateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.main.model.Gender
import ru.cylatra.rolf.main.model.OsagoParameters.Driver

class DriverAdapter(
    private val context: Context,
    private val maskUtils: MaskUtils,
    private val lifecycle: Lifecycle,
    private val addClick: () -> Unit,
    private val nextClick: () -> Unit,
    private val useMyData: (Pair<Int, Boolean>) -> Unit,
) : ListAdapter<Driver, ViewHolder>(object : DiffUtil.ItemCallback<Driver>() {

    /**
     * Both checks return false, so DiffUtil treats every row as replaced and rebinds all rows on
     * each submitList.
     */
    override fun areItemsTheSame(oldItem: Driver, newItem: Driver): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Driver, newItem: Driver): Boolean {
        return false
    }

}) {

    // Keys are row positions and values hold edits not yet pushed into currentList; mutableMapOf
    // keeps insertion order, which the resubmits rely on.
    private val drivers = mutableMapOf<Int, Driver>()

    fun getDriversData(): Map<Int, Driver> {
        return drivers
    }

    // Null clears the map; otherwise keys are renumbered 0..n-1 in list order.
    override fun submitList(list: List<Driver>?) {
        super.submitList(list)
        drivers.clear()
        list?.forEachIndexed { index, driver ->
            drivers[index] = driver
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_prolongation_edit_driver, parent, false)

        // Renumbers rows after a removal: removing 1 from keys {0,1,2} resubmits two drivers,
        // which become keys 0 and 1.
        val remove: (Int) -> Unit = { position ->
            drivers.remove(position)
            submitList(drivers.values.toList())
        }

        val add: (Any) -> Unit = {
            addClick()
        }

        val next: (Any) -> Unit = {
            nextClick()
        }

        // Only the chosen driver keeps the flag, e.g. (2, true) sets isMyData on driver 2 and
        // clears it on all others. The result is resubmitted, and the pair is then passed to the
        // constructor callback, since `this` here is the adapter.
        val useMyData: (Pair<Int, Boolean>) -> Unit = { data ->
            val list = drivers.values.toMutableList().map { it.copy(isMyData = false) }.toMutableList()
            list[data.first] = list[data.first].copy(isMyData = data.second)
            submitList(list)

            this.useMyData(data)
        }

        // Updates the map only without resubmitting, so no rebind occurs; an unknown position is
        // ignored.
        val changeOwner: (Pair<Int, Boolean>) -> Unit = { (position, isOwner) ->
            drivers[position]?.copy(isOwner = isOwner)?.let { drivers[position] = it }
        }

        val changePolicyHolder: (Pair<Int, Boolean>) -> Unit = { (position, isPolicyHolder) ->
            drivers[position]?.copy(isInsured = isPolicyHolder)
                ?.let { drivers[position] = it }
        }

        // Each branch yields the updated driver or null, and only a non-null result is stored at
        // the position.
        val changeField: (EditText, Int, String?, Field, Boolean?) -> Unit =
            { editText, position, text, field, param ->
                when (field) {
                    is Field.Surname -> {
                        val item = drivers[position]?.copy(surname = text)
                        item
                    }
                    is Field.Name -> {
                        val item = drivers[position]?.copy(name = text)
                        item
                    }
                    is Field.Patronymic -> {
                        val item = drivers[position]?.copy(patronymic = text)
                        item
                    }
                    is Field.SerialNumberDrivingLicense -> {
                        // Only input longer than 11 characters, spaces included, is split. "12 34
                        // 567890" becomes series "1234" and number "567890"; shorter input leaves
                        // the driver unchanged.
                        if (text != null && text.length > 11) {
                            val textWithoutSpace = text.filterNot { it.isWhitespace() }
                            // The first four characters are the series, the rest is the number
                            drivers[position]?.let { driver ->
                                val series = textWithoutSpace.substring(0, 4)
                                val number = textWithoutSpace.substring(4, textWithoutSpace.length)
                                driver.copy(
                                    serialDrivingLicense = series,
                                    numberDrivingLicense = number
                                )
                            }
                        } else {
                            drivers[position]
                        }
                    }
                    is Field.DateIssue -> {
                        // Date branches return null because the picker callback stores the date
                        // itself.
                        onDateIssueClick(context, editText, position)
                        null
                    }
                    is Field.DateBirth -> {
                        onDateBirthClick(context, editText, position)
                        null
                    }
                    Field.Gender -> {
                        // param picks the gender: true gives Man, false gives Woman, and null
                        // clears it.
                        val item = when (param) {
                            true -> {
                                drivers[position]?.copy(gender = Gender.Man)
                            }
                            false -> {
                                drivers[position]?.copy(gender = Gender.Woman)
                            }
                            else -> {
                                drivers[position]?.copy(gender = null)
                            }
                        }
                        item
                    }
                }?.let { item ->
                    drivers[position] = item
                }
            }

        return ViewHolder(
            view = view,
            lifecycle = lifecycle,
            maskUtils = maskUtils,
            deleteClick = remove,
            addClick = add,
            nextClick = next,
            useMyData = useMyData,
            isOwnerDriver = changeOwner,
            isInsurerDriver = changePolicyHolder,
            updatedDrivers = changeField
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Prefers the map entry so a rebind shows edits not yet in currentList.
        val item = drivers[position] ?: getItem(position)
        val isLast = currentList.size - 1 == position
        // The holder also gets the list size and whether this is the last row.
        holder.bind(item, isLast, currentList.size)
    }

    private fun onDateBirthClick(context: Context, editText: EditText, position: Int) {
        val dialog = DatePickerDialog(
            context,
            R.style.DatePickerTheme,
            { _, year, month, day ->
                val item = drivers[position]?.copy(dateBirth = String.format("%02d.%02d.%d", day, month + 1, year))
                item?.let {
                    drivers[position] = it
                    editText.setText(item.dateBirth)
                }
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        // Birth dates later than 18 years before now cannot be picked.
        dialog.datePicker.maxDate = DateTime.now().minusYears(18).millis
        dialog.show()
    }

    private fun onDateIssueClick(context: Context, editText: EditText, position: Int) {
        val startDate = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            R.style.DatePickerTheme,
            { _: DatePicker, year: Int, month: Int, day: Int ->
                val item = drivers[position]?.copy(dateIssue = String.format("%02d.%02d.%d", day, month + 1, year))
                item?.let {
                    drivers[position] = it
                    editText.setText(item.dateIssue)
                }
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        // Issue dates after the moment the dialog opens cannot be picked.
        dialog.datePicker.maxDate = startDate.timeInMillis
        dialog.show()
    }
}
