/*
 * Keeps the latest value and validates it against ordered conditions. Each result is reported as a
 * ValidationState through doOnValidate from a coroutine on the IO dispatcher. updateData stores
 * the value and, unless paused, replaces any running job. pause, start and startWithStrategy set
 * the paused flag and cancel the current job. validate, validationState and isValid check at once,
 * without using the job.
 */
package ru.cylatra.rolf.core.validation.vm_validation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Validator<T>(
    private val conditions: Array<Condition<T>>,
    private val strategy: ValidationStrategy = ValidationStrategy.Debounce(),
    startValidatingOnFirstUpdate: Boolean = false,
    internal val doOnValidate: (state: ValidationState) -> Unit = {}
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    private var currentJob: Job? = null
    internal var currentData: T? = null
    // Paused by default, so updateData only stores values until a start call, unless
    // startValidatingOnFirstUpdate is true.
    private var isPaused = !startValidatingOnFirstUpdate

    fun updateData(value: T) {
        // Cancelling first means each update restarts a Debounce wait, so only the last of a quick
        // run of updates is reported.
        currentJob?.cancel()
        currentData = value
        currentJob = if (!isPaused) launchValidating(strategy) else null
    }

    fun validate(value: T): Boolean = conditions.all { it.isValid(value) }

    fun validationState(value: T): ValidationState {
        for (condition in conditions) {
            if (!condition.isValid(value)) {
                // Only the first failing condition's message is reported.
                return ValidationState.Error(condition.error(value))
            }
        }
        return ValidationState.Ok
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchValidating(strategy: ValidationStrategy): Job {
        return scope.launch {
            when (strategy) {
                ValidationStrategy.Immediately -> Unit
                is ValidationStrategy.Debounce -> delay(strategy.timeout)
            }
            // currentData is read when the job runs rather than when it was launched, so a value
            // stored during the delay is the one checked.
            doOnValidate(validationState(currentData as T))
        }
    }

    fun pause() {
        isPaused = true
        currentJob?.cancel()
        currentJob = null
    }

    fun start(doValidating: Boolean = false) {
        isPaused = false
        currentJob?.cancel()
        // This always skips the wait, even when the configured strategy is Debounce.
        // startWithStrategy below uses the configured strategy instead.
        if (doValidating) currentJob = launchValidating(ValidationStrategy.Immediately)
    }

    fun startWithStrategy(doValidating: Boolean = false) {
        isPaused = false
        currentJob?.cancel()
        if (doValidating) currentJob = launchValidating(strategy)
    }

    @Suppress("UNCHECKED_CAST")
    fun isValid(): Boolean = validate(currentData as T)

    companion object {
        fun isValid(vararg validators: Validator<*>): Boolean =
            validators
                .map(Validator<*>::isValid)
                .all { it }

        fun startValidating(vararg validators: Validator<*>) {
            for (validator in validators) {
                // Each validator is unpaused and its current value is reported with no debounce
                // delay.
                validator.start(true)
            }
        }
    }
}
