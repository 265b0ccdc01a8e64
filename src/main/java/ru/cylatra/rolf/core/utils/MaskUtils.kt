package ru.cylatra.rolf.core.utils

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Input masks for the app's form fields (phone, VIN, registration number, mileage, year, passport
 * and driver's licence) and phone formatting. A phone is kept unformatted as its 11 digits with
 * the leading 7, e.g. "79161234567", and shown as "+7 (916) 123-45-67".
 */
@Singleton
class MaskUtils @Inject constructor() {

    /** The mask listener installed on each field, so a new mask replaces the old one. */
    private val installed = WeakHashMap<EditText, MaskedTextChangedListener>()

    fun installRusPhoneWatcher(editText: EditText?) = install(editText, PHONE_MASK)

    fun installVinWatcher(editText: EditText?) = install(editText, VIN_MASK, notations = listOf(VIN_NOTATION))

    fun installLicenseplatesWatcher(editText: EditText?) =
        install(editText, PLATE_MASK, notations = listOf(PLATE_NOTATION))

    /** The plate without spaces, as the service requests send it. */
    fun installLicenseplatesServiceWatcher(editText: EditText?) =
        install(editText, PLATE_SERVICE_MASK, notations = listOf(PLATE_NOTATION))

    fun installMileageWatcher(editText: EditText?) = install(editText, MILEAGE_MASK)

    fun installYearWatcher(editText: EditText?) = install(editText, YEAR_MASK)

    fun installPasportSeriesWatcher(editText: EditText?) = install(editText, PASSPORT_SERIES_MASK)

    fun installPasportNumberWatcher(editText: EditText?) = install(editText, PASSPORT_NUMBER_MASK)

    /** Series of a licence: two digits, then two digits or two letters (older licences). */
    fun installDriverLicenseSeriesWatcher(editText: EditText?) =
        install(editText, LICENSE_SERIES_MASK, notations = listOf(LICENSE_SERIES_NOTATION))

    fun installDriversLicenseNumberWatcher(editText: EditText?) = install(editText, LICENSE_NUMBER_MASK)

    /**
     * Masks the field with primaryMask, or secondaryMask where that fits the typed text better;
     * notation adds a custom mask character.
     */
    fun initPolyMaskNotation(
        editText: EditText?,
        primaryMask: String,
        secondaryMask: String?,
        notation: Notation?,
    ) = install(editText, primaryMask, listOfNotNull(secondaryMask), listOfNotNull(notation))

    /** The digits of a formatted phone, e.g. "+7 (916) 123-45-67" gives "79161234567". */
    fun getPhoneUnformatted(phone: String?): String = phone.orEmpty().filter(Char::isDigit)

    /** A whole Russian mobile number: 11 digits starting with 7. */
    fun isValidPhone(unformattedPhone: String?): Boolean =
        unformattedPhone != null && unformattedPhone.length == PHONE_DIGITS &&
            unformattedPhone.all(Char::isDigit) && unformattedPhone.startsWith("7")

    /** "+7 (916) 123-45-67" through the phone mask; a leading 7 or 8 is the country code. */
    fun getPhoneFormatted(phone: String?): String {
        val digits = nationalDigits(phone)
        return Mask(PHONE_MASK).apply(CaretString(digits, digits.length, CaretString.CaretGravity.FORWARD(false)))
            .formattedText.string
    }

    /** The same format as getPhoneFormatted, built by hand; text with too few digits stays as it is. */
    fun getPhoneFormattedWithoutLib(phone: String?): String {
        val digits = nationalDigits(phone)
        if (digits.length < NATIONAL_DIGITS) return phone.orEmpty()
        return "+7 (${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6, 8)}-${digits.substring(8, 10)}"
    }

    /**
     * Groups with dashes and keeps the prefix: "88001234567" gives "8-800-123-45-67", "79161234567"
     * gives "+7-916-123-45-67"; text that is not an 11-digit number stays as it is.
     */
    fun getPhoneFormattedWithDashes(phone: String?): String {
        val digits = phone.orEmpty().filter(Char::isDigit)
        if (digits.length != PHONE_DIGITS) return phone.orEmpty()
        val prefix = if (digits[0] == '7') "+7" else digits.substring(0, 1)
        return "$prefix-${digits.substring(1, 4)}-${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9, 11)}"
    }

    private fun nationalDigits(phone: String?): String {
        val digits = phone.orEmpty().filter(Char::isDigit)
        return if (digits.length == PHONE_DIGITS && (digits[0] == '7' || digits[0] == '8')) digits.drop(1) else digits
    }

    private fun install(
        editText: EditText?,
        mask: String,
        affineMasks: List<String> = emptyList(),
        notations: List<Notation> = emptyList(),
    ) {
        editText ?: return
        installed.remove(editText)?.let(editText::removeTextChangedListener)
        installed[editText] = MaskedTextChangedListener.installOn(
            editText,
            mask,
            affineFormats = affineMasks,
            customNotations = notations,
        )
    }

    private companion object {
        const val PHONE_DIGITS = 11
        const val NATIONAL_DIGITS = 10
        const val PHONE_MASK = "+7 ([000]) [000]-[00]-[00]"
        const val VIN_MASK = "[VVVVVVVVVVVVVVVVV]"
        const val PLATE_MASK = "[N] [000] [NN] [009]"
        const val PLATE_SERVICE_MASK = "[N][000][NN][009]"
        const val MILEAGE_MASK = "[0999999]"
        const val YEAR_MASK = "[0000]"
        const val PASSPORT_SERIES_MASK = "[00] [00]"
        const val PASSPORT_NUMBER_MASK = "[000000]"
        const val LICENSE_SERIES_MASK = "[00] [LL]"
        const val LICENSE_NUMBER_MASK = "[000000]"

        /** VIN characters: digits and Latin letters except I, O and Q. */
        val VIN_NOTATION = Notation('V', "0123456789ABCDEFGHJKLMNPRSTUVWXYZabcdefghjklmnprstuvwxyz", false)

        /** Registration number letters: the ones alike in Cyrillic and Latin. */
        val PLATE_NOTATION = Notation('N', "АВЕКМНОРСТУХABEKMHOPCTYXавекмнорстухabekmhopctyx", false)

        val LICENSE_SERIES_NOTATION = Notation('L', "0123456789АБВГДЕЖЗИКЛМНОПРСТУФХЦЧШЩЭЮЯ", false)
    }
}
