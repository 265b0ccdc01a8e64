/*
 * Loads loyalty transactions from MainApi for a given skip value and emits them as an ArrayList.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.responses.data.LoyaltyTransaction;

public class GetLoyaltyTransaction extends UseCase<ArrayList<LoyaltyTransaction>, GetLoyaltyTransaction.Params> {
    private MainApi api;

    @Inject
    public GetLoyaltyTransaction(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<ArrayList<LoyaltyTransaction>> buildUseCaseObservable(Params params) {
        // skip goes to the API unchanged, and the response's data field is emitted as is.
        return api.getLoyaltyTransactions(params.skip).map(response -> response.data);
    }


    public static class Params {
        private final int skip;

        public Params(int skip) {
            this.skip = skip;
        }
    }
}
