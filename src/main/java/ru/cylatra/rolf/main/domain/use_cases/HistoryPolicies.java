/*
 * Fetches the history insurance policies through MainApi and emits them as a list sorted by
 * InsurancePolicy's natural ordering. The Object parameter is ignored.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy;

public class HistoryPolicies extends UseCase<List<InsurancePolicy>, Object> {

    private final MainApi api;

    @Inject
    public HistoryPolicies(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<InsurancePolicy>> buildUseCaseObservable(Object params) {
        return api.getHistoryPolicies().map(it -> {
            // Sorts the response's own list in place, which requires InsurancePolicy to be
            // Comparable, and then returns that same list object.
            Collections.sort(it.data);
            return it.data;
        });
    }
}
