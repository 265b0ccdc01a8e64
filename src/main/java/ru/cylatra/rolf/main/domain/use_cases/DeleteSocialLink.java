/*
 * Unlinks a social network account by sending a DeleteSocialRequest built from Params through
 * MainApi. The result is reduced to the response's data flag. UseCase drives execution by calling
 * buildUseCaseObservable with the caller's Params.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.requests.DeleteSocialRequest;

public class DeleteSocialLink extends UseCase<Boolean, DeleteSocialLink.Params> {
    private final MainApi api;

    @Inject
    public DeleteSocialLink(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Params params) {
        // The request receives the social id and the network code in that order. The emitted
        // Boolean is the data field of the API response.
        return api
                .deleteSocialLink(new DeleteSocialRequest(params.socialId, params.socialNetwork))
                .map(r -> r.data);
    }

    public static class Params {

        /**
         * Network codes callers pass as the network argument; Params does not check that the value
         * is one of these.
         */
        public static final int VK_ID = 1;
        public static final int FB_ID = 2;

        /**
         * These fields are private but still readable by the enclosing use case, because Java lets
         * an outer class access its nested class's private members.
         */
        private final String socialId;
        private final int socialNetwork;

        public Params(String socialId, int network) {
            this.socialId = socialId;
            this.socialNetwork = network;
        }
    }
}
