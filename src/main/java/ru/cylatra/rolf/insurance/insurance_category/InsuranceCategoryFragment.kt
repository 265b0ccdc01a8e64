/*
 * Shows either a generic insurance category with a request form or one of four "near" card
 * products, chosen by the screen type read from the fragment arguments. `bind` subscribes to view
 * model streams and starts the loads for that type, while `initViews` wires the inputs, validators
 * and buttons. For `OTHER`, the name, phone and city form feeds the view model and enables sending
 * only when both validators pass and a city is selected. For near types, the form is hidden and
 * the buy button leads to registration. When the user is not logged in, `pendingNavigation` links
 * `handleBuyClick` to `onLoginDialogDismiss` through the login sheet.
 */
package ru.cylatra.rolf.insurance.insurance_category

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.cylatra.rolf.App
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseActivity
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.validation.EmptyRule
import ru.cylatra.rolf.core.validation.FuncRule
import ru.cylatra.rolf.core.validation.MaxLengthRule
import ru.cylatra.rolf.core.validation.ValidationStrategy
import ru.cylatra.rolf.core.validation.ValidatorsComposer
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.ScreenInsuranceCategoryBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.help_on_road.tech_card.data.CardInformation
import ru.cylatra.rolf.help_on_road.tech_card.data.TechCardSourceType
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceCategory
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.utils.extensions.StringExt.formatPriceThousands
import ru.cylatra.rolf.utils.navigation.RootScreens

@AndroidEntryPoint
class InsuranceCategoryFragment : Hilt_InsuranceCategoryFragment(R.layout.screen_insurance_category) {

    /**
     * Checked on each buy click and again when the login sheet closes, to decide whether
     * registration can open.
     */
    @Inject
    lateinit var authStorage: AuthStorage

    /**
     * Masks the phone field, validates the unformatted phone number and formats card phone numbers
     * with dashes.
     */
    @Inject
    lateinit var maskUtils: MaskUtils

    private val binding by viewBinding(ScreenInsuranceCategoryBinding::bind)
    private val viewModel: TireAndRimInsuranceViewModel by viewModels()
    /**
     * A tapped city goes to the view model; the highlighted item is set from `insurerParams.city`
     * in `bind`, not by the adapter itself.
     */
    private val cityAdapter by lazy { CityAdapter { viewModel.selectCity(it) } }
    private val sectionAdapter by lazy { SectionAdapter() }

    /**
     * Both validators are created in `initValidator` from `initViews`; the `insurerParams`
     * observer checks `isInitialized` before reading them, so it does not crash if it runs first.
     */
    private lateinit var nameValidator: ValidatorsComposer
    private lateinit var phoneValidator: ValidatorsComposer

    // Set while the login sheet is shown so that registration opens after a successful login
    private var pendingNavigation: Boolean = false

    /**
     * Read once from the arguments; if the key is missing, the screen falls back to the generic
     * `OTHER` category form.
     */
    private val typeScreen: InsuranceScreenType by lazy {
        arguments?.getParcelable<InsuranceScreenType>(TYPE_INSURANCE_SCREEN) ?: InsuranceScreenType.OTHER
    }

    /**
     * True for the four `NEAR_ROLF` types; it decides between the form and the buy button and
     * whether the request button state is recomputed.
     */
    private val isNearCard: Boolean
        get() = typeScreen == InsuranceScreenType.NEAR_ROLF_EVA ||
                typeScreen == InsuranceScreenType.NEAR_ROLF_TECH ||
                typeScreen == InsuranceScreenType.NEAR_ROLF_OPTI ||
                typeScreen == InsuranceScreenType.NEAR_ROLF_ULT

    private val isNearOptiCard: Boolean
        get() = typeScreen == InsuranceScreenType.NEAR_ROLF_OPTI

    private val isNearUltCard: Boolean
        get() = typeScreen == InsuranceScreenType.NEAR_ROLF_ULT

    /**
     * Falls back to the `ins_kasko` string when the title argument is absent or null, which
     * `newInstance` allows.
     */
    override val title: CharSequence get() {
        return arguments?.getString("arg-insurance-title") ?: getString(R.string.ins_kasko)
    }

