/*
 * Records the outcome of the damage-check step for the current application. Each save method
 * launches a coroutine, sets the loading flag, and passes a DamageSaveStepModel with an empty list
 * to the interactor, using the mediator's application id. The caller's callback is invoked with
 * true only when handleErrorByDefault accepts the result's error. Exceptions are logged, and the
 * loading flag is reset in finally.
 */
package ru.cylatra.rolf.buyout.ui.input_flow.damage

import java.util.concurrent.CancellationException

import javax.inject.Inject

import ru.cylatra.rolf.buyout.interactors.damage.DamageStepInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepModel
import ru.cylatra.rolf.buyout.ui.input_flow.navigator.local.InputFlowNavigator
import ru.cylatra.rolf.core.mvvm.BaseViewModel

import timber.log.Timber

class DamageCheckViewModel @Inject constructor(
    private val inputFlowNavigator: InputFlowNavigator,
    private val inputFlowMediator: InputFlowMediator,
    private val damageStepInteractor: DamageStepInteractor
) : BaseViewModel() {

    /**
     * Sends true as the model's first argument, with no damage entries.
     */
    fun saveWithoutDamagesState(onApplicationCompleted: (Boolean) -> Unit) {
        launch {
            try {
                mLoading.value = true
                val result = damageStepInteractor.saveStepInfo(
                    inputFlowMediator.applicationId,
                    DamageSaveStepModel(true, listOf())
                )
                // When handleErrorByDefault returns false, the callback is never called, so the
                // caller gets no notification at all.
                if (handleErrorByDefault(result.error)) {
                    onApplicationCompleted(true)
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable)  {
                Timber.e(e)
            } finally {
                // Runs after success, a reported error or a caught exception, so loading is always
                // cleared.
                mLoading.value = false
            }
        }
    }

    /**
     * Same flow as saveWithoutDamagesState, except false is sent as the model's first argument.
     */
    fun saveHasDamagesState(onApplicationCompleted: (Boolean) -> Unit) {
        launch {
            try {
                mLoading.value = true
                val result = damageStepInteractor.saveStepInfo(
                    inputFlowMediator.applicationId,
                    DamageSaveStepModel(false, listOf())
                )
                if (handleErrorByDefault(result.error)) {
                    onApplicationCompleted(true)
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable)  {
                Timber.e(e)
            } finally {
                mLoading.value = false
            }
        }
    }
}
