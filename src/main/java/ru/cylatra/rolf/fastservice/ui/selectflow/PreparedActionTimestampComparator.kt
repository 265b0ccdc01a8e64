/*
 * Orders prepared actions by ascending timestamp; the actions runner sorts its queue with it
 * before scheduling.
 */
package ru.cylatra.rolf.fastservice.ui.selectflow

internal class PreparedActionTimestampComparator: Comparator<PreparedAction> {
    override fun compare(first: PreparedAction, second: PreparedAction): Int = compareValues(first.timestamp, second.timestamp)
}
