/*
 * Persists crash records built from a thread and throwable as a single JSON list in private
 * SharedPreferences, newest first and capped at twenty. saveCrashLog formats the throwable and
 * reads the current list through getAllLogs. It then prepends the new entry, trims the list and
 * writes it back synchronously. getLatestLog and clearLogs read or drop the same key.
 */
package ru.cylatra.rolf.debug_menu

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashLogRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    companion object {
        private const val CRASH_LOG_PREFS = "crash_log_prefs"
        private const val KEY_CRASH_LOGS = "crash_logs"
        /**
         * Upper bound on stored entries, so older ones fall off the end on each save.
         */
        private const val MAX_LOGS = 20
    }

    private val prefs: SharedPreferences =
        context.getSharedPreferences(CRASH_LOG_PREFS, Context.MODE_PRIVATE)

    private val gson = Gson()
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())

    /**
     * With 20 entries already stored, the list grows to 21 with the new one at index 0, then
     * take(20) drops the oldest.
     */
    fun saveCrashLog(thread: Thread, throwable: Throwable) {
        val timestamp = dateFormat.format(Date())
        val threadName = thread.name
        val exceptionClass = throwable.javaClass.name
        val message = throwable.message

        val fullStackTrace = getFullStackTrace(throwable)

        val crashEntry = CrashLogEntry(
            timestamp = timestamp,
            threadName = threadName,
            exceptionClass = exceptionClass,
            message = message,
            stackTrace = fullStackTrace,
        )

        val currentLogs = getAllLogs().toMutableList()
        currentLogs.add(0, crashEntry)

        val limitedLogs = currentLogs.take(MAX_LOGS)

        // commit blocks until the write finishes, unlike the apply used in clearLogs.
        prefs.edit()
            .putString(KEY_CRASH_LOGS, gson.toJson(limitedLogs))
            .commit()
    }

    fun getAllLogs(): List<CrashLogEntry> {
        val jsonString = prefs.getString(KEY_CRASH_LOGS, null) ?: return emptyList()
        return try {
            val type = object : TypeToken<List<CrashLogEntry>>() {}.type
            // Any parse failure, including a null result from Gson, lands in the catch and yields
            // an empty list. Corrupt data therefore reads as no logs, and the next save overwrites
            // it.
            gson.fromJson<List<CrashLogEntry>>(jsonString, type)!!
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun clearLogs() {
        prefs.edit()
            .remove(KEY_CRASH_LOGS)
            .apply()
    }

    /**
     * Index 0 is the most recent save because saveCrashLog prepends.
     */
    fun getLatestLog(): CrashLogEntry? = getAllLogs().firstOrNull()

    private fun getFullStackTrace(throwable: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // printStackTrace already writes every cause in the chain after a "Caused by:" marker.
        throwable.printStackTrace(pw)
        pw.flush()

        return sw.toString()
    }
}
