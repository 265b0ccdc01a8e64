package ru.cylatra.rolf.chat.model

import java.util.Date
import javax.inject.Inject
import ru.cylatra.rolf.core.storage.AuthStorage
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.core.unauthorized.UnauthorizedUserManager

/**
 * The current user as chat, analytics and requests see it: the stored profile, with the profile
 * id once signed in and the anonymous device id before that.
 */
class ChatUser @Inject constructor(
    private val userStorage: UserStorage,
    private val authStorage: AuthStorage,
    private val unauthorizedUserManager: UnauthorizedUserManager
) : UserStorage by userStorage {

    fun id(): String =
        if (authStorage.isUserAuthorized()) getProfile().internalUserId.toString()
        else unauthorizedUserManager.uuid

    fun firstName(): String? = getProfile().firstName

    fun lastName(): String? = getProfile().lastName

    fun middleName(): String? = getProfile().middleName

    fun email(): String? = getProfile().email

    fun phone(): String? = getProfile().phone

    /** The phone as a number: its digits only, or 0 when there are none. */
    fun phoneLong(): Long = phone()?.filter { it.isDigit() }?.toLongOrNull() ?: 0L

    /** Last, first and middle name joined, or null when none is known. */
    fun name(): String? = getProfile().name()

    fun userName(): String? = name()

    fun birthdate(): Date? = getProfile().birthday()
}
