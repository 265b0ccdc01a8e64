/*
 * Asks the remote API for the EKB status and emits the boolean from the response's data field; the
 * Object parameter is never read, so callers may pass anything, including null.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;

public class IsEKBUser extends UseCase<Boolean, Object> {

    private final MainApi api;

    @Inject
    public IsEKBUser(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Object o) {
        return api
                .getEKBStatus()
                .map(response -> response.data);
    }
}
