/*
 * Runs the insurer form of a policy prolongation: passport, issue date, full name, birth date,
 * address, phone and mail, backed by a view model shared with the hosting activity. Fields can be
 * filled from the user's profile when the checkbox is on, from the owner's address pair, or from
 * the insurer counter agent. Address edits are sent to the view model, and suggestions come back
 * through dadataValues into the dropdown, where a pick is kept as dadataSuggestion. Each press of
 * the button rebuilds all validators from the current field values; only when every one passes are
 * the values handed to createInsurer and the screen closed.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.insurer

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.DateTime
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.DateUtils
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.PatternRule
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenOsagoAddInsurerBinding
import ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer.DaDataArrayAdapter
import ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer.FailureDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel
import ru.cylatra.rolf.core.dadata.models.DaDataResponse
import ru.cylatra.rolf.core.dadata.models.DaDataSuggestions

@AndroidEntryPoint
class ProlongationEditInsurerFragment : Hilt_ProlongationEditInsurerFragment(
    R.layout.screen_osago_add_insurer
) {

    /**
     * Scoped to the activity, so the profile, counter agent, address data and the insurer created
     * here are shared with other screens of the same activity.
     */
    private val viewModel by activityViewModels<OsagoProlongationViewModel>()
    private val binding by viewBinding(ScreenOsagoAddInsurerBinding::bind)

    /**
     * Holds the suggestion last picked from the dropdown, or the one that came with the owner's
     * address; the address rule checks it and it is the address passed to createInsurer.
     */
    private var dadataSuggestion: DaDataSuggestions? = null
    /**
     * Text of the owner's address as last set; initValidator compares it with the field to choose
     * the lighter address rule.
     */
    private var coincideAddress: String? = null

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * initViews.
     */
    private val addressArrayAdapter by lazy {
        DaDataArrayAdapter<String>(requireContext(), R.layout.spinner_item_osgo, ArrayList())
    }

    @Inject
    lateinit var maskUtils: MaskUtils
    @Inject
    lateinit var dateUtils: DateUtils
    /**
     * Stays null until the checkbox is toggled; the profile observer fills fields only while it is
     * true, and onDestroyView clears it.
     */
    private var useMyData: Boolean? = null
    private val primaryMskSerialNumber = "[00] [00] [000000]"

    /**
     * Matches the masked serial number only, two digits, space, two digits, space, six digits, as
     * in "12 34 567890".
     */
    private val regexSerialNumber = "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"

    override val title: String get() = getString(R.string.osago_add_insurer_title)
    private lateinit var dateBirthValidator: ValidatorsComposer
    private lateinit var surnameValidator: ValidatorsComposer
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var patronymicValidator: ValidatorsComposer
    private lateinit var dateIssueValidator: ValidatorsComposer
    private lateinit var serialNumberValidator: ValidatorsComposer
    private lateinit var addressValidator: ValidatorsComposer
    private lateinit var phoneValidator: ValidatorsComposer
    private lateinit var mailValidator: ValidatorsComposer
    /**
     * Accepts dd.MM.yyyy with day 01 to 31, month 01 to 12 and a year from 1900 to 2099, the same
     * shape the date picker writes.
     */
    private val regexDate = "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$"

    override fun initViews(view: View) = with(binding) {
        UserX.addSensitiveView(
            serialNumberPassportLabel, dateIssueLabel,
            surnameLabel, nameLabel, patronymicLabel, dateBirthLabel, addressLabel, phoneLabel,
            mailLabel
        )
        // The checkbox state is not restored with the view, so a recreated view starts unchecked,
        // in step with useMyData being reset.
        isMyData.isSaveEnabled = false
        isMyData.setOnCheckedChangeListener { _, isMyData ->
            useMyData = isMyData
            if (isMyData) {
                // Only requests the profile; the fields are filled later, when the profile
                // observer in bind receives it.
                viewModel.getProfile()
            }
        }
        maskUtils.installRusPhoneWatcher(this.phone)
        maskUtils.initPolyMaskNotation(serialNumberPassport, primaryMskSerialNumber, null, null)
        address.setAdapter(addressArrayAdapter)
        address.dropDownVerticalOffset = 0
        address.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every change, including setText from the observers, so filled addresses
                // also ask for new suggestions.
                viewModel.updateDadata(s?.toString())
            }
        })
        // The position indexes the view model's suggestions directly, which works because
        // submitAddressSuggestions fills the adapter in the same order; a position past the list
        // gives null rather than an exception.
        address.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                dadataSuggestion =
                    viewModel.dadataValues.value?.suggestions?.getOrNull(position)
            }

        send.setText(getString(R.string.done))

        send.setThrottleOnClickListener { send() }
        dateIssue.setThrottleOnClickListener { onStartDateClick(true) }
        // The default argument false makes the picker write into the birth date field.
        dateBirth.setThrottleOnClickListener { onStartDateClick() }
    }

    override fun bind() = with(binding) {
        observeNullable(viewModel.profile) { profile ->
            if (profile == null || useMyData != true) return@observeNullable
            surname.setText(profile.lastName)
            name.setText(profile.firstName)
            patronymic.setText(profile.middleName)
            // The profile's birth date is converted by parseBackgroundDateString before it is
            // shown.
            dateBirth.setText(profile.birthDate?.let { dateUtils.parseBackgroundDateString(it) })
            phone.setText(profile.phone)
            mail.setText(profile.email)
        }
        observeNullable(viewModel.coincideOwnerInsurerAddress) { pair ->
            pair ?: return@observeNullable
            // The suggestion and the text are stored before setText so that the address rule,
            // built at send time, sees the field equal to coincideAddress and needs no new pick.
            dadataSuggestion = pair.second
            coincideAddress = pair.first
            address.setText(pair.first)
        }
        observeNullable(viewModel.insurerCounterAgent) { counterAgent ->
            counterAgent ?: return@observeNullable
            surname.setText(counterAgent.lastName)
            name.setText(counterAgent.firstName)
            patronymic.setText(counterAgent.middleName)
            phone.setText(counterAgent.mobilePhone)
            mail.setText(counterAgent.email)
            dateBirth.setText(counterAgent.birthDate())
            // Serial and number are joined with no separator; a missing part is written as the
            // text "null".
            serialNumberPassport.setText(
                counterAgent.passport?.serial
                    .plus(counterAgent.passport?.number)
            )
            dateIssue.setText(counterAgent.passport?.issueDate())
            // Only a complete address is taken over; one lacking its city, street or house leaves
            // the field empty, to be picked from the suggestions.
            address.setText(
                counterAgent.registrationAddress?.takeIf { it.city?.name != null && it.street?.name != null && it.house != null }
                    ?.let { it.city?.name.plus(", ").plus(it.street?.name).plus(" ").plus(it.house) }
            )
        }
        // Every non-null response replaces the dropdown's whole list.
        observeNullable(viewModel.dadataValues) { dadata -> dadata ?: return@observeNullable
            submitAddressSuggestions(dadata)
        }
        loading(viewModel.loading)
        failure(viewModel.failure) { failure -> handleFailure(failure) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag keeps a profile emitted for a new view from filling it until the user
        // checks the box again.
        useMyData = null
    }

    override fun handleFailure(failure: Failure?) {
        // The failure itself is not read; any failure hides the progress and shows the same
        // dialog.
        fadeOutProgress()
        FailureDialog().show(childFragmentManager, null)
    }

    /**
     * While shown, the bottom bar is hidden and the window resizes for the keyboard so lower
     * fields stay reachable; when hidden, the bar and pan mode come back.
     */
    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        if (isVisible) {
            (activity as? LauncherActivity)?.hideBottomBar()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            (activity as? LauncherActivity)?.showBottomBar()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Called from send on every press, so each field gets a new composer built from the values at
     * that moment, replacing the previous one.
     */
    private fun initValidator() = with(binding) {
        serialNumberValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexSerialNumber, R.string.choose_correct_serial_number_passport)
            ),
            serialNumberPassport,
            serialNumberPassportLabel,
            lifecycle
        )

        dateIssueValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexDate, R.string.choose_correct_date)
            ),
            dateIssue,
            dateIssueLabel,
            lifecycle
        )

        surnameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext())
            ),
            surname,
            surnameLabel,
            lifecycle
        )
        nameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext())
            ),
            name,
            nameLabel,
            lifecycle
        )
        patronymicValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext())
            ),
            patronymic,
            patronymicLabel,
            lifecycle
        )
        dateBirthValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(requireContext(), regexDate, R.string.choose_correct_date)
            ),
            dateBirth,
            dateBirthLabel,
            lifecycle
        )
        // An address taken over from the owner or the counter agent only has to be non-empty
        addressValidator = if (
            coincideAddress != address.text.toString() &&
            viewModel.insurerCounterAgent.value?.registrationAddress?.let {
                // This must build exactly the same string as the setText in the counter agent
                // observer, or a taken-over address fails the match and needs a house-level
                // suggestion. String?.plus writes a null part as the text "null", which the
                // observer never shows, so an incomplete address always needs a suggestion.
                it.city?.name.plus(", ")
                    .plus(it.street?.name).plus(" ")
                    .plus(it.house) != address.text.toString()
            } != false
        ) {
            ValidatorsComposer(
                arrayOf(
                    EmptyRule(requireContext()),
                    FuncRule(requireContext(), R.string.enter_correct_address) {
                        // Passes only if the last picked suggestion is house-level and the field
                        // still holds its text, so an address edited after the pick fails.
                        dadataSuggestion?.takeIf { s -> s.value == it }?.data?.isHouseLevel == true
                    }
                ),
                address,
                addressLabel,
                lifecycle
            )

        } else {
            // On this path dadataSuggestion may still be null, for example for an address taken
            // over from the counter agent, and it is passed to createInsurer as it is.
            ValidatorsComposer(
                arrayOf(
                    EmptyRule(requireContext())
                ),
                address,
                addressLabel,
                lifecycle
            )
        }
        phoneValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                FuncRule(requireContext(), R.string.authorization_login_phone_error) {
                    // The mask's formatting is stripped first, so only the digits of the number
                    // are checked.
                    maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(it))
                }
            ),
            phone,
            phoneLabel,
            lifecycle
        )
        mailValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                FuncRule(requireContext(), R.string.error_mail_mask) {
                    // Uses the platform's email pattern on the whole text, so any extra characters
                    // around the address fail it.
                    Patterns.EMAIL_ADDRESS.matcher(it.toString()).matches()
                }
            ),
            mail,
            mailLabel,
            lifecycle
        )
    }

    private fun submitAddressSuggestions(dadata: DaDataResponse) {
        // Clear, add and notify keep the adapter's order equal to the response's suggestions,
        // which the item click listener relies on.
        addressArrayAdapter.clear()
        addressArrayAdapter.addAll(dadata.suggestions.map { it.value })
        addressArrayAdapter.notifyDataSetChanged()
    }

    /**
     * isIssue picks both the target field and the latest date allowed; the dialog opens on today's
     * date.
     */
    private fun onStartDateClick(isIssue: Boolean = false) {
        val myCalendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            { _, year, month, dayOfMonth ->

                if (isIssue) {
                    // The picker's month is zero-based, so 5 March 2001 arrives as month 2 and is
                    // written "05.03.2001", which matches regexDate.
                    binding.dateIssue.setText(String.format("%02d.%02d.%d", dayOfMonth, month + 1, year))
                } else {
                    binding.dateBirth.setText(String.format("%02d.%02d.%d", dayOfMonth, month + 1, year))
                }

            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        if (isIssue) {
            // An issue date can be any day up to today.
            datePickerDialog.datePicker.maxDate = myCalendar.timeInMillis
        } else {
            // The latest birth date allowed is 18 years before now, so the picker cannot give a
            // younger insurer.
            val lastDate = DateTime.now().minusYears(18)
            datePickerDialog.datePicker.maxDate = lastDate.millis
        }

        datePickerDialog.show()
    }

    private fun send() {
        // Validators must be rebuilt here, since the address rule depends on the text and
        // suggestion at this moment.
        initValidator()
        if (
            ValidatorsComposer.isValid(
                serialNumberValidator,
                dateIssueValidator,
                surnameValidator,
                nameValidator,
                patronymicValidator,
                dateBirthValidator,
                addressValidator,
                phoneValidator,
                mailValidator
            )
        ) {
            // The phone goes without its mask, and the address goes as the suggestion object
            // rather than the field text.
            viewModel.createInsurer(
                binding.serialNumberPassport.text.toString(),
                binding.dateIssue.text.toString(),
                binding.surname.text.toString(),
                binding.name.text.toString(),
                binding.patronymic.text.toString(),
                binding.dateBirth.text.toString(),
                dadataSuggestion,
                maskUtils.getPhoneUnformatted(binding.phone.text.toString()),
                binding.mail.text.toString()
            )
            // The screen closes right after the call, without waiting for its result.
            router.exit()
        }
    }

    companion object {
        const val PROCESSING = "Processing"
        const val SUCCESS = "Success"
    }
}
