/*
 * Edits the vehicle owner during prolongation. Fields are filled from the activity-scoped view
 * model: the profile while the "my data" box is checked, or the stored owner counter-agent.
 * Address text goes to the view model, and the DaData suggestions come back into an autocomplete
 * adapter. The validators are rebuilt on each press of the button, and only when all pass is the
 * form handed to createOwner and the screen closed. The callbacks share useMyData, coincideAddress
 * and dadataSuggestion.
 */
package ru.cylatra.rolf.insurance.eosago.ui.redesign.prolongation.edit.owner

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import pro.userx.UserX
import ru.cylatra.rolf.R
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
import ru.cylatra.rolf.databinding.ScreenOsagoAddOwnerBinding
import ru.cylatra.rolf.insurance.eosago.ui.redesign.insurer.DaDataArrayAdapter
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationViewModel
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class ProlongationEditOwnerFragment : Hilt_ProlongationEditOwnerFragment(R.layout.screen_osago_add_owner) {

    /**
     * Scoped to the activity, so profile, owner and suggestion data are shared with the other
     * prolongation screens and outlive this fragment's view.
     */
    private val viewModel: OsagoProlongationViewModel by activityViewModels()
    private val binding: ScreenOsagoAddOwnerBinding by viewBinding(ScreenOsagoAddOwnerBinding::bind)

    @Inject
    lateinit var maskUtils: MaskUtils

    @Inject
    lateinit var dateUtils: DateUtils

    /**
     * Mask for passport series and number as two, two and six digits separated by spaces, e.g. "45
     * 06 123456", the same shape regexSerialNumber requires.
     */
    private val primaryMskSerialNumber = "[00] [00] [000000]"
    private val regexSerialNumber = "^\\d\\d\\s\\d\\d\\s\\d\\d\\d\\d\\d\\d$"
    /**
     * Accepts dd.MM.yyyy with day 01–31, month 01–12 and a year from 1900 to 2099; for example
     * "05.03.1990" matches.
     */
    private val regexDate = "^(0[1-9]|1\\d|2\\d|3[01])\\.(0[1-9]|1[0-2])\\.(19|20)\\d{2}$"

    /**
     * Stays null until the checkbox is touched; profile data is copied into the fields only while
     * this is true.
     */
    private var useMyData: Boolean? = null

    /**
     * Passed unchanged to createOwner; it is set only from the checkbox listener.
     */
    private var coincideAddress = false

    /**
     * Lazy because requireContext needs the fragment attached; it holds only the suggestions'
     * value strings.
     */
    private val addressArrayAdapter by lazy {
        DaDataArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_item_osgo,
            ArrayList()
        )
    }

    /**
     * The suggestion last picked from the dropdown; the address rule accepts it only while its
     * value still equals the field text.
     */
    private var dadataSuggestion : DaDataSuggestions? = null

    private lateinit var serialNumberValidator: ValidatorsComposer
    private lateinit var dateIssueValidator: ValidatorsComposer
    private lateinit var surnameValidator: ValidatorsComposer
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var patronymicValidator: ValidatorsComposer
    private lateinit var dateBirthValidator: ValidatorsComposer
    private lateinit var addressValidator: ValidatorsComposer

    override val title: String get() {
        return getString(R.string.edit_owner_title)
    }

    override fun initViews(view: View) {
        with(binding) {
            UserX.addSensitiveView(
                serialNumberPassportLabel,
                dateIssueLabel,
                surnameLabel,
                nameLabel,
                patronymicLabel,
                dateBirthLabel,
                addressLabel
            )
            // Keeps the checkbox from restoring its own checked state, so it starts unchecked
            // alongside useMyData, which is reset in onDestroyView.
            isMyData.isSaveEnabled = false
            isMyData.setOnCheckedChangeListener { _, isChecked ->
                useMyData = isChecked
                if (isChecked) {
                    // The result arrives through the profile observer in bind, which fills the
                    // fields only while useMyData is true.
                    viewModel.getProfile()
                }
            }
            coincideInsurerAddress.setOnCheckedChangeListener { _, isChecked ->
                coincideAddress = isChecked
            }

            maskUtils.initPolyMaskNotation(
                serialNumberPassport,
                primaryMskSerialNumber,
                null,
                null
            )
            address.setAdapter(addressArrayAdapter)
            // Every edit, including setText from the observers, is sent to the view model; the
            // answer comes back through the dadataValues observer.
            address.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateDadata(s?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
            // Position indexes the view model's current list, which matches the adapter because
            // submitAddressSuggestions fills it from that list in order; getOrNull yields null if
            // the list has since shrunk.
            address.setOnItemClickListener { _, _, position, _ ->
                dadataSuggestion = viewModel.dadataValues.value?.suggestions?.getOrNull(position)
            }
            next.text = getString(R.string.done)
            next.setThrottleOnClickListener {
                next()
            }
            dateIssue.setThrottleOnClickListener {
                // True targets the issue-date field and caps the picker at today.
                onStartDateClick(true)
            }
            dateBirth.setThrottleOnClickListener {
                onStartDateClick()
            }
        }
    }

    override fun bind() {
        observeNullable(viewModel.profile) { profile ->
            profile?.let {
                // Profile values emitted while the box is unchecked, or before it was ever
                // touched, are ignored.
                if (useMyData == true) {
                    with(binding) {
                        surname.setText(profile.lastName)
                        name.setText(profile.firstName)
                        patronymic.setText(profile.middleName)
                        dateBirth.setText(profile.birthDate?.let {
                            dateUtils.parseBackgroundDateString(
                                it
                            )
                        })
                    }
                }
            }
        }

        observeNullable(viewModel.ownerCounterAgent) {
            it?.let {
                with(binding) {
                    surname.setText(it.lastName)
                    name.setText(it.firstName)
                    patronymic.setText(it.middleName)
                    dateBirth.setText(it.birthDate())

                    // Series and number are joined with no separator between them.
                    serialNumberPassport.setText("${it.passport?.serial}${it.passport?.number}")
                    dateIssue.setText(it.passport?.issueDate())
                    // Only a complete address is taken over; one lacking its city, street or house
                    // leaves the field empty, to be picked from the suggestions.
                    address.setText(it.registrationAddress?.takeIf { a -> a.city?.name != null && a.street?.name != null && a.house != null }
                        ?.let { a -> "${a.city?.name}, ${a.street?.name} ${a.house}" })
                }
            }
        }
        // Each response replaces the adapter's whole contents.
        observeNullable(viewModel.dadataValues) { dadata ->
            dadata?.let {
                submitAddressSuggestions(dadata)
            }
        }

        // View model failures go to handleFailure.
        failure(viewModel.failure, ::handleFailure)
    }

    override fun onChangeVisibility(isVisible: Boolean) {
        super.onChangeVisibility(isVisible)
        // While visible, the bottom bar is hidden and the window resizes for the keyboard; when
        // hidden, both are restored.
        when {
            isVisible -> {
                (activity as? LauncherActivity)?.hideBottomBar()
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }

            else -> {
                (activity as? LauncherActivity)?.showBottomBar()
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view ignores profile values until the box is checked again.
        useMyData = null
    }

    /**
     * Called from next() on every press, so the address rule is chosen from the field text at that
     * moment.
     */
    private fun initValidator() {
        serialNumberValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(
                    requireContext(),
                    regexSerialNumber,
                    R.string.choose_correct_serial_number_passport
                )
            ),
            binding.serialNumberPassport,
            binding.serialNumberPassportLabel,
            lifecycle
        )
        dateIssueValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(
                    requireContext(),
                    regexDate,
                    R.string.choose_correct_date
                )
            ),
            binding.dateIssue,
            binding.dateIssueLabel,
            lifecycle
        )
        surnameValidator = ValidatorsComposer(
            arrayOf(EmptyRule(requireContext())),
            binding.surname,
            binding.surnameLabel,
            lifecycle
        )
        nameValidator = ValidatorsComposer(
            arrayOf(EmptyRule(requireContext())),
            binding.name,
            binding.nameLabel,
            lifecycle
        )
        patronymicValidator = ValidatorsComposer(
            arrayOf(EmptyRule(requireContext())),
            binding.patronymic,
            binding.patronymicLabel,
            lifecycle
        )
        dateBirthValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                PatternRule(
                    requireContext(),
                    regexDate,
                    R.string.choose_correct_date
                )
            ),
            binding.dateBirth,
            binding.dateBirthLabel,
            lifecycle
        )
        // The owner's stored address needs no house-level suggestion, only a non-empty check. An
        // incomplete one is never shown, so its "null" parts never match and it needs a suggestion
        val registrationAddress = viewModel.ownerCounterAgent.value?.registrationAddress
        // For example, city "A", street "B" and house "7" give "A, B 7"; if the field still reads
        // exactly that, only the empty check applies, and any edit demands a house-level
        // suggestion.
        when {
            registrationAddress == null || binding.address.text.toString() != "${registrationAddress.city?.name}, ${registrationAddress.street?.name} ${registrationAddress.house}" -> {
                addressValidator = ValidatorsComposer(
                    arrayOf(
                        EmptyRule(requireContext()),
                        FuncRule(
                            requireContext(),
                            R.string.enter_correct_address,
                        ) {
                            // Here it is the field text; this passes only when the picked
                            // suggestion's value equals it and its data is house-level, so typing
                            // after a pick fails the rule.
                            dadataSuggestion?.takeIf { s -> s.value == it }?.data?.isHouseLevel() == true
                        }
                    ),
                    binding.address,
                    binding.addressLabel,
                    lifecycle
                )
            }

            else -> {
                addressValidator = ValidatorsComposer(
                    arrayOf(
                        EmptyRule(requireContext())
                    ),
                    binding.address,
                    binding.addressLabel,
                    lifecycle
                )
            }
        }
    }

    /**
     * Clears, refills and notifies, so the dropdown always shows only the latest response.
     */
    private fun submitAddressSuggestions(dadata: DaDataResponse) {
        addressArrayAdapter.clear()
        addressArrayAdapter.addAll(dadata.suggestions.map {
            it.value
        })
        addressArrayAdapter.notifyDataSetChanged()
    }

    private fun onStartDateClick(
        dateIssue: Boolean = false
    ) {
        val instance = Calendar.getInstance()
        // The picker opens on today's date whatever the field currently holds.
        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.DatePickerTheme,
            { _, year, month, dayOfMonth ->
                if (dateIssue) {
                    // The picker's month is zero-based, hence +1; day 5, month 2, year 1990 gives
                    // "05.03.1990", which regexDate accepts.
                    binding.dateIssue.setText(String.format("%02d.%02d.%d",dayOfMonth,month+1,year))
                } else {
                    binding.dateBirth.setText(String.format("%02d.%02d.%d",dayOfMonth,month+1, year))
                }

            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        if (dateIssue) {
            datePicker.datePicker.maxDate = instance.timeInMillis
        } else {
            // The picker offers no birth date later than eighteen years before now.
            datePicker.datePicker.maxDate = DateTime.now().minusYears(18).millis
        }
        datePicker.show()
    }

    private fun next() {
        // Must run first: the validators are lateinit and would throw on the first press without
        // it.
        initValidator()

        // All seven validators are checked; if any fails, nothing is sent and the screen stays
        // open.
        if (
            ValidatorsComposer.isValid(
                *arrayOf(
                    serialNumberValidator,
                    dateIssueValidator,
                    surnameValidator,
                    nameValidator,
                    patronymicValidator,
                    dateBirthValidator,
                    addressValidator
                )
            )
        ) {
            with(binding) {
                // Raw field texts are passed as shown, with dadataSuggestion, which may be null
                // when the stored address was accepted unchanged.
                viewModel.createOwner(
                    serialNumberPassport.text.toString(),
                    dateIssue.text.toString(),
                    surname.text.toString(),
                    name.text.toString(),
                    patronymic.text.toString(),
                    dateBirth.text.toString(),
                    dadataSuggestion,
                    coincideAddress
                )
            }
            // Leaves right after createOwner without waiting for any result from it.
            router.exit()
        }
    }
}
