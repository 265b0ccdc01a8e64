/*
 * Use case that asks the server for a limited quote and saves the form input locally.
 * buildUseCaseObservable turns Params into an OsagoLimitedRequest, using the ids of the Kladr
 * city, brand and model, the parsed year and engine power, timestamped dates and converted
 * drivers, then returns the api Single mapped to its data list. When that Single is subscribed it
 * also stores an OsagoParamsEntity built by formOsagoParams.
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
import ru.cylatra.rolf.main.api.requests.OsagoLimitedRequest;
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

public class CalculateOsagoLimited extends UseCase<List<OsagoItem>, CalculateOsagoLimited.Params> {

    private final OsagoApi api;
    private final DateUtils dateUtils;
    private final ChatUser user;
    private final OsagoParamsDao osagoParamsDao;

    @Inject
    public CalculateOsagoLimited(OsagoApi api, DateUtils dateUtils, ChatUser user, OsagoParamsDao osagoParamsDao) {
        this.api = api;
        this.dateUtils = dateUtils;
        this.user = user;
        this.osagoParamsDao = osagoParamsDao;
    }

    @Override
    protected Single<List<OsagoItem>> buildUseCaseObservable(Params params) {

        // Converts each domain driver to its request form. An empty list gives no drivers and a
        // driversCount of 0; a null list throws NullPointerException here.
        List<OsagoLimitedRequest.Driver> drivers = new ArrayList<>();
        for (Driver driver : params.drivers) {
            drivers.add(new OsagoLimitedRequest.Driver(driver, dateUtils));
        }

        // Integer.parseInt turns "2015" into 2015 but throws NumberFormatException on text such as
        // "2015 г.", and that exception comes from this method before any Single is returned. Only
        // the city Kladr's id is sent; the region is used only in the saved entity.
        OsagoLimitedRequest request = new OsagoLimitedRequest(
                params.kladrCity.getId(),
                dateUtils.getTimeStamp(params.startDate),
                params.brand.getId(),
                params.model.getId(),
                params.vin,
                Integer.parseInt(params.year),
                Integer.parseInt(params.enginePower.getValue()),
                drivers.size(),
                drivers
        );

        // doOnSubscribe runs the insert on every subscription, before the server answers, and the
        // insert stays even if the call later fails; subscribing again writes the entity again.
        // map then emits the response's data list.
        return api.calcOsagoLimited(request)
                .doOnSubscribe(disposable -> osagoParamsDao.insert(formOsagoParams(params)))
                .map(rsp -> rsp.data);
    }

    /**
     * Builds the entity to store from the raw Params. It keeps the original startDate and year
     * strings and the whole Brand, Model, Kladr and EnginePower objects, not the ids sent to the
     * server.
     */
    private OsagoParamsEntity formOsagoParams(Params params) {

        List<OsagoDriver> drivers = new ArrayList<>();
        for (Driver driver : params.drivers) {
            drivers.add(new OsagoDriver(driver));
        }

        // The key pairs the user id with true, while CalculateOsagoUnlimited passes false, so the
        // two use cases write under different keys for the same user.
        return new OsagoParamsEntity(
                new OsagoParamsKey(user.id(), true),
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

    public static class Params  {

        public final Kladr kladrRegion;
        public final Kladr kladrCity;
        public final Brand brand;
        public final Model model;
        public final String vin;
        public final String year;
        public final EnginePower enginePower;
        public final String startDate;
        public final Dealer dealer;
        public final City city;
        public final List<Driver> drivers;

        /**
         * The arguments are positional and city comes before dealer, the opposite of the field
         * order, so callers must pass city first and then dealer.
         */
        public Params(Kladr kladrRegion,
                      Kladr kladrCity,
                      Brand brand,
                      Model model,
                      String vin,
                      String year,
                      EnginePower enginePower,
                      String startDate,
                      City city,
                      Dealer dealer,
                      List<Driver> drivers) {
            this.kladrRegion = kladrRegion;
            this.kladrCity = kladrCity;
            this.brand = brand;
            this.model = model;
            this.vin = vin;
            this.year = year;
            this.enginePower = enginePower;
            this.startDate = startDate;
            this.dealer = dealer;
            this.city = city;
            this.drivers = drivers;
        }
    }

    /**
     * Driver data as the form holds it, with dates as strings. OsagoLimitedRequest.Driver converts
     * it for the request, and OsagoDriver converts it for storage.
     */
    public static class Driver {

        public final String lastName;
        public final String firstName;
        public final String secondName;
        public final String birth;
        public final String licenseSeries;
        public final String licenseNumber;
        public final String licenseDate;
        public final int gender;

        public Driver(String lastName, String firstName, String secondName, String birth, String licenseSeries, String licenseNumber, String licenseDate, int gender) {
            this.lastName = lastName;
            this.firstName = firstName;
            this.secondName = secondName;
            this.birth = birth;
            this.licenseSeries = licenseSeries;
            this.licenseNumber = licenseNumber;
            this.licenseDate = licenseDate;
            this.gender = gender;
        }
    }
}
