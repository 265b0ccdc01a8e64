/*
 * Requests the Kladr list from MainApi with no arguments and emits the response's data list.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.Kladr;

public class GetKladrList extends UseCase<List<Kladr>, Object> {

    private final MainApi api;

    @Inject
    public GetKladrList(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<Kladr>> buildUseCaseObservable(Object params) {
        // The params argument is never read, so any value, null included, gives the same request.
        return api.getKladrList().map(response -> response.data);
    }
}
