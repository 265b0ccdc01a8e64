/*
 * Runs a request form where the user enters a name and phone, reviews packages and services picked
 * on a separate choose screen, picks a dealer center or a city, and can apply a promocode before
 * sending. Both view models are activity-scoped: viewModel keeps the name, phone, promocode, promo
 * prices and selected city or dealer, and chooseViewModel keeps the chosen items and location. The
 * observers in bind, the router result listeners and the text watchers all feed into
 * checkConfirmEnabled, which enables or disables the continue button. Content stays hidden until
 * isAuthorized emits true. Promocode display is rebuilt from viewModel state on each resume and
 * each item-list emission.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.request

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.ext.toast
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.utils.Utils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentAutoGarantRequestBinding
import ru.cylatra.rolf.edm.ui.document.model.PdfTitleEnum
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantRequestItemAdapter
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantRequestItemType
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantUiRequestItem
import ru.cylatra.rolf.service.auto_garant_request.ui.choose.AutoGarantChooseViewModel
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet
import ru.cylatra.rolf.service.auto_garant_request.ui.prices.AutoGarantPricesBottomSheet
import ru.cylatra.rolf.utils.bundle.withArgs
import ru.cylatra.rolf.utils.navigation.RootScreens

/**
 * Because both view models are scoped to the activity, chosen items, promocode and selections
 * outlive this fragment and are cleared only through resetState.
 */
@AndroidEntryPoint
class AutoGarantRequestFragment : Hilt_AutoGarantRequestFragment(R.layout.fragment_auto_garant_request) {

    /**
     * Holds the argument keys, one tag per bottom sheet (used to find an already shown sheet so it
     * is not opened twice), and the location codes compared with chooseViewModel.chosenLocation.
     */
    companion object {
        const val IS_SHOW_INFORMATION = "is_show_information"
        const val IS_FIRST_SCREEN_IN_CHAIN = "is_first_screen_in_chain"
        const val IS_FROM_SERVICES = "is_from_services"
        private const val CITY_BOTTOM_SHEET_TAG = "auto_garant_select_city_bottom_sheet"
        private const val PROMOCODE_BOTTOM_SHEET_TAG = "auto_garant_promocode_bottom_sheet"
        private const val SUCCESS_BOTTOM_SHEET_TAG = "auto_garant_success_bottom_sheet"
        private const val DEALER_CENTER_BOTTOM_SHEET_TAG = "auto_garant_dealer_center_bottom_sheet"
        /**
         * Location codes: 1 means a dealer center and 2 means field service; null or any other
         * value counts as no location chosen in checkConfirmEnabled and handleLocationChange.
         */
        private const val LOCATION_DEALER_CENTER = 1
        private const val LOCATION_FIELD_SERVICE = 2

        /**
         * The flags go into arguments and are read back in onCreate, where a missing bundle falls
         * back to false, true and true.
         */
        fun newInstance(
            isShowInformation: Boolean,
            isFirstScreenInChain: Boolean,
            isFromServices: Boolean,
        ) =
            AutoGarantRequestFragment().withArgs(
                IS_SHOW_INFORMATION to isShowInformation,
                IS_FIRST_SCREEN_IN_CHAIN to isFirstScreenInChain,
                IS_FROM_SERVICES to isFromServices,
            )
    }

    internal val binding: FragmentAutoGarantRequestBinding by viewBinding()
    internal val viewModel: AutoGarantRequestViewModel by activityViewModels()
    private val chooseViewModel: AutoGarantChooseViewModel by activityViewModels()
    /**
     * When true, every bind call opens the prices bottom sheet.
     */
    private var isShowInformation = false
    /**
     * resetState runs on back press only when this is true.
     */
    private var isFirstScreenInChain = true
    internal var isFromServices = true

    /**
     * Built on the first tooltip request and dropped in onDestroyView, so a recreated view gets a
     * fresh balloon tied to its own view lifecycle owner.
     */
    private var promoTooltip: Balloon? = null

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Suppresses showCityBottomSheet when forceOpen is false; updateLocationFieldsUi clears it
     * once nothing is chosen.
     */
    private var hasShownCitySelector = false
    /**
     * Created once per fragment and attached again to each new RecyclerView; the trash-icon
     * callback removes an item and recomputes promocode prices.
     */
    private val requestItemAdapter by lazy { AutoGarantRequestItemAdapter(::onTrashIconClick) }
    private var hasShownDealerSelector = false

    override val title: String
        get() = getString(R.string.auto_garant_request_title)

    override val hasTitle: Boolean = false

    override val hasBottomBar: Boolean = false

    override val isNeedShowBack: Boolean = false

     /**
      * Reads the launch flags, logs the open event, starts loading the program conditions (shown
      * through programConditionLink in bind) and checks login before any view exists.
      */
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowInformation = arguments?.getBoolean(IS_SHOW_INFORMATION, false) ?: false
        isFirstScreenInChain = arguments?.getBoolean(IS_FIRST_SCREEN_IN_CHAIN, true) ?: true
        isFromServices = arguments?.getBoolean(IS_FROM_SERVICES, true) ?: true
        tracker.logEvent(AnalyticsEvent.AutoGarantOpenCreateRequest)

        viewModel.loadProgramConditions()

