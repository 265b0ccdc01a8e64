/*
 * Sends an OSAGO request to the API and emits the boolean from the response. The phone number from
 * the stored profile is combined with the chosen insurance item, brand, model and year. The
 * request is addressed to a dealer or to a city, depending on which one Params carries.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.authorization.model.Profile;
import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.core.storage.UserStorage;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.requests.SubmitOsagoCityRequest;
import ru.cylatra.rolf.main.api.requests.SubmitOsagoDCRequest;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.api.responses.data.OsagoItem;
import ru.cylatra.rolf.main.model.Brand;

public class SubmitOsago extends UseCase<Boolean, SubmitOsago.Params> {

    private final MainApi api;
    private final UserStorage user;

    @Inject
    public SubmitOsago(MainApi api, UserStorage user) {
        this.api = api;
        this.user = user;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Params params) {
        // The profile is read while building, not on subscription, so a null profile throws before
        // any Single exists.
        Profile profile = user.getProfile();
        // The dealer takes precedence: if both dealer and city are set, city is ignored. City is
        // needed only when dealer is null.
        if (params.dealer != null) {
            // The year is parsed here, so a value such as "abc" throws NumberFormatException while
            // building rather than as a Single error. The dealer is identified by its internal DC
            // id.
            SubmitOsagoDCRequest request = new SubmitOsagoDCRequest(profile.getPhone(),
                    params.osagoItem.getInsuranceName(),
                    params.brand.getId(),
                    params.model.getId(),
                    params.osagoItem.getPremiumSum(),
                    Integer.parseInt(params.year),
                    params.dealer.getInternalDcId());
            return api
                    .submitOsagoDc(request)
                    .map(result -> result.data);
        } else {
            // The fields and their order match the dealer branch, except that the last argument is
            // the city id.
            SubmitOsagoCityRequest request = new SubmitOsagoCityRequest(profile.getPhone(),
                    params.osagoItem.getInsuranceName(),
                    params.brand.getId(),
                    params.model.getId(),
                    params.osagoItem.getPremiumSum(),
                    Integer.parseInt(params.year),
                    params.city.getId());
            return api
                    .submitOsagoCity(request)
                    .map(result -> result.data);
        }
    }

    /**
     * osagoItem, brand, model and year are read in both branches; at least one of city or dealer
     * must be non-null.
     */
    public static class Params {
        public final OsagoItem osagoItem;
        public final Brand brand;
        public final Model model;
        public final String year;
        public final City city;
        public final Dealer dealer;

        public Params(OsagoItem osagoItem,
                      Brand brand,
                      Model model,
                      String year,
                      City city,
                      Dealer dealer) {
            this.osagoItem = osagoItem;
            this.brand = brand;
            this.model = model;
            this.year = year;
            this.city = city;
            this.dealer = dealer;
        }
    }
}
