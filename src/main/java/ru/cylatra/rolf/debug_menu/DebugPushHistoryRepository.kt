/*
 * Keeps a newest-first list of recorded debug pushes in memory as a StateFlow and mirrors it as
 * one Gson JSON string in its own SharedPreferences file. The list is loaded once, when the
 * singleton is built; each recordPush prepends an entry and rewrites the whole stored list.
 */
package ru.cylatra.rolf.debug_menu

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.cylatra.rolf.main.api.responses.data.NotificationData

@Singleton
class DebugPushHistoryRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(DEBUG_PUSH_HISTORY_PREFS, Context.MODE_PRIVATE)

    private val gson = Gson()
    private val historyType: Type =
        object : TypeToken<List<DebugPushHistoryEntry>>() {}.type

    private val _history = MutableStateFlow(loadHistory())
    val history: StateFlow<List<DebugPushHistoryEntry>> = _history.asStateFlow()

    private fun loadHistory(): List<DebugPushHistoryEntry> {
        // A missing key, a JSON null or unparsable text each give an empty history instead of
        // failing construction.
        val json = prefs.getString(KEY_HISTORY, null) ?: return emptyList()
        return try {
            gson.fromJson(json, historyType) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun persistHistory(history: List<DebugPushHistoryEntry>) {
        prefs.edit()
            .putString(KEY_HISTORY, gson.toJson(history, historyType))
            .apply()
    }

    fun recordPush(notification: NotificationData, message: String?, rawPayload: String?) {
        // Both id and timestamp come from the current clock, read in two separate calls.
        val entry = DebugPushHistoryEntry(System.currentTimeMillis(), System.currentTimeMillis(), notification, message, rawPayload)
        // Prepending keeps the newest push at index 0; nothing trims the list, so it grows with
        // every push.
        _history.update { listOf(entry) + it }
        persistHistory(_history.value)
    }

    companion object {
        private const val DEBUG_PUSH_HISTORY_PREFS = "debug_push_history"
        private const val KEY_HISTORY = "history"
    }
}
