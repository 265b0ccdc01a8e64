package ru.cylatra.rolf.fastservice.ui.selectflow

/**
 * Orders prepared actions by their timestamp.
 */
class TimestampComparator<T> : Comparator<PreparedAction> {
  override fun compare(first: PreparedAction, second: PreparedAction): Int {
    // Ascending order; equal timestamps compare as 0, so a stable sort keeps their enqueue order.
    return compareValues(first.timestamp, second.timestamp)
  }
}
