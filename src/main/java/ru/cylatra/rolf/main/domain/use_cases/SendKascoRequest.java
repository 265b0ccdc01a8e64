/*
 * Builds a KascoRequest from the form values in Params, posts it through MainApi and emits the
 * response's data field as the Boolean result. DateUtils turns the chosen day and slot for the
 * call into a Moscow-time timestamp before the request is sent.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.MainApi;
import ru.cylatra.rolf.main.api.requests.KascoRequest;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.entitiy.ServiceDate;
import ru.cylatra.rolf.main.model.Brand;

public class SendKascoRequest extends UseCase<Boolean, SendKascoRequest.Params> {

    private final MainApi api;
    private final DateUtils dateUtils;

    @Inject
    public SendKascoRequest(MainApi api, DateUtils dateUtils) {
        this.api = api;
        this.dateUtils = dateUtils;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Params params) {
        // brand, model, timeForCall and carYear are used directly, so they must be non-null.
        // carYear must parse as a plain integer: "2018" gives 2018, while "2018 " throws
        // NumberFormatException while the Single is being built, not as an onError. A missing city
        // or dealer is sent as id 0.
        return api.sendKascoRequest(new KascoRequest(
                params.phone,
                params.brand.getId(),
                params.model.getId(),
                Integer.parseInt(params.carYear),
                dateUtils.getTimeStampMoscow(params.timeForCall.getTimeStamp(), params.timeForCall.getSlot()),
                params.city != null ? params.city.getId() : 0,
                params.dc != null ? params.dc.getInternalDcId() : 0)
        ).map(it -> it.data);
    }

    /**
     * Holds the form input. dc and city may be null, and every other field is required by
     * buildUseCaseObservable.
     */
    public static class Params {
        public final String phone;
        public final Brand brand;
        public final Model model;
        public final String carYear;
        public final ServiceDate timeForCall;
        public final Dealer dc;
        public final City city;

        public Params(String phone, Brand brand, Model model, String carYear, ServiceDate timeForCall, Dealer dc, City city) {
            this.phone = phone;
            this.brand = brand;
            this.model = model;
            this.carYear = carYear;
            this.timeForCall = timeForCall;
            this.dc = dc;
            this.city = city;
        }
    }
}
