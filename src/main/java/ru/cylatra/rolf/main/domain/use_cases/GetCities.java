/*
 * Use case that loads the list of cities from MainApi and emits only the data part of the
 * response.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.City;

public class GetCities extends UseCase<List<City>, Object> {

    private final MainApi api;

    @Inject
    public GetCities(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<City>> buildUseCaseObservable(Object params) {
        return api.getCities().map(rsp -> rsp.data);
    }
}
