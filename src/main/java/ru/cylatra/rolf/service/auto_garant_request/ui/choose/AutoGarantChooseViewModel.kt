/*
 * Loads inspection prices with retries and tracks the user's choice of at most one package plus
 * any number of services. From that choice it derives the combined request list, the allowed
 * service location and a running total. choosePackage and chooseService read inspectionPrices and
 * each other's chosen list, then call updateSelectedLocation and setNewPrice in that order. Every
 * change assigns a new list to the chosen-item flows, because a StateFlow compares values with
 * equals and would not emit a list that was edited in place.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.choose

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cylatra.rolf.core.data.Failure
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.ext.toDecimalFormat
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.mvvm.Event
import ru.cylatra.rolf.service.auto_garant_request.data.InspectionPrices
import ru.cylatra.rolf.service.auto_garant_request.repository.GetInspectionPrices
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantRequestItemType
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.items.AutoGarantUiRequestItem
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiPackage
import ru.cylatra.rolf.service.auto_garant_request.ui.adapters.packages.AutoGarantUiService

class AutoGarantChooseViewModel @Inject constructor(
    private val getInspectionPrices: GetInspectionPrices
) : BaseViewModel() {

    /**
     * Set to true by every choosePackage or chooseService call, including unchecking. Only
     * clearChosenItems resets it, and removeItem leaves it unchanged.
     */
    var hasAnyPackageOrServicesBeenChosen = false
        private set
    private var refreshJob: Job? = null
    /**
     * There is no replay and one extra slot with DROP_OLDEST, so emit never suspends and a
     * collector that subscribes later misses totals already sent.
     */
    val priceUpdated = MutableSharedFlow<Double>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _inspectionPrices = MutableStateFlow<InspectionPrices?>(null)
    val inspectionPrices = _inspectionPrices.asStateFlow()

    /**
     * When set through choosePackage, this list holds at most one package, because checking a
     * package replaces the whole list.
     */
    private val _chosenPackages = MutableStateFlow<MutableList<AutoGarantUiPackage>>(mutableListOf())

    private val _chosenServices = MutableStateFlow<MutableList<AutoGarantUiService>>(mutableListOf())
    private val selectedLocation = MutableStateFlow<Int?>(null)

    /**
     * Packages come first, then services. A service item gets its plain price as pricePackage and
     * no promo price, so sums over pricePackage count services at full price.
     */
    val chosenRequestItems = combine(
        _chosenPackages,
        _chosenServices,
    ) { packages, services ->
        val items = mutableListOf<AutoGarantUiRequestItem>()
        packages.forEach {
            items.add(
                AutoGarantUiRequestItem(
                    id = it.id,
                    name = it.name,
                    price = it.price,
                    pricePackage = it.pricePackage,
                    type = AutoGarantRequestItemType.PACKAGE,
                    pricePromocode = it.pricePromocode
                )
            )
        }

        services.forEach {
            items.add(
                AutoGarantUiRequestItem(
                    id = it.id,
                    name = it.name,
                    price = it.price,
                    pricePackage = it.price,
                    type = AutoGarantRequestItemType.SERVICE
                )
            )
        }

        items.toList()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        listOf()
    )
    val chosenLocation = selectedLocation.asStateFlow()

    /**
     * Cancelling the previous job means only the latest refresh writes prices and the loading
     * flag.
     */
    fun refreshInspectionPrices() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            mLoading.postValue(true)
            var lastFailure: Failure? = null

            // Up to three attempts, with a short pause between them
            repeat(3) { attempt ->
                val resource = getInspectionPrices(Unit)
                    .filterNot { it is Resource.Loading }
                    .first()

                // Each attempt waits for the first emission that is not Loading, so the Loading
                // branch below is only there to make the when exhaustive.
                when (resource) {
                    is Resource.Success -> {
                        val prices = resource.data
                        // A success counts only if it has at least one package or service. Null or
                        // empty data is recorded as a default failure, and the loop tries again.
                        if (prices?.packages?.isNotEmpty() == true || prices?.services?.isNotEmpty() == true) {
                            _inspectionPrices.value = prices
                            mLoading.postValue(false)
                            return@launch
                        }
                        lastFailure = Failure.default()
                    }
                    is Resource.Error -> lastFailure = resource.failure
                    is Resource.Loading -> Unit
                }

                // The pause comes only between attempts. Three failures give two 400 ms waits,
                // then loading is switched off and the last failure is posted.
                if (attempt < 2) {
                    delay(400)
                }
            }

            mLoading.postValue(false)
            // Prices from an earlier successful refresh stay in inspectionPrices when every
            // attempt fails.
            lastFailure?.let { mFailure.postValue(Event(it)) }
        }
    }

    /**
     * Neither priceUpdated nor inspectionPrices is touched here, so the last emitted total stays
     * with collectors.
     */
    fun clearChosenItems() {
        _chosenPackages.value = mutableListOf()
        _chosenServices.value = mutableListOf()
        selectedLocation.value = null
        hasAnyPackageOrServicesBeenChosen = false
    }

    fun setSelectedLocation(value: Int?) {
        selectedLocation.value = value
    }

    fun getPossibleLocations(): Set<Int> {
        return resolvePossibleLocations(
            _chosenPackages.value,
            _chosenServices.value
        )
    }

    /**
     * Copies are returned so callers cannot change the lists held in the flows.
     */
    fun getChosenPackages(): List<AutoGarantUiPackage> = _chosenPackages.value.toList()
    fun getChosenServices(): List<AutoGarantUiService> = _chosenServices.value.toList()

    fun choosePackage(checked: Boolean, autoGarantUiPackage: AutoGarantUiPackage) {
        if (checked) {
            _chosenPackages.value = mutableListOf(autoGarantUiPackage.copy(isChecked = true))

            // These are the service ids of the matching package in the loaded prices. The result
            // is null if prices are not loaded or the package is missing, and that case drops
            // every chosen service below.
            val ids = inspectionPrices.value?.packages?.find {
                it.id == autoGarantUiPackage.id
            }?.services?.map {
                it.id
            }
            val newItems = autoGarantUiPackage.locations

            // A service already in the package is dropped. If the package offers location 2, only
            // services offering 2 survive. For example, with package locations [1, 2], a service
            // with [1] is dropped and one with [1, 2] is kept.
            _chosenServices.value = _chosenServices.value.filter { service ->
                if (ids == null) return@filter false
                if (ids.contains(service.id)) return@filter false
                if (newItems.contains(2)) return@filter service.locations.contains(2)
                return@filter true
            }.toMutableList()
        } else {
            // Unchecking removes only that package and leaves chosen services as they are.
            _chosenPackages.value = _chosenPackages.value.filter {
                it.id != autoGarantUiPackage.id
            }.toMutableList()
        }

        updateSelectedLocation()
        setNewPrice()
        hasAnyPackageOrServicesBeenChosen = true
    }

    /**
     * The first package decides the locations, and an empty location list means both 1 and 2. With
     * no package, chosen services allow only 1, and with nothing chosen the set is empty.
     */
    private fun resolvePossibleLocations(
        packages: List<AutoGarantUiPackage>,
        services: List<AutoGarantUiService>
    ): Set<Int> {
        val selectedPackage = packages.firstOrNull()
        if (selectedPackage != null) {
            return if (selectedPackage.locations.isNotEmpty()) {
                selectedPackage.locations.toSet()
            } else {
                setOf(1, 2)
            }
        }

        return if (services.isNotEmpty()) setOf(1) else emptySet()
    }

    fun chooseService(checked: Boolean, autoGarantUiService: AutoGarantUiService) {
        val currentChosenServices = _chosenServices.value
        val servicesLocation = autoGarantUiService.locations
        if (checked) {
            val currentPackage = _chosenPackages.value.firstOrNull()
            if (currentPackage != null) {
                // This check uses the package's own servicesIds, while choosePackage uses the ids
                // from inspectionPrices.
                if (currentPackage.servicesIds.contains(autoGarantUiService.id)) {
                    return
                }
                // A rejected service returns early, so location, price and the chosen flag stay
                // unchanged.
                if (currentPackage.locations.contains(2) && !servicesLocation.contains(2)) {
                    return
                }
            }

            val hasServiceBeenAdded = currentChosenServices.find {
                it.id == autoGarantUiService.id
            } != null
            // Choosing a service that is already chosen changes nothing in the list but still
            // recalculates the location and price.
            if (!hasServiceBeenAdded) {
                _chosenServices.value = (currentChosenServices + autoGarantUiService).toMutableList()
            }
        } else {
            _chosenServices.update { current ->
                current.filter { it.id != autoGarantUiService.id }.toMutableList()
            }
        }

        updateSelectedLocation()
        setNewPrice()
        hasAnyPackageOrServicesBeenChosen = true
    }

    /**
     * The id is matched against both lists. No new price is emitted and the chosen flag is not
     * set.
     */
    fun removeItem(autoGarantUiRequestItem: AutoGarantUiRequestItem) {
        _chosenServices.value = _chosenServices.value.filter {
            it.id != autoGarantUiRequestItem.id
        }.toMutableList()
        _chosenPackages.value = _chosenPackages.value.filter {
            it.id != autoGarantUiRequestItem.id
        }.toMutableList()

        updateSelectedLocation()
    }

    /**
     * The sums are read when the coroutine runs: packages by pricePackage and services by price.
     * For example, a package at 5000 and a service at 1200 emit 6200.0.
     */
    private fun setNewPrice() {
        viewModelScope.launch {
            var pricePackage = 0.0
            var price = 0.0
            _chosenPackages.value.forEach {
                pricePackage += it.pricePackage
            }

            _chosenServices.value.forEach {
                price += it.price
            }
            priceUpdated.emit(pricePackage + price)
        }
    }

    /**
     * Each item uses its promo price when present, otherwise pricePackage for a package or price
     * for a service. For example, a package with promo 4000 plus a service at 1200 gives 5200.
     */
    fun getPromocodeSum(items: List<AutoGarantUiRequestItem>): Double {
        var sum = 0.0
        items.forEach {
            sum += if (it.pricePromocode != null) {
                it.pricePromocode!!
            } else {
                when (it.type) {
                    AutoGarantRequestItemType.PACKAGE -> {
                        it.pricePackage
                    }
                    AutoGarantRequestItemType.SERVICE -> {
                        it.price
                    }
                }
            }
        }

        return sum
    }

    fun hasAnyPromocode(items: List<AutoGarantUiRequestItem>): Boolean {
        return items.any { it.pricePromocode != null }
    }

    /**
     * Because service items carry their price in pricePackage, this is package prices plus full
     * service prices.
     */
    fun getGreenPrice(items: List<AutoGarantUiRequestItem>): String {
        var sum = 0.0
        items.forEach {
            sum += it.pricePackage
        }
        return sum.toDecimalFormat()
    }

    /**
     * Sums the price field of every item, packages and services alike.
     */
    fun getGreyPrice(items: List<AutoGarantUiRequestItem>): String {
        var sum = 0.0
        items.forEach {
            sum += it.price
        }
        return sum.toDecimalFormat()
    }

    /**
     * The current choice is kept if still allowed. Otherwise a lone option wins, then 1, then 2,
     * otherwise null. For example, a selection of 2 with a package offering only [1] becomes 1.
     */
    private fun updateSelectedLocation() {
        val possibleLocations = resolvePossibleLocations(
            _chosenPackages.value,
            _chosenServices.value
        )

        val currentSelection = selectedLocation.value
        selectedLocation.value = when {
            currentSelection != null && possibleLocations.contains(currentSelection) -> currentSelection
            possibleLocations.size == 1 -> possibleLocations.first()
            possibleLocations.contains(1) -> 1
            possibleLocations.contains(2) -> 2
            else -> null
        }
    }
}
