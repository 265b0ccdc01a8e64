/*
 * Loads dealers from the API, filtered by an id together with a service type when the id is
 * positive, and otherwise the full dealer list. Both branches unwrap the response's data field
 * into the list that the use case emits.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.Dealer;

public class GetDealersByServiceBrandList extends UseCase<List<Dealer>, GetDealersByServiceBrandList.Params> {

    private MainApi api;

    @Inject
    public GetDealersByServiceBrandList(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<Dealer>> buildUseCaseObservable(Params params) {
        // With an id of zero or below, serviceTypeId is ignored entirely, e.g. Params(0, 5) falls
        // through to getDealers(0).
        if (params.id > 0) {
            return api
                    .getDealers(params.id, params.serviceTypeId, 0)
                    .map(response -> response.data);
        } else {
            return api
                    .getDealers(0)
                    .map(response -> response.data);
        }
    }

    public static class Params {
        public final int id;
        public final int serviceTypeId;

        public Params(int id, int serviceTypeId) {
            this.id = id;
            this.serviceTypeId = serviceTypeId;
        }
    }
}