    /**
     * `OPTI` and `ULT` load their own card info, and every other non-`OTHER` type uses
     * `getCardInfo`; all these types also request the program conditions. `OTHER` instead converts
     * each `insuranceType` into an `InsuranceCategory` and submits it back to the view model.
     */
    override fun bind(): Unit = with(viewModel) {
        observeNullable(profile) { profile ->
            binding.name.setText(profile?.firstName)
            binding.phone.setText(profile?.phone)
        }
        when (typeScreen) {
            InsuranceScreenType.NEAR_ROLF_OPTI -> {
                getCardOptiInfo()
                getConditionProgram()
            }
            InsuranceScreenType.NEAR_ROLF_ULT -> {
                getCardUltInfo()
                getConditionProgram()
            }
            InsuranceScreenType.OTHER -> {
                observeNullable(insuranceType) {
                    submitInsuranceCategory(InsuranceCategory.getInsuranceCategory(requireContext(), it))
                }
            }
            else -> {
                getCardInfo()
                getConditionProgram()
            }
        }
        // The generic category and the card info drive separate layouts; a null card info is
        // ignored, so the last card stays shown.
        observeNullable(insuranceCategory) { model -> updateInsuranceCategory(model) }
        observeNullable(cardInfo) { model ->
            model?.let {
                updateInsuranceCardCategory(it)
            }
        }
        // The conditions card is shown only for a non-null, non-empty file id; the click handler
        // later reads the same value as the PDF id.
        observeNullable(showProgramCondition) { fileId ->
            binding.programConditionCard.isVisible = fileId.isNullOrEmpty().not()
        }
        observe(cities, cityAdapter::submitList)
        // For the form screen, every emission recomputes the button state. Example: valid name,
        // valid phone and city null gives disabled; selecting a city gives enabled.
        observe(insurerParams) { insurerParams ->
            if (!isNearCard) {
                binding.request.isEnabled = ::nameValidator.isInitialized &&
                        ValidatorsComposer.isValid(nameValidator) &&
                        ::phoneValidator.isInitialized &&
                        ValidatorsComposer.isValid(phoneValidator) &&
                        insurerParams.city != null
            }
            cityAdapter.selected = insurerParams.city
            // Hint colours are refreshed on every emission, using each field's current focus.
            updateNameHintColor(insurerParams.name, binding.name.isFocused)
            updatePhoneHintColor(insurerParams.phone, binding.phone.isFocused)
        }
        // Each emitted request result opens a new success dialog.
        observe(requestResult) { InsuranceRequestSuccessDialog().show(childFragmentManager, null) }
        loading(loading)
        // Qualified with the fragment because `with(viewModel)` would otherwise make the view
        // model the receiver.
        this@InsuranceCategoryFragment.failure(failure) { handleFailure(it) }
    }

    override fun initViews(view: View) = with(binding) {
        showSystemToolbar()
        cities.adapter = cityAdapter
        // Animators are cleared so list resubmissions and selection changes redraw without item
        // animations.
        cities.itemAnimator = null
        sections.adapter = sectionAdapter
        sections.itemAnimator = null
        // Installs the phone mask; the listeners below pass each field's full text after every
        // change.
        maskUtils.installRusPhoneWatcher(phone)
        name.addTextChangedListener(afterTextChanged = {
            viewModel.submitName(it?.toString())
        })
        phone.addTextChangedListener(afterTextChanged = {
            viewModel.submitPhone(it?.toString())
        })

        // Focus changes recolour the hints using the latest values held by the view model rather
        // than the field text.
        name.setOnFocusChangeListener { _, hasFocus ->
            updateNameHintColor(viewModel.insurerParams.value.name, hasFocus)
        }

        phone.setOnFocusChangeListener { _, hasFocus ->
            updatePhoneHintColor(viewModel.insurerParams.value.phone, hasFocus)
        }

        initValidator()
        // Both validators are checked again at click time, so a throttled click cannot send a
        // request with invalid input.
        request.setThrottleOnClickListener {
            if (ValidatorsComposer.isValid(nameValidator, phoneValidator)) {
                if (typeScreen == InsuranceScreenType.NEAR_ROLF_TECH) {
                    val event = AnalyticsEvent.NearTechTapSendRequestInsurance
                    tracker.logEvent(event)
                }
                viewModel.sendRequest()
            }
        }
        // Evacuator cards log their own event, while `TECH`, `OPTI` and `ULT` share one event
        // tagged with the `INSURANCE` source. Navigation to the PDF viewer happens only when a
        // file id is present.
        programConditionCard.setOnClickListener {
            when (typeScreen) {
                InsuranceScreenType.NEAR_ROLF_EVA -> {
                    val event = AnalyticsEvent.EvacuatorTapProgramCondition
                    tracker.logEvent(event)
                }

                InsuranceScreenType.NEAR_ROLF_TECH,
                InsuranceScreenType.NEAR_ROLF_OPTI,
                InsuranceScreenType.NEAR_ROLF_ULT,
                -> {
                    val event = AnalyticsEvent.NearTechTapProgramCondition(TechCardSourceType.INSURANCE)
                    tracker.logEvent(event)
                }

                else -> Unit
            }

            val pdfViewerTitle = PdfTitleEnum.PROGRAM_CONDITION

            viewModel.showProgramCondition.value?.let { pdfId ->
                router.navigateTo(
                    RootScreens.pdfViewer(
                        pdfId,
                        pdfViewerTitle,
                    )
                )
            }
        }

        // Near cards hide the form and request button and show only the buy button; the generic
        // screen does the reverse.
        formContainer.isVisible = !isNearCard
        request.isVisible = !isNearCard
        buyButton.isVisible = isNearCard
        if (isNearCard) {
            binding.buyButton.text = getString(R.string.insurance_buy_card)
            binding.buyButton.setThrottleOnClickListener {
                handleBuyClick()
            }
        }
    }

