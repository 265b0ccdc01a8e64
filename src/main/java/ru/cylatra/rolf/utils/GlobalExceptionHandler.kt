/*
 * Handles uncaught exceptions. It prints the trace to Logcat and saves a crash log through
 * CrashLogRepository when the CRASH_LOGGING_ENABLED flag in app_prefs is true. It then starts
 * LauncherActivity in a fresh task and finally passes the throwable to the previous handler, if
 * one was supplied.
 */
package ru.cylatra.rolf.utils

import android.content.Context
import android.content.Intent
import ru.cylatra.rolf.debug_menu.CrashLogRepository
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import timber.log.Timber

class GlobalExceptionHandler(
    private val context: Context,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Логируем в Logcat
        throwable.printStackTrace()

        // Проверяем, включено ли сохранение крашей
        try {
            val appSettingsPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // A missing key reads as false, so nothing is saved until the flag is written.
            val crashLoggingEnabled = appSettingsPrefs.getBoolean("CRASH_LOGGING_ENABLED", false)
            
            if (crashLoggingEnabled) {
                Timber.d("Crash logging enabled, saving crash log...")
                // Сохраняем лог краша
                val crashLogRepository = CrashLogRepository(context)
                crashLogRepository.saveCrashLog(thread, throwable)
                Timber.d("Crash log saved successfully")
            }
        } catch (e: Exception) {
            // Failures while reading prefs or saving the log are only printed, so the relaunch and
            // the default handler still run.
            e.printStackTrace()
        }

        // Запускаем экран загрузки и закрываем текущий
        val intent = Intent(context, LauncherActivity::class.java).apply {
            // Запуск в новой задаче с очисткой старой
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Sent before the default handler runs, so the launch request goes out even if that
        // handler ends the process.
        context.startActivity(intent)

        // Вызываем стандартный обработчик
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
