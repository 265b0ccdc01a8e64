/*
 * Request body for the limited quote call: final car, region and start-date fields plus a nested
 * list of driver records. CalculateOsagoLimited builds it from its Params, turning date strings
 * into timestamps through DateUtils and mapping each domain driver through the second Driver
 * constructor.
 */
package ru.cylatra.rolf.main.api.requests;

import java.util.List;

import ru.cylatra.rolf.core.utils.DateUtils;
import ru.cylatra.rolf.main.domain.use_cases.CalculateOsagoLimited;

public class OsagoLimitedRequest {

    private final String kladrCode;
    private final long insuranceStartDayTimeStamp;
    private final int brandId;
    private final int modelId;
    private final String vin;
    private final int carYear;
    private final int carPower;
    /**
     * Should equal the length of drivers, but the constructor does not check this;
     * CalculateOsagoLimited always passes drivers.size().
     */
    private final int driversCount;
    private final List<Driver> drivers;

    /**
     * Keeps the given list reference rather than copying it, so later changes to that list show up
     * in this request.
     */
    public OsagoLimitedRequest(String kladrCode, long insuranceStartDayTimeStamp, int brandId, int modelId, String vin, int carYear, int carPower, int driversCount, List<Driver> drivers) {
        this.kladrCode = kladrCode;
        this.insuranceStartDayTimeStamp = insuranceStartDayTimeStamp;
        this.brandId = brandId;
        this.modelId = modelId;
        this.vin = vin;
        this.carYear = carYear;
        this.carPower = carPower;
        this.driversCount = driversCount;
        this.drivers = drivers;
    }

    public static class Driver {

        private final String surname;
        private final String firstName;
        private final String secondName;
        private final long dateOfBirthTimeStamp;
        private final int sex;
        private final String driverCardSeries;
        private final String driverCardNumber;
        private final long driverCardStartTimestamp;

        public Driver(String surname, String firstName, String secondName,
                      long dateOfBirthTimeStamp, int sex, String driverCardSeries,
                      String driverCardNumber, long driverCardStartTimestamp) {
            this.surname = surname;
            this.firstName = firstName;
            this.secondName = secondName;
            this.dateOfBirthTimeStamp = dateOfBirthTimeStamp;
            this.sex = sex;
            this.driverCardSeries = driverCardSeries;
            this.driverCardNumber = driverCardNumber;
            this.driverCardStartTimestamp = driverCardStartTimestamp;
        }

        /**
         * Maps a domain driver field by field: lastName becomes surname, gender becomes sex, and
         * the license series, number and date become the driver-card fields. Both date strings are
         * converted by dateUtils, so that class decides which input formats are accepted and what
         * happens on bad input.
         */
        public Driver(CalculateOsagoLimited.Driver driver, DateUtils dateUtils) {
            surname = driver.lastName;
            firstName = driver.firstName;
            secondName = driver.secondName;
            dateOfBirthTimeStamp = dateUtils.getTimeStamp(driver.birth);
            sex = driver.gender;
            driverCardSeries = driver.licenseSeries;
            driverCardNumber = driver.licenseNumber;
            driverCardStartTimestamp = dateUtils.getTimeStamp(driver.licenseDate);
        }
    }
}
