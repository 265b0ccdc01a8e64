/*
 * Groups vehicle, vehicle-document, driver, owner, insurer, policy-date and option data into one
 * Parcelable object, so the whole set can travel through an Android Parcel. Each nested data class
 * writes its own fields in a fixed order, and its CREATOR reads them back in that same order. The
 * outer writeToParcel and CREATOR chain these nested calls. Each nullable nested object is
 * preceded by an int flag, 0 for absent and 1 for present, so the reader knows whether to call the
 * nested CREATOR or yield null. Category also supplies two fixed instances and lookups that choose
 * between them.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDate
import ru.cylatra.rolf.main.api.responses.data.Dictionary
import ru.cylatra.rolf.main.api.responses.data.Model

/**
 * Only vehicleData is required and every other section defaults to null; drivers is a var, so the
 * list can be replaced after construction.
 */
data class OsagoParameters(
    val documentTransport: DocumentTransport? = null,
    val additionallyInfo: AdditionallyInfo? = null,
    val availability: Availability? = null,
    val conditionsInsurance: ConditionsInsurance? = null,
    var drivers: List<Driver>? = null,
    val policyDate: PolicyDate? = null,
    val vehicleData: VehicleData,
    val owner: InsurerOrOwner? = null,
    val insurer: InsurerOrOwner? = null,
    val vehicleOsagoResult: VehicleOsagoResult? = null
) : Parcelable {

    /**
     * All four fields are mutable and default to null; only dictionary is a nested Parcelable, so
     * only it needs a presence flag.
     */
    data class DocumentTransport(
        var dictionary: Dictionary? = null,
        var series: String? = null,
        var number: String? = null,
        var dateExtradition: String? = null
    ) : Parcelable {
        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android
         * looks up when rebuilding the object; the other nested classes except Category use the
         * same pattern.
         */
        companion object CREATOR : Parcelable.Creator<DocumentTransport> {
            /**
             * Reads the flag, then the dictionary only if the flag is nonzero, then three strings,
             * mirroring writeToParcel; a 0 flag consumes nothing further for the dictionary.
             */
            override fun createFromParcel(parcel: Parcel) = DocumentTransport(
                if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel),
                parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DocumentTransport>(size)
        }

        override fun describeContents() = 0

        /**
         * The flag is written in both branches, so the reader always finds an int before the
         * strings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (dictionary == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                dictionary?.writeToParcel(out, flags)
            }
            out.writeString(series)
            out.writeString(number)
            out.writeString(dateExtradition)
        }
    }

    data class AdditionallyInfo(
        var numberTechnicalInspection: String? = null,
        var dateEndTechnicalInspection: LocalDate? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<AdditionallyInfo> {
            /**
             * The string is read first because it was written first; readSerializable returns null
             * when null was written, so the cast to LocalDate? covers an absent date.
             */
            override fun createFromParcel(parcel: Parcel) = AdditionallyInfo(parcel.readString(), parcel.readSerializable() as LocalDate?)

            override fun newArray(size: Int) = arrayOfNulls<AdditionallyInfo>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(numberTechnicalInspection)
            out.writeSerializable(dateEndTechnicalInspection)
        }
    }

    /**
     * All three options default to false.
     */
    data class Availability(
        var trailer: Boolean = false,
        var transit: Boolean = false,
        var credit: Boolean = false
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Availability> {
            /**
             * Each boolean travels as an int and any nonzero value reads as true, so the 1 or 0
             * written below round-trips exactly.
             */
            override fun createFromParcel(parcel: Parcel) = Availability(
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Availability>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (trailer) 1 else 0)
            out.writeInt(if (transit) 1 else 0)
            out.writeInt(if (credit) 1 else 0)
        }
    }

    data class ConditionsInsurance(
        var riskCategory: Dictionary? = null,
        var usageType: Dictionary? = null,
        var usageTarget: Dictionary? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ConditionsInsurance> {
            /**
             * The three flag-and-body pairs are read in the order riskCategory, usageType,
             * usageTarget, matching writeToParcel; swapping two lines would move dictionaries
             * between fields, or misread the stream when only some are present.
             */
            override fun createFromParcel(parcel: Parcel) = ConditionsInsurance(
                if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Dictionary.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ConditionsInsurance>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (riskCategory == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                riskCategory?.writeToParcel(out, flags)
            }
            if (usageType == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                usageType?.writeToParcel(out, flags)
            }
            if (usageTarget == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                usageTarget?.writeToParcel(out, flags)
            }
        }
    }

    /**
     * Serialized as eleven values, with the three booleans last as ints.
     */
    data class Driver(
        val surname: String? = null,
        val name: String? = null,
        val patronymic: String? = null,
        val dateBirth: String? = null,
        val gender: Gender? = null,
        val serialDrivingLicense: String? = null,
        val numberDrivingLicense: String? = null,
        val dateIssue: String? = null,
        val isOwner: Boolean = false,
        val isInsured: Boolean = false,
        val isMyData: Boolean = false
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Driver> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the reads follow parameter
             * order: four strings, the gender Parcelable, three strings, then three flags. gender
             * is loaded with Driver's class loader, and a null gender written by writeParcelable
             * reads back as null.
             */
            override fun createFromParcel(parcel: Parcel) = Driver(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readParcelable(Driver::class.java.classLoader),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<Driver>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(surname)
            out.writeString(name)
            out.writeString(patronymic)
            out.writeString(dateBirth)
            // gender has no explicit flag here because writeParcelable stores its own null marker
            // and class name.
            out.writeParcelable(gender, flags)
            out.writeString(serialDrivingLicense)
            out.writeString(numberDrivingLicense)
            out.writeString(dateIssue)
            out.writeInt(if (isOwner) 1 else 0)
            out.writeInt(if (isInsured) 1 else 0)
            out.writeInt(if (isMyData) 1 else 0)
        }
    }

    /**
     * Both dates go through Java serialization rather than being written field by field.
     */
    data class PolicyDate(
        val startDate: LocalDate?, val endDate: LocalDate?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PolicyDate> {
            /**
             * Either date may be absent; a null written by writeSerializable reads back as null.
             */
            override fun createFromParcel(parcel: Parcel) = PolicyDate(
                parcel.readSerializable() as LocalDate?, parcel.readSerializable() as LocalDate?
            )

            override fun newArray(size: Int) = arrayOfNulls<PolicyDate>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(startDate)
            out.writeSerializable(endDate)
        }
    }

    /**
     * Only enginePower is non-nullable; the three object fields each need a presence flag.
     */
    data class VehicleData(
        var category: Category?,
        var brand: Brand?,
        var model: Model?,
        var enginePower: String,
        var vin: String?,
        var year: String?,
        var registrationNumber: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<VehicleData> {
            /**
             * enginePower is asserted with !! because the writer always stores its non-null value
             * at that position; the three flagged objects come first, then four strings.
             */
            override fun createFromParcel(parcel: Parcel) = VehicleData(
                if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleData>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            if (category == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                category?.writeToParcel(out, flags)
            }
            if (brand == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                brand?.writeToParcel(out, flags)
            }
            if (model == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                model?.writeToParcel(out, flags)
            }
            // enginePower sits after the three flagged objects and before the nullable strings,
            // which is where the reader expects it.
            out.writeString(enginePower)
            out.writeString(vin)
            out.writeString(year)
            out.writeString(registrationNumber)
        }
    }

    /**
     * Used for both owner and insurer in OsagoParameters.
     */
    data class InsurerOrOwner(
        val passport: Passport? = null,
        val addressDetails: RegistrationAddress? = null,
        val phone: String? = null,
        val mail: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<InsurerOrOwner> {
            override fun createFromParcel(parcel: Parcel) =
                InsurerOrOwner(
                    if (parcel.readInt() == 0) null else Passport.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RegistrationAddress.CREATOR.createFromParcel(parcel),
                    parcel.readString(), parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<InsurerOrOwner>(size)
        }

        override fun describeContents() = 0

        /**
         * Passport and address each get their own flag, so every present/absent combination of the
         * two can be restored.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (passport == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                passport?.writeToParcel(out, flags)
            }

            if (addressDetails == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                addressDetails?.writeToParcel(out, flags)
            }

            out.writeString(phone)
            out.writeString(mail)
        }
    }

    data class Passport(
        val serial: String? = null,
        val number: String? = null,
        val dateIssue: String? = null,
        val surname: String? = null,
        val name: String? = null,
        val patronymic: String? = null,
        val dateBirth: String? = null
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Passport> {
            /**
             * Reads seven strings in the order serial, number, dateIssue, surname, name,
             * patronymic, dateBirth; any of them may be null.
             */
            override fun createFromParcel(parcel: Parcel) =
                Passport(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<Passport>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(serial)
            out.writeString(number)
            out.writeString(dateIssue)
            out.writeString(surname)
            out.writeString(name)
            out.writeString(patronymic)
            out.writeString(dateBirth)
        }
    }

    /**
     * id, name and carType are all required; the companion supplies the two fixed categories.
     */
    data class Category(
        val id: Int,
        val name: String,
        val carType: Int
    ) : Parcelable {
        /**
         * This companion is not itself named CREATOR, so the field below provides it and the
         * companion also holds the factory functions.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
                // name is read with !! because the writer only ever stores a non-null name.
                override fun createFromParcel(parcel: Parcel) = Category(parcel.readInt(), parcel.readString()!!, parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Category>(size)
            }

            /**
             * Builds new instances on each call; because Category is a data class, they still
             * compare equal by id, name and carType.
             */
            fun list() = listOf(moto(), car())
            fun moto() = Category(0, "A - мотоциклы", 3)
            fun car() =
                Category(1, "B - легковые автомобили", 2)

            /**
             * A null brand, or one whose isMoto() is not true, falls back to car(); only isMoto()
             * == true selects moto().
             */
            fun from(brand: Brand?) = if (brand?.isMoto() == true) moto() else car()
            /**
             * Only an id equal to moto().id, which is 0, selects moto(); for example, from(1),
             * from(7) and from(null) all return car().
             */
            fun from(categoryId: Int?) =
                if (categoryId == moto().id) moto() else car()
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeString(name)
            out.writeInt(carType)
        }
    }

    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes the sections in constructor order, each nullable one behind a 0/1 flag; the CREATOR
     * below reads in exactly this order, so adding, removing or reordering a section here needs
     * the same change there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // run only writes the 0 flag; because documentTransport is a val, Kotlin smart-casts it to
        // non-null in the else branch, as it does for the other val sections.
        if (documentTransport == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            documentTransport.writeToParcel(out, flags)
        }

        if (additionallyInfo == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            additionallyInfo.writeToParcel(out, flags)
        }

        if (availability == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            availability.writeToParcel(out, flags)
        }

        if (conditionsInsurance == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            conditionsInsurance.writeToParcel(out, flags)
        }

        // drivers is a var, so no smart cast applies and !! follows the null check. An empty list
        // writes flag 1 and count 0, which reads back as an empty list rather than null.
        if (drivers == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            out.writeInt(drivers!!.size)
            drivers!!.forEach { it.writeToParcel(out, flags) }
        }

        if (policyDate == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            policyDate.writeToParcel(out, flags)
        }

        // vehicleData is non-nullable, so it is written with no presence flag, and the reader
        // calls VehicleData.CREATOR directly at this point.
        vehicleData.writeToParcel(out, flags)

        // owner is written before insurer; both use InsurerOrOwner, so reversing the order on
        // either side would swap them silently.
        if (owner == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            owner.writeToParcel(out, flags)
        }

        if (insurer == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            insurer.writeToParcel(out, flags)
        }

        if (vehicleOsagoResult == null) run { out.writeInt(0) } else {
            out.writeInt(1)
            vehicleOsagoResult.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OsagoParameters> {
        /**
         * Arguments are evaluated left to right, so flags and bodies are consumed in the sequence
         * writeToParcel produced. For drivers, the count is read first and List calls
         * Driver.CREATOR that many times in index order; with two drivers the stream holds 1, then
         * 2, then both drivers' fields.
         */
        override fun createFromParcel(parcel: Parcel) = OsagoParameters(
            if (parcel.readInt() == 0) null else DocumentTransport.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AdditionallyInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Availability.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ConditionsInsurance.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Driver.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else PolicyDate.CREATOR.createFromParcel(parcel),
            VehicleData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InsurerOrOwner.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InsurerOrOwner.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else VehicleOsagoResult.CREATOR.createFromParcel(parcel)
        )

        /**
         * Used by Parcel when it reads arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<OsagoParameters>(size)
    }
}
