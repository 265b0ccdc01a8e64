package ru.cylatra.rolf.fastservice.ui.selectflow

import ru.cylatra.rolf.core.ext.runTimeWithout

internal class PreparedActionsRunner(private val popup: SelectDealerCenterPopup): () -> Unit {
    override fun invoke() {
        // Sorting is skipped for zero or one action.
        popup.listActions.takeIf { it.size > 1 }?.sortWith(PreparedActionTimestampComparator())
        // The first action is delayed too: three actions fire at 100, 200 and 300 ms.
        var time = 0L
        popup.listActions.forEach {
            time += 100
            // Each action runs 100 ms after the previous one, in timestamp order
            runTimeWithout(PreparedActionCallback(it), time)
        }
        // Clearing right after scheduling stops a second call from replaying the same actions.
        popup.listActions.clear()
    }
}
