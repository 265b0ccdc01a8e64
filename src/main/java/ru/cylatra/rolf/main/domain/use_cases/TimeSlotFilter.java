/*
 * Drops slots that have already passed from a list, but only when the stored day is today. It is
 * an RxJava Function, so it can be used as a map step. setTimestamp must run before apply, because
 * apply reads the stored value.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.responses.data.Slot;

public class TimeSlotFilter implements Function<List<Slot>, List<Slot>> {

    private final DateUtils dateUtils;

    /**
     * Stays 0 until setTimestamp is called. It persists across apply calls on the same instance.
     */
    private long timestamp;

    @Inject
    public TimeSlotFilter(DateUtils dateUtils) {
        this.dateUtils = dateUtils;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public List<Slot> apply(List<Slot> slots) throws Exception {

        // For any other day the slots come back untouched. The list is edited in place and the
        // same reference is returned.
        if (dateUtils.isSameDay(dateUtils.getTime(), timestamp)) {

            Iterator<Slot> iterator = slots.iterator();
            while (iterator.hasNext()) {
                Slot slot = iterator.next();
                if (dateUtils.isTimeSlotGone(slot, timestamp)) {
                    // Removing through the iterator avoids ConcurrentModificationException, but
                    // the list must support remove.
                    iterator.remove();
                }
            }
        }

        return slots;
    }
}
