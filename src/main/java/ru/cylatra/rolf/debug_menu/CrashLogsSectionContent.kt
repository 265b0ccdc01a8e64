/*
 * Fills a lazy list with one crash log card per entry, with all cards sharing one expanded-id
 * state; tapping a card writes its id there, or null if it was already open.
 */
package ru.cylatra.rolf.debug_menu

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Список записей crash-логов (по одной [CrashLogCard] на запись).
 */
internal class CrashLogsSectionContent(
    private val logs: List<CrashLogEntry>,
    private val fragment: DebugMenuFragment,
    private val expandedLogId: MutableState<Long?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Keys are entry ids, which a lazy list requires to be unique; they keep each item's state
        // tied to its entry.
        lazyColumn.items(
            count = logs.size,
            key = { index -> logs[index].id },
            contentType = { _ -> null }
        ) { index ->
            val entry = logs[index]
            val isExpanded = expandedLogId.value == entry.id
            // Повторное нажатие на раскрытую запись сворачивает её
            val onToggle = remember(expandedLogId, isExpanded, entry) {
                { expandedLogId.value = if (isExpanded) null else entry.id }
            }
            fragment.CrashLogCard(entry, isExpanded, onToggle)
        }
    }
}
