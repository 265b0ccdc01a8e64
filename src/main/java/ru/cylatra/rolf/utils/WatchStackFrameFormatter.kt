/*
 * Formats one stack frame as a tab-indented "at" line for MainThreadWatchTask.
 */
package ru.cylatra.rolf.utils

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal object WatchStackFrameFormatter : (StackTraceElement) -> CharSequence {
    override fun invoke(element: StackTraceElement): CharSequence =
        "\tat ${element}"
}
