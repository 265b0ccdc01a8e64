/*
 * Links a social-network account through MainApi and reports the server's boolean answer.
 * buildUseCaseObservable packs the two Params values into a SetSocialRequest, sends it with
 * setSocialLink and maps the reply to its data field. Params carries the account id string and a
 * numeric network id.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.requests.SetSocialRequest;

public class SetSocialLink extends UseCase<Boolean, SetSocialLink.Params> {

    private final MainApi api;

    @Inject
    public SetSocialLink(MainApi api) {
        this.api = api;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Params params) {
        // The Single emits response.data unchanged, and an API error passes through map untouched
        // to the subscriber.
        return api.setSocialLink(
                new SetSocialRequest(
                        params.socialId,
                        params.socialNetworkId)
        ).map(response -> response.data);
    }

    public static class Params {

        /**
         * These are the numeric network ids for socialNetworkId; the constructor accepts any int
         * and does not check it against them.
         */
        public static final int VK_ID = 1;
        public static final int FACEBOOK_ID = 2;

        private final String socialId;
        private final int socialNetworkId;

        public Params(String socialId, int socialNetworkId) {
            this.socialId = socialId;
            this.socialNetworkId = socialNetworkId;
        }
    }
}
