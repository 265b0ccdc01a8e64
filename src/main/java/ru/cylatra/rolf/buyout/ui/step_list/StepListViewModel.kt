/*
 * Backs a screen listing a buyout application's steps, exposing the steps and a navigation signal
 * as state flows. loadApplication uses the step list cached in InputFlowMediator and, only when
 * that is null or empty, fetches the application by the mediator's carId, storing its steps and
 * completion flag. checkPerfectCondition fetches the damage step by applicationId, stores its
 * damages in the mediator and answers its callback. navigateToInputFlow clears the mediator's
 * cached list before emitting the chosen step.
 */
package ru.cylatra.rolf.buyout.ui.step_list

import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import ru.cylatra.rolf.buyout.interactors.damage.DamageStepInteractor
import ru.cylatra.rolf.buyout.interactors.step_list.GetApplicationInteractor
import ru.cylatra.rolf.buyout.mediator.InputFlowMediator
import ru.cylatra.rolf.buyout.model.application.ApplicationStep
import ru.cylatra.rolf.core.mvvm.BaseViewModel
import timber.log.Timber

class StepListViewModel @Inject constructor(
        private val inputFlowMediator: InputFlowMediator,
        private val getApplicationInteractor: GetApplicationInteractor,
        private val damageStepInteractor: DamageStepInteractor,
) : BaseViewModel() {

    val isApplicationComplete = inputFlowMediator.isApplicationCompleted()

    private val _navigateToInputFlow = MutableStateFlow<ApplicationStep?>(null)
    val navigateToInputFlow = _navigateToInputFlow.asStateFlow()

    private val _applicationStepList = MutableStateFlow<List<ApplicationStep>?>(null)
    val applicationStepList = _applicationStepList.asStateFlow()

    fun loadApplication() {
        launch {
            // first() reads only the list cached right now rather than observing later changes.
            val list = inputFlowMediator.getApplicationStepList().first()
            if (!list.isNullOrEmpty()) {
                _applicationStepList.value = list
            } else {
                // No steps cached in the mediator: load the application info instead
                launch {
                    try {
                        mLoading.value = true
                        val result = getApplicationInteractor.getApplicationInfo(inputFlowMediator.carId)

                        // The result is applied only when handleErrorByDefault returns true for
                        // its error; null data is skipped without notice.
                        if (handleErrorByDefault(result.error)) {
                            result.data?.let { application ->
                                inputFlowMediator.setIsApplicationCompleted(application.isAllStepsCompleted)
                                _applicationStepList.value = application.steps
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is logged but is not passed to the default error handler.
                        Timber.e(e)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        handleErrorByDefault(e)
                    } finally {
                        mLoading.value = false
                    }
                }
            }
        }
    }

    fun checkPerfectCondition(shouldCheckCallback: (shouldShowDialog: Boolean) -> Unit) {
        launch {
            try {
                mLoading.value = true

                val result = damageStepInteractor.getStepInfo(inputFlowMediator.applicationId)

                if (handleErrorByDefault(result.error)) {
                    result.data?.let { stepInfo ->
                        inputFlowMediator.setDamageStepItems(stepInfo.damages)
                        // The callback gets true exactly when isFactoryPaint is null; it is not
                        // called on an error or on missing data.
                        shouldCheckCallback(stepInfo.isFactoryPaint == null)
                    }
                }
            } catch (e: CancellationException) {
                Timber.e(e)
            } catch (e: Throwable) {
                Timber.e(e)
                handleErrorByDefault(e)
            } finally {
                mLoading.value = false
            }
        }
    }

    fun navigateToInputFlow(step: ApplicationStep) {
        // If the mediator hands this empty list back, the next loadApplication refetches instead
        // of reusing old steps.
        inputFlowMediator.setApplicationStepList(emptyList())

        _navigateToInputFlow.value = step
        // Resetting to null lets a later tap on the same step emit again, since a state flow
        // ignores a value equal to its current one.
        _navigateToInputFlow.value = null
    }
}
