/*
 * Models one user car as a parcelable value and derives display strings, the mileage to use and
 * eligibility flags from its fields. The mileage logic centres on actualMileage, which chooses
 * between the system mileage and the user-entered mileage by comparing their timestamps.
 * isTo0Unavailable, needMoreData and characteristicsIsNotNull all build on that choice. inviteList
 * merges the server invitation details with one extra entry when the inspection status qualifies,
 * and countInvitedToService counts that merged list. Two companion factories build a Car from a
 * CarBrief or a UserEntry and fill the numeric fields they lack with -1 or 0.
 */
package ru.cylatra.rolf.main.model

import android.content.Context
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.utils.LicensePlates
import ru.cylatra.rolf.main.api.responses.data.UserEntry

/**
 * Data class whose CarBrief overrides mostly return its own fields; the defaults let the factories
 * set only the values they have.
 */
@Parcelize
data class Car(

    val carId:Int,

    val brand: Brand? = null,

    val carType: Int = 0,

    val carModel: CarModel? = null,

    val mileage: Int? = null,

    val mileageUserLastDateTimeStamp:Long = 0,

    val systemCarMileage:Int = 0,

    val mileageLastDateTimeStamp:Long = 0,

    val dcId: Int = 0,

    val dcName: String? = null,

    val buyDate: String? = null,

    val carYear: String? = null,

    val generationId: Int? = null,

    val configurationId: Int? = null,

    val techParamsId: Int? = null,

    val carEngineSize: Int? = null,

    val carPower: Int? = null,

    val vin: String? = null,

    val carRegNumber: String? = null,

    val archived: Boolean = false,

    val sellCarRequestEnabled: Boolean = false,

    val isFromRolfData: Boolean? = false,

    val generationName: String? = null,

    val bodyTypeName: String? = null,

    val techConfigurationName: String? = null,

    val manufacturerWarrantyEndDate: String? = null,

    val warrantyMaxMileage: Int? = null,

    val importerWarrantyName: String? = null,

    val importerWarrantyEndDate: String? = null,

    val importerWarrantyMaxMileage: Long? = null,

    val warrantyEndDate: String? = null,

    val rolfWarrantyLevel: String? = null,

    val inspectionServiceWarrantyStatus: Int? = null,

    val lastInspectionServiceRequestDate: String? = null,

    val isInvitedToService: Boolean = false,

    val serviceInvitationDetails: List<ServiceInvitationDetails>? = null,

    val hasRolfWarranty: Boolean? = null,

    val hasManufacturerWarranty: Boolean? = null,

    val hasImporterWarranty: Boolean? = null,

    val hasServicePackages: Boolean? = null,

    val nextMaintenanceDate: String? = null,

    val isMdsCalculated: Boolean? = null,

    val mdsMinPrice: Long? = null,

    val mdsMaxPrice: Long? = null,

    val positionInList: Int? = null,

    val isStsDoc: Boolean = false,

    val hasBuyoutRequest: Boolean = false,

    val isBuyoutRequestSent: Boolean = false,

    val freeEvacuation: Int? = null,

    val freeTechEvacuations: Int? = null,

    val freeUltEvacuations: Int? = null,

    val freeOptiEvacuations: Int? = null,

    val priceTO: Boolean? = null,

    val confirmed: String? = null

):  Parcelable, CarBrief {

    override fun carId(): Int {
        return carId
    }

    override fun brand(): Brand? {
        return brand
    }

    override fun carPower(): Int? {
        return carPower
    }

    override fun carVin(): String? {
        return vin
    }

    override fun carModel(): CarModel? {
        return carModel
    }

    override fun carYear(): String? {
        return carYear
    }

    override fun carRegNumber(): String? {
        return carRegNumber
    }

    override fun sellCarRequestEnabled(): Boolean {
        return sellCarRequestEnabled
    }

    override fun isInspectionAvailable() : Boolean {
       // True only for status 3 or 5; null or any other value gives false.
       return inspectionServiceWarrantyStatus == 3 || inspectionServiceWarrantyStatus == 5
    }

    override fun invitedToService(): Boolean {
        return isInvitedToService
    }

    override fun serviceInvitationDetails(): List<ServiceInvitationDetails>? {
        return serviceInvitationDetails
    }
    override fun fromRolfData(): Boolean {
        // A null flag is read as false.
        return isFromRolfData ?: false
    }

    override fun lastInspectionServiceRequestDate(): String? {
        return lastInspectionServiceRequestDate
    }

    override fun checkStsDock(): Boolean {
        return isStsDoc
    }


    // Formats today's date with the pattern "yyyy" and subtracts carYear, so a car two years
    // behind the current year is older and one year behind is not; a null year gives false, and a
    // non-numeric carYear makes parseInt throw.
    fun isOlderYear():Boolean{
        val dateFormat = SimpleDateFormat("yyyy")
        val date = Date()
        val currentYear = Integer.parseInt(dateFormat.format(date))
        if (carYear == null)
            return false
        val carProductionYear = Integer.parseInt(carYear)
        return (currentYear-carProductionYear) > 1
    }

    fun isTo0Unavailable(): Boolean {
        // Strict comparison: an actual mileage of 3001 gives true, and exactly 3000 gives false.
        return actualMileage() > 3000
    }

    fun actualMileage(): Int {
        // The strictly newer timestamp wins; with system 200 and user 100 the result is
        // systemCarMileage, while equal timestamps (both 0 by default) fall to mileage, and a null
        // mileage gives 0.
        return if (mileageLastDateTimeStamp > mileageUserLastDateTimeStamp)
            systemCarMileage
        else
            mileage ?: 0
    }

    fun isMileageEditable(): Boolean {
        // Editable only when the user value is strictly newer than the system value and a positive
        // system mileage exists to compare against.
        return mileageUserLastDateTimeStamp > mileageLastDateTimeStamp
                && systemCarMileage > 0
    }

    // True for a brand with typeCode "CAR" that has no generation, or whenever actualMileage is 0,
    // which includes a null user mileage that no newer system value overrides.
    fun needMoreData(): Boolean =
        (generationId == null && brand?.typeCode == "CAR") || actualMileage() == 0

    // Appends each non-blank part with a single space only after existing text, so missing parts
    // leave no leading or double spaces; with no brand, model "X" and year "Y" it gives "X Y".
    fun name(addYear : Boolean = true): String {
        val stringBuilder = StringBuilder()
        if (brand != null && !brand.name.isNullOrBlank()) {
            stringBuilder.append(brand.name)
        }
        if (carModel != null && !carModel.name.isNullOrBlank()) {
            if (stringBuilder.isNotBlank())
                stringBuilder.append(" ")
            stringBuilder.append(carModel.name)
        }
        if (addYear && !carYear.isNullOrBlank()) {
            if (stringBuilder.isNotBlank())
                stringBuilder.append(" ")
            stringBuilder.append(carYear)
        }
        return stringBuilder.toString()
    }

    // Same joining as name(true), with the registration number appended last when it is not blank.
    fun nameRegNum(): String {
        val stringBuilder = StringBuilder()
        if (brand != null && !brand.name.isNullOrBlank()) {
            stringBuilder.append(brand.name)
        }
        if (carModel != null && !carModel.name.isNullOrBlank()) {
            if (stringBuilder.isNotBlank())
                stringBuilder.append(" ")
            stringBuilder.append(carModel.name)
        }
        if (!carYear.isNullOrBlank()) {
            if (stringBuilder.isNotBlank())
                stringBuilder.append(" ")
            stringBuilder.append(carYear)
        }
        if (!carRegNumber.isNullOrBlank()) {
            if (stringBuilder.isNotBlank())
                stringBuilder.append(" ")
            stringBuilder.append(carRegNumber())
        }

        return stringBuilder.toString()
    }

    fun showAdditionalWorks(): Boolean {
        // True only when the brand id equals 4; a null brand gives false.
        return brand?.id == 4
    }

    // Returns on the first characteristic found; mileage counts only for non-archived cars, the
    // three name fields must be non-empty, while vin, buyDate and dcName count even when empty
    // because only null is checked.
    fun characteristicsIsNotNull(): Boolean {
        if (actualMileage() > 0 && !archived)
            return true
        if (!bodyTypeName.isNullOrEmpty())
            return true
        if (!generationName.isNullOrEmpty())
            return true
        if (!techConfigurationName.isNullOrEmpty())
            return true
        if (carPower != null)
            return true
        if (carEngineSize != null)
            return true
        if (vin != null)
            return true
        if (buyDate != null)
            return true
        if (dcName != null)
            return true
        return false
    }

    fun formattedRegNumber(context: Context, licensePlates: LicensePlates): String {
        // Joins the parsed plate parts with spaces; a null registration number, a null parse
        // result or an empty join falls back to the localized "not exists" string.
        val n = carRegNumber?.let { licensePlates.parse(it)?.joinToString(" ") }
        if (n.isNullOrEmpty())
            return context.getString(R.string.car_reg_number_not_exists)
        else
            return n
    }

    // Wraps each server invitation together with this car, then appends one entry with a fixed
    // description when isInspectionAvailable is true; null details yield only that entry or an
    // empty list.
    fun inviteList() = serviceInvitationDetails?.map { InviteAndCarDetails(it, this) }.orEmpty() +
            (if (isInspectionAvailable()) listOf(
            InviteAndCarDetails.withDescription("\u0412\u044b \u043f\u0440\u0438\u0433\u043b\u0430\u0448\u0435\u043d\u044b \u043d\u0430 \u0438\u0441\u043f\u0435\u043a\u0446\u0438\u043e\u043d\u043d\u044b\u0439 \u043e\u0441\u043c\u043e\u0442\u0440 \u0432\u0430\u0448\u0435\u0433\u043e \u0430\u0432\u0442\u043e\u043c\u043e\u0431\u0438\u043b\u044f")
        )
        else emptyList())

    fun hasEnoughDataForMds() : Boolean {
        // For cars flagged isFromRolfData, a non-zero systemCarMileage also counts as mileage;
        // otherwise only a non-null user mileage counts, and the year and all three ids are
        // required too.
        val hasMileage = if (isFromRolfData == true) mileage!= null || systemCarMileage != 0 else mileage != null
        return  hasMileage && !carYear.isNullOrEmpty() &&
                techParamsId != null &&
                generationId != null &&
                configurationId != null
    }

    override fun countInvitedToService(): Int {
        // Counts the merged inviteList, so the result can be one more than the size of
        // serviceInvitationDetails.
        return inviteList().size
    }

    companion object {
        /**
         * A null brief gives null; the copied brief fields are kept and the numeric fields are set
         * to -1, so actualMileage on the result returns -1 because both timestamps are 0.
         */
        fun from(car: CarBrief?) = car?.let {
            Car(
                carId = car.carId(),
                brand = car.brand(),
                carType = -1,
                carModel = car.carModel(),
                mileage = -1,
                carYear = car.carYear(),
                techParamsId = -1,
                carEngineSize = -1,
                carPower = -1,
                vin = car.carVin(),
                carRegNumber = car.carRegNumber(),
                sellCarRequestEnabled = car.sellCarRequestEnabled(),
                mileageUserLastDateTimeStamp = 0,
                systemCarMileage = -1,
                mileageLastDateTimeStamp = 0,
                dcId = -1,
                archived = false,
                isFromRolfData = false,
                confirmed = null
            )
        }

        fun from(entry: UserEntry?): Car? {
            var car: Car? = null
            entry?.let {
                // A missing brandId becomes -1 and isBrandProfile defaults to false; the model is
                // built with id 1 from the entry's brand and model names, and the production year
                // is converted to a string.
                car = Car(
                    brand = Brand.with(it.brandId ?: -1, it.brandName, it.isBrandProfile ?: false),
                    carModel = CarModel(1, null, it.brandName,
                        null, null, 0, it.modelName,
                            null),
                    mileage = 0,
                    carYear = entry.productionYear?.toString(),
                    techParamsId = 0,
                    carEngineSize = 0,
                    carPower = 0,
                    carRegNumber = it.regNumber,
                    mileageUserLastDateTimeStamp = 0,
                    systemCarMileage = 0,
                    mileageLastDateTimeStamp = 0,
                    dcId = 0,
                    isFromRolfData = false,
                    archived = false,
                    carId = 0,
                    carType = 0,
                    confirmed = null)
            }

            // Stays null when the entry is null.
            return car;
        }
    }
}
