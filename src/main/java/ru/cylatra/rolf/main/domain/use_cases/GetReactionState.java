/*
 * Reads the reaction state for one id from MainApiV3 and emits the response's data as a
 * ReactionResponse.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApiV3;
import ru.cylatra.rolf.main.api.responses.data.ReactionResponse;

public class GetReactionState extends UseCase<ReactionResponse, GetReactionState.Params> {
    private MainApiV3 api;

    @Inject
    public GetReactionState(MainApiV3 api) {
        this.api = api;
    }

    @Override
    protected Single<ReactionResponse> buildUseCaseObservable(Params params) {
        // The call uses the stateReactionOld endpoint and passes the string id unchanged.
        return api.stateReactionOld(params.id).map(response -> response.data);
    }


    public static class Params {
        /**
         * Unlike the other Params fields, this one is not final, but it is only set in the
         * constructor.
         */
        private String id;

        public Params(String id) {
            this.id = id;
        }
    }

}