    /**
     * The name must be non-empty and at most 70 characters. The phone must be non-empty and, with
     * its mask stripped, pass `isValidPhone`. Both validate immediately and are bound to the view
     * lifecycle.
     */
    private fun initValidator() = with(binding) {
        nameValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(context),
                MaxLengthRule(requireContext(), 70, R.string.error_max_length_70)
            ),
            editText = name,
            label = nameLabel,
            lifecycle = lifecycle,
            strategy = ValidationStrategy.Immediately,
        )
        phoneValidator = ValidatorsComposer(
            arrayOf(
                EmptyRule(requireContext()),
                FuncRule(context, R.string.authorization_login_phone_error) {
                    maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(it))
                }
            ),
            editText = phone,
            label = phoneLabel,
            lifecycle = lifecycle,
            strategy = ValidationStrategy.Immediately,
        )
    }

    /**
     * The hint is grey when the field has text or focus, and black otherwise. Example: null name
     * and unfocused gives black; "Ivan" gives grey. A null focus counts as not focused.
     */
    private fun updateNameHintColor(name: String?, isFocus: Boolean?) {
        binding.nameLabel.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (name.orEmpty().isNotEmpty() || isFocus == true) R.color.gray else R.color.black)))
    }

    private fun updatePhoneHintColor(phone: String?, isFocus: Boolean?) {
        binding.phoneLabel.setHintTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), if (phone.orEmpty().isNotEmpty() || isFocus == true) R.color.gray else R.color.black)))
    }

    /**
     * Null models are skipped. All three card layouts are hidden so only the generic description
     * and sections remain, and the subtitle is hidden when it is empty.
     */
    private fun updateInsuranceCategory(insuranceCategory: InsuranceCategory?) {
        insuranceCategory ?: return
        with(binding) {
            cardsFragment.root.isVisible = false
            optiCardInfo.root.isVisible = false
            ultCardInfo.root.isVisible = false
            subtitle.isVisible = insuranceCategory.subtitle.isNotEmpty()
            subtitle.text = insuranceCategory.subtitle
            description.text = insuranceCategory.description
            sectionAdapter.submitList(insuranceCategory.sections)
        }
    }

    /**
     * Hides the generic subtitle and sections and shows exactly one card layout: the shared card
     * for `TECH` and `EVA`, or the `OPTI` or `ULT` layout.
     */
    private fun updateInsuranceCardCategory(cardInfo: CardInformation) {
        with(binding) {
            val isTech = typeScreen == InsuranceScreenType.NEAR_ROLF_TECH
            val isEva = typeScreen == InsuranceScreenType.NEAR_ROLF_EVA
            val isOpti = isNearOptiCard
            val isUlt = isNearUltCard
            subtitle.isVisible = false
            sections.isVisible = false
            cardsFragment.root.isVisible = isTech || isEva
            optiCardInfo.root.isVisible = isOpti
            ultCardInfo.root.isVisible = isUlt
            val isDescriptionVisible = isTech || isEva
            description.isVisible = isDescriptionVisible
            if (isDescriptionVisible) {
                description.text = getString(
                    when (typeScreen) {
                        InsuranceScreenType.NEAR_ROLF_TECH -> R.string.rolf_near_tech_card_about_program_title
                        InsuranceScreenType.NEAR_ROLF_EVA -> R.string.rolf_near_eva_card_about_program_title
                        else -> R.string.empty_string
                    }
                )
            }
            // The shared card shows the price rounded to a whole number, for example "1499.6"
            // becomes 1500; the tech-only block is visible just for `TECH`.
            if (isTech || isEva) {
                cardInfo.price?.let { price ->
                    val rounded = price.toDoubleOrNull()?.roundToInt()
                    cardsFragment.priceInfo.text = getString(R.string.rolf_near_price_card, rounded.toString())
                }
                cardsFragment.callInfo.text = getString(R.string.rolf_near_card_evacuation_call_info)
                cardsFragment.nearRolfTechInfo.isVisible = isTech
            }
            // A null phone or price leaves that line's previous text unchanged.
            if (isOpti) {
                cardInfo.phone?.let { phone ->
                    optiCardInfo.optiRequestCardInfo.text = getString(
                        R.string.rolf_near_opti_card_info_12,
                        maskUtils.getPhoneFormattedWithDashes(phone),
                    )
                }
                cardInfo.price?.let { price ->
                    optiCardInfo.optiPriceInfo.text = getString(
                        R.string.rolf_near_opti_card_info_16,
                        price.formatPriceThousands(),
                    )
                }
            }
            // Same as the `OPTI` block: dash-formatted phone and thousands-formatted price, each
            // skipped when null.
            if (isUlt) {
                cardInfo.phone?.let { phone ->
                    ultCardInfo.ultRequestCardInfo.text = getString(
                        R.string.rolf_near_ult_card_info_7,
                        maskUtils.getPhoneFormattedWithDashes(phone),
                    )
                }
                cardInfo.price?.let { price ->
                    ultCardInfo.ultPriceInfo.text = getString(
                        R.string.rolf_near_ult_card_info_11,
                        price.formatPriceThousands(),
                    )
                }
            }
        }
    }

    /**
     * Maps the type to an analytics name; any non-near type returns before logging or navigating.
     */
    private fun handleBuyClick() {
        val typeName = when (typeScreen) {
            InsuranceScreenType.NEAR_ROLF_EVA -> "eva"
            InsuranceScreenType.NEAR_ROLF_TECH -> "tech"
            InsuranceScreenType.NEAR_ROLF_OPTI -> "opti"
            InsuranceScreenType.NEAR_ROLF_ULT -> "ult"
            else -> return
        }
        tracker.logEvent(AnalyticsEvent.NearTapBuy(typeName))

        if (authStorage.isUserAuthorized()) {
            navigateToNearRegistration()
        } else {
            // The flag is set before the sheet opens so the dismiss callback knows this login
            // began from a buy click. If the activity is not a `LauncherActivity`, no sheet is
            // shown and the flag stays set.
            pendingNavigation = true
            App.postAuthLink = null
            val launcherActivity = activity as? LauncherActivity
            launcherActivity?.showLoginBottomSheet(::onLoginDialogDismiss)
        }
    }

    /**
     * Navigates only when the user is now authorised and a buy click is pending. The flag is then
     * cleared in every case, so a later dismissal cannot trigger navigation.
     */
    override fun onLoginDialogDismiss() {
        super.onLoginDialogDismiss()

        if (authStorage.isUserAuthorized() && pendingNavigation) {
            navigateToNearRegistration()
        }

        pendingNavigation = false
    }

    /**
     * Each near type opens its own registration screen; other types do nothing.
     */
    private fun navigateToNearRegistration() {
        when (typeScreen) {
            InsuranceScreenType.NEAR_ROLF_EVA ->
                router.navigateTo(Screens.nearRegistrationEva())

            InsuranceScreenType.NEAR_ROLF_TECH ->
                router.navigateTo(Screens.nearRegistrationTech())

            InsuranceScreenType.NEAR_ROLF_OPTI ->
                router.navigateTo(Screens.nearRegistrationOpti())

            InsuranceScreenType.NEAR_ROLF_ULT ->
                router.navigateTo(Screens.nearRegistrationUlt())

            else -> Unit
        }
    }

    /**
     * Shows the activity toolbar and, inside a `LauncherActivity`, enables the up button.
     */
    private fun showSystemToolbar() {
        (activity as? BaseActivity)?.showToolbar()
        (activity as? LauncherActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    companion object {
        const val TYPE_INSURANCE_SCREEN = "TYPE_INSURANCE_SCREEN"

        /**
         * The screen type is stored under `TYPE_INSURANCE_SCREEN`, the same key `typeScreen`
         * reads, and the title under the key `title` reads.
         */
        fun newInstance(insuranceType: InsuranceType, insuranceTitle: String?, screenType: InsuranceScreenType): InsuranceCategoryFragment =
            InsuranceCategoryFragment().apply {
                arguments = bundleOf(
                    "arg-insurance-type" to insuranceType,
                    "arg-insurance-title" to insuranceTitle,
                    TYPE_INSURANCE_SCREEN to screenType
                )
            }
    }
}
