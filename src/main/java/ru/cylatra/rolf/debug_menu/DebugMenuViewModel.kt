/*
 * Drives the debug menu screen through one StateFlow of DebugMenuViewState. The init block fills
 * in the current build variant and the list of all variants, then keeps collecting push history in
 * viewModelScope. Environment changes update the state first and then the base URL holder.
 * Generating and scheduling test-push payloads are delegated to the push manager.
 */
package ru.cylatra.rolf.debug_menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.cylatra.rolf.core.debug_menu.BaseUrlConfigHolder
import ru.cylatra.rolf.core.debug_menu.BuildVariant

class DebugMenuViewModel @Inject constructor(
    private val baseUrlConfigHolder: BaseUrlConfigHolder,
    private val debugPushManager: DebugPushManager,
    private val debugPushHistoryRepository: DebugPushHistoryRepository
) : ViewModel() {
    /**
     * Environment fields start empty until init runs, while push types come straight from
     * DebugPushTypeOptions.all.
     */
    private val _debugMenuViewState = MutableStateFlow(
        DebugMenuViewState(
            currentEnvironment = "",
            environments = emptyList(),
            pushTypes = DebugPushTypeOptions.all,
            pushHistory = emptyList()
        )
    )
    val debugMenuViewState: StateFlow<DebugMenuViewState> = _debugMenuViewState.asStateFlow()

    init {
        val currentEnvironment = baseUrlConfigHolder.buildVariant.value
        val environments = BuildVariant.entries.map { it.value }
        _debugMenuViewState.update {
            it.copy(
                currentEnvironment = currentEnvironment,
                environments = environments
            )
        }

        // The collection runs until the ViewModel is cleared and replaces pushHistory on every
        // emission.
        viewModelScope.launch {
            debugPushHistoryRepository.history.collect { history ->
                _debugMenuViewState.update { it.copy(pushHistory = history) }
            }
        }
    }

    fun changeEnvironment(newValue: String) {
        // Picking the already-current value is a no-op, so the holder is not reconfigured.
        if (_debugMenuViewState.value.currentEnvironment == newValue) return
        _debugMenuViewState.update { it.copy(currentEnvironment = newValue) }
        baseUrlConfigHolder.updateUrlConfigContainer(newValue)
    }

    fun generateTestPushPayload(type: Int): DebugPushPayload {
        return debugPushManager.generatePayload(type)
    }

    /**
     * Any exception thrown while scheduling comes back as a failed Result instead of propagating
     * to the caller.
     */
    fun scheduleTestPush(type: Int, payloadJson: String, message: String, delaySeconds: Long): Result<Unit> {
        return runCatching {
            debugPushManager.scheduleTestPush(type, payloadJson, message, delaySeconds)
        }
    }
}
