/*
 * Backs a delivery dialog for a tow truck order. It checks delivery availability for the chosen
 * service date and time and changes the delivery type for the current entry. It also keeps the
 * selectable delivery type list. Shared state lives in the two mediators: date and time are read
 * from them, and results and selections are written back. Both network calls run on the injected
 * IO dispatcher.
 */
package ru.cylatra.rolf.tow_truck.change_delivery_available.ui

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.core.utils.DateConverter
import ru.cylatra.rolf.tow_truck.change_delivery_available.api.model.request.ChangeDeliveryAvailableRequest
import ru.cylatra.rolf.tow_truck.change_delivery_available.interactor.ChangeDeliveryAvailableInteractor
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.DeliveryTypeModel
import ru.cylatra.rolf.tow_truck.change_delivery_available.model.getDeliveryTypes
import ru.cylatra.rolf.tow_truck.change_delivery_type.api.model.request.ChangeDeliveryTypeRequest
import ru.cylatra.rolf.tow_truck.change_delivery_type.interactor.ChangeDeliveryTypeInteractor
import ru.cylatra.rolf.tow_truck.mediator.FromServiceMediator
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator
import timber.log.Timber

class ChangeDeliveryAvailableViewModel @Inject constructor(
    private val towTruckMediator: TowTruckMediator,
    private val fromServiceMediator: FromServiceMediator,
    private val changeDeliveryAvailableInteractor: ChangeDeliveryAvailableInteractor,
    private val DISPATCHER_IO: CoroutineDispatcher,
    private val changeDeliveryTypeInteractor: ChangeDeliveryTypeInteractor
) : BaseViewModel() {


    val selectedDeliveryTypes: StateFlow<List<DeliveryTypeModel>> =
        towTruckMediator.selectedDeliveryTypes

    fun setIsChangedDeliveryChanged(isChanged: Boolean){
        fromServiceMediator.setIsDeliveryChanged(isChanged)
    }
    /**
     * onDismissDialog sits in finally, so it runs after success, after any error and after
     * cancellation. A failed request leaves the previous availability flag in the mediator
     * unchanged.
     */
    fun checkDeliveryAvailable(onDismissDialog: () -> Unit) {
        launch {
            try {
                withContext(DISPATCHER_IO) {
                    // Tow truck date takes priority, the service date is the fallback
                    val serviceDate = if (towTruckMediator.serviceDate.value.isNotEmpty()) {
                        DateConverter.convertUtcToDouble(towTruckMediator.serviceDate.value)
                    } else {
                        DateConverter.convertUtcToDouble(fromServiceMediator.serviceDate.value)
                    }
                    // Unlike the date, the tow truck time is preferred when it is non-null rather
                    // than non-empty, so a null falls back to the service time.
                    val serviceTime = if (towTruckMediator.serviceTime.value != null) {
                        towTruckMediator.serviceTime.value
                    } else {
                        fromServiceMediator.serviceTime.value
                    }

                    val request = ChangeDeliveryAvailableRequest(serviceDate.toDouble(), serviceTime)

                    val result = changeDeliveryAvailableInteractor.changeDeliveryAvailable(request)
                    fromServiceMediator.setIsDeliveryAvailable(result.isDeliveryAvailable)
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                onDismissDialog()
            }
        }
    }


    fun changeDeliveryType(onSuccess: (Boolean) -> Unit) {
        launch {
            try {
                val isChanged = withContext(DISPATCHER_IO) {
                    val request = ChangeDeliveryTypeRequest(
                        fromServiceMediator.shortEntryDto.value?.entryId ?: 0,
                        null
                    )
                    val response = changeDeliveryTypeInteractor.changeDeliveryType(request)
                    response.data ?: false
                }
                // Called after withContext, so on the launch context. A null data counts as false.
                // It is not called when the request throws.
                onSuccess(isChanged)
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    fun setDeliveryTypesData() {
        // Defaults are written only when the list is empty, so an existing selection is not
        // overwritten on repeated calls.
        if (selectedDeliveryTypes.value.isEmpty()) {
            // Пустой список поэтому добавляем данные
            towTruckMediator.setSelectedDeliveryTypes(getDeliveryTypes())
        }
    }

    fun setSelectedType(type: DeliveryTypeModel) {
        // Matching uses full equality of the model, including isSelected, so type must equal the
        // stored element. For example, [A(false), B(false)] with B(false) gives [A(false),
        // B(true)]. Every non-matching element is reset to unselected.
        val selectedDeliveryTypes = towTruckMediator.selectedDeliveryTypes.value.map {
            it.copy(isSelected = (it == type))
        }
        towTruckMediator.setSelectedDeliveryTypes(selectedDeliveryTypes)
    }
}
