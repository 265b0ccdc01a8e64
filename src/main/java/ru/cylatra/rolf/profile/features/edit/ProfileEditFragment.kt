/*
 * Lets the user edit their personal profile. The view model's profile stream fills the fields, and
 * edits flow back into the view model: text fields are debounced, while the city comes from a
 * separate screen and the birth date from a dialog. Each new profile emission rewrites only the
 * fields whose text differs, and `profileChangedEvent` shows or hides the save button. Saving runs
 * all five field validators and calls `updateProfile` only when they pass. The VK switch starts
 * login or unlinking through the hosting `LauncherActivity`, and the login result comes back
 * through the listener registered in `onCreate`.
 */
package ru.cylatra.rolf.profile.features.edit

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.mindbox.mobile_sdk.models.operation.CustomFields
import cloud.mindbox.mobile_sdk.models.operation.DateOnly
import cloud.mindbox.mobile_sdk.models.operation.request.CustomerRequest
import cloud.mindbox.mobile_sdk.models.operation.request.OperationBodyRequest
import com.vk.api.sdk.auth.VKAuthenticationResult
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import pro.userx.UserX
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.authorization.model.SocialNetwork
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toJsonString
import ru.cylatra.rolf.core.span.block
import ru.cylatra.rolf.core.span.buildClickableText
import ru.cylatra.rolf.core.span.onClick
import ru.cylatra.rolf.core.span.setTextColor
import ru.cylatra.rolf.core.span.space
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.LessIntRule
import ru.cylatra.rolf.core.validation.Rule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenProfileEditNewBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CityDetails
import ru.cylatra.rolf.main.ui.profile.edit.ProfileEditViewModel
import ru.cylatra.rolf.mindbox.AnalyticsMindbox
import ru.cylatra.rolf.profile.features.edit.phone.EditPhoneCodeSource
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.utils.navigation.RootScreens
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment(R.layout.screen_profile_edit_new) {

    /**
     * Screen title, read from resources on each access rather than stored.
     */
    override val title: String
        get() = getString(R.string.profile_main_personal_info)

    val binding: ScreenProfileEditNewBinding by viewBinding()
    val viewModel: ProfileEditViewModel by viewModels()

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * `CITY_RESULT_CODE` is the result key passed both to `setResultListener` and to the city
     * screen, so both sides must use the same string.
     */
    companion object {
        const val CITY_RESULT_CODE = "CITY_RESULT_CODE"
    }

    //валидаторы
    private lateinit var nameValidator: ValidatorsComposer
    /**
     * Each composer pairs a set of rules with one field and its label; `onSaveClick` checks all
     * five, so all of them must be built by `initValidator` before the save button can be pressed.
     */
    private lateinit var surnameValidator: ValidatorsComposer
    private lateinit var secondNameValidator: ValidatorsComposer
    private lateinit var mailValidator: ValidatorsComposer
    private lateinit var birthdayValidator: ValidatorsComposer

    /**
     * Registers the VK login result handler on the host activity; nothing is registered if the
     * fragment is hosted by another activity type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? LauncherActivity)?.setVkContractLaunchListener { result ->
            when (result) {
                is VKAuthenticationResult.Success -> {
                    // On success the account is added under network id 1, the same id
                    // `hasSocialNetwork` checks in `bind` and `removeSocial` deletes, so the three
                    // must stay in step.
                    viewModel.addSocial(
                        SocialNetwork(
                            userId = result.token.userId.toString(),
                            networkId = 1
                        )
                    )
                }
                is VKAuthenticationResult.Failed -> {
                    // A failed login puts the switch back to off without firing its listener,
                    // since `switchVkLink` detaches the listener first.
                    switchVkLink(false)
                }
            }
        }
    }

    override fun bind() {
        // A null profile is skipped, leaving the fields as they are.
        observeNullable(viewModel.profileData) { profile ->
            profile ?: return@observeNullable
            binding.run {
                // The expandable block is shown only when `isActiveEDM` is true; its click
                // listener and clickable text are rebuilt on every profile emission.
                stsStatusConstraintLayout.visibility = if (profile.isActiveEDM) View.VISIBLE else View.GONE
                stsStatusConstraintLayout.setThrottleOnClickListener {
                    if (expandView.isExpanded) {
                        expandView.collapse()
                    } else {
                        expandView.expand()
                    }
                }
                // The text is one block followed by a red tappable block that opens a PDF viewer.
                aboutStsTextView.buildClickableText {
                    block(getString(R.string.profile_about_sts_info))
                    space()
                    block(getString(R.string.profile_about_sts_info_link)) {
                        onClick {
                            router.navigateTo(
                                RootScreens.pdfViewer(
                                    "https://www.autodealer.example/uploads/sopep.pdf",
                                    PdfTitleEnum.EDM_CONDITION
                                )
                            )
                        }
                        setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    }
                }

                // The four typed fields go through `setTextIfChanged` so the user's own debounced
                // edits do not reset the cursor. Phone, birth date and city are rewritten on every
                // emission.
                etName.setTextIfChanged(profile.firstName)
                etSurname.setTextIfChanged(profile.lastName)
                etSecondName.setTextIfChanged(profile.middleName)
                etMail.setTextIfChanged(profile.email)
                etPhone.setText(profile.phone)
                etBirthdate.setText(profile.birthDate)
                etCity.setText(profile.city)
                // Puts the city cursor at the end of the text just set.
                etCity.setSelection(binding.etCity.text.toString().length)
                // Syncs the VK switch with the profile without triggering link or unlink.
                switchVkLink(profile.hasSocialNetwork(1))
            }
        }

        // `true` and `false` each show a message; a null result shows nothing.
        observeEventNullable(viewModel.setSocialEvent) { res ->
            when (res) {
                true -> showSystemMessage(getString(R.string.profile_social_linked))

                false -> showSystemMessage(getString(R.string.error_not_defined))

                else -> return@observeEventNullable
            }
        }

        observeEventNullable(viewModel.deleteSocialEvent) { res ->
            when (res) {
                true -> showSystemMessage(getString(R.string.profile_social_removed))

                false -> showSystemMessage(getString(R.string.error_not_defined))

                else -> return@observeEventNullable
            }
        }

        // The save button is visible only while the view model reports unsaved changes;
        // `initViews` hides it first.
        observeEvent(viewModel.profileChangedEvent) {
            binding.btnSave.isVisible = it
        }

        loading(viewModel.loading)

        failure(viewModel.failure) {
            handleFailure(it)
        }
    }

    /**
     * True when any linked social network has the given id; false for an empty list.
     */
    private fun Profile.hasSocialNetwork(id: Int): Boolean {
        return socialNetworks.any { it.networkId == id }
    }

    /**
     * The listener is removed before `isChecked` is set and added again afterwards. Without this,
     * setting the state from code would fire the listener and start a login or removal the user
     * never asked for.
     */
    private fun switchVkLink(isChecked: Boolean) {
        binding.vkLink.setOnCheckedChangeListener(null)
        binding.vkLink.isChecked = isChecked
        // Turning the switch on starts VK login through the activity, and the result arrives in
        // the `onCreate` handler; turning it off removes network id 1 at once. Each action is
        // logged first.
        binding.vkLink.setOnCheckedChangeListener { _, enable ->
            if (enable) {
                tracker.logEvent(AnalyticsEvent.IncludeVkInProfile)
                (activity as? LauncherActivity)?.vkLoginContractLaunch()
            } else {
                tracker.logEvent(AnalyticsEvent.ShutDownVkInProfile)
                viewModel.removeSocial(1)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so coming back to the screen counts again.
        tracker.logEvent(AnalyticsEvent.ProfileEdit)
    }

    override fun initViews(view: View) {
        binding.apply {
            // Registers the six field labels with UserX as sensitive views.
            UserX.addSensitiveView(
                surnameLabel,
                nameLabel,
                secondNameLabel,
                birthdateLabel,
                phoneLabel,
                mailLabel
            )
            tvConfirmEmail.setThrottleOnClickListener {
                // TODO функционал?
            }
            // Hidden until `profileChangedEvent` reports a change.
            btnSave.isVisible = false
            // Attaches the phone mask watcher to the phone field before the field gets any text
            // from `bind`.
            maskUtils.installRusPhoneWatcher(etPhone)
            initValidator()

            // Clicks are throttled, so quick repeat taps do not start more than one save.
            btnSave.setThrottleOnClickListener {
                onSaveClick()
            }
            editPhone.setThrottleOnClickListener {
                router.navigateTo(Screens.phoneEdit(EditPhoneCodeSource.PROFILE))
            }
            // The result listener is registered before navigating so the chosen city has a
            // receiver. A result that is not a `CityDetails` throws at the cast.
            etCity.setThrottleOnClickListener {
                router.setResultListener(CITY_RESULT_CODE) {
                    viewModel.setCity(it as CityDetails)
                }
                router.navigateTo(Screens.cityEdit(CITY_RESULT_CODE))
            }
            // Debounces name edits. Each change cancels the pending runnable and posts a new one
            // 500 ms later. For example, typing "Ann" with keystrokes 100 ms apart leads to a
            // single `setName("Ann")` about 500 ms after the last key.
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    handler.removeCallbacks(runnable)
                    runnable = Runnable {
                        // The value is pushed only while the fragment is at least resumed; a
                        // runnable that fires after the screen has paused does nothing.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            viewModel.setName(s?.toString())
                        }
                    }
                    handler.postDelayed(runnable, 500)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Each watcher has its own handler and runnable, so debouncing one field never
                // cancels another field's pending update.
                private val handler = Handler(Looper.getMainLooper())
                private var runnable: Runnable = Runnable {}
            })
            // Same 500 ms debounce as the name field, sending surname edits to `setSurname`.
            etSurname.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    handler.removeCallbacks(runnable)
                    runnable = Runnable {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            viewModel.setSurname(s?.toString())
                        }
                    }
                    handler.postDelayed(runnable, 500)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                private val handler = Handler(Looper.getMainLooper())
                private var runnable: Runnable = Runnable {}
            })
            // Same 500 ms debounce, sending middle-name edits to `setSecondName`.
            etSecondName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    handler.removeCallbacks(runnable)
                    runnable = Runnable {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            viewModel.setSecondName(s?.toString())
                        }
                    }
                    handler.postDelayed(runnable, 500)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                private val handler = Handler(Looper.getMainLooper())
                private var runnable: Runnable = Runnable {}
            })
            // Same 500 ms debounce, sending e-mail edits to `setMail`.
            etMail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    handler.removeCallbacks(runnable)
                    runnable = Runnable {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            viewModel.setMail(s?.toString())
                        }
                    }
                    handler.postDelayed(runnable, 500)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                private val handler = Handler(Looper.getMainLooper())
                private var runnable: Runnable = Runnable {}
            })
            // The birth date is not typed in; it is chosen in a date dialog.
            etBirthdate.setThrottleOnClickListener {
                onDateClick(etBirthdate)
            }
        }
    }

    private fun initValidator() {
        binding.apply {
            // Name is required (`EmptyRule`) and also checked by `LessIntRule` with item 70; both
            // validate with the `Immediately` strategy.
            nameValidator = ValidatorsComposer(
                rules = arrayOf<Rule>(
                    EmptyRule(
                        context = requireContext(),
                        errorStringRes = R.string.error_mandatoryField
                    ),
                    LessIntRule(
                        context = requireContext(),
                        item = 70
                    )
                ),
                editText = binding.etName,
                label = binding.nameLabel,
                lifecycle = lifecycle,
                strategy = ValidationStrategy.Immediately
            )

            // Surname uses the same two rules and strategy as the name.
            surnameValidator = ValidatorsComposer(
                rules = arrayOf<Rule>(
                    EmptyRule(
                        context = requireContext(),
                        errorStringRes = R.string.error_mandatoryField
                    ),
                    LessIntRule(
                        context = requireContext(),
                        item = 70
                    )
                ),
                editText = binding.etSurname,
                label = binding.surnameLabel,
                lifecycle = lifecycle,
                strategy = ValidationStrategy.Immediately
            )

            // Middle name has no `EmptyRule`, so an empty value passes and only the `LessIntRule`
            // with item 70 applies.
            secondNameValidator = ValidatorsComposer(
                rules = arrayOf<Rule>(
                    LessIntRule(
                        context = requireContext(),
                        item = 70
                    )
                ),
                editText = binding.etSecondName,
                label = binding.secondNameLabel,
                lifecycle = lifecycle,
                strategy = ValidationStrategy.Immediately
            )

            mailValidator = ValidatorsComposer(
                rules = arrayOf<Rule>(
                    FuncRule(
                        context = requireContext(),
                        errorString = R.string.error_mail_mask,
                        func = { it.isNullOrBlank() || Patterns.EMAIL_ADDRESS.matcher(it.toString()).matches() }
                    )
                ),
                editText = binding.etMail,
                label = binding.mailLabel,
                lifecycle = lifecycle
            )

            // A blank birth date passes; otherwise the text must parse as "dd.MM.yy". For example,
            // "05.03.90" passes, but "31.02.90" throws because the day is invalid for February, so
            // the rule returns false.
            birthdayValidator = ValidatorsComposer(
                rules = arrayOf<Rule>(
                    FuncRule(
                        context = requireContext(),
                        errorString = R.string.error_birth_date_wrong,
                        func = {
                            if (it.isNullOrBlank()) true
                            else {
                                try {
                                    DateTime.parse(it, DateTimeFormat.forPattern("dd.MM.yy"))
                                    true
                                } catch (e: Exception) {
                                    false
                                }
                            }
                        })
                ),
                editText = binding.etBirthdate,
                label = binding.birthdateLabel,
                lifecycle = lifecycle
            )
        }
    }

    /**
     * Opens a date picker on the date now in the field, or on today if the field cannot be parsed.
     */
    private fun onDateClick(birthdayEditText: EditText) {
        val calendar = Calendar.getInstance()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        var selectedYear = year
        var selectedMonth = month
        var selectedDay = day
        try {
            val date = DateTime.parse(
                birthdayEditText.text.toString(),
                DateTimeFormat.forPattern("dd.MM.yy")
            )
            selectedYear = date.year
            // Joda months run 1 to 12, but Calendar and DatePicker months run 0 to 11. So
            // "15.08.95" opens the picker on month index 7.
            selectedMonth = date.monthOfYear - 1
            selectedDay = date.dayOfMonth
        } catch (e: Exception) {
            // unparsable field: the picker opens on today's date
        }

        // The chosen date is applied to a Calendar that starts as now, so its time of day stays
        // the current time. Only the view model gets the value; the field text changes through the
        // profile observer in `bind`.
        val datePicker =
            DatePickerDialog(
                requireContext(),
                R.style.DatePickerTheme,
                { _, year, month, dayOfMonth ->
                    val selectedDate = Calendar.getInstance()
                    selectedDate[Calendar.YEAR] = year
                    selectedDate[Calendar.MONTH] = month
                    selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
                    viewModel.setBirthday(selectedDate.time)
                },
                selectedYear,
                selectedMonth,
                selectedDay
            )
        // `calendar` was taken when the dialog was built, so dates after that moment cannot be
        // picked.
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    private fun onSaveClick() {
        // Checks all five composers; if any one is invalid, nothing is logged or saved.
        val validator = ValidatorsComposer.isValid(
            *arrayOf(
                nameValidator,
                surnameValidator,
                secondNameValidator,
                mailValidator,
                birthdayValidator
            )
        )

        if (!validator) {
            return
        }
        tracker.logEvent(AnalyticsEvent.SavePersonalDataInProfile)
        viewModel.updateProfile()
    }

    /**
     * Builds a customer operation body from the given values, wraps the millisecond birth date in
     * `DateOnly`, and puts the city in a custom field. It serializes the body to JSON and sends it
     * with `sendEventSync` under the operation name shown, then logs success or error through
     * `Utils.logMindbox`.
     */
    private fun sendEditProfileEvent(
        firstName: String,
        lastName: String,
        middleName: String,
        mobilePhone: String,
        email: String,
        city: String,
        birthDate: Long
    ) {
        AnalyticsMindbox.sendEventSync(
            context = requireContext(),
            operationSystemName = "MobileApp.EditClient",
            operationBodyJson = OperationBodyRequest(
                customer = CustomerRequest(
                    firstName = firstName,
                    lastName = lastName,
                    middleName = middleName,
                    mobilePhone = mobilePhone,
                    email = email,
                    birthDate = DateOnly(birthDate),
                    customFields = CustomFields(
                        mapOf("city" to city)
                    )
                )
            ).toJsonString(),
            onSuccess = { Utils.logMindbox("Успешная отправка изменения данных в Mindbox") },
            onError = { Utils.logMindbox("Ошибка отправки изменения данных в Mindbox $it") }
        )
    }

    /**
     * Rewrites the field only when its text differs, so a profile emission caused by the user's own
     * typing does not reset the field's text and cursor. Moves the cursor to the end of the text set.
     */
    private fun EditText.setTextIfChanged(value: String?) {
        // A null value never equals the field's string, so fields whose value is null are
        // rewritten on every emission.
        if (text.toString() != value) {
            setText(value)
            setSelection(text.length)
        }
    }
}
