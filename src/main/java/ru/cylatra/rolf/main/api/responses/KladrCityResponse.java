/*
 * Wraps, in a public field, the list of Kladr entries that KladrApi.getKladrCities returns.
 */
package ru.cylatra.rolf.main.api.responses;

import java.util.List;

import ru.cylatra.rolf.main.api.responses.data.Kladr;

public class KladrCityResponse {
    public List<Kladr> result;
}
