/*
 * Retrofit request for the cities of one region, with contentType fixed to city, emitted once as
 * an RxJava Single.
 */
package ru.cylatra.rolf.main.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.cylatra.rolf.main.api.responses.KladrCityResponse;

public interface KladrApi {

    @GET("api.php?contentType=city")
    Single<KladrCityResponse> getKladrCities(@Query("regionId") String id);
}
