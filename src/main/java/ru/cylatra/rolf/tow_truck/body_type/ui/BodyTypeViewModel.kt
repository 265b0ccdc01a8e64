/*
 * Holds the selectable body type list and a loading flag as state flows. The list starts from the
 * mediator's current body types, is loaded from the interactor only while empty, and is changed by
 * setSelectableBody; nothing reaches the mediator until setMediatorApplyData writes the list back.
 */
package ru.cylatra.rolf.tow_truck.body_type.ui

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import ru.cylatra.rolf.core.mvvm.BaseViewModel
import ru.cylatra.rolf.tow_truck.body_type.interactor.BodyTypeInteractor
import ru.cylatra.rolf.tow_truck.body_type.model.BodyType
import ru.cylatra.rolf.tow_truck.mediator.TowTruckMediator

import timber.log.Timber

class BodyTypeViewModel @Inject constructor(
    private val DISPATCHER_IO: CoroutineDispatcher,
    internal val bodyTypeInteractor: BodyTypeInteractor,
    private val towTruckMediator: TowTruckMediator
) : BaseViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Snapshot of the mediator's value at construction; later mediator changes do not reach this
     * flow.
     */
    internal val _applyBodyType = MutableStateFlow(towTruckMediator.towTruckBodyTypes.value)
    val applyBodyType: StateFlow<List<BodyType>> = _applyBodyType.asStateFlow()

    fun getTowTruckBodyTypes() {
        launch {
            try {
                _isLoading.value = true
                withContext(DISPATCHER_IO) {
                    // Body types already taken from the mediator are kept; loading happens only when there are none
                    if (applyBodyType.value.isEmpty()) {
                        _applyBodyType.value = bodyTypeInteractor.getTowTruckBodyTypes()
                    }
                }
            } catch (ex: CancellationException) {
                Timber.e(ex)
            } catch (throwable: Throwable) {
                // Any failure is only logged, leaving the list as it was while finally clears the
                // loading flag.
                Timber.e(throwable)
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun setMediatorApplyData() {
        towTruckMediator.setBodyTypes(_applyBodyType.value)
    }

    fun setSelectableBody(bodyType: BodyType) {
        // Items are matched by full data class equality on id, name and isSelected; for example,
        // list [A off, B off] with B off passed becomes [A off, B on].
        _applyBodyType.value = _applyBodyType.value.map { body -> body.copy(isSelected = body == bodyType) }
    }
}
