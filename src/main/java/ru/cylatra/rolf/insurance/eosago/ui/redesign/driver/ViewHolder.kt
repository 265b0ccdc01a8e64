/*
 * Drives one driver entry of a list-based insurance form. It puts a driver's values into text
 * fields, a gender dropdown and three switches, and reports edits, clicks and switch changes to
 * the owner through constructor callbacks keyed by the item's adapter position. Listeners on
 * fields and buttons are attached once in init, while bind() refills the views for whichever
 * driver the holder currently shows. The holder stores no driver data of its own. The next button
 * builds fresh validators for the seven inputs, and it calls nextClick only when all of them pass.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.driver

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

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
 * Text fields call updatedDrivers with their current text and a null gender. The gender dropdown
 * passes a null value and its gender flag. The two date fields pass both as null, so for them the
 * call only signals a click together with the EditText.
 */
class ViewHolder(
    view: View,
    private val lifecycle: Lifecycle,
    private val maskUtils: MaskUtils,
    private val deleteClick: (position: Int) -> Unit,
    private val addClick: (Any) -> Unit,
    private val nextClick: (Any) -> Unit,
    private val useMyData: (Pair<Int, Boolean>) -> Unit,
    private val isOwnerDriver: (Pair<Int, Boolean>) -> Unit,
    private val isInsurerDriver: (Pair<Int, Boolean>) -> Unit,
    private val updatedDrivers: (
        item: EditText, pos: Int, value: String?, field: Field, gender: Boolean? ) -> Unit

) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding(ItemOsagoDriverBinding::bind)
    /**
     * The seven validators are assigned only in initValidator, which the next click runs before
     * isValid reads them. Reading any of them earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var serialNumberValidator: ValidatorsComposer
    private lateinit var birthDayValidator: ValidatorsComposer
    private lateinit var genderValidator: ValidatorsComposer
    private lateinit var surnameValidator: ValidatorsComposer
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var patronymicValidator: ValidatorsComposer
    private lateinit var firstDriverLicenseValidator: ValidatorsComposer

    /**
     * Groups the licence digits as 2, 2 and 6, which lines up with regexSerialNumber.
     */
    private val primaryMskSerialNumber = "[00] [00] [000000]"
    /**
     * This pattern accepts only two digits, a space, two digits, a space and six digits, so "12 34
     * 567890" passes and "12 34 5678" fails.
     */
    private val regexSerialNumber = "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"
    /**
     * This pattern accepts dd.mm.yyyy with day 01–31, month 01–12 and a year from 1900 to 2099.
     * For example, "15.06.1985" matches and "32.01.1990" fails on the day.
     */
    private val regexDate = "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$"

    /**
     * Same order and names as the adapter labels, so a selected label can be matched back to its
     * Gender by name.
     */
    private val genderList = listOf(Gender.Man, Gender.Woman)

    /**
     * Lazy because it needs itemView.context. It is built once per holder and reused on every
     * bind.
     */
    private val genderAdapter by lazy {
        ArrayAdapter(
            itemView.context,
            R.layout.spinner_multiline_item,
            listOf(Gender.Man.name, Gender.Woman.name)
        )
    }


    /**
     * The listeners read bindingAdapterPosition when the event fires, not when they are created. A
     * recycled holder therefore reports the position it is bound to at that moment.
     */
    init {
        UserX.addSensitiveView(
            binding.surnameLabel,
            binding.nameLabel,
            binding.patronymicLabel,
            binding.dateBirthLabel,
            binding.genderLabel,
            binding.serialNumberDriverLicenseLabel,
            binding.dateFirstDriverLicenseLabel,
        )

        binding.delete.setThrottleOnClickListener {
            // Passes the position at click time. The owner decides which driver to remove.
            deleteClick.invoke(bindingAdapterPosition)
        }

        // Maps the selected adapter label back to its Gender to report whether it is male
        binding.gender.setOnItemClickListener { _, _, position, _ ->
            updatedDrivers.invoke(
                binding.gender,
                bindingAdapterPosition,
                null,
                Field.Gender,
                genderList.firstOrNull { it.name == genderAdapter.getItem(position) }?.isMan
            )
        }

        // afterTextChanged also fires for the setText calls in bind, so binding a driver reports
        // its stored surname back through updatedDrivers.
        binding.surname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                updatedDrivers.invoke(
                    binding.surname,
                    bindingAdapterPosition,
                    text?.toString(),
                    Field.Surname,
                    null
                )
            }
        })

        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                updatedDrivers.invoke(
                    binding.name,
                    bindingAdapterPosition,
                    text?.toString(),
                    Field.Name,
                    null
                )
            }
        })

        binding.patronymic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                updatedDrivers.invoke(
                    binding.patronymic,
                    bindingAdapterPosition,
                    text?.toString(),
                    Field.Patronymic,
                    null
                )
            }
        })

        // Installs the 2-2-6 mask on the licence field before its watcher is added.
        maskUtils.initPolyMaskNotation(
            binding.serialNumberDriverLicense,
            primaryMskSerialNumber,
            null,
            null
        )

        binding.serialNumberDriverLicense.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                updatedDrivers.invoke(
                    binding.serialNumberDriverLicense,
                    bindingAdapterPosition,
                    text?.toString(),
                    Field.SerialNumberDrivingLicense,
                    null
                )
            }
        })

        // The date fields report only a click, with a null value. Any entry of the date is left to
        // the callback's owner.
        binding.dateBirth.setThrottleOnClickListener {
            updatedDrivers.invoke(
                binding.dateBirth,
                bindingAdapterPosition,
                null,
                Field.DateBirth,
                null
            )
        }

        binding.dateFirstDriverLicense.setThrottleOnClickListener {
            updatedDrivers.invoke(
                binding.dateFirstDriverLicense,
                bindingAdapterPosition,
                null,
                Field.DateIssue,
                null
            )
        }

        // Any() carries no data and only signals the click.
        binding.addDriver.setThrottleOnClickListener { addClick.invoke(Any()) }

        binding.next.setThrottleOnClickListener {
            // The validators are rebuilt on every click so that they wrap the views as they are
            // now.
            initValidator()

            if(ValidatorsComposer.isValid(
                    serialNumberValidator,
                    surnameValidator,
                    nameValidator,
                    patronymicValidator,
                    birthDayValidator,
                    genderValidator,
                    firstDriverLicenseValidator
                )){
                // Reached only when all seven validators pass.
                nextClick.invoke(Any())
            }

        }


    }


    /**
     * end marks the last item, which shows the button block instead of the separator. listSize
     * above 1 shows the driver header block. For example, with 3 drivers, items 0 and 1 get a
     * separator, item 2 gets the buttons, and all three show the header.
     */
    fun bind(item: OsagoParameters.Driver, end: Boolean, listSize: Int) {
        with(binding) {
            surnameLabel.isHintAnimationEnabled = false
            nameLabel.isHintAnimationEnabled = false
            patronymicLabel.isHintAnimationEnabled = false
            dateBirthLabel.isHintAnimationEnabled = false
            genderLabel.isHintAnimationEnabled = false
            serialNumberDriverLicenseLabel.isHintAnimationEnabled = false
            dateFirstDriverLicenseLabel.isHintAnimationEnabled = false

            // Clears error messages that an earlier driver's validation may have left on this
            // recycled holder.
            errorDisable()

            // The listener is removed before isChecked is set, so restoring the stored state does
            // not call useMyData. It is attached again afterwards.
            isMyData.setOnCheckedChangeListener(null)
            isMyData.isChecked = item.isMyData
            isMyData.setOnCheckedChangeListener { _, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) useMyData.invoke(Pair(bindingAdapterPosition, isChecked))
            }

            separator.visibility = if(!end) VISIBLE else GONE
            buttonBlock.visibility = if(end) VISIBLE else GONE
            driverBlock.visibility = if(listSize > 1) VISIBLE else GONE

            gender.setAdapter(genderAdapter)
            // Passing false disables filtering, so the dropdown keeps both options after the text
            // is set. A null gender leaves the field empty.
            gender.setText(item.gender?.name, false)

            // The header number is 1-based: position 0 shows the string formatted with 1.
            driver.text = itemView.context.getString(R.string.driver, bindingAdapterPosition + 1)
            // Only the first driver has no delete button.
            delete.visibility = if (bindingAdapterPosition > 0) VISIBLE else GONE

            // Each of these setText calls triggers the watchers added in init.
            surname.setText(item.surname)
            name.setText(item.name)
            patronymic.setText(item.patronymic)
            dateBirth.setText(item.dateBirth)
            // Serial and number are joined with no separator into the single masked field.
            serialNumberDriverLicense.setText("${item.serialDrivingLicense}${item.numberDrivingLicense}")
            dateFirstDriverLicense.setText(item.dateIssue)

            // Uses the same remove, set, reattach order as isMyData, so restoring state is not
            // reported.
            isOwner.setOnCheckedChangeListener(null)
            isOwner.isChecked = item.isOwner
            isOwner.setOnCheckedChangeListener { _, isChecked ->
                isOwnerDriver.invoke(Pair(bindingAdapterPosition, isChecked))
            }

            isInsurer.setOnCheckedChangeListener(null)
            isInsurer.isChecked = item.isInsured
            isInsurer.setOnCheckedChangeListener { _, isChecked ->
                isInsurerDriver.invoke(Pair(bindingAdapterPosition, isChecked))
            }
        }
    }

    /**
     * Besides nulling the messages, this sets isErrorEnabled to false, which removes the error
     * area from each TextInputLayout.
     */
    private fun errorDisable(){
        with(binding){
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
     * Each composer pairs its rules with an input and the label that shows its error. The licence
     * and both dates must be non-empty and also match their pattern. Surname, name, patronymic and
     * gender only have to be non-empty.
     */
    private fun initValidator() {
        serialNumberValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(context = itemView.context),
                PatternRule(
                    context = itemView.context,
                    pattern = regexSerialNumber,
                    errorString = R.string.choose_valid_serie_number_driver_license
                )

            ),
            binding.serialNumberDriverLicense,
            binding.serialNumberDriverLicenseLabel,
            lifecycle = lifecycle
        )

        surnameValidator = ValidatorsComposer(
            arrayOf(EmptyRule(itemView.context)),
            binding.surname,
            binding.surnameLabel,
            lifecycle = lifecycle)

        nameValidator = ValidatorsComposer(
            arrayOf(EmptyRule(itemView.context)),
            binding.name,
            binding.nameLabel,
            lifecycle = lifecycle)

        patronymicValidator = ValidatorsComposer(
            arrayOf(EmptyRule(itemView.context)),
            binding.patronymic,
            binding.patronymicLabel,
            lifecycle = lifecycle)


        // Birth date and first-licence date share regexDate and the same error string.
        birthDayValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
                PatternRule(
                    context = itemView.context,
                    pattern = regexDate,
                    errorString = R.string.choose_correct_date
                )
            ),
            binding.dateBirth,
            binding.dateBirthLabel,
            lifecycle = lifecycle
        )


        genderValidator = ValidatorsComposer(
            arrayOf(EmptyRule(itemView.context)),
            binding.gender,
            binding.genderLabel,
            lifecycle = lifecycle)

        firstDriverLicenseValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(itemView.context),
                PatternRule(
                    context = itemView.context,
                    pattern = regexDate,
                    errorString = R.string.choose_correct_date
                )
            ),
            binding.dateFirstDriverLicense,
            binding.dateFirstDriverLicenseLabel,
            lifecycle = lifecycle
        )

    }

}
