/*
 * Reads saved OSAGO parameters for the current user from local storage and converts the stored
 * entity into the OsagoParams model. The lookup key pairs the injected user's id with the
 * isLimited flag from Params, so one user can have a separate record for each value of that flag.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.model.OsagoParams;
import ru.cylatra.rolf.main.model.converter.osago.OsagoParamsFromEntityConverter;
import ru.cylatra.rolf.main.persistance.OsagoParamsDao;
import ru.cylatra.rolf.main.persistance.OsagoParamsKey;

public class GetOsagoParameters extends UseCase<OsagoParams, GetOsagoParameters.Params> {

    private final OsagoParamsDao dao;
    private final ChatUser user;
    private final OsagoParamsFromEntityConverter converter;

    @Inject
    public GetOsagoParameters(OsagoParamsDao dao, ChatUser user, OsagoParamsFromEntityConverter converter) {
        this.dao = dao;
        this.user = user;
        this.converter = converter;
    }

    @Override
    protected Single<OsagoParams> buildUseCaseObservable(Params params) {
        // user.id() is read when the observable is built, not when it is subscribed, so the key is
        // fixed at build time.
        return dao
                .getById(new OsagoParamsKey(user.id(), params.isLimited))
                .map(converter::convert);
    }

    public static class Params {
        private final boolean isLimited;

        public Params(boolean isLimited) {
            this.isLimited = isLimited;
        }
    }
}
