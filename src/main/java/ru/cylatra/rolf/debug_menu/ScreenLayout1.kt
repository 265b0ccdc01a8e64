/*
 * Fills a lazy list with the debug menu in a fixed order: a block driven by the view state and
 * four toggle states, a fragment section, the camera debug section, an optional test-push
 * generator, then the push history. The generator's type, payload, message and delay live in
 * caller-owned MutableState objects that the generator and history sections share, so a history
 * click refills the generator inputs.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.google.gson.Gson

/**
 * Holds no state of its own; every value it changes is one of the passed-in states.
 */
internal class ScreenLayout1(
    private val availableTypes: List<DebugPushTypeOption>,
    private val debugMenuViewState: DebugMenuViewState,
    private val fragment: DebugMenuFragment,
    private val isChecked: MutableState<Boolean>,
    private val isChatToastsChecked: MutableState<Boolean>,
    private val isForceNetworkChecked: MutableState<Boolean>,
    private val isCrashLoggingChecked: MutableState<Boolean>,
    private val generatorPayload: MutableState<String>,
    private val generatorMessage: MutableState<String>,
    private val generatorDelay: MutableState<String>,
    private val generatorType: MutableState<Int>,
) : Function1<LazyListScope, Unit> {
    /**
     * Each item call appends one list entry, so the call order here is the on-screen order.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            ScreenLayout11(
                debugMenuViewState,
                fragment,
                isChecked,
                isChatToastsChecked,
                isForceNetworkChecked,
                isCrashLoggingChecked,
            )
        }
        // Adds an item whose content comes from a shared singleton lambda rather than from this
        // instance.
        LazyColumn.item(content = ComposableSingletonsDebugMenuFragment.INSTANCE.lambda2)
        LazyColumn.item {
            ScreenLayout12(fragment)
        }
        LazyColumn.item(content = ComposableSingletonsDebugMenuFragment.INSTANCE.lambda3)
        LazyColumn.item {
            val fragment = fragment
            fragment.CameraDebugSection(fragment.cameraDebugInfo)
        }
        LazyColumn.item(content = ComposableSingletonsDebugMenuFragment.INSTANCE.lambda4)
        // With no push types, both the generator item and the item after it are left out.
        if (!availableTypes.isEmpty()) {
            LazyColumn.item {
                // These callbacks write text edits straight into the shared states, which
                // recomposes every reader.
                val function: Function1<String, Unit> = { generatorPayload.value = it }
                val function1: Function1<String, Unit> = { generatorMessage.value = it }
                val function2: Function1<String, Unit> = { generatorDelay.value = it }
                val fragment = fragment
                fragment.TestPushSection(
                    availableTypes,
                    generatorType.value,
                    generatorPayload.value,
                    generatorMessage.value,
                    generatorDelay.value,
                    function,
                    function1,
                    function2,
                    { type ->
                        // Selecting a type regenerates the payload and its default message
                        generatorType.value = type
                        // Picking a type replaces any edited payload and message with freshly
                        // generated ones, while the delay keeps its current value.
                        val payload = fragment.viewModel.generateTestPushPayload(type)
                        generatorPayload.value = payload.json
                        generatorMessage.value = payload.defaultMessage
                    },
                    { num -> fragment.viewModel.generateTestPushPayload(num) },
                ) { type, payload, message, delay ->
                    fragment.viewModel.scheduleTestPush(type, payload, message, delay)
                }
            }
            LazyColumn.item(content = ComposableSingletonsDebugMenuFragment.INSTANCE.lambda5)
        }
        LazyColumn.item {
            val fragment = fragment
            fragment.PushHistorySection(debugMenuViewState.pushHistory) { entry ->
                // Restores the generator fields from a history entry
                generatorType.value = entry.notificationData.type
                // The payload field shows the whole notification data serialized to JSON.
                generatorPayload.value = Gson().toJson(entry.notificationData)
                // Uses the entry's message if present, otherwise the notification content,
                // otherwise an empty string.
                generatorMessage.value = entry.message ?: entry.notificationData.content ?: ""
            }
        }
    }
}
