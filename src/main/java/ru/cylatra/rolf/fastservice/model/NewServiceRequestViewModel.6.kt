package ru.cylatra.rolf.fastservice.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.domain.repositories.GetProfileCars
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.main.model.Car
import ru.cylatra.rolf.service.request.domain.CreateServiceExtraOptionsRequest
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import ru.cylatra.rolf.tow_truck.tariff.model.TowTruckTariff
import timber.log.Timber

/**
 * The lateinit properties must be assigned before any method that reads them is called. Reading
 * one earlier throws UninitializedPropertyAccessException.
 */
class NewServiceRequestViewModel() : BaseViewModel() {

    /* Переменные-константы---------------------------------------------------------------------- */
    private lateinit var context: Context

    private lateinit var DISPATCHER_IO: CoroutineDispatcher

    lateinit var getProfileCars: GetProfileCars
    lateinit var towTruckMediator: TowTruckMediator


    private lateinit var getDocuments: GetAvailableDocuments

    private lateinit var createServiceExtraOptionsRequest: CreateServiceExtraOptionsRequest



    /* Переменные-------------------------------------------------------------------------------- */
    private var id: Int? = null
    private lateinit var _isLoading: MutableStateFlow<Boolean>


    lateinit var isAuthorized: StateFlow<Boolean>
        private set



    /* Переменные-данные------------------------------------------------------------------------- */
    private lateinit var mSelectedServiceSubtype: MutableStateFlow<ServiceSubtype?>

    private lateinit var mOtherReasonText: MutableStateFlow<String?>

    private lateinit var mTireModel: MutableStateFlow<TireModel?>

    private lateinit var tariffsData: StateFlow<List<TowTruckTariff>>

    private lateinit var _selectedTireOption: MutableLiveData<Int>

    private lateinit var _comment: MutableStateFlow<String>



    /* Методы-----------------------------------------------------------------------------------  */

    var serviceId: Int? = null
        private set

    /**
     * Обновляет данные профиля авторизованного пользователя до актуального состояния
     */
    fun updateCars(updatedCarsCallback: () -> Unit) {
        launch {
            getProfileCars.invoke(Unit).collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        updateCarViewModelLoadingStateCallback(false)
                    }
                    is ApiResult.Success -> {
                        Timber.d("ApiResult.Success -> carTrackingViewModel.updateCars()")
                        updateCarViewModelCallback(result.value!!.cars)
                        // Runs after the received cars are passed to selectCar.
                        updatedCarsCallback()

                    }
                    is ApiResult.Error -> {
                        Timber.e("ApiResult.Error -> carTrackingViewModel.updateCars()")
                        updateCarViewModelLoadingStateCallback(false)
                    }
                }
            }

        }
    }

    private fun updateCarViewModelCallback(value: List<Car>) {
        selectCar(value)
    }

    private fun updateCarViewModelLoadingStateCallback(value: Boolean) {
        _isLoading.value = false
    }



    /**
     * Устанавливает введённый пользователем вопрос
     * @param comment строка с вопросом, который ввёл пользователь
     */
    fun setComment(comment: String) {
        _comment.value = comment
    }



    /**
     * Загружает типы кузовов эвакуаторов
     */
    fun getTowTruckBodyTypes() {
        launch {
            try {
                // The flag is raised before switching to DISPATCHER_IO. The finally block lowers
                // it on success, failure and cancellation alike.
                _isLoading.value = true
                withContext(DISPATCHER_IO) {
                    loadTowTruckBodyTypes(this@NewServiceRequestViewModel)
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

    fun setSelectableTariff(tariff: TowTruckTariff) {
        // Copies every tariff with isSelected true only when it equals the passed one. All other
        // entries are cleared, and equal duplicates would all be flagged.
        val tariffDataList = tariffsData.value.map {
            it.copy(isSelected = it == tariff)
        }
        // The updated list is pushed before the selected tariff is set.
        towTruckMediator.setTariffsData(tariffDataList)
        towTruckMediator.setSelectedTariff(tariff)
    }



    /**
     * Вызов запроса на создание заказ-наряда и СоР (Случай обращения)
     */
    fun sendCreateOrderRequest(
        firstName: String?,
        carBrandId: String,
        carModelId: String?,
        dcId: Int,
        regNumber: String,
        serviceDateTime: String?,
        isUseSlot: Boolean?,
        masterId: Int?,
        carTaxiOrderRequest: CartaxiOrderRequest?,
        packageName: String?,
        packagePrice: Long?,
        promocode: String? = null,
        actionName: String? = null,
        idPromo: Int? = null,
        phone: String? = null,
        casebId: String? = null,
        successAction: () -> Unit = {},
        errorAction: () -> Unit = {}
    ) {
        launch {

            try {
                // Uses the current profile when it is already loaded or the user is not
                // authorized, even if that value is null. Otherwise it suspends until the profile
                // emits a non-null value.
                val profileValue = if (profile.value != null || !isAuthorized.value) profile.value else profile.filter { it != null }.first()

                // Fallback order is the argument, then the profile's first name, then the typed
                // name. An empty typed name becomes null, so a blank string is never sent.
                val name =
                    firstName ?: profileValue?.firstName ?: stateName.value
                        .ifEmpty { null }

                // Same fallback order as the name: argument, then profile phone, then typed phone,
                // with empty mapped to null.
                val phoneNum = phone ?: profileValue?.phone ?: statePhone.value
                    .ifEmpty { null }

                // Free-text reason wins over the selected subtype. An empty string counts as
                // absent, so the subtype's name is used instead.
                val reason = when {
                    mOtherReasonText.value.isNullOrEmpty().not() -> mOtherReasonText.value
                    mSelectedServiceSubtype.value != null -> mSelectedServiceSubtype.value?.name
                    else -> null
                }

                val vin = selectedCar.value?.vin
                val recordBookEMDId = documents.value.vehicleCertificate?.documentData?.id

                val params = CreateServiceExtraOptionsRequest.Params(
                    carBrandId, carModelId, dcId, vin,
                    regNumber, serviceDateTime, isUseSlot, masterId, carTaxiOrderRequest,
                    serviceID = serviceId,
                    packageName = packageName,
                    packageNumber = packagePrice,
                    consultationReason = reason, typeRepair = confidant.value,
                    tireModel = mTireModel.value, documentId = recordBookEMDId,
                    repairTire = _selectedTireOption.value,
                    promoCode = promocode,
                    phone = phoneNum,
                    clientName = name,
                    proposalId = idPromo,
                    actionName = actionName,
                    slot = casebId,
                    secondaryDcId = selectedDc.value?.departmentId
                )

                // Loading results are only logged. Every Error emission calls errorAction, and
                // only Success values reach collect, so successAction runs once per Success.
                createServiceExtraOptionsRequest.invoke(params)
                    .onEach { result ->
                        when (result) {
                            is ApiResult.Loading -> {
                                Timber.d("Loading()  ${result.value}")

                            }
                            is ApiResult.Success -> _isLoading.value = false
                            is ApiResult.Error -> {

                                Timber.e("Error()    ${result.value}")
                                errorAction()
                            }
                        }
                    }
                    .filter { result -> result is ApiResult.Success }
                    .map { result -> (result as ApiResult.Success).value }
                    .collect {
                        successAction()
                    }
            }

            catch (e: Exception) {
                errorAction()
            }
        }
    }



} // NewServiceRequestViewModel
