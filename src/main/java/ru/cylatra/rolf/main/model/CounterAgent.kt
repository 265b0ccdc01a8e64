/*
 * Holds a counterparty's personal, passport, licence and address details as a Parcelable value. It
 * converts them into an API request object and into the driver or insurer/owner parts of
 * OsagoParameters. Nested parts are converted by their own helpers, and birthDate() supplies the
 * formatted date both OSAGO conversions use.
 */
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
        // Parsing treats 'Z' as a literal, so input and output both use the default time zone and
        // the calendar day survives. For example, 1990-05-17T00:00:00Z becomes 17.05.1990.
        val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        val parsed = try {
            this.birthDate?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).parse(it) }
        } catch (e: ParseException) {
            // A value that does not start with the expected pattern, such as a plain 1990-05-17,
            // ends up here, and the raw string is returned unchanged.
            null
        }
        val formatted = parsed?.let(outputFormat::format)
        return formatted ?: this.birthDate
    }

    fun asCounterAgentRequest(): CounterAgentRequest? {
        // Index and type are mandatory in the request; if either is missing, no request is built
        // at all.
        val index = this.index ?: run {
            return null
        }
        val type = this.type ?: run {
            return null
        }

        return CounterAgentRequest(
            Index = index,
            Type = type,
            LastName = lastName,
            FirstName = firstName,
            MiddleName = middleName,
            BirthDate = birthDate,
            Gender = gender,
            DriverLicense = driverLicense?.asDriverLicenceRequest(),
            RegistrationAddress = registrationAddress?.asAddress(),

            Passport = passport?.asPassportRequest(),
            MobilePhone = mobilePhone,
            Email = email
        )
    }

    fun asDriver(isOwner: Boolean = false, isInsured: Boolean = false): OsagoParameters.Driver {
        return OsagoParameters.Driver(
            surname = lastName,
            name = firstName,
            patronymic = middleName,
            dateBirth = birthDate(),
            gender = gender.let {
                // let does not skip null here, so a missing gender reaches Gender.from as null.
                Gender.from(it)
            },
            serialDrivingLicense = driverLicense?.serial,
            numberDrivingLicense = driverLicense?.number,
            dateIssue = driverLicense?.drivingExperienceStartDate(),
            isOwner = isOwner,
            isInsured = isInsured
        )
    }

    fun asInsurerOrOwner(): OsagoParameters.InsurerOrOwner {
        // The passport block is always created; with no passport, only serial, number and issue
        // date are null, while names and birth date are still filled.
        return OsagoParameters.InsurerOrOwner(
            passport = OsagoParameters.Passport(
                serial = passport?.serial,
            number = passport?.number,
            dateIssue = passport?.issueDate(),
            surname = lastName,
            name = firstName,
            patronymic = middleName,
            dateBirth = birthDate()
            ),
            addressDetails = registrationAddress,
            phone = mobilePhone,
            mail = email
        )
    }
}
