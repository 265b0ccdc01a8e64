/*
 * Fetches service errors from MainApi for a skip value and a sort direction, and emits the
 * response's data list.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.ServiceError;

public class GetServiceErrorsUseCase extends UseCase<List<ServiceError>, GetServiceErrorsUseCase.Params>  {

    private MainApi api;

    @Inject
    public GetServiceErrorsUseCase(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<ServiceError>> buildUseCaseObservable(Params params) {
        // The boolean is sent as an int, so Params(20, true) calls getServiceErrors(20, 1), and
        // Params(20, false) calls getServiceErrors(20, 0).
        return api.getServiceErrors(params.skip, params.ascendent ? 1 : 0).map(response -> response.data);
    }

    public static class Params {
        private final int skip;
        private final boolean ascendent;

        public Params(int skip, boolean ascendent) {
            this.skip = skip;
            this.ascendent = ascendent;
        }
    }
}