        checkAuthorization()
    }

    /**
     * Uses the fragment's lifecycleScope, not the view's, because it is called from onCreate;
     * first() takes a single value and stops collecting.
     */
    private fun checkAuthorization() {
        lifecycleScope.launch {
            val isAuthorized = viewModel.isAuthorized().first()
            // The login sheet is shown only when the host is a LauncherActivity; its dismiss
            // callback re-hides the chrome and fills name and phone from the now-known user.
            if (!isAuthorized) {
                // Показываем шторку авторизации только если пользователь не авторизован
                (activity as? LauncherActivity)?.showLoginBottomSheet {
                    onLoginDialogDismiss()
                }
            }
        }
    }

    /**
     * The toolbar and bottom bar are hidden again because other screens may show them; then empty
     * fields are filled and the promocode block is rebuilt from viewModel.
     */
    override fun onResume() {
        super.onResume()
        hideChrome()
        updateUserDataIfNeeded()
        restorePromocodeUiState()
    }

    override fun onStart() {
        super.onStart()
        hideChrome()
    }

    /**
     * Clearing the reference here makes showPromocodeTooltip build a new balloon for the next
     * view.
     */
    override fun onDestroyView() {
        promoTooltip = null
        super.onDestroyView()
    }

    override fun onLoginDialogDismiss() {
        super.onLoginDialogDismiss()
        hideChrome()
        updateUserDataIfNeeded()
    }

    internal fun hideChrome() {
        (activity as? LauncherActivity)?.apply {
            hideToolbar()
            hideBottomBar()
        }
    }

        /**
         * Fills a field only when it is empty, so user edits are never overwritten. The value
         * saved in viewModel wins over the account value; for example, with name empty the field
         * takes userName. setText triggers the text watchers, which save the value back and
         * recheck the button.
         */
        internal fun updateUserDataIfNeeded() {
        // Подставляем имя только если поле пустое
        if (binding.etFirstName.text.isNullOrEmpty()) {
            val firstName = viewModel.name.ifEmpty { viewModel.userName }
            if (!firstName.isNullOrEmpty()) {
                binding.etFirstName.setText(firstName)
            }
        }
        
                // Подставляем телефон только если поле пустое
        if (binding.etPhone.text.isNullOrEmpty()) {
            val phone = viewModel.phone.ifEmpty { viewModel.userPhone }
            if (!phone.isNullOrEmpty()) {
                binding.etPhone.setText(phone)
            }
        }
    }

    /**
     * Registers the router result listeners first, then observers on both view models; every
     * observer that changes a value used by checkConfirmEnabled calls it again.
     */
    override fun bind() {
        with(router) {
            setResultListener("SELECTED_CITY_CODE") {
                // The result is cast with as, so it must be a City; the dealer listener below
                // ignores other types instead.
                val city = it as City
                viewModel.setSelectedCity(city)
            }
            setResultListener("SELECTED_DC_CODE") {
                // A result that is not a Dealer is ignored; a valid one is stored and its
                // internalDcId is logged.
                val dealer = it as? Dealer ?: return@setResultListener
                viewModel.setSelectedDealer(dealer)
                tracker.logEvent(AnalyticsEvent.AutoGarantTapChoiceDc(dealer.internalDcId))
            }
        }

        with(viewModel) {
            //показываем информацию об Авто Гарант
            if (isShowInformation) openAutoGarantPrices()

            // The program-conditions block appears only for a non-blank link; the click handler in
            // initViews checks again and shows a toast if the link is missing.
            observeNullable(programConditionLink) { link ->
                binding.programBlock.isVisible = !link?.link.isNullOrBlank()
            }

            // The applied code is written into the field before setSuccessStatePromocode, which
            // reads viewModel.promocode back from that field; true shows the applied toast.
            observe(promocodeResultEvent) { result ->
                binding.etPromocode.setText(result.promocode)
                setSuccessStatePromocode(result.prices, true)
            }

            // The button depends on the city when the location is field service, so it is
            // rechecked on every change, including the reset to null.
            selectedCity.observe(this@AutoGarantRequestFragment) { city ->
                if (city != null) {
                    binding.cityTv.text = formatCityLabel(city)
                } else {
                    binding.cityTv.text = getString(R.string.new_service_city)
                }
                binding.cityTvDescription.isVisible = true
                checkConfirmEnabled()
            }

            selectedDealer.observe(this@AutoGarantRequestFragment) { dealer ->
                if (dealer != null) {
                    binding.dealerCenterTv.text = dealer.displayName
                } else {
                    binding.dealerCenterTv.text = getString(R.string.autogarant_dealer_center)
                }
                binding.dealerCenterTvDescription.isVisible = true
                checkConfirmEnabled()
            }

            // Null emissions are skipped; only real failures open the dialog.
            observeNullable(failureEvent) { failure ->
                failure ?: return@observeNullable
                showFailureDialog(failure)
            }

            // The tag check keeps a second success sheet from opening on a repeated emission;
            // closing it clears the shared state and leaves the screen.
            observeNullable(successEvent) {
                if (childFragmentManager.findFragmentByTag(SUCCESS_BOTTOM_SHEET_TAG) != null) return@observeNullable
                val bottomSheet = AutoGarantSuccessBottomSheet()
                bottomSheet.onClose = {
                    bottomSheet.dismiss()
                    resetState()
                    router.exit()
                }
                bottomSheet.show(childFragmentManager, SUCCESS_BOTTOM_SHEET_TAG)
            }

            loading(requestLoading)
            failure(failure) {
                handleFailure(it)
            }

            with(chooseViewModel) {
                // Three states follow from the list and hasAnyPackageOrServicesBeenChosen: items
                // present shows prices, the promocode block and the send label; no items but a
                // selection shows the empty-list message with the send label; neither shows the
                // proceed label, whose click opens the choose screen.
                observeNullable(chosenRequestItems) {
                    val items = it ?: emptyList()
                    val hasSelection = hasAnyPackageOrServicesBeenChosen
                    requestItemAdapter.submitList(items)

                    val isEmpty = items.isEmpty()
                    binding.clAutogarantRequestItems.isVisible = !isEmpty || hasSelection
                    updateCityUi(hasAnyCityPickerItems = !isEmpty || hasSelection)

                    if (!isEmpty) {
                        // показываем промокод
                        togglePromocode(true)
                        binding.groupChosenItemsAndPrices.isVisible = true
                        binding.tvMessageEmptyList.isVisible = false
                        binding.delimiter.isVisible = true
                        binding.btnAutoGarantRequestContinue.text = getString(R.string.send_request)
                        binding.btnAutoGarantRequestContinue.contentDescription = getString(R.string.send_request)

                        // Prices from an applied promocode take priority; without both a code and
                        // stored promo prices, totals come from the items themselves.
                        val promocode = viewModel.promocode
                        val promoPrices = viewModel.pricesWithPromocode
                        if (!promocode.isNullOrBlank() && promoPrices != null) {
                            applyChoosenPromocode(promoPrices)
                        } else {
                            setupPrices(items)
                        }
                        // togglePromocode already hid the discount views, but
                        // applyChoosenPromocode shows them again, so they are hidden here again
                        // when no code is stored.
                        if (viewModel.promocode.isNullOrBlank()) {
                            binding.tvPromocodeDifferent.isVisible = false
                            binding.tvPromocodesum.isVisible = false
                            binding.icPromocodeInfo.isVisible = false
                        }
                    } else {
                        //убираем блок промкода
                        togglePromocode(false)
                        binding.groupChosenItemsAndPrices.isVisible = false
                        binding.tvMessageEmptyList.isVisible = hasSelection
                        binding.delimiter.isVisible = false
                        if (hasSelection) {
                            binding.btnAutoGarantRequestContinue.text = getString(R.string.send_request)
                            binding.btnAutoGarantRequestContinue.contentDescription = getString(R.string.send_request)
                        } else {
                            binding.btnAutoGarantRequestContinue.text = getString(R.string.proceed)
                            binding.btnAutoGarantRequestContinue.contentDescription = getString(R.string.proceed)
                        }
                    }

                    checkConfirmEnabled()
                }

                // A new location clears the selection of the other kind before the button is
                // rechecked.
                observeNullable(chosenLocation) { location ->
                    handleLocationChange(location)
                    checkConfirmEnabled()
                }
            }
        }
    }

    /**
     * State is cleared only when this screen started the chain; returning true reports the back
     * press as handled.
     */
    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        if (isFirstScreenInChain) resetState()

        return true
    }

    /**
     * Clears every value this form keeps in the activity-scoped view models, so the next open
     * starts blank; the null city and dealer also trigger their observers.
     */
    internal fun resetState() {
        with(viewModel) {
            resetName()
            resetPhone()
            resetPromocode()
            setSelectedCity(null)
            setSelectedDealer(null)
            chooseViewModel.clearChosenItems()
        }
    }

    /**
     * With any promo price, a green promo total and a grey struck-through full total are shown;
     * otherwise only a black full total is shown. The full total comes from getGreenPrice in both
     * cases.
     */
    private fun setupPrices(itemsWithFilledPrice: List<AutoGarantUiRequestItem>) {
        // Проверяем, если есть цены с промокодом
        val hasAnyPromoPrice = chooseViewModel.hasAnyPromocode(itemsWithFilledPrice)
        if (hasAnyPromoPrice) {
            binding.tvPriceGreen.isVisible = true
            binding.tvPriceGrey.isVisible = true
            binding.tvPriceBlack.isVisible = false
        } else {
            binding.tvPriceBlack.isVisible = true
            binding.tvPriceGreen.isVisible = false
            binding.tvPriceGrey.isVisible = false
        }

        if (hasAnyPromoPrice) {
            binding.tvPriceGreen.text = getString(
                R.string.service_history_cost_roubles,
                chooseViewModel.getPromocodeSum(itemsWithFilledPrice).toDecimalFormat()
            )
            // The <s> tag in the HTML string is what draws the strike-through.
            binding.tvPriceGrey.text = Html.fromHtml(
                "<s>${getString(R.string.service_history_cost_roubles, 
                    chooseViewModel.getGreenPrice(itemsWithFilledPrice))}</s>",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.tvPriceBlack.text = getString(
                R.string.service_history_cost_roubles, 
                chooseViewModel.getGreenPrice(itemsWithFilledPrice)
            )
        }
    }

    /**
     * With items, the button needs a non-empty name, a valid phone and a valid location: location
     * 1 needs a dealer, 2 needs a city, and none is valid only when getPossibleLocations is empty.
     * For example, items present, location 1 and no dealer leaves it disabled. Without items it
     * needs name and phone, and no package or service may be chosen; that enabled state leads to
     * the choose screen.
     */
    private fun checkConfirmEnabled() {
        val hasItems = !chooseViewModel.chosenRequestItems.value.isNullOrEmpty()
        val hasAnyItem = hasItems || chooseViewModel.hasAnyPackageOrServicesBeenChosen
        val nameValid = binding.etFirstName.text.toString().isNotEmpty()
        // The mask is stripped first so that formatting characters do not affect validation.
        val phoneValid = maskUtils.isValidPhone(maskUtils.getPhoneUnformatted(binding.etPhone.text.toString()))
        val location = chooseViewModel.chosenLocation.value
        val hasFieldServiceOption = chooseViewModel.getPossibleLocations().isNotEmpty()
        val locationValid = when (location) {
            LOCATION_DEALER_CENTER -> viewModel.selectedDealer.value != null
            LOCATION_FIELD_SERVICE -> viewModel.selectedCity.value != null
            else -> !hasFieldServiceOption
        }
        val buttonEnabled = if (hasItems) {
            nameValid && phoneValid && locationValid
        } else {
            nameValid && phoneValid && !hasAnyItem
        }

        binding.btnAutoGarantRequestContinue.isEnabled = buttonEnabled
    }

    /**
     * Sets up the header, hides the content until authorization is known, then installs the phone
     * mask, input filters, listeners and the list.
     */
    override fun initViews(view: View) {
        setupToolbar()

        setupCollapsingBehavior()

        // Скрываем основной контент до завершения проверки авторизации
        binding.appBarLayout.isVisible = false
        binding.nestedScrollView.isVisible = false
        binding.bottomContainer.isVisible = false
        
        // Проверяем авторизацию перед отображением контента
        viewLifecycleOwner.lifecycleScope.launch {
            // This one-time check covers a user who is already logged in; the collector at the end
            // of initViews also shows the content when login succeeds later.
            val isAuthorized = viewModel.isAuthorized().first()
            if (isAuthorized) {
                // Показываем контент только если пользователь авторизован
                binding.appBarLayout.isVisible = true
                binding.nestedScrollView.isVisible = true
                binding.bottomContainer.isVisible = true
            }
        }
        
        (activity as? LauncherActivity)?.hideToolbar()

        with(binding) {
            with(maskUtils) {
                installRusPhoneWatcher(etPhone)
            }

            // Блокируем ввод цифр в поле имени
            etFirstName.filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
                val allowed = source.subSequence(start, end).toString().filter { ch ->
                    ch.toString().matches(Regex("[\\p{L} ]"))
                }
                // A non-null return replaces the typed text, so only letters of any script and
                // spaces get through; pasting "ab1 c" keeps "ab c".
                allowed
            })

            // Assigning filters replaces the field's filter array; only digits, plus, minus,
            // parentheses and spaces pass, so "+7 (9x" becomes "+7 (9".
            etPhone.filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
                val allowed = source.subSequence(start, end).toString().filter { ch ->
                    ch.toString().matches(Regex("[0-9+\\-() ]"))
                }
                allowed
            })

            // forceOpen skips the already-shown flag but still respects the saved-state and
            // duplicate-sheet checks.
            cityCl.setThrottleOnClickListener {
                showCityBottomSheet(forceOpen = true)
            }
            dealerCenterCl.setThrottleOnClickListener {
                showDealerBottomSheet(forceOpen = true)
            }

            // Done and Next close the keyboard and drop focus and are consumed; any other action
            // is left to the default handling.
            etPhone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard()
                    etPhone.clearFocus()
                    true
                } else false
            }

            // Слушатель для телефона
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit rechecks the button and stores the unformatted phone, which
                    // updateUserDataIfNeeded later prefers over the account phone.
                    checkConfirmEnabled()
                    viewModel.savePhone(maskUtils.getPhoneUnformatted(s.toString()))
                }
            })

            etFirstName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkConfirmEnabled()
                    // Each edit rechecks the button and stores the name in viewModel.
                    viewModel.saveName(s.toString())
                }
            })

            groupServiceCall.isVisible = false

            btnAutoGarantRequestContinue.setThrottleOnClickListener {
                continueClick()
            }

            rvAutoGarantRequestItems.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rvAutoGarantRequestItems.adapter = requestItemAdapter
            //практически сразу добавляет view после его создания
            rvAutoGarantRequestItems.itemAnimator = null

            // Opens the choose screen, where items are added to chooseViewModel and come back
            // through the chosenRequestItems observer.
            ivAddRequestItem.setThrottleOnClickListener {
                router.navigateTo(Screens.autoGarantChoose())
            }

            // The container, the input layout and its inner EditText all open the same sheet;
            // showPromocodeBottomSheet does nothing once a code is applied.
            promocodeCl.setThrottleOnClickListener { 
                showPromocodeBottomSheet() 
            }

            promocodeValue.setOnClickListener {
                showPromocodeBottomSheet()
            }
            
            promocodeValue.editText?.setOnClickListener {
                showPromocodeBottomSheet()
            }

            // The info icon and the discount label both show the tooltip; applyChoosenPromocode
            // sets these same listeners again.
            icPromocodeInfo.setOnClickListener { 
                showPromocodeTooltip() 
            }
            tvPromocodeDifferent.setOnClickListener { 
                showPromocodeTooltip() 
            }

            // Reads the link at click time, so a link that loads after bind is still used.
            programBlock.setThrottleOnClickListener {
                val link = viewModel.programConditionLink.value?.link

                if (!link.isNullOrBlank()) {
                    router.navigateTo(
                        RootScreens.pdfViewer(
                            link,
                            PdfTitleEnum.PROGRAM_CONDITION
                        )
                    )
                } else {
                    toast(getString(R.string.link_undefined))
                }
            }

            // Collection restarts on each start and stops on stop; only true acts, showing the
            // content and filling empty fields, while false leaves the screen as it is.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.isAuthorized().collect { isAuthorized ->
                        if (isAuthorized) {
                            appBarLayout.isVisible = true
                            nestedScrollView.isVisible = true
                            bottomContainer.isVisible = true
                            updateUserDataIfNeeded()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows nothing after state is saved, because committing a dialog then throws, and nothing
     * when a sheet with this tag is already attached.
     */
    private fun showCityBottomSheet(forceOpen: Boolean) {
        if (!forceOpen && hasShownCitySelector) return
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentByTag(CITY_BOTTOM_SHEET_TAG) != null) return
        val bottomSheet = AutoGarantSelectCityBottomSheet()
        bottomSheet.show(childFragmentManager, CITY_BOTTOM_SHEET_TAG)
        hasShownCitySelector = true
    }

    /**
     * Same guards as the city sheet, keyed by the dealer-center tag and flag.
     */
    private fun showDealerBottomSheet(forceOpen: Boolean) {
        if (!forceOpen && hasShownDealerSelector) return
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentByTag(DEALER_CENTER_BOTTOM_SHEET_TAG) != null) return
        val bottomSheet = DealerCenterBottomSheet.newInstance(true)
        bottomSheet.show(childFragmentManager, DEALER_CENTER_BOTTOM_SHEET_TAG)
        hasShownDealerSelector = true
    }

    /**
     * The navigation icon calls this fragment's onBackPressed, so toolbar back also resets state
     * when first in chain; the negative start inset of getPx(32) pulls the toolbar content toward
     * the start edge.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            // Кастомная иконка назад
            setNavigationIcon(R.drawable.ic_arrow_left_circle_gray_m)
            setNavigationContentDescription(R.string.toolbar_button_back)
            setNavigationOnClickListener { onBackPressed() }

            binding.collapsingToolbar.collapsedTitleGravity = Gravity.START or Gravity.CENTER_VERTICAL
            setContentInsetsRelative(-getPx(32), 0)

            // The collapsed title starts empty and is filled only by the collapsing listener once
            // the bar is nearly collapsed.
            binding.collapsingToolbar.title = ""
            binding.tvSubtitle.isVisible = false
        }
    }

    /**
     * scrollProgress is the absolute offset divided by the total scroll range, going from 0 when
     * expanded to 1 when collapsed; each header value is a piecewise-linear function of it.
     */
    private fun setupCollapsingBehavior() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            val scrollProgress = abs(verticalOffset).toFloat() / totalScrollRange

            // Alpha stays 1 up to 0.1, drops linearly toward 0.7 until 0.7, and is 1 again from
            // 0.7 on; at 0.4 it is 1 - (0.3 / 0.6 * 0.3) = 0.85.
            val titleAlpha = if (scrollProgress <= 0.1f || scrollProgress >= 0.7f) 1f else 1f - ((scrollProgress - 0.1f) / 0.6f * 0.3f)
            // Subtitle alpha falls from 0.6 at 0.1 to 0 at 0.4; at 0.25 it is 0.6 - (0.15 / 0.3 *
            // 0.6) = 0.3.
            val subtitleAlpha = when {
                scrollProgress <= 0.1f -> 0.6f
                scrollProgress >= 0.4f -> 0f
                else -> 0.6f - ((scrollProgress - 0.1f) / 0.3f * 0.6f)
            }
            val screenWidth = binding.root.width.toFloat()
            // The title slides left by up to 30% of the root width between progress 0.3 and 0.8;
            // with a width of 1080 and progress 0.55 it moves (0.25 / 0.5) * -324 = -162 px.
            val maxTranslationX = -screenWidth * 0.3f
            val titleTranslationX = appBarLayout.let {
                when {
                    scrollProgress <= 0.3f -> 0f
                    scrollProgress >= 0.8f -> maxTranslationX
                    else -> ((scrollProgress - 0.3f) / 0.5f) * maxTranslationX
                }
            }
            val translationYMultiplier = 40f
            // The title rises by up to 40 px at full collapse and the subtitle by half as much,
            // -20 px.
            val titleTranslationY = -translationYMultiplier * scrollProgress
            val subtitleTranslationY = titleTranslationY * 0.5f

            binding.headerTitle.alpha = titleAlpha
            binding.headerTitle.translationX = titleTranslationX
            binding.headerTitle.translationY = titleTranslationY

            binding.tvSubtitle.alpha = subtitleAlpha
            binding.tvSubtitle.translationY = subtitleTranslationY

            // The collapsed title fades in between 0.8 and 0.95; at 0.875 the alpha is 0.075 /
            // 0.15 = 0.5, giving an ARGB alpha of 127.
            val collapsedAlpha = when {
                scrollProgress <= 0.8f -> 0f
                scrollProgress >= 0.95f -> 1f
                else -> (scrollProgress - 0.8f) / 0.15f
            }

            // The title is set only while it is empty and cleared only while it is non-empty, so
            // the many offset callbacks do not reassign it each time.
            if (collapsedAlpha > 0f) {
                if (binding.collapsingToolbar.title.isNullOrEmpty()) {
                    binding.collapsingToolbar.title = getString(R.string.auto_garant_request_title_short)
                }
                val blackColor = Color.argb((collapsedAlpha * 255).toInt(), 0x18, 0x1D, 0x23)
                binding.collapsingToolbar.setCollapsedTitleTextColor(blackColor)
            } else {
                if (!binding.collapsingToolbar.title.isNullOrEmpty()) {
                    binding.collapsingToolbar.title = ""
                }
            }
        })
    }

    /**
     * The sheet opens only while no code is applied, the state is not saved and no sheet with this
     * tag is attached.
     */
    private fun showPromocodeBottomSheet() {
        if (!isPromocodeEditable()) return
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentByTag(PROMOCODE_BOTTOM_SHEET_TAG) != null) return

        val bottomSheet = AutoGarantPromocodeBottomSheet()
        bottomSheet.show(childFragmentManager, PROMOCODE_BOTTOM_SHEET_TAG)
    }

    /**
     * true rebuilds the block from viewModel.promocode with the discount rows hidden and replaces
     * the clear-button listener; false hides every promocode view.
     */
    private fun togglePromocode(visible: Boolean) {
        if (visible) {
            loading(viewModel.loading)
            binding.promocodeCl.isVisible = true
            binding.promocodeValue.isVisible = true
            binding.applyTv.isVisible = false
            binding.etPromocode.setText(viewModel.promocode.orEmpty())
            binding.promocodeValue.error = null
            binding.clearPromocodeIv.isVisible = !viewModel.promocode.isNullOrBlank()
            binding.promocodeIcon.setImageResource(R.drawable.promocode_icon)
            // Скрываем все элементы двойной цены по умолчанию
            setPromocodeDiscountVisible(false)
            setPromocodeEditable(isPromocodeEditable())
            updatePromocodeTextAppearance(binding.etPromocode.text.toString().isNotBlank())
            // Clearing removes the code and promo prices from viewModel, unlocks the field, and
            // sets pricePromocode to null on the shared item objects themselves, since onEach
            // returns the same list.
            binding.clearPromocodeIv.setThrottleOnClickListener {
                binding.etPromocode.text?.clear()
                viewModel.promocode = null
                viewModel.pricesWithPromocode = null
                binding.promocodeIcon.setImageResource(R.drawable.promocode_icon)
                setPromocodeEditable(true)
                updatePromocodeTextAppearance(false)
                binding.tvPromocodeDifferent.isVisible = false
                setPromocodeDiscountVisible(false)

                //скидываем все цены с промокода
                val itemsWithNullPromocode =
                    chooseViewModel.chosenRequestItems.value.orEmpty().onEach {
                        it.pricePromocode = null
                    }

                // The item objects were changed in place, so notifyDataSetChanged redraws the
                // rows.
                requestItemAdapter.submitList(chooseViewModel.chosenRequestItems.value)
                binding.rvAutoGarantRequestItems.adapter?.notifyDataSetChanged()

                // Totals are recomputed from the items after their promo prices were removed.
                setupPrices(itemsWithNullPromocode)
                binding.clearPromocodeIv.isVisible = false
            }
        } else {
            binding.promocodeCl.isVisible = false
            binding.promocodeValue.isVisible = false
            binding.applyTv.isVisible = false
            binding.clearPromocodeIv.isVisible = false
            binding.promocodeIcon.setImageResource(R.drawable.promocode_icon)
            setPromocodeDiscountVisible(false)
            updatePromocodeTextAppearance(false)
        }
    }

    /**
     * Locks the field, shows the success icon and takes the stored code from the field's text, so
     * the field must be filled before this is called; notify controls the toast.
     */
    private fun setSuccessStatePromocode(prices: InspectionPrices?, notify: Boolean) {
        binding.applyTv.isVisible = false
        binding.clearPromocodeIv.isVisible = true
        binding.promocodeValue.error = null
        binding.promocodeIcon.setImageResource(R.drawable.promocode_icon_success)
        setPromocodeEditable(false)
        setPromocodeDiscountVisible(true)
        updatePromocodeTextAppearance(true)
        viewModel.promocode = binding.etPromocode.text?.toString()

        if (notify) {
            Utils.showPromoAppliedToast(requireContext(), getString(R.string.promocode_applied))
        }

        // Показываем информацию о скидке
        binding.tvPromocodeDifferent.isVisible = true
        binding.tvPromocodesum.isVisible = true
        applyChoosenPromocode(prices)
    }

    /**
     * Each item's promo price is reset, then matched by id to a service and then to a package, so
     * a package match wins; its price is pricePromocode, or priceAmountPromocode when that is
     * null. The base is pricePackage for a package priced above 0, else price. Example: a package
     * at 10000 with promo 8000 and a service at 3000 with none give 13000 and 11000, so the
     * discount is 2000. With null prices every promo is cleared and the discount is 0.
     */
    private fun applyChoosenPromocode(prices: InspectionPrices?) {
        val list = chooseViewModel.chosenRequestItems.value.orEmpty().onEach { it.pricePromocode = null }
        if (prices != null) {
            list.forEach { item ->
                val svc = prices.services?.firstOrNull { it.id == item.id }
                if (svc != null) item.pricePromocode = svc.pricePromocode ?: svc.priceAmountPromocode
                val pack = prices.packages?.firstOrNull { it.id == item.id }
                if (pack != null) item.pricePromocode = pack.pricePromocode ?: pack.priceAmountPromocode
            }
        }
        val sumWithoutDiscounts = list.fold(0.0) { acc, item ->
            acc + if (item.type == AutoGarantRequestItemType.PACKAGE && item.pricePackage > 0.0) item.pricePackage else item.price
        }
        val sumWithDiscounts = list.fold(0.0) { acc, item ->
            val base = if (item.type == AutoGarantRequestItemType.PACKAGE && item.pricePackage > 0.0) item.pricePackage else item.price
            acc + (item.pricePromocode ?: base)
        }
        // Clamped at zero, so a promo price above the base never shows a negative discount.
        val discount = (sumWithoutDiscounts - sumWithDiscounts).coerceAtLeast(0.0)
        binding.tvPromocodesum.isVisible = true
        binding.tvPromocodesum.text = "- " + this@AutoGarantRequestFragment.context?.getString(
            R.string.service_history_cost_roubles,
            discount.toDecimalFormat()
        )
        setPromocodeDiscountVisible(true)
        binding.tvPromocodeDifferent.isClickable = true
        binding.icPromocodeInfo.setOnClickListener { showPromocodeTooltip() }
        binding.tvPromocodeDifferent.setOnClickListener { showPromocodeTooltip() }
        // Обновляем отображение цен
        binding.tvPriceBlack.isVisible = false
        binding.tvPriceGreen.isVisible = true
        binding.tvPriceGrey.isVisible = true
        binding.tvPriceGrey.text = Html.fromHtml(
            "<s>${getString(R.string.service_history_cost_roubles, sumWithoutDiscounts.toDecimalFormat())}</s>", Html.FROM_HTML_MODE_LEGACY
        )
        binding.tvPriceGreen.text = getString(R.string.service_history_cost_roubles, sumWithDiscounts.toDecimalFormat())
        // The list holds the same objects that were changed above, so notifyDataSetChanged forces
        // a redraw.
        requestItemAdapter.submitList(list)
        requestItemAdapter.notifyDataSetChanged()
    }

    /**
     * Logs the information event and shows the prices sheet under its class name as tag.
     */
    private fun openAutoGarantPrices() {
        tracker.logEvent(AnalyticsEvent.AutoGarantOpenInformation)
        AutoGarantPricesBottomSheet().show(childFragmentManager, AutoGarantPricesBottomSheet::class.java.name)
    }

    private fun showPromocodeTooltip() {
        // post runs after the next layout pass, so the anchor has its size; nothing is shown when
        // the icon is hidden or not attached at that time.
        binding.icPromocodeInfo.post {
            if (!binding.icPromocodeInfo.isShown) return@post
            // The balloon is built once per view and reused; its lifecycle owner dismisses it with the
            // view.
            if (promoTooltip == null) {
                promoTooltip = Balloon.Builder(requireContext())
                    .setText(getString(R.string.promocode_info))
                    .setWidth(244)
                    .setHeight(94)
                    .setTextSize(14f)
                    .setTextGravity(Gravity.START or Gravity.TOP)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowSize(6)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.5f)
                    .setCornerRadius(12f)
                    .setPadding(12)
                    .setElevation(8)
                    .setBackgroundColorResource(R.color.black_1c)
                    .setTextColorResource(R.color.white)
                    .setDismissWhenTouchOutside(true)
                    .setLifecycleOwner(viewLifecycleOwner)
                    .build()
            }
            promoTooltip?.showAlignTop(binding.icPromocodeInfo)
        }
    }

    /**
     * The field can be edited exactly when no non-blank code is stored.
     */
    private fun isPromocodeEditable(): Boolean {
        return viewModel.promocode.isNullOrBlank()
    }

    /**
     * The container, the input layout and the inner EditText are all toggled so that a locked code
     * cannot be tapped or edited through any of them.
     */
    private fun setPromocodeEditable(isEditable: Boolean) {
        binding.promocodeCl.isClickable = isEditable
        binding.promocodeValue.isClickable = isEditable
        binding.promocodeValue.editText?.isEnabled = isEditable
        binding.promocodeValue.editText?.isClickable = isEditable
    }

    /**
     * The discount label, info icon and discount sum always change visibility together.
     */
    private fun setPromocodeDiscountVisible(visible: Boolean) {
        binding.tvPromocodeDifferent.isVisible = visible
        binding.icPromocodeInfo.isVisible = visible
        binding.tvPromocodesum.isVisible = visible
    }

    /**
     * Filled text is black and empty text gray; this only changes color, not the field's content.
     */
    private fun updatePromocodeTextAppearance(isFilled: Boolean) {
        val colorRes = if (isFilled) R.color.text_black else R.color.gray_400
        binding.etPromocode.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    /**
     * On resume a stored code is shown locked with the success icon, and the discount appears only
     * if items and promo prices both exist; with no stored code the block returns to its empty
     * look.
     */
    private fun restorePromocodeUiState() {
        val saved = viewModel.promocode?.takeIf { it.isNotBlank() }
        if (saved != null) {
            binding.etPromocode.setText(saved)
            binding.promocodeIcon.setImageResource(R.drawable.promocode_icon_success)
            binding.clearPromocodeIv.isVisible = true
            setPromocodeEditable(false)
            updatePromocodeTextAppearance(true)
            val items = chooseViewModel.chosenRequestItems.value.orEmpty()
            val promoPrices = viewModel.pricesWithPromocode
            if (items.isNotEmpty() && promoPrices != null) {
                setPromocodeDiscountVisible(true)
                applyChoosenPromocode(promoPrices)
            } else {
                setPromocodeDiscountVisible(false)
            }
        } else {
            setPromocodeDiscountVisible(false)
            updatePromocodeTextAppearance(false)
            binding.promocodeIcon.setImageResource(R.drawable.promocode_icon)
            binding.clearPromocodeIv.isVisible = false
        }
    }

    /**
     * Choosing a dealer clears the city and choosing field service clears the dealer, so only one
     * destination is kept; null or unknown values clear nothing.
     */
    private fun handleLocationChange(location: Int?) {
        when (location) {
            LOCATION_DEALER_CENTER -> {
                viewModel.setSelectedCity(null)
            }
            LOCATION_FIELD_SERVICE -> {
                viewModel.setSelectedDealer(null)
            }
        }
        updateLocationFieldsUi(chooseViewModel.chosenRequestItems.value.orEmpty().isNotEmpty(), location)
    }

    /**
     * With items, the request carries only the id matching the chosen location (location 2 sends
     * the city id and a null dealer id) and the unformatted phone; without items the click opens
     * the choose screen.
     */
    private fun continueClick() {
        if (chooseViewModel.chosenRequestItems.value.orEmpty().isNotEmpty()) {
            val location = chooseViewModel.chosenLocation.value
            val cityId = if (location == LOCATION_FIELD_SERVICE) {
                viewModel.selectedCity.value?.id
            } else null
            val dcId = if (location == LOCATION_DEALER_CENTER) {
                viewModel.selectedDealer.value?.internalDcId
            } else null

            viewModel.sendAutoGarantRequest(
                binding.etFirstName.text.toString(),
                maskUtils.getPhoneUnformatted(binding.etPhone.text.toString()),
                chooseViewModel.getChosenPackages(),
                chooseViewModel.getChosenServices(),
                cityId,
                dcId,
            )
        } else {
            tracker.logEvent(AnalyticsEvent.AutoGarantOpenChoiseServices)
            router.navigateTo(Screens.autoGarantChoose())
        }
    }

    /**
     * Uses the location currently stored in chooseViewModel.
     */
    private fun updateCityUi(hasAnyCityPickerItems: Boolean) {
        updateLocationFieldsUi(hasAnyCityPickerItems, chooseViewModel.chosenLocation.value)
    }

    /**
     * With no location chosen, the field follows the existing selection, and the city wins when
     * both exist. A field shows when items exist or a selection of its kind does. When nothing is
     * chosen, the shown-once flags are reset.
     */
    private fun updateLocationFieldsUi(hasAnyCityPickerItems: Boolean, location: Int?) {
        val hasCity = viewModel.selectedCity.value != null
        val hasDealer = viewModel.selectedDealer.value != null
        val locationIsField = location == LOCATION_FIELD_SERVICE || (location == null && hasCity)
        val locationIsDealer = location == LOCATION_DEALER_CENTER || (location == null && hasDealer && !hasCity)
        val showCityField = (hasAnyCityPickerItems || hasCity) && locationIsField
        val showDealerField = (hasAnyCityPickerItems || hasDealer) && locationIsDealer

        binding.cityCl.isVisible = showCityField
        binding.dealerCenterCl.isVisible = showDealerField

        val showPhoneDelimiter = showCityField || showDealerField
        binding.delimiterPhone.isVisible = showPhoneDelimiter

        if (!hasAnyCityPickerItems && !hasCity && !hasDealer) {
            hasShownCitySelector = false
            hasShownDealerSelector = false
        }
    }

    /**
     * Ids 0 and 1 use fixed string resources; any other id shows the city name, or an empty string
     * when it is null.
     */
    private fun formatCityLabel(city: City): String {
        return when (city.id) {
            0 -> getString(R.string.autogarant_city_moscow)
            1 -> getString(R.string.autogarant_city_spb)
            else -> city.name.orEmpty()
        }
    }

    /**
     * After removal, promo prices are reapplied to the remaining items when a code is stored and a
     * package or service is still chosen; otherwise only the discount rows are hidden.
     */
    internal fun onTrashIconClick(item: AutoGarantUiRequestItem) {
        chooseViewModel.removeItem(item)

        // Проверяем, остались ли выбранные пакеты или услуги
        val hasSelected = chooseViewModel.getChosenPackages().isNotEmpty() ||
                chooseViewModel.getChosenServices().isNotEmpty()

        if (viewModel.promocode != null && hasSelected) {
            applyChoosenPromocode(viewModel.pricesWithPromocode)
        } else {
            setPromocodeDiscountVisible(false)
        }
    }
}
