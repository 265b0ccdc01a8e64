/*
 * Overrides two hooks of its superclass: which use case loads the time slots, and the earliest
 * date the picker accepts.
 */
package ru.cylatra.rolf.insurance.kasko_time;

import android.os.Bundle;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.responses.data.Slot;
import ru.cylatra.rolf.main.domain.use_cases.GetKaskoTimeSlots;
import ru.cylatra.rolf.main.domain.use_cases.GetTimeSlots;
import ru.cylatra.rolf.service.dates.ServiceDatesFragment;

public class KaskoTimeFragment extends Hilt_KaskoTimeFragment {

    @Inject GetKaskoTimeSlots getKaskoTimeSlots;

    /**
     * Copies the code and dealer from Args into the argument bundle under the keys "result-code"
     * and "dealer"; any code that reads them must use these same keys.
     */
    public static KaskoTimeFragment newInstance(ServiceDatesFragment.Args arguments) {
        Bundle bundle = new Bundle();
        bundle.putString("result-code", arguments.getCode());
        bundle.putParcelable("dealer", arguments.getDealer());
        KaskoTimeFragment fragment = new KaskoTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CalendarConstraints.DateValidator minDate() {
        // DateValidatorPointForward.now() allows only dates from the current moment onward, so
        // past days cannot be picked.
        return DateValidatorPointForward.now();
    }

    @Override
    public UseCase<List<Slot>, GetTimeSlots.Params> useCase() {
        return getKaskoTimeSlots;
    }
}
