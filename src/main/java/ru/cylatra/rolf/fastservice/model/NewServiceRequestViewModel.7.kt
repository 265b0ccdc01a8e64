package ru.cylatra.rolf.fastservice.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import ru.cylatra.rolf.core.data.Resource
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.fastservice.model.add_more_info.TireModel
import ru.cylatra.rolf.main.api.requests.CartaxiOrderRequest
import ru.cylatra.rolf.main.api.responses.data.ServiceSubtype
import ru.cylatra.rolf.main.domain.repositories.ProfileRepository
import ru.cylatra.rolf.main.domain.repositories.SendConfirmServiceEntry
import ru.cylatra.rolf.main.domain.use_cases.GetAvailableDocuments
import ru.cylatra.rolf.service.request.domain.CreateServiceExtraOptionsRequestUnauth

// This file shows one part of the NewServiceRequestViewModel class. This part holds the
// order request flows and the state they read from.
// Members declared in other parts and used here:
//   fun getServiceId(): Int?
//   fun isAuthorized(): StateFlow<Boolean>
//   fun getProfile(): StateFlow<Profile>
//   fun getDocuments(): MutableStateFlow<ServiceDocumentsData>
//   fun getConfidant(): StateFlow<Boolean>
//   fun getSelectedCar(): LiveData<Car>
//   fun getSelectedDc(): LiveData<Dealer>
//   fun getStateName(): StateFlow<String>
//   fun getStatePhone(): StateFlow<String>
class NewServiceRequestViewModel(
    private val sendConfirmServiceEntry: SendConfirmServiceEntry,
    private val getProfileRepository: ProfileRepository,
    private val getDocuments: GetAvailableDocuments,
    private val createServiceExtraOptionsRequestUnauth: CreateServiceExtraOptionsRequestUnauth,
) : BaseViewModel() {

    private val mTireModel = MutableStateFlow(TireModel())
    private val _selectedTireOption = MutableLiveData<Int>()
    /**
     * Starts as an empty string, which the order request treats the same as no text.
     */
    private val mOtherReasonText = MutableStateFlow<String?>("")
    private val mSelectedServiceSubtype = MutableStateFlow<ServiceSubtype?>(null)
    private var serviceId: Int? = null
    private var id: Int? = null
    private val isAuthorized: StateFlow<Boolean> = getUserIsAuthorizedUseCase(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun sendCreateOrderRequest(
        agId: Int,
        dcId: Int,
        successAction: () -> Unit = {},
        errorAction: () -> Unit = {},
    ) {
        launch {
            // Fetches the profile only while no user id is cached (null or -1), waiting for the
            // first successful emission; the id it carries is stored in id for later calls.
            if (id == null || id == -1) getProfileRepository(Any()).filter { it.isSuccess }
                .first().data?.internalUserId.also { id = it }
            try {
                // A missing id is sent as -1, and the next call fetches the profile again.
                val params = SendConfirmServiceEntry.Params(id ?: -1, agId, dcId)
                sendConfirmServiceEntry(params)
                    .onEach {
                        // Each ERROR emission calls errorAction and each SUCCESS emission calls
                        // successAction, so one request can trigger both if the flow emits both
                        // statuses.
                        if (it.status == Resource.Status.ERROR) {
                            errorAction()
                        }
                    }
                    .filter { it.status == Resource.Status.SUCCESS }
                    .collect {
                        successAction()
                    }
            } catch (e: Exception) {
                // Exceptions thrown while building params or collecting the flow are reported
                // through errorAction, not rethrown.
                errorAction()
            }
        }
    }

    fun sendCreateOrderRequestUnauth(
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
        phone: String? = null,
        firstName: String? = null,
        successAction: (Int?) -> Unit = {},
        errorAction: () -> Unit = {},
    ) {
        launch {
            try {
                /**
                 * Запрашиваем необходимые данные если они еще не были установлены
                 */
                val profile = if (isAuthorized().value) getProfile().value ?: getProfile().filter { it != null }.first() else null
                /**
                 * Имя получаем из полученных данных
                 */
                val mUserName = firstName ?: profile?.firstName ?: getStateName().value.ifEmpty { null }
                /**
                 * Телефон получаем из полученных данных
                 */
                val mPhone = phone ?: profile?.phone ?: getStatePhone().value.ifEmpty { null }
                // Arguments are positional, so their order must match the Params constructor. For
                // the reason, non-empty other-reason text wins over the selected subtype's name,
                // and null is sent when neither is set. The confidant flag is sent only for
                // authorized users. Name and phone each come from the explicit argument first,
                // then the profile, then the entered state, where an empty string becomes null.
                val params = CreateServiceExtraOptionsRequestUnauth.Params(
                    carBrandId,
                    carModelId,
                    dcId,
                    getSelectedCar().value?.vin,
                    regNumber,
                    serviceDateTime,
                    isUseSlot,
                    masterId,
                    carTaxiOrderRequest,
                    getServiceId(),
                    packageName,
                    packagePrice,
                    if (!mOtherReasonText.value.isNullOrEmpty()) mOtherReasonText.value
                    else if (mSelectedServiceSubtype.value != null) mSelectedServiceSubtype.value?.name
                    else null,
                    if (isAuthorized().value) getConfidant().value else null,
                    mTireModel.value,
                    getDocuments().value.vehicleCertificate?.documentData?.id,
                    _selectedTireOption.value,
                    mPhone,
                    mUserName,
                    getSelectedDc().value?.departmentId)
                createServiceExtraOptionsRequestUnauth(params)
                    .onEach {
                        if (it.status == Resource.Status.ERROR) {
                            errorAction()
                        }
                    }
                    .filter { it.status == Resource.Status.SUCCESS }
                    .collect {
                        // appealId may be null if the response carries no data.
                        successAction(it.data?.appealId)
                    }
            } catch (e: Exception) {
                errorAction()
            }
        }
    }
}
