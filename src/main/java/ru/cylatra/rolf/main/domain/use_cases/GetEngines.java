/*
 * Fetches the engines for one brand and model pair from MainApi and emits them as a plain list
 * through the UseCase base class.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.Engine;

public class GetEngines extends UseCase<List<Engine>, GetEngines.Params> {

    private final MainApi api;

    @Inject
    public GetEngines(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<Engine>> buildUseCaseObservable(Params params) {
        // Both ids go to the API in brand-then-model order, and only the response's data field
        // reaches subscribers.
        return api.getEngines(params.brandId, params.modelId).map(response -> response.data);
    }

    public static class Params {
        private final int brandId;
        private final int modelId;

        public Params(int brandId, int modelId) {
            this.brandId = brandId;
            this.modelId = modelId;
        }
    }
}
