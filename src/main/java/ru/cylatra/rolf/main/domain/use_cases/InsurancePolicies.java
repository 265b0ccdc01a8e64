/*
 * Requests the active insurance policies from MainApi and emits the response's data list as it
 * arrives. The Object parameter is unused.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.InsurancePolicy;

public class InsurancePolicies extends UseCase<List<InsurancePolicy>, Object> {

    private final MainApi api;

    @Inject
    public InsurancePolicies(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<InsurancePolicy>> buildUseCaseObservable(Object params) {
        // Only unwraps the data field; unlike HistoryPolicies, the list is neither sorted nor
        // copied.
        return api.getActivePolicies().map(it -> it.data);
    }
}
