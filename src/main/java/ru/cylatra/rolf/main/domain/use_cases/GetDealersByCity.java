/*
 * Fetches dealers from the remote API, either for one city or, when no city is chosen, for all
 * dealers. The use-case base calls buildUseCaseObservable with a Params holding the city id, and
 * each branch unwraps the response's data field into the emitted list.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.Dealer;

public class GetDealersByCity extends UseCase<List<Dealer>, GetDealersByCity.Params> {

    private MainApi api;

    @Inject
    public GetDealersByCity(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<Dealer>> buildUseCaseObservable(Params params) {
        // A city id of zero or below, e.g. Params(0), takes the unfiltered getDealers branch.
        if (params.cityId > 0) {
            return api
                    .getDealersByCity(params.cityId, 0)
                    .map(response -> response.data);
        } else {
            return api
                    .getDealers(0)
                    .map(response -> response.data);
        }
    }

    public static class Params {
        private final int cityId;

        public Params(int cityId) {
            this.cityId = cityId;
        }
    }
}
