/*
 * Collects the policyholder's passport, personal, address and contact details for an e-OSAGO
 * purchase, then asks the shared view model to create the insurer and run a calculation. Fields
 * can be pre-filled three ways: from the user profile when the checkbox is ticked, from the first
 * driver marked as insured, and from an owner address the view model reports as shared. Address
 * text typed by the user is sent to the view model for suggestions, and the picked suggestion is
 * kept in `dadataSuggestion`. On send, the validators are rebuilt from the current field state,
 * and only if all pass are the values handed on.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.insurer

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.dadata.models.DaDataResponse
import ru.cylatra.rolf.core.dadata.models.DaDataSuggestions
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
import ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer.OsagoResultDialog
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Status
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.OsagoShopViewModel
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class OsagoAddInsurerFragment :
    Hilt_OsagoAddInsurerFragment(R.layout.screen_osago_add_insurer) {

    override val title: String
        get() = getString(R.string.osago_add_insurer_title)

    /**
     * Scoped to the activity, so profile, drivers, the shared owner address and suggestions can
     * come from other screens in the same activity.
     */
    private val viewModel: OsagoShopViewModel by activityViewModels()

    private val binding by viewBinding(ScreenOsagoAddInsurerBinding::bind)

    @Inject lateinit var dateUtils: DateUtils
    @Inject lateinit var maskUtils: MaskUtils

    /**
     * The validators are built in `initValidator`, which only `send` calls, so they must not be
     * read before the first send.
     */
    private lateinit var serialNumberValidator: ValidatorsComposer
    private lateinit var dateIssueValidator: ValidatorsComposer
    private lateinit var surnameValidator: ValidatorsComposer
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var patronymicValidator: ValidatorsComposer
    private lateinit var dateBirthValidator: ValidatorsComposer
    private lateinit var addressValidator: ValidatorsComposer
    private lateinit var phoneValidator: ValidatorsComposer
    private lateinit var mailValidator: ValidatorsComposer

    /**
     * Groups of 2, 2 and 6 digits separated by spaces, so masked input such as "45 12 345678" has
     * the shape `regexSerialNumber` requires.
     */
    private val primaryMskSerialNumber = "[00] [00] [000000]"
    private val regexSerialNumber =
        "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"
    /**
     * Accepts a day from 01 to 31, a month from 01 to 12 and a year from 1900 to 2099, e.g.
     * "05.03.1990"; it checks only the shape, not whether the day exists in that month.
     */
    private val regexDate =
        "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$"

    /**
     * Lazy because `requireContext()` only works once the fragment is attached; starts empty and
     * is refilled by `submitAddressSuggestions`.
     */
    private val addressArrayAdapter by lazy {
        DaDataArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item_osgo,
            mutableListOf()
        )
    }

    /**
     * Address text that arrived from the owner's data; while the field still holds exactly this
     * text, the address validator needs only a non-empty value.
     */
    private var coincideAddress: String? = null
    private var dadataSuggestion: DaDataSuggestions? = null
    /**
     * Null until the checkbox is first toggled, then mirrors it; the profile observer fills fields
     * only when this is true.
     */
    private var useMyData: Boolean? = null

    override fun initViews(view: View) {

        // Registers the labels of every personal-data field as sensitive views with the UserX
        // library.
        UserX.addSensitiveView(
            binding.serialNumberPassportLabel,
            binding.dateIssueLabel,
            binding.surnameLabel,
            binding.nameLabel,
            binding.patronymicLabel,
            binding.dateBirthLabel,
            binding.addressLabel,
            binding.phoneLabel,
            binding.mailLabel,
        )
        // With state saving off, the checkbox is not restored when the view is recreated, which
        // matches `useMyData` being cleared in `onDestroyView`.
        binding.isMyData.isSaveEnabled = false
        binding.isMyData.setOnCheckedChangeListener { _, b ->
            useMyData = b
            if (b) {
                // Only checking requests the profile; unchecking leaves the already filled fields
                // as they are.
                viewModel.getProfile()
            }
        }
        maskUtils.installRusPhoneWatcher(binding.phone)
        // Applies the passport mask, which gives the digit groups that `regexSerialNumber` checks
        // at send time.
        maskUtils.initPolyMaskNotation(binding.serialNumberPassport, primaryMskSerialNumber, null, null)

        binding.address.apply {
            setAdapter(addressArrayAdapter)
            dropDownVerticalOffset = 0
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Every edit, including the `setText` calls from the observers, asks the view
                // model for new address suggestions.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateDadata(s?.toString())
                }
            })

            // Takes the suggestion at the same position in the view model's current list, which
            // works because `submitAddressSuggestions` fills the adapter in that list's order.
            setOnItemClickListener { parent, view, position, id ->
                dadataSuggestion = viewModel.dadataValues.value?.suggestions?.getOrNull(position)
            }
        }

        binding.send.setThrottleOnClickListener {
            send()
        }
        // The issue-date picker is capped at today, while the birth-date picker is capped 18 years
        // back.
        binding.dateIssue.setThrottleOnClickListener { onStartDateClick(true) }
        binding.dateBirth.setThrottleOnClickListener { onStartDateClick() }
    }


    override fun onResume() {
        // While this screen is visible the bottom bar is hidden and the window resizes for the
        // keyboard; `onPause` undoes both. Both calls assume the host is a `LauncherActivity`.
        super.onResume()
        (activity as LauncherActivity).hideBottomBar()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    override fun onPause() {
        super.onPause()
        (activity as LauncherActivity).showBottomBar()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag so that, if the profile is delivered again to a new view, it does not
        // overwrite the fields unless the box is checked again.
        useMyData = null
    }

    /**
     * Runs at every send so that the address rule reflects the current text and `coincideAddress`.
     * Each composer pairs its rules with one field and its label.
     */
    private fun initValidator() {
        serialNumberValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(
                    context = requireContext(),
                    pattern = regexSerialNumber,
                    errorString = R.string.choose_correct_serial_number_passport
                )
            ),
            editText = binding.serialNumberPassport,
            label = binding.serialNumberPassportLabel,
            lifecycle = lifecycle
        )
        dateIssueValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(
                    context = requireContext(),
                    pattern = regexDate,
                    errorString = R.string.choose_correct_date
                )
            ),
            editText = binding.dateIssue,
            label = binding.dateIssueLabel,
            lifecycle = lifecycle
        )
        surnameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext())
            ),
            editText = binding.surname,
            label = binding.surnameLabel,
            lifecycle = lifecycle
        )
        nameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext())
            ),
            editText = binding.name,
            label = binding.nameLabel,
            lifecycle = lifecycle
        )
        patronymicValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext())
            ),
            editText = binding.patronymic,
            label = binding.patronymicLabel,
            lifecycle = lifecycle
        )
        dateBirthValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(
                    context = requireContext(),
                    pattern = regexDate,
                    errorString = R.string.choose_correct_date
                )
            ),
            editText = binding.dateBirth,
            label = binding.dateBirthLabel,
            lifecycle = lifecycle
        )
        // Text copied from the owner's address only needs to be non-empty. Any other text must
        // match a picked suggestion that is at house level and still hold that suggestion's text.
        addressValidator = if (coincideAddress == binding.address.text.toString()) {
            ValidatorsComposer(
                arrayOf(
                    EmptyRule(requireContext())
                ),
                editText = binding.address,
                label = binding.addressLabel,
                lifecycle = lifecycle
            )
        } else {
            ValidatorsComposer(
                arrayOf(
                    EmptyRule(requireContext()),
                    FuncRule(
                        context = requireContext(),
                        errorString = R.string.enter_correct_address,
                        func = {
                            dadataSuggestion?.takeIf { s -> s.value == it }?.data?.isHouseLevel == true
                        }
                    )
                ),
                editText = binding.address,
                label = binding.addressLabel,
                lifecycle = lifecycle
            )
        }
        phoneValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                FuncRule(
                    context = requireContext(),
                    errorString = R.string.authorization_login_phone_error,
                    func = {
                        val unformattedPhone = maskUtils.getPhoneUnformatted(it)
                        maskUtils.isValidPhone(unformattedPhone = unformattedPhone)
                    }
                )
            ),
            editText = binding.phone,
            label = binding.phoneLabel,
            lifecycle = lifecycle
        )
        mailValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                FuncRule(
                    context = requireContext(),
                    errorString = R.string.error_mail_mask,
                    func = {
                        Patterns.EMAIL_ADDRESS.matcher(it.toString()).matches()
                    }
                )
            ),
            editText = binding.mail,
            label = binding.mailLabel,
            lifecycle = lifecycle
        )
    }

    /**
     * Replaces the dropdown items with the suggestion texts, keeping the response order that the
     * item-click handler depends on.
     */
    private fun submitAddressSuggestions(dadata: DaDataResponse) {
        addressArrayAdapter.apply {
            clear()
            addAll(dadata.suggestions.map { it.value })
            notifyDataSetChanged()
        }
    }

    /**
     * Shows a date picker that opens on today's date and writes the chosen date as dd.MM.yyyy into
     * the issue field when `dateIssue` is true, otherwise into the birth field.
     */
    private fun onStartDateClick(
        dateIssue: Boolean = false,
    ) {
        val calendar = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            { view, year, month, dayOfMonth ->
                val selectedDate =
                    String.format("%02d.%02d.%d", dayOfMonth, month + 1, year)
                if (dateIssue) {
                    binding.dateIssue.setText(selectedDate)
                } else {
                    binding.dateBirth.setText(selectedDate)
                }
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        if (dateIssue) {
            datePicker.datePicker.maxDate = calendar.timeInMillis
        } else {
            // Limits the latest birth date to exactly 18 years before now, so a younger
            // policyholder cannot be picked.
            datePicker.datePicker.maxDate = DateTime.now().minusYears(18).millis
        }
        datePicker.show()
    }

    override fun bind() {
        // Profile data is applied only while the checkbox is ticked; a null birth date is passed
        // to `setText` as null.
        observeNullable(viewModel.profile) {
            if (it != null && useMyData == true) {
                binding.surname.setText(it.lastName)
                binding.name.setText(it.firstName)
                binding.patronymic.setText(it.middleName)
                binding.dateBirth.setText(it.birthDate?.let { it1 ->
                    dateUtils.parseBackgroundDateString(
                        it1
                    )
                })
                binding.phone.setText(it.phone)
                binding.mail.setText(it.email)
            }
        }
        // The pair holds the owner's address text and its suggestion. Storing both lets the
        // shorter address rule apply and makes `createInsurer` send that suggestion.
        observeNullable(viewModel.coincideOwnerInsurerAddress) {
            if (it != null) {
                dadataSuggestion = it.second
                coincideAddress = it.first
                binding.address.setText(it.first)
            }
        }
        // Copies the name and birth date of the first driver marked as insured; if no driver is
        // marked, these fields are set to null text.
        observeNullable(viewModel.drivers) {
            if (it != null) {
                val insurer = it.firstOrNull { driver ->
                    driver.isInsured
                }
                binding.surname.setText(insurer?.surname)
                binding.name.setText(insurer?.name)
                binding.patronymic.setText(insurer?.patronymic)
                binding.dateBirth.setText(insurer?.dateBirth)
            }
        }
        observeNullable(viewModel.dadataValues) {
            if (it != null) {
                submitAddressSuggestions(it)
            }
        }
        loading(viewModel.loading)
        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    /**
     * Hides the progress indicator and shows a generic failure dialog; the failure's details are
     * not used.
     */
    override fun handleFailure(failure: Failure?) {
        fadeOutProgress()
        FailureDialog()
            .show(childFragmentManager, null)
    }

    /**
     * All nine validators must pass before anything is sent. The address is sent as the stored
     * suggestion object, not as the field text, and the phone is sent without its mask.
     */
    private fun send() {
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
                mailValidator,
            )
        ) {
            viewModel.createInsurer(
                serialNumber = binding.serialNumberPassport.text.toString(),
                dateIssue = binding.dateIssue.text.toString(),
                surname = binding.surname.text.toString(),
                name = binding.name.text.toString(),
                patronymic = binding.patronymic.text.toString(),
                dateBirth = binding.dateBirth.text.toString(),
                address = dadataSuggestion,
                phone = maskUtils.getPhoneUnformatted(binding.phone.text.toString()),
                mail = binding.mail.text.toString()
            )
            // Runs the calculation after the insurer is created. Any successful result opens the
            // result screen. Otherwise any result still processing shows the result dialog with
            // true, and everything else, including null results, shows it with false.
            viewModel.calculate {
                if (it.results?.any { result -> result.status == Status.SUCCESS } == true) {
                    router.navigateTo(Screens.eosagoCalculateResult(it))
                } else if (it.results?.any { result -> result.status == Status.PROCESSING } == true) {
                    OsagoResultDialog
                        .newInstance(true)
                        .show(childFragmentManager, null)
                    return@calculate
                } else {
                    OsagoResultDialog
                        .newInstance(false)
                        .show(childFragmentManager, null)
                }
            }
        }
    }
}
