/*
 * Holds the fourteen values of the unlimited-driver calculation: region code, start time, car data
 * and the owner's identity and passport. Every field is final and set only in the constructor. The
 * class has no accessors, so the values can only leave it by being read from the fields directly.
 */
package ru.cylatra.rolf.main.api.requests;

/**
 * Request body for the unlimited calculation: the car, the start date and the owner, with no
 * driver list.
 */
public class OsagoUnlimitedRequest {

    private final String kladrCode;
    /**
     * Stored as a long with no unit conversion here; the caller's value is kept as is.
     */
    private final long insuranceStartDayTimeStamp;
    private final int brandId;
    private final int modelId;
    private final String vin;
    private final int carYear;
    private final int carPower;
    private final long dateOfBirthTimeStamp;
    private final String surname;
    private final String firstName;
    private final String secondName;
    /**
     * This is an integer code, passed through unchanged.
     */
    private final int sex;
    private final String passportSeries;
    private final String passportNumber;

    /**
     * Several neighbouring parameters share a type: the long timestamps, the brand, model, year
     * and power ints, and the name and passport strings. Swapped arguments still compile, so
     * callers must keep this order.
     */
    public OsagoUnlimitedRequest(String kladrCode, long insuranceStartDayTimeStamp, int brandId,
                                 int modelId, String vin, int carYear, int carPower,
                                 long dateOfBirthTimeStamp, String surname, String firstName,
                                 String secondName, int sex, String passportSeries,
                                 String passportNumber) {
        this.kladrCode = kladrCode;
        this.insuranceStartDayTimeStamp = insuranceStartDayTimeStamp;
        this.brandId = brandId;
        this.modelId = modelId;
        this.vin = vin;
        this.carYear = carYear;
        this.carPower = carPower;
        this.dateOfBirthTimeStamp = dateOfBirthTimeStamp;
        this.surname = surname;
        this.firstName = firstName;
        this.secondName = secondName;
        this.sex = sex;
        this.passportSeries = passportSeries;
        this.passportNumber = passportNumber;
    }
}
