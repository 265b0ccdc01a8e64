/*
 * Lets the user pick inspection packages and separate services, shows the running total and, on
 * continue, asks for a city or a dealer centre when the chosen location needs one. Prices come
 * from the activity-scoped choose view model; each non-null result is turned into base package and
 * service lists. Every change to the chosen items rebuilds both adapter lists from those base
 * lists, with fresh checked and enabled flags, and recomputes the price. Checkbox taps only notify
 * the view model, so the lists change only through its chosen-items stream. Prices are fetched on
 * start when missing or empty, and fetched again after the login dialog closes or on the first
 * authorized emission.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose

import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.BaseFragment2
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.ext.getPx
import ru.cylatra.rolf.core.ext.setThrottleOnClickListener
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.utils.MaskUtils
import ru.cylatra.rolf.core.x.failure
import ru.cylatra.rolf.databinding.FragmentAutoGarantChooseBinding
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.api.responses.data.Dealer
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantRequestItemType
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantUiRequestItem
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantPackagesAdapter
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUi
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiPackage
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiService
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.services.AutoGarantServicesAdapter
import ru.cylatra.rolf.service.auto_garant_request.ui.dealer.DealerCenterBottomSheet
import ru.cylatra.rolf.service.auto_garant_request.ui.information.AutoGarantInformationBottomSheet
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestViewModel
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantSelectCityBottomSheet

@AndroidEntryPoint
class AutoGarantChooseFragment : Hilt_AutoGarantChooseFragment(R.layout.fragment_auto_garant_choose) {

    companion object {

        /**
         * Location code compared with chosenLocation and with the locations lists of packages and
         * services.
         */
        private const val LOCATION_DEALER_CENTER = 1

        private const val LOCATION_FIELD_SERVICE = 2

        /**
         * Bottom-sheet tags are looked up before showing, so repeated taps never stack a second
         * copy of the same sheet.
         */
        private const val DEALER_CENTER_BOTTOM_SHEET_TAG = "auto_garant_dealer_center_bottom_sheet"

        private const val CITY_BOTTOM_SHEET_TAG = "auto_garant_city_bottom_sheet"

        fun newInstance(): AutoGarantChooseFragment = AutoGarantChooseFragment()
    }

    override val hasBottomBar: Boolean = false

    override val hasTitle: Boolean = false

    override val isNeedShowBack: Boolean = false

    override val title: String
        get() = getString(R.string.auto_garant_choose_title)

    @Inject
    lateinit var maskUtils: MaskUtils

    /**
     * Both view models are activity-scoped, so selections outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<AutoGarantChooseViewModel>()

    private val requestViewModel by activityViewModels<AutoGarantRequestViewModel>()

    private val binding by viewBinding(FragmentAutoGarantChooseBinding::bind)

    /**
     * Created once per fragment instance; the callbacks only forward to the view model and never
     * edit the list themselves.
     */
    private val packagesAdapter: AutoGarantPackagesAdapter by lazy {
        AutoGarantPackagesAdapter(
            isCheckboxEnabled = true,
            onCheckboxClick = { isChecked, data -> onPackageCheckboxClick(isChecked, data) },
            onInfoClick = { data -> showInformationDialog(data) }
        )
    }

    private val servicesAdapter: AutoGarantServicesAdapter by lazy {
        AutoGarantServicesAdapter(
            isCheckboxEnabled = true,
            onCheckboxClick = { isChecked, data -> onServiceCheckboxClick(isChecked, data) },
            onInfoClick = { data -> showInformationDialog(data) }
        )
    }

    /**
     * Keeps a forced refresh to the first true value of isAuthorized; reset on false so a later
     * login refreshes again.
     */
    private var hasRefreshedAfterAuth: Boolean = false

    /**
     * Flag-free lists built from the last non-null prices; they stay empty until prices arrive, so
     * applying selections before that yields empty adapters.
     */
    private var basePackages: List<AutoGarantUiPackage> = emptyList()
    private var baseServices: List<AutoGarantUiService> = emptyList()

    private fun onPackageCheckboxClick(
        isChecked: Boolean,
        autoGarantUiPackage: AutoGarantUiPackage
    ) {
        viewModel.choosePackage(isChecked, autoGarantUiPackage)
    }

    private fun onServiceCheckboxClick(
        isChecked: Boolean,
        autoGarantUiService: AutoGarantUiService
    ) {
        viewModel.chooseService(isChecked, autoGarantUiService)
    }

    private fun showInformationDialog(autoGarantUiPackage: AutoGarantUi) {
        AutoGarantInformationBottomSheet
            .newInstance(autoGarantUiPackage)
            .show(childFragmentManager, AutoGarantInformationBottomSheet::class.java.name)
    }

    override fun onResume() {
        super.onResume()
        hideChrome()
    }

    override fun onStart() {
        super.onStart()
        hideChrome()
        // Fetches only when no prices are cached or both lists are empty, so returning to the
        // screen does not refetch loaded data.
        requestInspectionPricesIfNeeded()
    }

    override fun onLoginDialogDismiss() {
        super.onLoginDialogDismiss()
        hideChrome()
        // Forces a refetch whatever is cached.
        requestInspectionPricesIfNeeded(force = true)
    }

    private fun hideChrome() {
        (activity as? LauncherActivity)?.run {
            hideToolbar()
            hideBottomBar()
        }
    }

    override fun bind() {
        // A city result switches to the field location and clears the dealer, so only one of city
        // and dealer stays set; payloads that are not a City are ignored.
        router.setResultListener("SELECTED_CITY_CODE") { cityData ->
            val city = cityData as? City ?: return@setResultListener
            viewModel.setSelectedLocation(LOCATION_FIELD_SERVICE)
            requestViewModel.setSelectedCity(city)
            requestViewModel.setSelectedDealer(null)
            router.exit()
        }
        // Mirror of the city listener: a dealer result switches to the dealer-centre location and
        // clears the city.
        router.setResultListener("SELECTED_DC_CODE") { dcData ->
            val dealer = dcData as? Dealer ?: return@setResultListener
            viewModel.setSelectedLocation(LOCATION_DEALER_CENTER)
            requestViewModel.setSelectedDealer(dealer)
            requestViewModel.setSelectedCity(null)
            router.exit()
        }

        // Base lists must be rebuilt before applySelectedItems reads them; the current selection
        // is reapplied so checkmarks survive a price reload.
        observeNullable(viewModel.inspectionPrices) { prices ->
            if (prices == null) return@observeNullable
            setupUi(prices)
            basePackages = AutoGarantUiPackage.convertPricesToPackagesUi(prices)
            baseServices = AutoGarantUiService.convertPricesToServicesUi(prices)
            applySelectedItems(viewModel.chosenRequestItems.value)
        }

        observe(viewModel.chosenRequestItems) { chosenItems ->
            applySelectedItems(chosenItems)
        }

        // Shows the emitted price directly; the next chosen-items emission overwrites it with the
        // total summed here.
        observe(viewModel.priceUpdated) { price ->
            setupPrice(price)
        }

        // Example: values true, true, false, true trigger two forced refreshes, on the first and
        // fourth values.
        observe(requestViewModel.isAuthorized()) { isAuthorized ->
            if (isAuthorized && !hasRefreshedAfterAuth) {
                hasRefreshedAfterAuth = true
                requestInspectionPricesIfNeeded(force = true)
            } else if (!isAuthorized) {
                hasRefreshedAfterAuth = false
            }
        }

        loading(viewModel.loading)
        failure(viewModel.failure, ::handleFailure)
    }

    private fun setupUi(prices: InspectionPrices?) {
        if (prices == null) return

        // Packages and services are shown only when their lists are non-null and non-empty; each
        // is controlled on its own.
        binding.rvAutoGarantPackages.isVisible = !prices.packages.isNullOrEmpty()
        binding.groupAutoGarantServices.isVisible = !prices.services.isNullOrEmpty()
    }

    override fun handleFailure(failure: Failure?) {
        // Either dialog closes the screen once dismissed; a null failure or one with a blank
        // message gets the generic dialog.
        if (failure != null && !failure.message().isNullOrBlank()) {
            showFailureDialog(failure) { router.exit() }
        } else {
            showUnexpectedErrorDialog { router.exit() }
        }
    }

    override fun initViews(view: View) {
        setupToolbar()
        setupCollapsingBehavior()
        binding.rvAutoGarantPackages.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvAutoGarantPackages.adapter = packagesAdapter
        // Item animators are off because every selection resubmits copies of all items, not only
        // the one that changed.
        binding.rvAutoGarantPackages.itemAnimator = null
        binding.rvAutoGarantServices.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvAutoGarantServices.adapter = servicesAdapter
        binding.rvAutoGarantServices.itemAnimator = null
        binding.btnAutoGarantRequestContinue.setThrottleOnClickListener {
            // Field location needs a city and dealer-centre location needs a dealer before
            // leaving; with no or an unknown location the screen simply exits. The result
            // listeners in bind exit once a choice is made.
            when (viewModel.chosenLocation.value) {
                LOCATION_FIELD_SERVICE -> {
                    if (requestViewModel.selectedCity.value == null) showCityBottomSheet()
                    else router.exit()
                }

                LOCATION_DEALER_CENTER -> {
                    if (requestViewModel.selectedDealer.value == null) showDealerBottomSheet()
                    else router.exit()
                }

                else -> router.exit()
            }
        }
        // Starting at zero keeps continue disabled until a selection has a non-zero total.
        setupPrice(0.0)
    }

    private fun showDealerBottomSheet() {
        // Showing a dialog after the state is saved would commit a fragment transaction too late
        // and throw, so the request is dropped.
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentByTag(DEALER_CENTER_BOTTOM_SHEET_TAG) != null) return

        val bs = DealerCenterBottomSheet.newInstance(true)
        bs.show(childFragmentManager, DEALER_CENTER_BOTTOM_SHEET_TAG)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left_circle_gray_m)
        binding.toolbar.setNavigationContentDescription(R.string.toolbar_button_back)
        binding.toolbar.setNavigationOnClickListener { router.exit() }

        binding.collapsingToolbar.setCollapsedTitleGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        // A negative start inset pulls the toolbar content getPx(32) toward the start edge.
        binding.toolbar.setContentInsetsRelative(-getPx(32), 0)

        // Title starts empty; the offset listener sets it only near full collapse.
        binding.collapsingToolbar.title = ""
        binding.tvSubtitle.isGone = true
    }

    private fun setupCollapsingBehavior() {
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Progress runs from 0 when fully expanded to 1 when fully collapsed.
            val scrollProgress = abs(verticalOffset).toFloat() / totalScrollRange

            // Between 0.1 and 0.7 the alpha falls linearly from 1 toward 0.7, and it is 1 outside
            // that band; at 0.4 it is 1 - 0.3/0.6*0.3 = 0.85.
            val titleAlpha = if (scrollProgress <= 0.1f || scrollProgress >= 0.7f) {
                1f
            } else 1f - (scrollProgress - 0.1f) / 0.6f * 0.3f

            // Subtitle fades from 0.6 to 0 between 0.1 and 0.4; at 0.25 it is 0.6 - 0.5*0.6 = 0.3.
            val subtitleAlpha = when {
                scrollProgress <= 0.1f -> 0.6f
                scrollProgress >= 0.4f -> 0f
                else -> 0.6f - (scrollProgress - 0.1f) / 0.3f * 0.6f
            }

            // Title slides toward the start by up to 30% of the root width between 0.3 and 0.8;
            // with a 1000 px root at 0.55 it moves -300 * 0.5 = -150 px.
            val maxTitleMove = -(binding.root.width * 0.3f)
            val titleMove = when {
                scrollProgress <= 0.3f -> 0f
                scrollProgress >= 0.8f -> maxTitleMove
                else -> maxTitleMove * ((scrollProgress - 0.3f) / 0.5f)
            }

            // Up to 40 px upward at full collapse; the subtitle uses half of this.
            val subtitleMove = -(40f * scrollProgress)

            // Применяем эффекты
            binding.headerTitle.alpha = titleAlpha
            binding.headerTitle.translationX = titleMove
            binding.headerTitle.translationY = subtitleMove

            binding.tvSubtitle.alpha = subtitleAlpha
            binding.tvSubtitle.translationY = subtitleMove * 0.5f

            // Collapsed state
            val collapseProgress = when {
                scrollProgress <= 0.8f -> 0f
                scrollProgress >= 0.95f -> 1f
                else -> (scrollProgress - 0.8f) / 0.15f
            }

            if (collapseProgress > 0f) {
                // Title is set only once when entering the collapsed band, not on every offset
                // change.
                if (binding.collapsingToolbar.title.isNullOrEmpty()) {
                    binding.collapsingToolbar.title = getString(R.string.auto_garant_choose_title)
                    binding.collapsingToolbar.contentDescription = getString(R.string.auto_garant_choose_title)
                }
                // Collapsed title colour fades in; collapseProgress 0.5 gives alpha 127.
                val alpha = (collapseProgress * 255).toInt()
                binding.collapsingToolbar.setCollapsedTitleTextColor(Color.argb(alpha, 24, 29, 35))
            } else if (!binding.collapsingToolbar.title.isNullOrEmpty()) {
                // Cleared again below 0.8 so the collapsed title does not show while expanded.
                binding.collapsingToolbar.title = ""
            }
        }
    }

    private fun applySelectedItems(chosenItems: List<AutoGarantUiRequestItem>?) {
        val items = chosenItems.orEmpty()
        // Only the first PACKAGE item counts as the chosen package.
        val selectedPackage = items.firstOrNull { it.type == AutoGarantRequestItemType.PACKAGE }

        // Обновляем пакеты
        packagesAdapter.submitList(basePackages.map { pkg ->
            pkg.copy(
                isChecked = selectedPackage != null && pkg.packageId == selectedPackage.id,
                isEnabled = true // Пакеты всегда активны
            )
        })

        // The chosen package's full data, looked up by id, supplies its locations and included
        // service ids.
        val currentPackage = basePackages.firstOrNull { selectedPackage != null && it.id == selectedPackage.id }
        val selectedServiceIds = items
            .filter { it.type == AutoGarantRequestItemType.SERVICE }
            .map { it.id }

        // Получаем местоположение выбранного пакета
        val packageLocations = currentPackage?.locations
        // False when no package is chosen or the package does not list the field location.
        val isFieldServiceLocation = packageLocations?.contains(LOCATION_FIELD_SERVICE) == true

        // Обновляем услуги
        servicesAdapter.submitList(baseServices.map { service ->
            val isEnabled = if (currentPackage != null &&
                currentPackage.servicesIds?.contains(service.id) == true) {
                // Услуга уже входит в выбранный пакет
                false
            } else {
                // Для остальных услуг проверяем совместимость с локацией пакета
                if (isFieldServiceLocation) {
                    // Для выездного пакета доступны только выездные услуги
                    service.locations.contains(LOCATION_FIELD_SERVICE)
                } else {
                    true
                }
            }

            // The checked flag does not depend on the enabled one, so a disabled service can still
            // show as checked.
            service.copy(
                isChecked = service.id in selectedServiceIds,
                isEnabled = isEnabled
            )
        })

        // Total comes from the chosen items themselves, not from the base lists.
        setupPrice(calculateSelectedPrice(items))
    }

    private fun setupPrice(newPrice: Double) {
        binding.tvAutoGarantChosenPrice.text = getString(
            R.string.service_history_cost_roubles,
            newPrice.toDecimalFormat()
        )
        // Same text is used as content description so accessibility services read the price.
        binding.tvAutoGarantChosenPrice.contentDescription = getString(
            R.string.service_history_cost_roubles,
            newPrice.toDecimalFormat()
        )
        checkContinueButtonEnabled(newPrice)
    }

    private fun requestInspectionPricesIfNeeded(force: Boolean = false) {
        val currentPrices = viewModel.inspectionPrices.value
        // force bypasses the cache check entirely.
        val shouldRequest = force || currentPrices == null || (
            currentPrices.packages.isNullOrEmpty() && currentPrices.services.isNullOrEmpty()
        )
        if (shouldRequest) {
            viewModel.refreshInspectionPrices()
        }
    }

    private fun checkContinueButtonEnabled(newPrice: Double) {
        // toLong truncates, so a total of 0.5 counts as zero and keeps continue disabled.
        binding.btnAutoGarantRequestContinue.isEnabled = newPrice.toLong() != 0L
    }

    private fun calculateSelectedPrice(items: List<AutoGarantUiRequestItem>): Double {
        // A package contributes pricePackage and a service its price; an empty list sums to 0.0.
        return items.sumOf { item ->
            when (item.type) {
                AutoGarantRequestItemType.PACKAGE -> item.pricePackage
                AutoGarantRequestItemType.SERVICE -> item.price
            }
        }
    }

    private fun showCityBottomSheet() {
        // Same guards as the dealer sheet: no showing after state is saved and no second copy.
        if (childFragmentManager.isStateSaved) return

        if (childFragmentManager.findFragmentByTag(CITY_BOTTOM_SHEET_TAG) != null) return

        val bs = AutoGarantSelectCityBottomSheet()
        bs.show(childFragmentManager, CITY_BOTTOM_SHEET_TAG)
    }
}
