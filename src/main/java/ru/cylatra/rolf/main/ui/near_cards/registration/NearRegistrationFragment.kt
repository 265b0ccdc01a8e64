package ru.cylatra.rolf.main.ui.near_cards.registration

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.databinding.FragmentNearRegistrationBinding
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectCarPopup
import ru.cylatra.rolf.help_on_road.tech_card.data.TowTruckCardType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.main.ui.near_cards.updateStepIndicator
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class NearRegistrationFragment :
    Hilt_NearRegistrationFragment(R.layout.fragment_near_registration) {

    @Inject
    lateinit var maskUtils: MaskUtils

    private val binding by viewBinding(FragmentNearRegistrationBinding::bind)
    private val viewModel: NearRegistrationViewModel by viewModels()
    private val serviceRequestViewModel: NewServiceRequestViewModel by activityViewModels()

    // RU: Тип карточки определяет заголовок и текст сообщения в чат.
    // EN: Card type selects the title and the chat message.
    private val cardType: TowTruckCardType by lazy {
        // A missing or null argument falls back to EVA.
        arguments?.getParcelable(ARG_CARD_TYPE) ?: TowTruckCardType.EVA
    }

    // RU: Флаг программного обновления полей, чтобы слушатели не отправляли изменения обратно.
    // EN: Set during programmatic updates so listeners don't push changes back.
    private var isBinding = false
    override var hasTitle = false
    override var isNeedShowBack = false
    private var shouldReloadCars = false
    private var serviceCarsSynced = false
    // RU: Храним исходные слушатели, чтобы программно заблокировать ввод и вернуть обратно.
    // EN: Store original listeners so we can disable typing and restore it.
    private var lastNameKeyListener: KeyListener? = null
    private var firstNameKeyListener: KeyListener? = null
    private var middleNameKeyListener: KeyListener? = null
    private var phoneKeyListener: KeyListener? = null
    // RU: Храним исходные inputType, чтобы возвращать тип ввода при включении.
    // EN: Store original inputType to restore it when enabling inputs.
    private var lastNameInputType: Int? = null
    private var firstNameInputType: Int? = null
    private var middleNameInputType: Int? = null
    private var phoneInputType: Int? = null


    @JvmName("updateNeedShowBack")
    fun setNeedShowBack(isNeedShowBack: Boolean) {
        this.isNeedShowBack = isNeedShowBack
    }

    override fun onResume() {
        super.onResume()
        hideSystemToolbar()
        // The reload runs once per opening of the picker; the flag is cleared right after.
        if (shouldReloadCars) {
            viewModel.requestCarsReload()
            shouldReloadCars = false
        }
    }

    override val hasBottomBar: Boolean get() = false

    override fun bind() {
        observe(viewModel.viewState) { render(it) }
        observe(viewModel.effects) { handleEffect(it) }
    }

    private fun hideSystemToolbar() {
        (activity as? BaseActivity)?.hideToolbar()
        (activity as? LauncherActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(false)
        }
    }

    override fun initViews(view: View) {
        hideSystemToolbar()
        // RU: Добавляем отступ кастомного хедера с учетом статус-бара.
        // EN: Apply status bar inset to custom header.
        val initialTopPadding = binding.topBar.paddingTop
        // initialTopPadding is read once, outside the listener, so repeated inset dispatches add
        // the inset to the original padding instead of stacking. With 8 px of padding and a 24 px
        // status bar, the result is 32 each time, not 56 and then 80.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val statusInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            binding.topBar.setPadding(
                binding.topBar.paddingLeft,
                initialTopPadding + statusInset,
                binding.topBar.paddingRight,
                binding.topBar.paddingBottom
            )
            insets
        }
        setupTopBar()
        setupInputs()
        binding.stepIndicator.updateStepIndicator(2)

        binding.submitButton.setThrottleOnClickListener {
            // The keyboard is hidden before submitting, so it does not stay over the next screen.
            hideKeyboard()
            tracker.logEvent(AnalyticsEvent.NearTapGoPayment(viewModel.analyticsType))
            viewModel.onSubmitClicked()
        }

        // This result comes through childFragmentManager because the car popup is shown on it. The
        // cars are merged here, so the pending reload flag is cleared.
        childFragmentManager.setFragmentResultListener(
            "add_car_popup_result",
            viewLifecycleOwner
        ) { _, _ ->
            shouldReloadCars = false
            val previousCars = viewModel.viewState.value.availableCars
            // RU: Берем уникальные ключи до обновления, чтобы найти новую машину по ключу, а не по id.
            // EN: Build unique keys before refresh so new car is detected by unique key, not id.
            val previousKeys = previousCars.map { it.uniqueKeyForComparison() }.toSet()
            // If the shared list is null, nothing is merged or selected.
            val updatedCars = serviceRequestViewModel.activeCars.value?.toList()
                ?: return@setFragmentResultListener
            viewModel.mergeAvailableCars(updatedCars)
            // The first car in the refreshed list whose key was absent before counts as the one
            // just added. If no key is new, the selection is left unchanged.
            val newCar = updatedCars.firstOrNull { car ->
                car.uniqueKeyForComparison() !in previousKeys
            }
            newCar?.let {
                serviceRequestViewModel.setSelectedCar(it)
                viewModel.onCarSelected(it)
                updateVehicleField(it)
            }
        }

        // The add-transport screen reports its result through parentFragmentManager. When the
        // bundle has no "car", the car already selected in the shared view model is used.
        parentFragmentManager.setFragmentResultListener(
            "near_add_transport_result",
            viewLifecycleOwner
        ) { _, bundle ->
            shouldReloadCars = false
            val car = bundle.getParcelable<Car>("car")
                ?: serviceRequestViewModel.selectedCar.value
            car?.let {
                serviceRequestViewModel.setSelectedCar(it)
                viewModel.onCarSelected(it)
                updateVehicleField(it)
            }
            serviceRequestViewModel.activeCars.value?.let { updatedCars ->
                viewModel.mergeAvailableCars(updatedCars.toList())
            }
        }

        serviceRequestViewModel.activeCars.observe(viewLifecycleOwner) { cars ->
            cars?.let { viewModel.mergeAvailableCars(it.toList()) }
        }

        // RU: Синхронизируем выбор машины между Fast Service и формой регистрации.
        // EN: Sync car selection between Fast Service and registration form.
        serviceRequestViewModel.selectedCar.observe(viewLifecycleOwner) { car ->
            val currentSelectedCar = viewModel.viewState.value.selectedCar
            val currentKey = currentSelectedCar?.uniqueKeyForComparison()
            val newKey = car?.uniqueKeyForComparison()
            // A null from the shared view model clears the form only if the form has a car. A
            // non-null car is forwarded only when its key differs from the current one.
            if (car == null && currentSelectedCar != null) {
                viewModel.onCarCleared()
            } else if (car != null && newKey != currentKey) {
                viewModel.onCarSelected(car)
            }
        }

        listOf(binding.helpCallIcon, binding.helpCallText).forEach { view ->
            view.setThrottleOnClickListener {
                // Both contact actions do nothing when helpPhone is null or blank, matching
                // render, which hides and disables them in that case.
                val phone = viewModel.viewState.value.helpPhone
                if (!phone.isNullOrBlank()) {
                    tracker.logEvent(AnalyticsEvent.NearTapPhoneCall(viewModel.analyticsType))
                    router.navigateTo(RootScreens.phoneCall(phone))
                }
            }
        }
        listOf(binding.helpWriteIcon, binding.helpWriteText).forEach { view ->
            view.setThrottleOnClickListener {
                val phone = viewModel.viewState.value.helpPhone
                if (!phone.isNullOrBlank()) {
                    tracker.logEvent(AnalyticsEvent.NearTapWrite(viewModel.analyticsType))
                    // RU: Добавляем предзаполненное сообщение по типу услуги.
                    // EN: Prefill chat message based on service type.
                    val message = when (cardType) {
                        TowTruckCardType.EVA -> getString(R.string.near_registration_chat_message_eva)
                        TowTruckCardType.TECH -> getString(R.string.near_registration_chat_message_tech)
                        TowTruckCardType.OPTI -> getString(R.string.near_registration_chat_message_opti)
                        TowTruckCardType.ULT -> getString(R.string.near_registration_chat_message_ult)
                    }
                    router.navigateTo(Screens.chat(message))
                }
            }
        }

        binding.vehicleInputLayout.setOnClickListener { showVehiclePicker() }
        binding.vehicleInput.setOnClickListener { showVehiclePicker() }

        updateTitle()
    }

    private fun setupTopBar() {
        binding.backButton.setThrottleOnClickListener {
            router.exit()
        }
        binding.closeButton.setThrottleOnClickListener {
            router.exit()
        }
    }

    private fun setupInputs() {
        maskUtils.installRusPhoneWatcher(binding.phoneInput)
        binding.lastNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isBinding) viewModel.onLastNameChanged(s.toString())
            }
        })

        binding.firstNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isBinding) viewModel.onFirstNameChanged(s.toString())
            }
        })

        binding.middleNameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isBinding) viewModel.onMiddleNameChanged(s.toString())
            }
        })

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isBinding) viewModel.onPhoneChanged(s.toString())
            }
        })

        binding.noMiddleNameCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (!isBinding) {
                viewModel.onWithoutMiddleNameChanged(isChecked)
            }
        }

        // Only check events are forwarded; unchecks, and anything fired during render, are
        // ignored.
        binding.genderToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isBinding || !isChecked) return@addOnButtonCheckedListener
            when (checkedId) {
                R.id.genderMaleButton -> viewModel.onGenderChanged(GenderOption.MALE)
                R.id.genderFemaleButton -> viewModel.onGenderChanged(GenderOption.FEMALE)
            }
        }
    }

    private fun showVehiclePicker() {
        val state = viewModel.viewState.value
        // RU: После возврата на экран перезагружаем список машин.
        // EN: Reload cars after returning to the screen.
        shouldReloadCars = true
        // RU: Если машин нет, сразу открываем экран добавления.
        // EN: If no cars, open add car screen immediately.
        if (state.availableCars.isEmpty()) {
            // RU: Сбрасываем черновик перед добавлением машины.
            // EN: Reset the transport draft before adding a car.
            serviceRequestViewModel.resetNearTransportDraft()
            router.navigateTo(Screens.nearAddTransport())
            return
        }
        // RU: Собираем список машин для выбора.
        // EN: Build car list for the picker.
        val cars = ArrayList(state.availableCars)
        val popup = SelectCarPopup.newInstance(
            cars = cars,
            isNearAddTransportFlow = true,
            isSimpleSelection = true
        )
        popup.setOnCarClick { _, car ->
            serviceRequestViewModel.setSelectedCar(car)
            viewModel.onCarSelected(car)
            updateVehicleField(car)
            // The popup is closed with dismissAllowingStateLoss, so a click that arrives after
            // state is saved does not throw.
            popup.dismissAllowingStateLoss()
        }
        popup.show(childFragmentManager, SELECT_CAR_TAG)
    }

    private fun render(state: NearRegistrationViewModel.ViewState) {
        // isBinding stays true until near the end, so the setText, isChecked and check() calls
        // below are ignored by the input listeners and do not loop back into the view model.
        isBinding = true
        // RU: Запоминаем стандартный keyListener для редактируемых полей.
        // EN: Store default keyListener so we can disable input and restore it.
        if (middleNameKeyListener == null) {
            middleNameKeyListener = binding.middleNameInput.keyListener
        }
        // TYPE_NULL is never stored as the original, so an input type that a locked render wrote
        // is not restored later as if it were the editable one.
        if (middleNameInputType == null && binding.middleNameInput.inputType != InputType.TYPE_NULL) {
            middleNameInputType = binding.middleNameInput.inputType
        }
        if (lastNameKeyListener == null) {
            lastNameKeyListener = binding.lastNameInput.keyListener
        }
        if (lastNameInputType == null && binding.lastNameInput.inputType != InputType.TYPE_NULL) {
            lastNameInputType = binding.lastNameInput.inputType
        }
        if (firstNameKeyListener == null) {
            firstNameKeyListener = binding.firstNameInput.keyListener
        }
        if (firstNameInputType == null && binding.firstNameInput.inputType != InputType.TYPE_NULL) {
            firstNameInputType = binding.firstNameInput.inputType
        }
        if (phoneKeyListener == null) {
            phoneKeyListener = binding.phoneInput.keyListener
        }
        if (phoneInputType == null && binding.phoneInput.inputType != InputType.TYPE_NULL) {
            phoneInputType = binding.phoneInput.inputType
        }
        binding.stepIndicator.updateStepIndicator(2)

        binding.progressBar.isVisible = state.isLoading
        binding.submitButton.isEnabled = state.canSubmit
        // RU: Всегда выставляем текст кнопки.
        // EN: Always set the button label.
        binding.submitButton.setText(R.string.near_registration_submit)

        // Text is written only when it differs from the state, so an edit the state already
        // matches keeps the cursor in place. After a write, the cursor moves to the end of the new
        // text.
        if (binding.lastNameInput.text?.toString() != state.lastName) {
            binding.lastNameInput.setText(state.lastName)
            binding.lastNameInput.setSelection(state.lastName.length)
        }
        if (binding.firstNameInput.text?.toString() != state.firstName) {
            binding.firstNameInput.setText(state.firstName)
            binding.firstNameInput.setSelection(state.firstName.length)
        }
        if (binding.middleNameInput.text?.toString() != state.middleName) {
            binding.middleNameInput.setText(state.middleName)
            binding.middleNameInput.setSelection(state.middleName.length)
        }
        if (binding.phoneInput.text?.toString() != state.phoneFormatted) {
            binding.phoneInput.setText(state.phoneFormatted)
            binding.phoneInput.setSelection(state.phoneFormatted.length)
        }

        binding.noMiddleNameCheckbox.isChecked = state.withoutMiddleName
        binding.noMiddleNameCheckbox.isEnabled = !state.isPersonalLocked
        // The middle name is editable only when personal data is unlocked and "without middle
        // name" is unchecked.
        val middleEnabled = !state.withoutMiddleName && !state.isPersonalLocked
        // RU: Отключаем ввод отчества программно, оставляя layout включенным.
        // EN: Disable middle name input programmatically, keeping the layout enabled.
        binding.middleNameInputLayout.isEnabled = true
        binding.middleNameInput.isEnabled = middleEnabled
        binding.middleNameInput.isFocusable = middleEnabled
        binding.middleNameInput.isFocusableInTouchMode = middleEnabled
        // Enabling restores the captured key listener and input type. If no input type was
        // captured, a capitalized-words text type is used.
        binding.middleNameInput.keyListener = if (middleEnabled) middleNameKeyListener else null
        binding.middleNameInput.inputType = if (middleEnabled) {
            (middleNameInputType ?: (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS))
        } else {
            InputType.TYPE_NULL
        }
        // RU: Звездочка отчества активна только когда поле доступно и "без отчества" выключено.
        // EN: Show middle name required star only when personal data is unlocked and no-middle-name is false.
        binding.middleNameRequiredStar.isVisible = (!state.isPersonalLocked && !state.withoutMiddleName)
        binding.genderRequiredStar.isVisible = !state.isPersonalLocked

        // RU: Блокируем поля ФИО/пола, когда личные данные заблокированы.
        // EN: Lock personal fields when personal data is locked.
        val personalEnabled = !state.isPersonalLocked
        binding.lastNameInputLayout.isEnabled = personalEnabled
        binding.lastNameInput.isEnabled = personalEnabled
        binding.lastNameInput.isFocusable = personalEnabled
        binding.lastNameInput.isFocusableInTouchMode = personalEnabled
        binding.lastNameInput.keyListener = if (personalEnabled) lastNameKeyListener else null
        binding.lastNameInput.inputType = if (personalEnabled) {
            (lastNameInputType ?: (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS))
        } else {
            InputType.TYPE_NULL
        }
        binding.firstNameInputLayout.isEnabled = personalEnabled
        binding.firstNameInput.isEnabled = personalEnabled
        binding.firstNameInput.isFocusable = personalEnabled
        binding.firstNameInput.isFocusableInTouchMode = personalEnabled
        binding.firstNameInput.keyListener = if (personalEnabled) firstNameKeyListener else null
        binding.firstNameInput.inputType = if (personalEnabled) {
            (firstNameInputType ?: (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS))
        } else {
            InputType.TYPE_NULL
        }
        // RU: Телефон блокируется вместе с личными данными.
        // EN: Phone is locked together with personal fields.
        binding.phoneInputLayout.isEnabled = personalEnabled
        binding.phoneInput.isEnabled = personalEnabled
        binding.phoneInput.isFocusable = personalEnabled
        binding.phoneInput.isFocusableInTouchMode = personalEnabled
        binding.phoneInput.keyListener = if (personalEnabled) phoneKeyListener else null
        // The phone falls back to a plain phone input type when none was captured.
        binding.phoneInput.inputType = if (personalEnabled) {
            (phoneInputType ?: InputType.TYPE_CLASS_PHONE)
        } else {
            InputType.TYPE_NULL
        }
        binding.genderToggleGroup.isEnabled = personalEnabled
        binding.genderMaleButton.isEnabled = personalEnabled
        binding.genderFemaleButton.isEnabled = personalEnabled
        if (personalEnabled) {
            // RU: В редактируемом режиме скрываем статические строки.
            // EN: Hide read-only rows in editable mode.
            binding.lastNameDivider.isVisible = true
            binding.firstNameDivider.isVisible = true
            binding.phoneDivider.isVisible = false
            binding.middleNameInputLayoutDisabled.isVisible = false
            binding.middleNameDividerDisabled.isVisible = false
            binding.genderInputLayoutDisabled.isVisible = false
            binding.genderDividerDisabled.isVisible = false
            // RU: Показываем редактируемое отчество.
            // EN: Show editable middle name card.
            binding.middleNameCard.isVisible = true
        } else {
            // RU: В заблокированном режиме показываем только отчество и пол как статические поля.
            // EN: In locked mode show middle name and gender as read-only text fields.
            val middleValue = if (state.withoutMiddleName) {
                getString(R.string.near_registration_no_middle_name)
            } else {
                // RU: Если отчества нет, показываем пустоту, без плейсхолдера.
                // EN: If no middle name, show empty text without placeholder.
                state.middleName.takeIf { it.isNotBlank() } ?: ""
            }
            val genderValue = when (state.gender) {
                GenderOption.MALE -> getString(R.string.near_registration_gender_male)
                GenderOption.FEMALE -> getString(R.string.near_registration_gender_female)
                null -> ""
            }
            binding.middleNameTextDisabled.text = middleValue
            binding.genderTextDisabled.text = genderValue
            // A read-only row is shown only for a non-blank value. With withoutMiddleName set, the
            // resource text is shown, so the row appears. With a blank middle name, the row is
            // hidden and the divider above it is shown instead.
            val hasMiddle = middleValue.isNotBlank()
            val hasGender = genderValue.isNotBlank()
            binding.lastNameDivider.isVisible = true
            // RU: Разделитель под именем нужен только если строки отчества нет.
            // EN: Show the first-name divider only when no middle-name row is rendered.
            binding.firstNameDivider.isVisible = !hasMiddle
            binding.middleNameInputLayoutDisabled.isVisible = hasMiddle
            binding.middleNameDividerDisabled.isVisible = hasMiddle
            // RU: Разделитель под телефоном нужен только если строки пола нет.
            // EN: Show the phone divider only when no gender row is rendered.
            binding.phoneDivider.isVisible = !hasGender
            binding.genderInputLayoutDisabled.isVisible = hasGender
            binding.genderDividerDisabled.isVisible = hasGender
            // RU: В заблокированном режиме прячем редактирование отчества.
            // EN: Hide editable middle name card in locked mode.
            binding.middleNameCard.isVisible = false
        }

        // check() is skipped when the button is already checked. A null gender clears both
        // buttons.
        when (state.gender) {
            GenderOption.MALE -> {
                if (binding.genderToggleGroup.checkedButtonId != R.id.genderMaleButton) {
                    binding.genderToggleGroup.check(R.id.genderMaleButton)
                }
            }
            GenderOption.FEMALE -> {
                if (binding.genderToggleGroup.checkedButtonId != R.id.genderFemaleButton) {
                    binding.genderToggleGroup.check(R.id.genderFemaleButton)
                }
            }
            null -> binding.genderToggleGroup.clearChecked()
        }

        updateVehicleField(state.selectedCar)

        val hasHelpPhone = !state.helpPhone.isNullOrBlank()
        // RU: Показ услуг зависит только от телефона.
        // EN: Visibility of the contact block depends only on the phone.
        binding.helpCallIcon.isVisible = hasHelpPhone
        binding.helpCallText.isVisible = hasHelpPhone
        binding.helpWriteIcon.isVisible = hasHelpPhone
        binding.helpWriteText.isVisible = hasHelpPhone
        binding.helpTitle.isVisible = hasHelpPhone
        binding.helpActions.isVisible = hasHelpPhone
        // RU: Сообщение поддержки не показываем, оставляем только телефон/чат.
        // EN: Do not show support message text, keep only contact actions.
        state.helpMessageResId

        listOf(binding.helpCallIcon, binding.helpCallText, binding.helpWriteIcon, binding.helpWriteText).forEach {
            // RU: Делаем кнопки интерактивными только если есть телефон.
            // EN: Enable buttons only when phone is available.
            it.isEnabled = hasHelpPhone
        }

        val price = state.cardPrice
        if (!price.isNullOrBlank()) {
            getString(R.string.near_cards_choice_price_format, price)
        }

        // The form's car is pushed to the shared view model only when its key differs. Together
        // with the key check in the selectedCar observer, this stops the two from sending the same
        // car back and forth.
        state.selectedCar?.let { car ->
            val currentSelected = serviceRequestViewModel.selectedCar.value
            if (currentSelected?.uniqueKeyForComparison() != car.uniqueKeyForComparison()) {
                serviceRequestViewModel.setSelectedCar(car)
            }
        }

        // RU: Показываем ошибку и отмечаем ее как показанную.
        // EN: Show error and mark it as displayed.
        state.errorMessage?.let { message ->
            showSystemMessage(message)
            viewModel.onErrorDisplayed()
        }

        isBinding = false
        // The shared car list is seeded once, from the first state with cars, after isBinding has
        // been cleared. Later renders never overwrite it from here.
        if (!serviceCarsSynced && state.availableCars.isNotEmpty()) {
            serviceRequestViewModel.initActiveCars(state.availableCars)
            serviceCarsSynced = true
        }
    }

    private fun updateVehicleField(car: Car?) {
        val input = binding.vehicleInput
        val hint = binding.vehicleLabel
        val placeholderColor = ContextCompat.getColor(requireContext(), R.color.gray_400)
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.dark_blue)
        // A selected car shows its brand and model, never its plate. With no car, the placeholder
        // label is shown in the gray color and the helper label is hidden.
        if (car != null) {
            // RU: Показываем только короткое название авто без номера.
            // EN: Show short vehicle title without the registration number.
            hint.isVisible = true
            val label = displayTitle(car)
            input.text = label
            input.contentDescription = label
            input.setTextColor(selectedColor)
        } else {
            // RU: Прячем подсказку и показываем текст-плейсхолдер.
            // EN: Hide helper label and show placeholder text.
            hint.isVisible = false
            val label = getString(R.string.near_registration_vehicle_label)
            input.text = label
            input.contentDescription = label
            input.setTextColor(placeholderColor)
        }
    }

    private fun handleEffect(effect: NearRegistrationViewModel.Effect) {
        when (effect) {
            is NearRegistrationViewModel.Effect.OpenPayment -> {
                router.navigateTo(
                    Screens.paymentMethodsInvoice(
                        effect.notification,
                        effect.screenType,
                        null,
                        null
                    )
                )
            }
            is NearRegistrationViewModel.Effect.ShowError -> {
                // A direct message takes precedence over the resource id. If both are missing or
                // blank, nothing is shown.
                val message = effect.message ?: effect.messageRes?.let { getString(it) }
                if (!message.isNullOrBlank()) {
                    showSystemMessage(message)
                }
            }
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun updateTitle() {
        // Like the chat message, the title needs a branch for every card type.
        val titleRes = when (cardType) {
            TowTruckCardType.EVA -> R.string.near_registration_title_eva
            TowTruckCardType.TECH -> R.string.near_registration_title_tech
            TowTruckCardType.OPTI -> R.string.near_registration_title_opti
            TowTruckCardType.ULT -> R.string.near_registration_title_ult
        }
        binding.titleView.setText(titleRes)
    }

    /**
     * Brand and model are joined with a space, for example "Kia" and "Rio" give "Kia Rio". name()
     * is used only when both are blank, and the result is empty when everything is blank.
     */
    private fun displayTitle(car: Car): String {
        val parts = mutableListOf<String>()
        car.brand?.name?.takeIf { it.isNotBlank() }?.let { parts += it }
        car.carModel?.name?.takeIf { it.isNotBlank() }?.let { parts += it }
        if (parts.isEmpty()) {
            car.name().takeIf { it.isNotBlank() }?.let { parts += it }
        }
        return parts.joinToString(" ")
    }

    private fun displaySubtitle(car: Car): String? {
        return if (!car.carRegNumber.isNullOrBlank()) {
            car.carRegNumber
        } else {
            car.vin?.takeIf { it.isNotBlank() }
        }
    }

    /**
     * Identity used to match cars across lists and view models. Registration number wins over VIN,
     * VIN over a non-zero carId, and hashCode() is the last resort. Whitespace is stripped and
     * letters are upper-cased, so "a 123 bc" and "A123BC" both give "reg:A123BC". The "reg:",
     * "vin:" and "id:" prefixes keep a plate and a VIN with the same characters from matching each
     * other.
     */
    private fun Car.uniqueKeyForComparison(): String {
        val regKey = carRegNumber?.replace("\\s+".toRegex(), "")?.uppercase()
        val vinKey = vin?.replace("\\s+".toRegex(), "")?.uppercase()
        return when {
            !regKey.isNullOrBlank() -> "reg:$regKey"
            !vinKey.isNullOrBlank() -> "vin:$vinKey"
            carId != 0 -> "id:$carId"
            else -> hashCode().toString()
        }
    }

    companion object {
        private const val ARG_CARD_TYPE = "arg_card_type"
        private const val SELECT_CAR_TAG = "near_registration_select_car"

        /**
         * The card type is passed in the arguments so it survives fragment recreation.
         */
        fun newInstance(type: TowTruckCardType): NearRegistrationFragment {
            return NearRegistrationFragment().apply {
                arguments = bundleOf(ARG_CARD_TYPE to type)
            }
        }
    }
}
