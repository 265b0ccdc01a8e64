/*
 * Looks up the cities of one region through KladrApi and emits the result list from the response.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.KladrApi;
import ru.cylatra.rolf.main.api.responses.data.Kladr;

public class GetKladrCities extends UseCase<List<Kladr>, GetKladrCities.Params> {

    private final KladrApi api;

    @Inject
    public GetKladrCities(KladrApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<Kladr>> buildUseCaseObservable(Params params) {
        // The regionId string is passed unchanged, and the list comes from the response's result
        // field, not a data field as in the MainApi use cases.
        return api.getKladrCities(params.regionId).map(response -> response.result);
    }

    public static class Params {
        private final String regionId;

        public Params(String regionId) {
            this.regionId = regionId;
        }
    }
}
