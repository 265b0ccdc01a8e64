/*
 * Builds the Kasko slot list locally from Slot.Companion with no network call, and passes it
 * through a TimeSlotFilter set to the requested timestamp.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.responses.data.Slot;

public class GetKaskoTimeSlots extends UseCase<List<Slot>, GetTimeSlots.Params> {

    private final TimeSlotFilter timeSlotFilter;

    @Inject
    public GetKaskoTimeSlots(TimeSlotFilter timeSlotFilter) {
        this.timeSlotFilter = timeSlotFilter;
    }

    @Override
    protected Single<List<Slot>> buildUseCaseObservable(GetTimeSlots.Params params) {
        // The filter keeps the timestamp as state that it reads when map applies it, so this must
        // run before the Single is subscribed.
        timeSlotFilter.setTimestamp(params.getTimestamp());
        return Single.just(Slot.Companion.getKaskoSlots()).map(timeSlotFilter);
    }
}
