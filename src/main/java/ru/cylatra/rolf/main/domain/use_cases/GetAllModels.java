/*
 * Fetches every car model from MainApi and keeps only those belonging to the brand given in
 * Params. The list is unwrapped from the response's data field and then filtered in place before
 * it is emitted.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.Model;

public class GetAllModels extends UseCase<List<Model>, GetAllModels.Params> {

    private final MainApi api;

    @Inject
    public GetAllModels(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<List<Model>> buildUseCaseObservable(Params params) {
        return api
                .getAllModels()
                .map(modelListBaseResponse -> modelListBaseResponse.data)
                .map(models -> {
                    Iterator<Model> iterator = models.iterator();
                    while (iterator.hasNext()) {
                        Model model = iterator.next();
                        // For example, with brandId 3 and models of brands 3, 5, 3, the middle one
                        // is removed and two models are emitted; if no model matches, an empty
                        // list is emitted.
                        if (model.getBrandId() != params.brandId)
                            iterator.remove();
                    }
                    return models;
                });
    }

    public static class Params {
        private final int brandId;

        public Params(int brandId) {
            this.brandId = brandId;
        }
    }
}
