package ru.cylatra.rolf.main.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ru.cylatra.rolf.main.api.requests.CounterAgent as CounterAgentRequest

@Parcelize
data class CounterAgent(
    val index: Int?,
    val mobilePhone: String?,
    val email: String?,
    val type: Int?,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val birthDate: String?,
    val passport: Passport?,
    val gender: Int?,
    val driverLicense: DriverLicense?,
    val registrationAddress: RegistrationAddress?,
)  : Parcelable {

    // Converts an ISO timestamp to dd.MM.yyyy, falling back to the raw value
    fun birthDate() : String? {
        // Both formats are created per call, since SimpleDateFormat keeps mutable state and is not
        // thread-safe.
        val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val parsed = try {
            // 'Z' is matched as a literal, so the time is read in the device's default zone. For
            // example, "1990-05-17T00:00:00Z" becomes "17.05.1990".
            this.birthDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).parse(it) }
        } catch (e: ParseException) {
            null
        }
        val formatted = parsed?.let(outputFormat::format)
        // Unparseable input is returned unchanged, and a null birthDate stays null.
        return formatted ?: this.birthDate
    }

    fun asCounterAgentRequest(): CounterAgentRequest? {
        // The request needs both index and type, so a missing one yields null instead of a partial
        // request.
        val index = this.index ?: run {
            return null
        }
        val type = this.type ?: run {
            return null
        }

        // birthDate is passed raw here, unlike the driver and insurer mappings, which use the
        // dd.MM.yyyy form.
        return CounterAgentRequest(
            index = index,
            type = type,
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            birthDate = birthDate,
            gender = gender,
            driverLicense = driverLicense?.asDriverLicenceRequest(),
            registrationAddress = registrationAddress?.asAddress(),

            passport = passport?.asPassportRequest(),
            mobilePhone = mobilePhone,
            email = email
        )
    }

    fun asDriver(isOwner: Boolean = false, isInsured: Boolean = false): OsagoParameters.Driver {
        return OsagoParameters.Driver(
            lastName = lastName,
            firstName = firstName,
            secondName = middleName,
            dateOfBirth = birthDate(),
            gender = gender.let {
                // Plain let, not ?.let, so a null gender still reaches Gender.from.
                Gender.from(it)
            },
            licenseSerial = driverLicense?.serial,
            licenseNumber = driverLicense?.number,
            licenseDate = driverLicense?.drivingExperienceStartDate(),
            isOwnerDrivesCar = isOwner,
            isInsurerDrivesCar = isInsured
        )
    }

    fun asInsurerOrOwner(): OsagoParameters.InsurerOrOwner {
        return OsagoParameters.InsurerOrOwner(
            passport = OsagoParameters.Passport(
                serial = passport?.serial,
            number = passport?.number,
            issuedAt = passport?.issueDate(),
            lastName = lastName,
            firstName = firstName,
            secondName = middleName,
            dateOfBirth = birthDate()
            ),
            address = registrationAddress,
            mobilePhone = mobilePhone,
            email = email
        )
    }
}
