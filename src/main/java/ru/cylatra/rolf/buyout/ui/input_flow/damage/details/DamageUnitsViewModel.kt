/*
 * Loads the damage units for the damage type held in the shared DamageDetailsMediator and tracks
 * which one the user picked. Loading runs once when the view model is created, through the
 * interactor, and sets the inherited loading state around the call. Selecting a unit writes its id
 * back to the mediator and rebuilds the list with one selected flag.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor
import ru.cylatra.rolf.buyout.model.damage.DamageUnit
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import timber.log.Timber

class DamageUnitsViewModel @Inject constructor(
    private val damageDetailsInteractor: DamageDetailsInteractor,
    private val damageDetailsMediator: DamageDetailsMediator
) : BaseViewModel() {

    /**
     * Starts empty; an empty list also means "not loaded yet" to loadDamageUnits.
     */
    private val _damageUnits = MutableStateFlow(listOf<DamageUnit>())
    val damageUnits: StateFlow<List<DamageUnit>> = _damageUnits.asStateFlow()

    init {
        loadDamageUnits()
    }

    /**
     * Units belong to the damage type chosen on the previous screen; without one nothing loads.
     */
    fun loadDamageUnits() {
        // Errors and cancellation are only logged, and finally always clears the loading flag,
        // even when nothing was requested.
        launch {
            try {
                val typeId = damageDetailsMediator.damageTypeId.value
                // Skips the request when no type was chosen or units are already present; an empty
                // reply leaves the list empty, so a later call asks again.
                if (typeId != null && _damageUnits.value.isEmpty()) {
                    mLoading.value = true
                    val result = damageDetailsInteractor.getDamageUnits(typeId)
                    // The list changes only when handleErrorByDefault returns true and data is not
                    // null; otherwise the previous list stays.
                    if (handleErrorByDefault(result.error)) {
                        result.data?.let {
                            _damageUnits.value = it
                        }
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

    fun selectDamageDetailsUnit(damageUnitId: Int) {
        damageDetailsMediator.setDamageUnitId(damageUnitId)
        // Example: for ids 3, 5 and 7, selecting 5 marks only 5 as selected; an id not in the list
        // clears every flag, yet the mediator still stores it.
        _damageUnits.value = _damageUnits.value.map { damageUnit ->
            damageUnit.copy(isSelected = damageUnit.id == damageUnitId)
        }
    }
}
