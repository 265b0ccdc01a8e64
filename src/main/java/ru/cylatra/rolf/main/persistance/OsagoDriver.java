package ru.cylatra.rolf.main.persistance;

import ru.cylatra.rolf.main.domain.use_cases.CalculateOsagoLimited;

/**
 * One driver of saved OSAGO parameters. OsagoParamsEntity keeps the list of them in its drivers
 * column. The unlimited form stores the owner with passport data; the limited form stores each
 * driver with licence data. sex is the gender index of the form.
 */
public class OsagoDriver {

    public final String birth;
    public final String surname;
    public final String firstName;
    public final String secondName;
    public final int sex;
    public final String passportSeries;
    public final String passportNumber;
    public final String licenseSeries;
    public final String licenseNumber;
    public final String licenseDate;

    public OsagoDriver(String birth, String surname, String firstName, String secondName, int sex,
                       String passportSeries, String passportNumber, String licenseSeries,
                       String licenseNumber, String licenseDate) {
        this.birth = birth;
        this.surname = surname;
        this.firstName = firstName;
        this.secondName = secondName;
        this.sex = sex;
        this.passportSeries = passportSeries;
        this.passportNumber = passportNumber;
        this.licenseSeries = licenseSeries;
        this.licenseNumber = licenseNumber;
        this.licenseDate = licenseDate;
    }

    /**
     * A driver of the limited form, which has no passport data.
     */
    public OsagoDriver(CalculateOsagoLimited.Driver driver) {
        this(driver.birth, driver.lastName, driver.firstName, driver.secondName, driver.gender,
                null, null, driver.licenseSeries, driver.licenseNumber, driver.licenseDate);
    }
}
