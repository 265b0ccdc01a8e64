package ru.cylatra.rolf.core.dadata.models;

import com.google.gson.annotations.SerializedName;

import ru.cylatra.rolf.main.model.CityRegistration;
import ru.cylatra.rolf.main.model.RegistrationAddress;
import ru.cylatra.rolf.main.model.Street;

/**
 * The parts of a suggested address. Cities and streets carry their KLADR codes; the address itself
 * its FIAS id and the FIAS level it was found to (8 is a house).
 */
public class DaDataAddress {

    private static final String FIAS_LEVEL_HOUSE = "8";

    @SerializedName("postal_code")
    public String postalCode;
    @SerializedName("city")
    public String city;
    @SerializedName("city_kladr_id")
    public String cityKladrId;
    @SerializedName("settlement")
    public String settlement;
    @SerializedName("settlement_kladr_id")
    public String settlementKladrId;
    @SerializedName("street")
    public String street;
    @SerializedName("street_kladr_id")
    public String streetKladrId;
    @SerializedName("house")
    public String house;
    @SerializedName("block")
    public String block;
    @SerializedName("flat")
    public String flat;
    @SerializedName("fias_id")
    public String fiasId;
    @SerializedName("fias_level")
    public String fiasLevel;

    /** True when the suggestion is a full address down to the house. */
    public boolean isHouseLevel() {
        return FIAS_LEVEL_HOUSE.equals(fiasLevel);
    }

    /** The address in the form the profile stores; a settlement stands in for a missing city. */
    public RegistrationAddress asRegistrationAddress() {
        String cityName = city != null ? city : settlement;
        String cityCode = city != null ? cityKladrId : settlementKladrId;
        CityRegistration cityRegistration =
                cityName != null || cityCode != null ? new CityRegistration(cityCode, cityName) : null;
        Street streetRegistration =
                street != null || streetKladrId != null ? new Street(streetKladrId, street) : null;
        return new RegistrationAddress(
                cityRegistration,
                streetRegistration,
                house,
                block,
                flat,
                postalCode,
                fiasId
        );
    }
}
