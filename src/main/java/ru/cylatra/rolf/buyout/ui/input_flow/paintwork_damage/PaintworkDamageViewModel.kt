/*
 * Keeps a list of paint-thickness readings, one row per damage area, for one input-flow step. On
 * creation it loads the saved readings for the current application. requestDamageArea lets the
 * user pick an area, fetching the area list once and waiting on the shared single-select holder,
 * then appends a blank row. validateFields writes the entered values into the list and flags empty
 * ones. Only when every row has both values does it save them, clear the mediator's paint items
 * and move on, with mLoading set around each network call.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.paintwork_damage

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor
import ru.cylatra.rolf.buyout.interactors.paintwork_damage.PaintStepInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.PaintSaveStepItem
import ru.cylatra.rolf.buyout.model.api.request.PaintSaveStepModel
import ru.cylatra.rolf.buyout.model.damage.DamageArea
import ru.cylatra.rolf.buyout.model.paintwork_damage.PaintworkInfo
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.buyout.ui.single_select.SingleSelectViewModel
import ru.cylatra.rolf.core.mvvm.BaseViewModel

import timber.log.Timber

class PaintworkDamageViewModel @Inject constructor(
    private val inputFlowNavigator: InputFlowNavigator,
    private val inputFlowMediator: InputFlowMediator,
    private val paintStepInteractor: PaintStepInteractor,
    private val damageDetailsInteractor: DamageDetailsInteractor,
    private val singleSelectResultHolder: SingleSelectViewModel.SingleSelectResultHolder,
) : BaseViewModel() {

    /**
     * The view observes this list, and every change replaces the whole list.
     */
    val paintworksListLiveData: MutableLiveData<List<PaintworkInfo>> =
        MutableLiveData(emptyList())

    val damageAreasListLiveData: MutableLiveData<List<DamageArea>> =
        MutableLiveData(emptyList())

    /**
     * Set to true each time an area pick starts, telling the view to open the picker.
     */
    val openDamageArea: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        launch {
            try {
                mLoading.value = true
                val stepInfo = paintStepInteractor.getStepInfo(inputFlowMediator.applicationId)
                // The list is filled only when handleErrorByDefault returns true and the response
                // carries data; otherwise it stays empty.
                if (handleErrorByDefault(stepInfo.error)) {
                    val stepInfo = stepInfo.data ?: return@launch
                    paintworksListLiveData.value = stepInfo.paints
                }
            } catch (t: Throwable) {
                Timber.e(t)
            } finally {
                mLoading.value = false
            }
        }
    }

    /**
     * Both maps are keyed by areaId and hold the raw text from the inputs.
     */
    fun validateFields(
        from: Map<Int, String>,
        to: Map<Int, String>,
    ) {
        var isValidatedSuccessfull = true
        val newPaintworksList = paintworksListLiveData.value?.map {
            // A missing key, non-numeric text and "0" all become 0, which counts as not entered.
            // For example, from {7:"120"} and to {7:"abc"} give valueFrom 120 and valueTo 0, an
            // error on the to field only, and no save.
            val valueFrom = from.getOrDefault(it.areaId, "0").toIntOrNull() ?: 0
            val valueTo = to.getOrDefault(it.areaId, "0").toIntOrNull() ?: 0
            // A single zero field in any row fails the whole check, but every row is still mapped,
            // so all errors show at once.
            isValidatedSuccessfull = isValidatedSuccessfull && valueFrom != 0 && valueTo != 0
            it.copy(
                valueFrom = valueFrom,
                valueTo = valueTo,
                valueFromError = if (valueFrom == 0) "Введите значение в микронах" else null,
                valueToError = if (valueTo == 0) "Введите значение в микронах" else null,
            )
        }

        // Written before saving, so the user's values and errors stay in the list whether or not
        // the save runs.
        paintworksListLiveData.value = newPaintworksList

        if (isValidatedSuccessfull)
            launch {
                try {
                    mLoading.value = true
                    // Built from the list just written, so the saved values are the ones parsed
                    // above.
                    val saveItems = paintworksListLiveData.value?.map {
                        PaintSaveStepItem(
                            areaName = it.areaName,
                            areaId = it.areaId,
                            valueFrom = it.valueFrom,
                            valueTo = it.valueTo,
                        )
                    } ?: emptyList()
                    val saveInfo = paintStepInteractor.saveStepInfo(
                        inputFlowMediator.applicationId, PaintSaveStepModel(saveItems)
                    )
                    if (handleErrorByDefault(saveInfo.error)) {
                        saveInfo.data ?: return@launch
                        // Reached only after a response with data; the mediator's paint items are
                        // emptied before leaving the step.
                        inputFlowMediator.setPaintStepItems(emptyList())
                        navigateToNextScreen()
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                } finally {
                    mLoading.value = false
                }
            }
    }

    /**
     * No explicit step is passed, so the navigator picks the destination.
     */
    private fun navigateToNextScreen() {
        inputFlowNavigator.navigateTo(
            step = null,
        )
    }

    /**
     * Removes every row with the same areaId, so repeated rows for one area go together.
     */
    fun onRemoveClick(paintworkInfo: PaintworkInfo) {
        paintworksListLiveData.value =
            paintworksListLiveData.value?.filterNot { it.areaId == paintworkInfo.areaId }
    }

    fun requestDamageArea() {
        val areas = damageAreasListLiveData.value
        // Areas are fetched only while the cached list is null or empty; later calls reuse it and
        // skip loading.
        if (areas.isNullOrEmpty()) {
            launch {
                try {
                    mLoading.value = true
                    val damageAreasInfo = damageDetailsInteractor.getDamageAreas()
                    if (handleErrorByDefault(damageAreasInfo.error)) {
                        val damageAreas = damageAreasInfo.data ?: return@launch
                        // Cleared before the wait so the spinner is not shown while the user is
                        // choosing.
                        mLoading.value = false
                        damageAreasListLiveData.value = damageAreas

                        openDamageArea.value = true
                        // Suspends until the picker delivers a result; a result of another type
                        // fails the cast, and the catch logs it.
                        val result = singleSelectResultHolder.requestResult().await() as DamageArea
                        addPaintwork(result)
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                } finally {
                    mLoading.value = false
                }
            }
        } else {
            launch {
                openDamageArea.value = true
                // The same wait as above, without the loading state or the catch.
                val result = singleSelectResultHolder.requestResult().await() as DamageArea
                addPaintwork(result)
            }
        }
    }

    /**
     * The new row starts at 0/0, so it fails validation until both values are entered; picking an
     * area already listed adds a second row.
     */
    private fun addPaintwork(damageArea: DamageArea) {
        paintworksListLiveData.value = paintworksListLiveData.value.orEmpty() + listOf(
            PaintworkInfo(
                areaId = damageArea.areaDamageId,
                areaName = damageArea.areaDamageName.orEmpty(),
                valueFrom = 0,
                valueTo = 0,
            )
        )
    }
}
