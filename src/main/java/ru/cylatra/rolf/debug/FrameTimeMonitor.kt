/*
 * Measures the interval between consecutive Choreographer frame timestamps and reports averages.
 * Each frame callback adds the interval to a rolling window and to a per-minute list, then
 * re-posts itself. A main-looper runnable averages the window every logIntervalMillis, logs it and
 * pushes it to frameRateView. A second runnable logs the minute average and then empties that
 * list. Intervals above the threshold trigger a capture of the main thread's stack, at most once
 * per 500 ms, which is logged, saved to a file and tallied per method. stop cancels all callbacks,
 * logs the window average and dumps the tallies.
 */
package ru.cylatra.rolf.debug

import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Choreographer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class FrameTimeMonitor(
    private val frameRateView: FrameRateView,
    private val logIntervalMillis: Long = 200L,
    private val frameTimeThresholdNanos: Long = 16_666_667L // 1/60 секунды в наносекундах (~16.67 мс)
) {
    // Список для хранения времени кадров (в наносекундах)
    private val frameTimes = mutableListOf<Long>()
    /**
     * Zero means no previous frame is known, so the first callback after start or stop records
     * only a timestamp and produces no interval.
     */
    private var lastFrameTimeNanos: Long = 0L
    /**
     * Guards start and stop, so repeated calls neither post duplicate callbacks nor log twice.
     */
    private var isMonitoring = false 

    /**
     * Starts at 0, so the first slow frame is always captured.
     */
    private var lastStackTraceLogTime = 0L

    // Список для сбора FPS за минуту
    private val minuteFrameTimes = mutableListOf<Long>()
    private val minuteHandler = Handler(Looper.getMainLooper())

    // Обратный вызов Choreographer для регистрации событий кадра
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            if (lastFrameTimeNanos != 0L) {
                // Example: timestamps 983_333_333 and 1_000_000_000 give 16_666_667 ns, which is
                // not above the default threshold; 33_333_333 ns would be.
                val frameTime = frameTimeNanos - lastFrameTimeNanos
                frameTimes.add(frameTime)
                minuteFrameTimes.add(frameTime)
                // Keeps only the newest 60 intervals by dropping the oldest.
                if (frameTimes.size > 60) {
                    frameTimes.removeAt(0)
                }

                // Если время кадра превышает порог, логируем stack trace с интервалом 500 мс
                if (frameTime > frameTimeThresholdNanos) {
                    val now = System.currentTimeMillis()
                    if (now - lastStackTraceLogTime >= 500) {
                        logMainThreadStackTrace(frameTime)
                        lastStackTraceLogTime = now
                    }
                }
            }
            lastFrameTimeNanos = frameTimeNanos
            // Choreographer frame callbacks fire once, so re-posting is what keeps sampling every
            // frame until stop removes it.
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    // Хендлер для периодического логирования средних значений
    private val handler = Handler(Looper.getMainLooper())
    private val logRunnable = object : Runnable {
        override fun run() {
            if (frameTimes.isNotEmpty()) {
                // Example: an average of 20_000_000 ns becomes 20.0 ms and 50.00 FPS.
                val averageFrameTimeMs = frameTimes.average() / 1_000_000.0 // в мс
                val fps = if (averageFrameTimeMs > 0) 1000.0 / averageFrameTimeMs else 0.0
                val logMessage = String.format("Среднее время кадра: %.2f мс, FPS: %.2f", averageFrameTimeMs, fps)
                Log.d("FrameTimeMonitor", logMessage)
                frameRateView.updateFrameRateInfo(averageFrameTimeMs, fps)
            } else {
                Log.d("FrameTimeMonitor", "Нет данных для среднего времени кадра.")
            }
            handler.postDelayed(this, logIntervalMillis)
        }
    }

    // Хендлер для ежеминутного логирования средних значений
    private val minuteLogRunnable = object : Runnable {
        override fun run() {
            if (minuteFrameTimes.isNotEmpty()) {
                val avgMs = minuteFrameTimes.average() / 1_000_000.0
                val avgFps = if (avgMs > 0) 1000.0 / avgMs else 0.0
                val msg = String.format("Среднее FPS за последнюю минуту: %.2f", avgFps)
                Log.i("FrameTimeMonitor", msg)
            } else {
                Log.i("FrameTimeMonitor", "Нет данных для среднего FPS за последнюю минуту.")
            }
            // Clearing after every run means each message covers only the intervals since the
            // previous run.
            minuteFrameTimes.clear()
            minuteHandler.postDelayed(this, 60_000L) // каждые 60 секунд
        }
    }

    /**
     * Запускает мониторинг: регистрирует Choreographer и начинает периодическое логирование.
     */
    fun start() {
        if (!isMonitoring) {
            isMonitoring = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
            handler.post(logRunnable)
            // The minute log first runs after a full minute, while the interval log is posted for
            // immediate execution.
            minuteHandler.postDelayed(minuteLogRunnable, 60_000L)
        }
    }

    /**
     * Останавливает мониторинг: удаляет обратный вызов и останавливает логирование.
     */
    fun stop() {
        if (isMonitoring) {
            isMonitoring = false
            Choreographer.getInstance().removeFrameCallback(frameCallback)
            // Resetting keeps the gap while stopped from being counted as a frame after a restart.
            lastFrameTimeNanos = 0L
            handler.removeCallbacks(logRunnable)
            minuteHandler.removeCallbacks(minuteLogRunnable)
            // Логируем общее среднее FPS за всё время
            if (frameTimes.isNotEmpty()) {
                // This averages the rolling window, which holds at most 60 intervals.
                val avgMs = frameTimes.sum() / 1_000_000.0 / frameTimes.size
                val avgFps = if (avgMs > 0) 1000.0 / avgMs else 0.0
                val msg = String.format("Общее среднее FPS за всё время: %.2f", avgFps)
                Log.i("FrameTimeMonitor", msg)
            } else {
                Log.i("FrameTimeMonitor", "Нет данных для общего среднего FPS.")
            }
            logDetailedMethodStats()
        }
    }

    // Хранилище для частоты вызовов методов
    private val methodFrequencyMap = ConcurrentHashMap<String, Int>()

    // Класс для хранения подробной статистики по методам
    data class MethodStats(var callCount: Int = 0, var totalTime: Long = 0L)

    // Хранилище для подробной статистики по методам
    private val detailedMethodStats = ConcurrentHashMap<String, MethodStats>()

    // Логирует stack trace главного потока и обновляет статистику по методам
    private fun logMainThreadStackTrace(frameDurationNanos: Long) {
        val mainThread = Looper.getMainLooper().thread
        val stackTrace = mainThread.stackTrace
        val sb = StringBuilder()
        sb.append("Долгий кадр (${frameDurationNanos / 1_000_000} мс), stack trace главного потока:\n")
        for (element in stackTrace) {
            sb.append("$element\n")
            val key = "${element.className}.${element.methodName}"
            // Each stack element is counted, so a method appearing at several depths is counted
            // once per appearance.
            methodFrequencyMap[key] = methodFrequencyMap.getOrDefault(key, 0) + 1

            // Подробная статистика
            val methodStats = detailedMethodStats.getOrPut(key) { MethodStats() }
            methodStats.callCount++
            methodStats.totalTime += frameDurationNanos / 1_000_000
        }
        Log.w("FrameTimeMonitor", sb.toString())
        saveStackTraceToFile(sb.toString())
    }

    private fun saveStackTraceToFile(stackTrace: String) {
        try {
            // The millisecond timestamp yields distinct names, since captures are at least 500 ms
            // apart.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())
            val fileName = "stacktrace_$timeStamp.txt"
            // If the directory cannot be created, writeText throws and the catch only logs the
            // message, so a failed save never interrupts doFrame.
            val storageDir = File(Environment.getExternalStorageDirectory().path + "/FrameTimeMonitor/")
            if (!storageDir.exists()) {
                storageDir.mkdirs()
            }
            val file = File(storageDir, fileName)
            file.writeText(stackTrace)
            Log.i("FrameTimeMonitor", "Стектрейс сохранен в файл: ${file.absolutePath}")
        } catch (e: Exception) {
            Log.e("FrameTimeMonitor", "Ошибка сохранения стектрейса в файл: ${e.message}")
        }
    }

    // Вывод подробной статистики
    private fun logDetailedMethodStats() {
        if (detailedMethodStats.isEmpty()) {
            Log.i("FrameTimeMonitor", "Нет данных для подробной статистики методов.")
            return
        }
        // Methods seen in the most and longest slow frames come first.
        val sorted = detailedMethodStats.entries.sortedByDescending { it.value.totalTime }
        Log.i("FrameTimeMonitor", "Подробная статистика методов, вызывающих нагрузку на UI-поток:")
        for ((method, stats) in sorted) {
            Log.i("FrameTimeMonitor", "$method: вызвано ${stats.callCount} раз(а), общее время ${stats.totalTime} мс")
        }
        // Clearing means the next stop reports only what was captured since this one.
        detailedMethodStats.clear()
    }
}
