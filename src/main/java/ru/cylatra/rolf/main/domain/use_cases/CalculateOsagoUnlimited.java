/*
 * Use case for the unlimited quote. It builds an OsagoUnlimitedRequest from one person's name,
 * sex, birth date and passport data plus the car and region data, and returns the api Single
 * mapped to its data list. When the Single is subscribed it saves an OsagoParamsEntity keyed by
 * the user id with false. It has no driver list: the single person is stored as a one-element
 * OsagoDriver list.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.api.OsagoApi;
import ru.cylatra.rolf.main.api.requests.OsagoUnlimitedRequest;
import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.EnginePower;
import ru.cylatra.rolf.main.api.responses.data.Kladr;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.api.responses.data.OsagoItem;
import ru.cylatra.rolf.main.model.Brand;
import ru.cylatra.rolf.main.persistance.OsagoDriver;
import ru.cylatra.rolf.main.persistance.OsagoParamsDao;
import ru.cylatra.rolf.main.persistance.OsagoParamsEntity;
import ru.cylatra.rolf.main.persistance.OsagoParamsKey;

public class CalculateOsagoUnlimited extends UseCase<List<OsagoItem>, CalculateOsagoUnlimited.Params> {

    private final OsagoApi api;
    private final DateUtils dateUtils;
    private final ChatUser user;
    private final OsagoParamsDao osagoParamsDao;

    @Inject
    public CalculateOsagoUnlimited(OsagoApi api, DateUtils dateUtils, ChatUser user, OsagoParamsDao osagoParamsDao) {
        this.api = api;
        this.dateUtils = dateUtils;
        this.user = user;
        this.osagoParamsDao = osagoParamsDao;
    }

    @Override
    protected Single<List<OsagoItem>> buildUseCaseObservable(Params params) {
        // dateUtils.getTimeStamp converts startDate and birth, and Integer.parseInt converts year
        // and the engine power value, throwing NumberFormatException from this method for
        // non-numeric text. A null brand, model, kladrCity or enginePower throws
        // NullPointerException here. The name, sex and passport fields are passed unchanged.
        OsagoUnlimitedRequest request = new OsagoUnlimitedRequest(
                params.kladrCity.getId(),
                dateUtils.getTimeStamp(params.startDate),
                params.brand.getId(),
                params.model.getId(),
                params.vin,
                Integer.parseInt(params.year),
                Integer.parseInt(params.enginePower.getValue()),
                dateUtils.getTimeStamp(params.birth),
                params.surname,
                params.firstName,
                params.secondName,
                params.sex,
                params.passportSeries,
                params.passportNumber
        );

        // The save works as in the limited use case: doOnSubscribe writes the entity when the
        // Single is subscribed, before and whatever the server returns, and writes it again on
        // each new subscription.
        return api.calcOsagoUnlimited(request)
                .doOnSubscribe(disposable -> osagoParamsDao.insert(formOsagoParams(params)))
                .map(rsp -> rsp.data);
    }

    /**
     * Wraps the person's fields in a one-element OsagoDriver list so the entity receives a drivers
     * list as the limited one does. Here birth stays a string, and the last three OsagoDriver
     * arguments are null.
     */
    private OsagoParamsEntity formOsagoParams(Params params) {

        List<OsagoDriver> drivers = new ArrayList<>();
        drivers.add(new OsagoDriver (
                params.birth,
                params.surname,
                params.firstName,
                params.secondName,
                params.sex,
                params.passportSeries,
                params.passportNumber,
                null,
                null,
                null
        ));

        // false in the key keeps this entry apart from the limited use case's entry, which uses
        // true for the same user id.
        return new OsagoParamsEntity(
                new OsagoParamsKey(user.id(), false),
                params.brand,
                params.model,
                params.kladrRegion,
                params.kladrCity,
                params.startDate,
                params.vin,
                params.year,
                params.enginePower,
                params.dealer, params.city, drivers
        );
    }

    /**
     * Input for the unlimited quote. Unlike the limited Params, brand and model come first, and
     * city comes before dealer at the end, so arguments must follow this exact order.
     */
    public static class Params  {

        public final Brand brand;
        public final Model model;
        public final Kladr kladrRegion;
        public final Kladr kladrCity;
        public final String startDate;
        public final String vin;
        public final String year;
        public final EnginePower enginePower;
        public final String birth;
        public final String surname;
        public final String firstName;
        public final String secondName;
        public final int sex;
        public final String passportSeries;
        public final String passportNumber;
        public final City city;
        public final Dealer dealer;

        /**
         * sex is a primitive int and always has a value. The other arguments are not checked here
         * and may be null until buildUseCaseObservable dereferences them.
         */
        public Params(Brand brand,
                      Model model,
                      Kladr kladrRegion,
                      Kladr kladrCity,
                      String startDate,
                      String vin,
                      String year,
                      EnginePower enginePower,
                      String birth,
                      String surname,
                      String firstName,
                      String secondName,
                      int sex,
                      String passportSeries,
                      String passportNumber,
                      City city,
                      Dealer dealer) {
            this.brand = brand;
            this.model = model;
            this.kladrRegion = kladrRegion;
            this.kladrCity = kladrCity;
            this.startDate = startDate;
            this.vin = vin;
            this.year = year;
            this.enginePower = enginePower;
            this.birth = birth;
            this.surname = surname;
            this.firstName = firstName;
            this.secondName = secondName;
            this.sex = sex;
            this.passportSeries = passportSeries;
            this.passportNumber = passportNumber;
            this.city = city;
            this.dealer = dealer;
        }
    }
}
