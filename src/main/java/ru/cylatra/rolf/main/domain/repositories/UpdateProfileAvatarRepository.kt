/*
 * Replaces the user's avatar. If a Uri is given, the image is first uploaded as multipart; then
 * the whole stored profile, with the new URL, is pushed to the profile endpoint, and the URL is
 * saved locally. run drives this sequence. formBody and getMediaType build the upload part, and
 * fromProfile maps the profile onto the request.
 */
package ru.cylatra.rolf.main.domain.repositories

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import ru.cylatra.rolf.App
import ru.cylatra.rolf.authorization.model.Profile
import ru.cylatra.rolf.core.data.Repository2
import ru.cylatra.rolf.core.image_loading.ContentUriRequestBody
import ru.cylatra.rolf.core.storage.UserStorage
import ru.cylatra.rolf.main.api.MainApiV3
import ru.cylatra.rolf.main.api.requests.UpdateProfileRequest

class UpdateProfileAvatarRepository @Inject constructor(
    private val api: MainApiV3,
    private val context: Context,
    private val userStorage: UserStorage
) : Repository2.NoConverter<String, UpdateProfileAvatarRepository.Params>() {

    override suspend fun run(params: Params) = execute {
        // Stays empty when avatarUri is null or the upload returns no fileUrl. That empty value is
        // then sent and stored, so a null Uri clears the avatar.
        var avatarUrl = ""
        params.avatarUri?.let {
            val body = formBody(it)
            avatarUrl = api.uploadAvatar(body).data?.fileUrl ?: ""
        }
        val profile = userStorage.getProfile().copy(
            avatarUrl = avatarUrl
        )
        api.updateProfile(fromProfile(profile))
        // Local storage is updated only after both network calls return. If either call throws,
        // the stored URL is left unchanged.
        userStorage.saveAvatarUrl(avatarUrl)

        avatarUrl
    }

    private fun fromProfile(profile: Profile) = UpdateProfileRequest(
        profile.firstName.orEmpty(),
        profile.lastName.orEmpty(),
        profile.city.orEmpty(),
        profile.phone,
        profile.email.orEmpty(),
        profile.internalUserId,
        profile.avatarUrl.orEmpty(),
        profile.middleName.orEmpty(),
        profile.driverLicenseNumber,
        profile.driverLicenseSeries,
        profile.driverLicenseIssueDate,
        profile.driverLicenseExpireDate,
        profile.birthDate,
        profile.cityKladrCode,
        deviceUUID = App.uuidMindBox
    )

    private fun formBody(uri: Uri): MultipartBody.Part {
        // The name is the current epoch millis plus .jpg, for example 12345.jpg, whatever the real
        // content type is.
        val name = "${System.currentTimeMillis()}.jpg"

        val requestBody = ContentUriRequestBody(context.contentResolver, getMediaType(uri), uri)
        return MultipartBody.Part.createFormData("file", name, requestBody)
    }

    private fun getMediaType(uri: Uri): MediaType? {
        val contentType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.applicationContext.contentResolver.getType(uri)
        } else {
            val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.lowercase(Locale.ENGLISH))
        }
        val mediaType = contentType?.toMediaTypeOrNull()
        // Falls back to image/jpeg when no type is found or the type string fails to parse.
        if (mediaType != null) {
            return mediaType
        }
        return "image/jpeg".toMediaTypeOrNull()
    }

    class Params(val avatarUri: Uri?)
}
