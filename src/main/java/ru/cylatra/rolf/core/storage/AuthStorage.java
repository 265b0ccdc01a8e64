/*
 * Contract for storing the access and refresh tokens and their expiry time, and for telling
 * whether the user is authorized, either once or as a coroutine Flow that callers collect.
 */
package ru.cylatra.rolf.core.storage;

import kotlinx.coroutines.flow.Flow;

import ru.cylatra.rolf.authorization.model.main.LoginDataResponse;

public interface AuthStorage {
    boolean isUserAuthorized();

    Flow<Boolean> isUserAuthorizedFlow();

    String getTimeOfExpiration();

    String getAccessToken();

    String getRefreshToken();

    void saveExpirationTime(String time);

    void saveAccessToken(String token);

    void saveRefreshToken(String token);

    void saveTokens(LoginDataResponse loginDataResponse);

    void dropTokens();
}
