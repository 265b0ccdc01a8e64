/*
 * Fills a lazy list with one card per push history entry, keyed by entry id so items keep their
 * remembered values when the list changes. Each card gets a formatted timestamp, a pretty-printed
 * payload and two callbacks. The shared expandedEntryId state lets at most one entry be expanded
 * at a time, and the fragment draws each card.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private class PushHistorySectionContent(
    private val history: List<DebugPushHistoryEntry>,
    private val fragment: DebugMenuFragment,
    private val expandedEntryId: MutableState<Long?>,
    private val onUseTemplate: (DebugPushHistoryEntry) -> Unit,
    private val prettyGson: Gson,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val history = history
        scope.items(
            count = history.size,
            key = { index -> history[index].id },
            contentType = { null },
        ) { index ->
            val entry = history[index]
            // An entry is expanded only when its id matches the shared state, so expanding one
            // entry collapses any other.
            val isExpanded = expandedEntryId.value == entry.id
            // The timestamp is formatted again only when it changes, using the device's default
            // locale.
            val formattedTime = remember(entry.timestampMillis) {
                SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
                    .format(Date(entry.timestampMillis))
            }
            // Pretty-prints the raw payload if it parses as JSON, keeps it as is otherwise,
            // and falls back to the serialized notification data when there is no raw payload.
            val payloadJson = remember(entry.id, entry.rawPayload) {
                entry.rawPayload
                    ?.let { raw ->
                        runCatching { prettyGson.toJson(JsonParser.parseString(raw)) }
                            .getOrElse { raw }
                    }
                    ?: prettyGson.toJson(prettyGson.toJsonTree(entry.notificationData))
            }
            // Clicking an expanded entry sets the state to null, and clicking a collapsed one
            // makes it the only expanded entry.
            val onToggleExpanded = remember(expandedEntryId, isExpanded, entry) {
                { expandedEntryId.value = if (isExpanded) null else entry.id }
            }
            // The wrapped callback passes this card's entry to onUseTemplate.
            val onUseTemplateWrapped = remember(onUseTemplate, entry) {
                { onUseTemplate(entry) }
            }
            with(fragment) {
                PushHistoryCard(
                    entry,
                    formattedTime,
                    isExpanded,
                    payloadJson,
                    onToggleExpanded,
                    onUseTemplateWrapped,
                )
            }
        }
    }
}
