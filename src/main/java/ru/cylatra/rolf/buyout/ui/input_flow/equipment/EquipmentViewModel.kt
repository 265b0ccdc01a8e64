/*
 * Drives the equipment step of the buyout input flow by keeping a list of BuyoutField values in
 * equipmentListLiveData. On creation it shows the list cached by InputFlowMediator, or fetches it
 * through EquipmentInteractor when the cache is null or empty. Wheel and key values arrive from
 * the wheel-info and single-select screens through their result holders and replace the matching
 * field. validateFields checks the key fields, saves the step, clears the cache and moves to the
 * Options step, with the loading flag raised during each server call.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.equipment

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import ru.cylatra.rolf.buyout.interactors.equipment.EquipmentInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.EquipmentData
import ru.cylatra.rolf.buyout.model.other.BuyoutField
import ru.cylatra.rolf.buyout.model.other.BuyoutType
import ru.cylatra.rolf.buyout.model.other.Step
import ru.cylatra.rolf.buyout.ui.input_flow.equipment.wheel.WheelInfoViewModel
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import timber.log.Timber
import javax.inject.Inject

class EquipmentViewModel @Inject constructor(
    private val inputFlowNavigator: InputFlowNavigator,
    internal val inputFlowMediator: InputFlowMediator,
    internal  val equipmentInteractor: EquipmentInteractor,
    private val singleSelectResultHolder: SingleSelectViewModel.SingleSelectResultHolder,
    private val wheelInfoResultHolder: WheelInfoViewModel.WheelInfoResultHolder,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so the map calls below work on an empty list rather than null until
     * data arrives.
     */
    val equipmentListLiveData = MutableLiveData<List<BuyoutField>>(emptyList())

    init {
        // Use the cached field list if present, otherwise load it from the server
        launch {
            // Only the first emission of the cached flow is used; a null or empty list falls
            // through the elvis to the server request.
            inputFlowMediator.getEquipmentFieldList().first()
                ?.takeIf { it.isNotEmpty() }
                ?.let(equipmentListLiveData::setValue)
                ?: launch {
                    try {
                        mLoading.value = true
                        // The step data is applied only when handleErrorByDefault returns true for
                        // the response error; otherwise the chain yields null and the list stays
                        // unchanged.
                        equipmentInteractor
                            .getStepInfo(inputFlowMediator.applicationId)
                            .let { if (handleErrorByDefault(it.error)) it.data else null }
                            ?.fields
                            ?.let(equipmentListLiveData::setValue)
                    } catch (e: CancellationException) {
                        Timber.e(e)
                    } catch (e: Throwable) {
                        Timber.e(e)
                    } finally {
                        // Runs on success, failure and cancellation alike, so the loading flag
                        // never stays raised after the request ends.
                        mLoading.value = false
                    }
                }
        }
    }

    private fun navigateToNextScreen() = inputFlowNavigator.navigateTo(Step.Options)

    fun requestWheelInfo() {
        launch {
            // Suspends until the wheel screen delivers a pair whose first value becomes valueId
            // and second becomes valueName.
            wheelInfoResultHolder.requestResult()
                .await()
                .let {
                    // Rebuilds the list with a copy of every Wheels field; fields of other types
                    // keep the same instance.
                    equipmentListLiveData.setValue(
                        equipmentListLiveData.value
                            ?.map { field ->
                                if (field.type == BuyoutType.Wheels) field.copy(
                                    valueId = it.first,
                                    valueName = it.second
                                ) else field
                            }
                    )
                }
        }
    }

    fun requestKeysInfo() {
        launch {
            singleSelectResultHolder.requestResult()
                .await()
                .let {
                    // Same replacement for Keys fields, where the selected id is stored as a
                    // string, e.g. id 3 becomes "3".
                    equipmentListLiveData.setValue(
                        equipmentListLiveData.value
                            ?.map { field ->
                                if (field.type == BuyoutType.Keys) field.copy(
                                    valueId = it.id.toString(),
                                    valueName = it.name
                                ) else field
                            }
                    )
                }
        }
    }

    fun validateFields() {
        // Set inside the map below when any Keys field lacks a value; it blocks the save.
        var isExitErrorField = false
        equipmentListLiveData.setValue(
            equipmentListLiveData.value
                ?.map { field ->
                    when (field.type) {
                        // Only Keys fields are required; a field missing either valueId or
                        // valueName gets an error text, and every other type passes through as it
                        // is.
                        BuyoutType.Keys -> if (field.valueId == null || field.valueName == null) {
                            isExitErrorField = true
                            field.copy(errorText = "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435")
                        } else field
                        else -> field
                    }
                }
        )
        // The error texts are published first, so the screen shows them even when the save is
        // skipped.
        if (isExitErrorField.not()) {
            launch {
                try {
                    mLoading.value = true
                    equipmentListLiveData
                        .value
                        ?.let { EquipmentData.from(it) }
                        ?.let {
                            // Converts the whole field list to EquipmentData and saves it under
                            // the current application id.
                            equipmentInteractor
                                .saveStep(inputFlowMediator.applicationId, it)
                                .let { if (handleErrorByDefault(it.error)) it.data else null }
                                ?.let {
                                    // Clears the cached list after a successful save, so the next
                                    // visit to this step loads fresh data from the server instead
                                    // of the old copy.
                                    inputFlowMediator.setEquipmentFieldList(listOf())
                                    navigateToNextScreen()
                                }
                        }
                } catch (e: CancellationException) {
                    Timber.e(e)
                } catch (e: Throwable) {
                    Timber.e(e)
                } finally {
                    mLoading.value = false
                }
            }
        }
    }
}
