/*
 * Orders selectable slots by start datetime, earliest first; compareValues ranks a null start
 * before any non-null one.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo

public class SlotStartComparator1 : Comparator<SelectableSlotInfo> {
   override fun compare(a: SelectableSlotInfo, b: SelectableSlotInfo): Int {
      return compareValues(a.startDatetime, b.startDatetime);
   }
}
