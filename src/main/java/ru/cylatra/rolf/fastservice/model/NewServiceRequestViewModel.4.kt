package ru.cylatra.rolf.fastservice.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.main.api.responses.data.SettingsContentPhone
import ru.cylatra.rolf.main.domain.repositories.GetPriceTo
import ru.cylatra.rolf.main.domain.repositories.PutCarForCalculation
import ru.cylatra.rolf.service.request.domain.DealersNewService
import ru.cylatra.rolf.service.request.ui.dealer.DealersData
import ru.cylatra.rolf.tow_truck.tariff.model.TariffsData
import timber.log.Timber

class NewServiceRequestViewModel : BaseViewModel() {
    private val context: Context = getKoin().get()
    private val getPriceTo: GetPriceTo = getKoin().get()
    private val putCarForCalculation = getKoin().get<PutCarForCalculation>()
    private val _isLoading = MutableStateFlow<Boolean>(value = false)
    private val DISPATCHER_IO: CoroutineDispatcher = Dispatchers.IO

    private val mDealers = MutableLiveData<List<DealersData>?>()
    private val mDealersService = MutableLiveData<List<DealersData>?>()
    private var serviceId: Int? = null
    val settingContentPhones: StateFlow<List<SettingsContentPhone>> =
        MutableStateFlow<List<SettingsContentPhone>>(listOf())

    /**
     * extraBufferCapacity = 1 lets emit return without waiting for the collector. There is no
     * replay, so params emitted before the flow is collected are dropped.
     */
    private val loadDealersParams: MutableSharedFlow<LoadDealersParams> = MutableSharedFlow(
        extraBufferCapacity = 1
    )

