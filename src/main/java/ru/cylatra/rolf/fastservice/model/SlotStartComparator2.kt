/*
 * Same ascending start-datetime ordering as SlotStartComparator1, with null starts sorted first by
 * compareValues.
 */
package ru.cylatra.rolf.fastservice.model

import ru.cylatra.rolf.fastservice.model.ui.SelectableSlotInfo

public class SlotStartComparator2 : Comparator<SelectableSlotInfo> {
   override fun compare(a: SelectableSlotInfo, b: SelectableSlotInfo): Int {
      return compareValues(a.startDatetime, b.startDatetime);
   }
}
