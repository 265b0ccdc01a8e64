package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.core.ext.runTimeWithout

/**
 * Replays the queued actions in timestamp order, 100 ms apart, then clears the queue.
 */
internal class TabSelectedFlushActions(
  private val popup: SelectDealerCenterPopup,
) : () -> Unit {
  override fun invoke() {
    // A queue with zero or one item needs no sorting.
    if (popup.listActions.size > 1) {
      popup.listActions.sortWith(TimestampComparator<PreparedAction>())
    }

    var delayTime = 0L
    popup.listActions.forEach {
      // The nth action runs at n × 100 ms; for example, four actions run at 100, 200, 300 and 400
      // ms.
      delayTime += 100L
      runTimeWithout(
        PreparedActionRunAction(it),
        delayTime,
      )
    }
    // Clearing the queue does not cancel anything already scheduled, because each wrapper holds
    // its own action.
    popup.listActions.clear()
  }
}