    private fun getTariffs(tariffsData: TariffsData) {
        launch {
            try {
                _isLoading.value = true
                withContext(DISPATCHER_IO) {
                    getTariffs.run(tariffsData)
                        .collect {
                            mHelper.processParams(
                                data = it,
                                onDialog = { showTowTruckErrorDialog(tariffsData) },
                                onMessageEvent = {
                                    setupMessage(tariffsData)
                                },
                                onObjEvent = { towTruck ->
                                    settings.selectedTruck = towTruck.tariffName.orEmpty()
                                    selectedTowTruck.postValue(towTruck)
                                })
                        }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun loadDealers(
        brandInfo: String? = null,
        cityId: Int? = null,
        isIgnoreLocation: Boolean = false,
        isFromPromo: Boolean = false,
        isCalcTo: Boolean = false,
        isAutoGarantFlow: Boolean = false,
        isFromPush: Boolean = false,
        franchise: Boolean = false
    ) {
        viewModelScope.launch {
            loadDealersParams.emit(
                LoadDealersParams(
                    brandInfo,
                    cityId,
                    isIgnoreLocation,
                    isFromPromo,
                    isCalcTo,
                    isAutoGarantFlow,
                    isFromPush,
                    franchise
                )
            )
        }
    }

    private fun setupLoadDealersFlow() {
        viewModelScope.launch {
            // debounce(1000) passes on only params followed by a full second without a newer emit,
            // so bursts of loadDealers calls become one request. transformLatest then cancels a
            // load still running when newer params arrive, so an older result never overwrites a
            // newer one.
            loadDealersParams
                .debounce(1000)
                .transformLatest { params ->
                    emit(params to dealersViewModel.loadDealers(createDealersParams(params)))
                }.collect { (params, result) ->
                    result.processParams(
                        isShowLoader = false,
                        onDealer = { dealers ->
                            sortAndFilterDealers(dealers, params.isFromPromo)
                        }
                    )
                }
        }
    }

    /**
     * With brandInfo set and not from push, the service code is "INSP" in the auto-garant flow and
     * "BS" otherwise. The car id is sent only for the TO calculation, 0 only in the auto-garant
     * flow, and the franchise flag is true only when neither of those flows is on.
     */
    private fun createDealersParams(params: LoadDealersParams) = params.brandInfo?.run {
        if (params.isFromPush) {
            DealersNewService.Params(
                null,
                getSelectedCar().value?.brand?.id,
                this,
                null,
                null,
                params.franchise,
                null,
                "BS"
            )
        } else {
            val serviceCode =
                if (params.isAutoGarantFlow) "INSP" else "BS"
            DealersNewService.Params(
                params.cityId,
                null,
                this,
                serviceId,
                if (params.isCalcTo) getSelectedCar().value?.carId else null,
                !params.isCalcTo && !params.isAutoGarantFlow,
                if (params.isAutoGarantFlow) 0 else null,
                serviceCode
            )
        }
    } ?: run {
        // brandInfo is null here, so the push request carries only the selected car's brand id,
        // the franchise flag and "BS".
        if (params.isFromPush) {
            DealersNewService.Params(
                null,
                getSelectedCar().value?.brand?.id,
                params.brandInfo,
                null,
                null,
                params.franchise,
                null,
                "BS"
            )
        } else {
            // Without brandInfo, serviceId and the service code are never sent.
            DealersNewService.Params(
                params.cityId,
                null,
                null,
                null,
                null,
                !params.isCalcTo && !params.isAutoGarantFlow,
                null,
                null
            )
        }
    }

    private fun sortAndFilterDealers(dealers: List<DealersData>?, isFromPromo: Boolean) {
        // 0 keeps dealers without a department, 1 keeps dealers with one
        val filteredDealers = when (getSelectedGenergyCentre().value?.id) {
            0 -> dealers?.filter { d -> d.dealer.departmentId == null }
            1 -> dealers?.filter { d -> d.dealer.departmentId != null }
            else -> dealers
        }
        // Promo lists keep the order they arrived in.
        val sortedList = if (isFromPromo) {
            filteredDealers
        } else {
            // compareBy checks latitude first. Longitude, distance and title only break ties, and
            // null keys sort before non-null ones.
            filteredDealers?.sortedWith(
                compareBy<DealersData>(
                    { d -> d.latitude },
                    { d -> d.longitude },
                    { d -> d.getDistanceTo() },
                    { d -> d.dealer.title }
                )
            )
        }
        // Both LiveData get the same list instance.
        mDealers.value = sortedList
        mDealersService.value = sortedList
    }

    fun loadPrices(
        carId: Int?,
        cityId: Int?,
        carBrandId: String?,
        carModelId: String?,
        generationId: Int?,
        configurationId: Int?,
        techParamsLevel: Int?,
        mileage: Int?
    ) {
        viewModelScope.launch {
            getPriceTo.run(
                GetPriceTo.Params(
                    carId,
                    cityId,
                    carBrandId,
                    carModelId,
                    generationId,
                    configurationId,
                    techParamsLevel,
                    mileage
                )
            ).collect {
                val castrolItem = priceViewModel.getCastrolPriceItemOrNull()
                // When the Castrol item is available, every price's nSum is replaced: with 0 if
                // isCheckedLD is true, otherwise with the item's price. For example, two prices
                // with an item price of 500 both get nSum 500.
                val networkResult = if (castrolItem != null && castrolItem.isAvailable) {
                    chosenCastrolPrice.postValue(castrolItem)
                    if (castrolViewModel.isCheckedLD == true) {
                        it.copy(
                            data = it.data?.copy(
                                prices = it.data.prices?.map { creditPrice ->
                                    creditPrice.copy(nSum = 0)
                                })
                        )
                    } else {
                        it.copy(
                            data = it.data?.copy(
                                prices = it.data.prices?.map { creditPrice ->
                                    creditPrice.copy(nSum = castrolItem.price)
                                })
                        )
                    }
                } else it
                mHelper.processParams(
                    data = networkResult,
                    onObjEvent = { creditPriceSim ->
                        priceViewModel.getPrices(
                            creditPriceSim.prices,
                            location.city?.id ?: -1
                        )
                    }
                )
            }
        }
    }

}
