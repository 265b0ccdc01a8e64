/*
 * Holds the damage type list for the picker and marks which type is chosen. The list is fetched
 * through the interactor when the view model is created. A selection passes the id to the mediator
 * and rebuilds the list so the view sees the checked item.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage.details

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cylatra.rolf.buyout.interactors.damage.DamageDetailsInteractor
import ru.cylatra.rolf.buyout.model.damage.DamageType
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import timber.log.Timber

class DamageTypesViewModel @Inject constructor(
    private val damageDetailsInteractor: DamageDetailsInteractor,
    private val damageDetailsMediator: DamageDetailsMediator
) : BaseViewModel() {

    private val _damageTypes = MutableStateFlow(listOf<DamageType>())
    val damageTypes: StateFlow<List<DamageType>> = _damageTypes.asStateFlow()

    init {
        loadDamageTypes()
    }

    fun loadDamageTypes() {
        launch {
            try {
                mLoading.value = true
                // A list that is already filled skips the fetch, so repeat calls do not reload it;
                // an empty result lets a later call fetch again.
                if (_damageTypes.value.isEmpty()) {
                    val result = damageDetailsInteractor.getDamageTypes()
                    if (handleErrorByDefault(result.error)) {
                        // The list is only updated when handleErrorByDefault returns true; null
                        // data leaves it unchanged.
                        result.data?.let {
                            _damageTypes.value = it
                        }
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
            } finally {
                // Runs after success, error and cancellation alike, so loading is cleared in every
                // case.
                mLoading.value = false
            }
        }
    }

    fun selectDamageDetailsType(damageTypeId: Int) {
        damageDetailsMediator.setDamageTypeId(damageTypeId)
        // Example: with ids 1, 2 and 3, picking 2 gives false, true, false; an unknown id clears
        // every flag.
        _damageTypes.value = _damageTypes.value.map { damageType ->
            damageType.copy(isSelected = damageType.id == damageTypeId)
        }
    }
}
