/*
 * Loads the damage parts for the unit and damage type held in the shared mediator and publishes
 * them as a list, plus the step item that describes the current choice. The load starts as soon as
 * the model is created. A step item comes from one of two paths: the load finding no parts, which
 * uses the stored unit name, or the user picking a part. The unit name is read only when the load
 * result arrives, so it must be set before then to appear in that item.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor
import ru.cylatra.rolf.buyout.model.damage.DamagePart
import ru.cylatra.rolf.buyout.model.input_damage.DamageStepItem
import ru.cylatra.rolf.core.mvvm.BaseViewModel

import timber.log.Timber

class DamagePartsViewModel @Inject constructor(
    private val damageDetailsInteractor: DamageDetailsInteractor,
    private val damageDetailsMediator: DamageDetailsMediator
) : BaseViewModel() {

    private val _damageParts: MutableStateFlow<List<DamagePart>> = MutableStateFlow(emptyList())
    val damageParts: StateFlow<List<DamagePart>> = _damageParts.asStateFlow()

    private val _damageStepItem: MutableStateFlow<DamageStepItem?> = MutableStateFlow(null)
    val damageStepItem: StateFlow<DamageStepItem?> = _damageStepItem.asStateFlow()

    /**
     * Only read when the loaded part list is empty; it is not exposed.
     */
    private val _unitName: MutableStateFlow<String?> = MutableStateFlow(null)

    init {
        getDamageParts()
    }

    fun getDamageParts() {
        launch {
            try {
                val unitId = damageDetailsMediator.damageUnitId.value
                val typeId = damageDetailsMediator.damageTypeId.value
                // If either id is still null, nothing loads and there is no retry; a later call
                // must start it again.
                if (unitId != null && typeId != null) {
                    mLoading.value = true
                    val result = damageDetailsInteractor.getDamageParts(unitId)
                    if (handleErrorByDefault(result.error)) {
                        result.data?.let { data ->
                            // No parts for this unit: the unit itself becomes the selected step item
                            if (data.isEmpty()) {
                                _damageStepItem.value = DamageStepItem(
                                    _unitName.value,
                                    typeId,
                                    unitId,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            }
                            // An empty result is still published, replacing any earlier list.
                            _damageParts.value = data
                        }
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                // Runs on every path, including when no load was attempted, so the loading flag is
                // always cleared.
                mLoading.value = false
            }
        }
    }

    /**
     * Exactly one part ends up selected. For ids 1, 2 and 3 with 2 picked, only 2 has isSelected
     * true. An unknown id clears every part.
     */
    fun setDamageDetailsPart(damagePartId: Int, partName: String) {
        val popularParts = _damageParts.value
        val newList = popularParts.map { v ->
            if (v.id == damagePartId)
                v.copy(isSelected = true)
            else v.copy(isSelected = false)
        }
        _damageParts.value = newList

        val typeId = damageDetailsMediator.damageTypeId.value
        val unitId = damageDetailsMediator.damageUnitId.value
        // The selection above is kept even when the step item can't be built for lack of ids.
        if (typeId != null && unitId != null) {
            _damageStepItem.value = DamageStepItem(
                partName,
                typeId,
                unitId,
                damagePartId,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Setting the name does not reload parts or rebuild an existing step item.
     */
    fun setUnitName(unitName: String?) {
        _unitName.value = unitName
    }
}
