/*
 * Converts City, Dealer, Model, Kladr, EnginePower, OsagoParamsKey, and lists of strings, property
 * values and OSAGO drivers, to JSON text and back with one Gson instance. Each type has a pair of
 * public methods that go through the two private helpers. A pair must name the same type, because
 * text is read back only as the type its reader asks for. Lists use the TypeToken constants, since
 * List.class alone would lose the element type.
 */
package ru.cylatra.rolf.main.persistance;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import ru.cylatra.rolf.main.api.responses.data.City;
import ru.cylatra.rolf.main.api.responses.data.Dealer;
import ru.cylatra.rolf.main.api.responses.data.EnginePower;
import ru.cylatra.rolf.main.api.responses.data.Kladr;
import ru.cylatra.rolf.main.api.responses.data.Model;
import ru.cylatra.rolf.main.api.responses.data.PropertyValues;

/**
 * Turns entity field values into JSON text for their columns and back. A null value is stored as
 * a NULL column and a NULL column reads back as null.
 */
public class DbConverter {

    /**
     * Built once when the class loads and shared by every converter instance.
     */
    private static final Type LIST_STRINGS = new TypeToken<List<String>>() {}.getType();
    /**
     * Without the token, Gson would fill the list with its own map objects instead of
     * PropertyValues.
     */
    private static final Type LIST_PROPERTY_VALUES = new TypeToken<List<PropertyValues>>() {}.getType();
    private static final Type LIST_OSAGO_DRIVERS = new TypeToken<List<OsagoDriver>>() {}.getType();

    /**
     * One Gson per converter, reused by every method.
     */
    private final Gson gson = new Gson();

    /**
     * Returning null early keeps Gson from writing the literal text null into the column.
     */
    private String toJson(Object value) {
        return value == null ? null : gson.toJson(value);
    }

    private <T> T fromJson(String data, Type type) {
        // Text that is not valid JSON for the type makes Gson throw, so a malformed column fails
        // the read instead of giving a partial value.
        return data == null ? null : gson.fromJson(data, type);
    }

    public String fromCity(City city) {
        return toJson(city);
    }

    public City toCity(String data) {
        return fromJson(data, City.class);
    }

    public String fromListStrings(List<String> list) {
        return toJson(list);
    }

    /**
     * Example: the column text ["a","b"] reads back as a two-element list.
     */
    public List<String> toListStrings(String data) {
        return fromJson(data, LIST_STRINGS);
    }

    public String fromListPropertyValues(List<PropertyValues> list) {
        return toJson(list);
    }

    public List<PropertyValues> toListPropertyValues(String data) {
        return fromJson(data, LIST_PROPERTY_VALUES);
    }

    /**
     * The whole key (user id and limited flag) is the text of the single id column, so equal keys
     * give equal text.
     */
    public String fromOsagoParamsKey(OsagoParamsKey key) {
        return toJson(key);
    }

    public OsagoParamsKey toOsagoParamsKey(String data) {
        return fromJson(data, OsagoParamsKey.class);
    }

    public String fromModel(Model model) {
        return toJson(model);
    }

    public Model toModel(String data) {
        return fromJson(data, Model.class);
    }

    public String fromKladr(Kladr kladr) {
        return toJson(kladr);
    }

    public Kladr toKladr(String data) {
        return fromJson(data, Kladr.class);
    }

    public String fromEnginePower(EnginePower enginePower) {
        return toJson(enginePower);
    }

    public EnginePower toEnginePower(String data) {
        return fromJson(data, EnginePower.class);
    }

    public String fromDealer(Dealer dealer) {
        return toJson(dealer);
    }

    public Dealer toDealer(String data) {
        return fromJson(data, Dealer.class);
    }

    public String fromListOsagoDriver(List<OsagoDriver> drivers) {
        return toJson(drivers);
    }

    /**
     * An empty JSON array reads back as an empty list, not null; only a NULL column gives null.
     */
    public List<OsagoDriver> toListOsagoDriver(String data) {
        return fromJson(data, LIST_OSAGO_DRIVERS);
    }
}
