/*
 * Deprecated contract for saving, reading and clearing the stored user profile and for updating
 * its avatar URL.
 */
package ru.cylatra.rolf.core.storage;

import ru.cylatra.rolf.authorization.model.Profile;

@Deprecated
public interface UserStorage {
    void saveProfile(Profile profile);
    void saveAvatarUrl(String avatarUrl);
    @Deprecated
    Profile getProfile();

    void dropProfile();
}
