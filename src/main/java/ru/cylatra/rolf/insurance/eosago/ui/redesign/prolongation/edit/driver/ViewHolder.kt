/*
 * Shows one driver entry of an editable driver list in a RecyclerView and reports every edit back
 * through callbacks instead of changing the model itself. The init block wires its listeners once.
 * Text watchers, the gender dropdown and the date clicks all call updatedDrivers with the holder's
 * current adapter position and a Field tag. bind fills the views from an OsagoParameters.Driver,
 * sets which parts of the row are visible, and reattaches the checkbox listeners each time. The
 * next button rebuilds seven validators and calls nextClick only if every one passes.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.driver

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.Pair
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.databinding.ItemOsagoDriverBinding
import ru.cylatra.rolf.main.model.Gender
import ru.cylatra.rolf.main.model.OsagoParameters

/**
 * The callbacks receive positions and values; the holder keeps no driver data of its own, so the
 * adapter's owner must store each update and pass it back through bind.
 */
class ViewHolder(
    view: View,
    private val lifecycle: Lifecycle,
    private val maskUtils: MaskUtils,
    private val deleteClick: (Int) -> Unit,
    private val addClick: (Any) -> Unit,
    private val nextClick: (Any) -> Unit,
    private val useMyData: (Pair<Int, Boolean>) -> Unit,
    private val isOwnerDriver: (Pair<Int, Boolean>) -> Unit,
    private val isInsurerDriver: (Pair<Int, Boolean>) -> Unit,
    private val updatedDrivers: (view: EditText, index: Int, text: String?, field: Field, isMan: Boolean?) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemOsagoDriverBinding by viewBinding(ItemOsagoDriverBinding::bind)

    /**
     * Input mask for the licence field, used with regexSerialNumber below: two digits, two digits,
     * six digits, separated by spaces, for example "12 34 567890".
     */
    private val primaryMskSerialNumber = "[00] [00] [000000]"
    /**
     * Validates the masked text, spaces included. The raw "1234567890" fails and "12 34 567890"
     * passes, so the check assumes the mask has already inserted the spaces.
     */
    private val regexSerialNumber = "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"
    /**
     * Accepts dd.MM.yyyy with day 01 to 31, month 01 to 12 and a year from 1900 to 2099, for
     * example "05.11.1987". Both date fields share this pattern.
     */
    private val regexDate = "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$"

    /**
     * Kept in the same order as the adapter labels so that a selected label can be matched back to
     * a Gender by name.
     */
    private val genderList = listOf(Gender.Man, Gender.Woman)
    /**
     * Lazy because itemView.context is read when the adapter is first used in bind, not at
     * construction.
     */
    private val genderAdapter by lazy {
        ArrayAdapter(
            itemView.context,
            R.layout.spinner_multiline_item,
            listOf(Gender.Man.name, Gender.Woman.name),
        )
    }

    /**
     * These seven validators are assigned only in initValidator, which runs only from the next
     * button. Reading them before the first press throws UninitializedPropertyAccessException.
     */
    private lateinit var serialNumberValidator: ValidatorsComposer
    private lateinit var surnameValidator: ValidatorsComposer
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var patronymicValidator: ValidatorsComposer
    private lateinit var birthDayValidator: ValidatorsComposer
    private lateinit var genderValidator: ValidatorsComposer
    private lateinit var firstDriverLicenseValidator: ValidatorsComposer

    init {
        binding.apply {
            UserX.addSensitiveView(
                surnameLabel,
                nameLabel,
                patronymicLabel,
                dateBirthLabel,
                genderLabel,
                serialNumberDriverLicenseLabel,
                dateFirstDriverLicenseLabel
            )

            delete.setThrottleOnClickListener {
                // bindingAdapterPosition is read when the click happens, not when the listener is
                // created, so it gives the row's current position even after items above it have
                // been removed.
                deleteClick(bindingAdapterPosition)
            }

            // Sends no text, only isMan. It finds the Gender whose name equals the clicked adapter
            // label and passes null if none matches.
            gender.setOnItemClickListener { _, _, position, _ ->
                updatedDrivers(
                    gender,
                    bindingAdapterPosition,
                    null,
                    Field.Gender,
                    genderList.find { it.name == genderAdapter.getItem(position) }?.isMan
                )
            }

            surname.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Fires for user typing and also for setText in bind, so rebinding sends the
                // restored value back through updatedDrivers as well.
                override fun afterTextChanged(editable: Editable?) {
                    updatedDrivers(
                        surname,
                        bindingAdapterPosition,
                        editable?.toString(),
                        Field.Surname,
                        null
                    )
                }
            })

            name.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    updatedDrivers(
                        name,
                        bindingAdapterPosition,
                        editable?.toString(),
                        Field.Name,
                        null
                    )
                }
            })

            patronymic.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    updatedDrivers(
                        patronymic,
                        bindingAdapterPosition,
                        editable?.toString(),
                        Field.Patronymic,
                        null
                    )
                }
            })

            // Sets the mask on the licence field before its watcher is added below.
            maskUtils.initPolyMaskNotation(
                serialNumberDriverLicense,
                primaryMskSerialNumber,
                null,
                null
            )
            serialNumberDriverLicense.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(editable: Editable?) {
                    updatedDrivers(
                        serialNumberDriverLicense,
                        bindingAdapterPosition,
                        editable?.toString(),
                        Field.SerialNumberDrivingLicense,
                        null
                    )
                }
            })

            // For the date fields the callback gets the EditText and a null text, so filling in
            // the date is left to the updatedDrivers receiver.
            dateBirth.setThrottleOnClickListener {
                updatedDrivers(
                    dateBirth,
                    bindingAdapterPosition,
                    null,
                    Field.DateBirth,
                    null
                )
            }

            dateFirstDriverLicense.setThrottleOnClickListener {
                updatedDrivers(
                    dateFirstDriverLicense,
                    bindingAdapterPosition,
                    null,
                    Field.DateIssue,
                    null
                )
            }

            addDriver.setThrottleOnClickListener {
                // A new Any() carries no data and only signals the press.
                addClick(Any())
            }

            next.setThrottleOnClickListener {
                // The validators are built again on each press, bound to the views as they are
                // now, before isValid runs.
                initValidator()
                // All seven must pass. One failing field is enough to block nextClick.
                if (ValidatorsComposer.isValid(
                        serialNumberValidator,
                        surnameValidator,
                        nameValidator,
                        patronymicValidator,
                        birthDayValidator,
                        genderValidator,
                        firstDriverLicenseValidator
                    )
                ) {
                    nextClick(Any())
                }
            }
        }
    }

    /**
     * end marks the last row, which holds the add and next buttons. listSize is the number of
     * drivers in the list.
     */
    fun bind(item: OsagoParameters.Driver, end: Boolean, listSize: Int) {
        binding.apply {
            // With hint animation off, the setText calls below move the hints into place at once,
            // without animating on every rebind.
            surnameLabel.isHintAnimationEnabled = false
            nameLabel.isHintAnimationEnabled = false
            patronymicLabel.isHintAnimationEnabled = false
            dateBirthLabel.isHintAnimationEnabled = false
            genderLabel.isHintAnimationEnabled = false
            serialNumberDriverLicenseLabel.isHintAnimationEnabled = false
            dateFirstDriverLicenseLabel.isHintAnimationEnabled = false

            // Clears any errors left from a driver this recycled holder showed before.
            errorDisable()

            // The listener is removed before isChecked is set so that restoring the state does not
            // fire useMyData. The same order is used for isOwner and isInsurer.
            isMyData.setOnCheckedChangeListener(null)
            isMyData.isChecked = item.isMyData
            isMyData.setOnCheckedChangeListener { _, b ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) useMyData(Pair(bindingAdapterPosition, b))
            }


            // Only the last row (end true) shows the button block, and only non-last rows show a
            // separator.
            separator.visibility = if (end) View.GONE else View.VISIBLE
            buttonBlock.visibility = if (end) View.VISIBLE else View.GONE
            // The driver header block appears only when there are at least two drivers.
            driverBlock.visibility = if (listSize > 1) View.VISIBLE else View.GONE

            gender.setAdapter(genderAdapter)
            // filter is false, so setting the text does not open or filter the dropdown. A null
            // gender sets empty text.
            gender.setText(item.gender?.name, false)
            // The displayed number is the position plus one, so position 0 shows as driver 1.
            driver.text = itemView.context.getString(R.string.driver, bindingAdapterPosition + 1)
            // The first driver (position 0) has no delete button and cannot be removed from here.
            delete.visibility = if (bindingAdapterPosition > 0) View.VISIBLE else View.GONE

            surname.setText(item.surname)
            name.setText(item.name)
            patronymic.setText(item.patronymic)
            dateBirth.setText(item.dateBirth)
            // Series and number are joined with no separator, and the mask set up in init formats
            // the result.
            serialNumberDriverLicense.setText("${item.serialDrivingLicense}${item.numberDrivingLicense}")
            dateFirstDriverLicense.setText(item.dateIssue)

            isOwner.setOnCheckedChangeListener(null)
            isOwner.isChecked = item.isOwner
            isOwner.setOnCheckedChangeListener { _, b ->
                isOwnerDriver(Pair(bindingAdapterPosition, b))
            }

            isInsurer.setOnCheckedChangeListener(null)
            isInsurer.isChecked = item.isInsured
            isInsurer.setOnCheckedChangeListener { _, b ->
                isInsurerDriver(Pair(bindingAdapterPosition, b))
            }
        }
    }

    /**
     * Both steps are needed to reset each label: the error text is cleared and the error area is
     * switched off.
     */
    private fun errorDisable() {
        binding.apply {
            surnameLabel.error = null
            nameLabel.error = null
            patronymicLabel.error = null
            dateBirthLabel.error = null
            genderLabel.error = null
            serialNumberDriverLicenseLabel.error = null
            dateFirstDriverLicenseLabel.error = null

            surnameLabel.isErrorEnabled = false
            nameLabel.isErrorEnabled = false
            patronymicLabel.isErrorEnabled = false
            dateBirthLabel.isErrorEnabled = false
            genderLabel.isErrorEnabled = false
            serialNumberDriverLicenseLabel.isErrorEnabled = false
            dateFirstDriverLicenseLabel.isErrorEnabled = false
        }
    }

    /**
     * Each validator links a rule list to an EditText and its label, and is given the holder's
     * lifecycle. Required fields use EmptyRule alone, and fields with a fixed format also get a
     * PatternRule with its own message.
     */
    private fun initValidator() {
        val textSerialNumber = binding.serialNumberDriverLicense
        val inputSerialNumber = binding.serialNumberDriverLicenseLabel
        // Rules are listed as empty first, then pattern.
        serialNumberValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
                PatternRule(
                    itemView.context,
                    regexSerialNumber,
                    R.string.choose_valid_serie_number_driver_license
                )
            ),
            textSerialNumber,
            inputSerialNumber,
            lifecycle
        )

        val textSurname = binding.surname
        val inputSurname = binding.surnameLabel
        surnameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
            ),
            textSurname,
            inputSurname,
            lifecycle
        )

        val textName = binding.name
        val inputName = binding.nameLabel
        nameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
            ),
            textName,
            inputName,
            lifecycle
        )

        val textPatronymic = binding.patronymic
        val inputPatronymic = binding.patronymicLabel
        patronymicValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
            ),
            textPatronymic,
            inputPatronymic,
            lifecycle
        )

        val textBirthDay = binding.dateBirth
        val inputBirthDay = binding.dateBirthLabel
        birthDayValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
                PatternRule(
                    itemView.context,
                    regexDate,
                    R.string.choose_correct_date
                )
            ),
            textBirthDay,
            inputBirthDay,
            lifecycle
        )

        val textGender = binding.gender
        val inputGender = binding.genderLabel
        // Gender is validated only for non-empty text in the dropdown, not for a match against the
        // adapter labels.
        genderValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context)
            ),
            textGender,
            inputGender,
            lifecycle
        )

        val textFirstDriverLicense = binding.dateFirstDriverLicense
        val inputFirstDriverLicense = binding.dateFirstDriverLicenseLabel
        // The first licence date uses the same date pattern and message as the birth date.
        firstDriverLicenseValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
                PatternRule(
                    itemView.context,
                    regexDate,
                    R.string.choose_correct_date
                )
            ),
            textFirstDriverLicense,
            inputFirstDriverLicense,
            lifecycle
        )
    }
}
