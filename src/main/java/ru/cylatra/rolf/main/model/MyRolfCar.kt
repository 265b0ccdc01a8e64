/*
 * Holds one car's data, exposes it through the CarBrief overrides, and converts it to and from an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order. Nullable values carry a presence flag, booleans travel as 1/0 ints, and the
 * invitation list is written as a flag, then its size, then each element. The companion's with
 * functions build an instance from a Car, or copy one with a new inspection request date.
 * inviteList merges the service invitations with an optional inspection invitation, and
 * countInvitedToService counts that merged list.
 */
package ru.cylatra.rolf.main.model

import android.os.Parcel
import android.os.Parcelable

data class MyRolfCar(
        val carId: Int,
        val brand: Brand? = null,
        val carPower: Int? = null,
        val vin: String? = null,
        val carModel: CarModel? = null,
        val carYear: String? = null,
        val carRegNumber: String? = null,
        val sellCarRequestEnabled: Boolean = false,
        val isFromRolfData: Boolean = false,
        val inspectionServiceWarrantyStatus: Int? = null,
        val lastInspectionServiceRequestDate: String? = null,
        val isInvitedToService: Boolean = false,
        val serviceInvitationDetails: List<ServiceInvitationDetails>? = null,
        val archived: Boolean? = null,
        val isStsDoc: Boolean = false ) : Parcelable, CarBrief {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyRolfCar> = object : Parcelable.Creator<MyRolfCar> {
            override fun createFromParcel(source: Parcel): MyRolfCar {
                val carId = source.readInt()
                // Brand.CREATOR reads straight from the shared parcel. Brand's writeToParcel must
                // therefore write exactly what its createFromParcel reads, or every field after it
                // is misaligned.
                val brand = if (source.readInt() == 0) null else Brand.CREATOR.createFromParcel(source)
                val carPower = if (source.readInt() == 0) null else source.readInt()
                val vin = source.readString()
                val carModel = if (source.readInt() == 0) null else CarModel.CREATOR.createFromParcel(source)
                val carYear = source.readString()
                val carRegNumber = source.readString()
                val sellCarRequestEnabled = source.readInt() != 0
                val isFromRolfData = source.readInt() != 0
                val inspectionServiceWarrantyStatus = if (source.readInt() == 0) null else source.readInt()
                val lastInspectionServiceRequestDate = source.readString()
                val isInvitedToService = source.readInt() != 0
                // The range 1..size gives exactly size elements. A written size of 0 gives the
                // empty range 1..0, so an empty list comes back rather than null.
                val invitationDetails =  if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    (1..size).map{ServiceInvitationDetails.CREATOR.createFromParcel(source)}
                }
                // archived takes two ints, a presence flag and then the value. For example, the
                // pair 1,0 reads as false and a single 0 reads as null.
                val archived= if (source.readInt() == 0) null else source.readInt() != 0
                val isStsDoc = source.readInt() != 0
                return MyRolfCar(carId, brand, carPower, vin, carModel, carYear, carRegNumber, sellCarRequestEnabled,
                        isFromRolfData, inspectionServiceWarrantyStatus, lastInspectionServiceRequestDate, isInvitedToService,
                        invitationDetails, archived, isStsDoc)
            }

            override fun newArray(size: Int): Array<MyRolfCar?> = arrayOfNulls(size)
        }

        /**
         * The arguments not passed here take their defaults. lastInspectionServiceRequestDate,
         * serviceInvitationDetails and archived become null, and isInvitedToService becomes false.
         * A null isFromRolfData on the Car is stored as false.
         */
        fun with(car: Car): MyRolfCar {
            return MyRolfCar(car.carId, car.brand, car.carPower, car.vin, car.carModel, car.carYear, car.carRegNumber, car.sellCarRequestEnabled,
                    car.isFromRolfData ?: false, car.inspectionServiceWarrantyStatus,
                    isStsDoc = car.checkStsDock()  )
        }

        /**
         * copy keeps every other field and replaces only the date.
         */
        fun with(car: MyRolfCar, date: String) = car.copy(lastInspectionServiceRequestDate = date)
    }

    /**
     * Each invitation detail is paired with this car. When isInspectionAvailable is true, one
     * entry with the fixed inspection text is appended. For example, two details with status 3
     * give three entries, and null details with status 1 give an empty list.
     */
    fun inviteList() = (serviceInvitationDetails?.map{InviteAndCarDetails(it, this )} ?: listOf()) +
            if (isInspectionAvailable()) listOf(InviteAndCarDetails.withDescription("Вы приглашены на инспекционный осмотр")) else listOf()


    /**
     * The count comes from the merged list, not from isInvitedToService. An inspection-eligible
     * status alone therefore gives a count of 1.
     */
    override fun countInvitedToService(): Int = inviteList().size

    override fun carId() = carId

    override fun brand() = brand

    override fun carPower() = carPower

    override fun carVin() = vin

    override fun carModel() = carModel

    override fun carYear() = carYear

    override fun carRegNumber() = carRegNumber

    override fun sellCarRequestEnabled() = sellCarRequestEnabled

    /**
     * Only the statuses 3 and 5 qualify. A null status gives false.
     */
    override fun isInspectionAvailable() = inspectionServiceWarrantyStatus == 3 || inspectionServiceWarrantyStatus == 5

    override fun invitedToService() = isInvitedToService

    override fun serviceInvitationDetails() = serviceInvitationDetails

    override fun lastInspectionServiceRequestDate() = lastInspectionServiceRequestDate

    override fun fromRolfData() = isFromRolfData

    override fun checkStsDock(): Boolean = isStsDoc


    /**
     * Builds brand, model and year separated by spaces. For example, brand "A", model "B" and year
     * "2010" give "A B 2010". When a model name is present, a space is added after it so that the
     * year follows.
     */
    fun carInfo(): String {
        val description = StringBuilder()

        brand?.name?.let {
            description.append(it)
        }

        carModel?.name?.let {
            if (description.isNotEmpty()) {
                description.append(" ")
            }
            description.append(it)
            description.append(" ")
        }

        description.append(carYear)

        return description.toString()
    }

    override fun describeContents() = 0


    // Nullable values are preceded by a 0/1 presence flag, matching createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(carId)

        if (brand == null) {
            writeInt(0)
        } else {
            writeInt(1)
            brand.writeToParcel(this, flags)
        }

        if (carPower == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(carPower)
        }

        writeString(vin)

        if (carModel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            carModel.writeToParcel(this, flags)
        }
        writeString(carYear)
        writeString(carRegNumber)
        writeInt(if (sellCarRequestEnabled) 1 else 0)
        writeInt(if (isFromRolfData) 1 else 0)

        if (inspectionServiceWarrantyStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(inspectionServiceWarrantyStatus)
        }

        writeString(lastInspectionServiceRequestDate)
        writeInt(if (isInvitedToService) 1 else 0)

        if (serviceInvitationDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(serviceInvitationDetails.size)
            // dest is the same parcel as the receiver of with(dest). Each element is written right
            // after the size, in list order, which is the order createFromParcel reads them back.
            serviceInvitationDetails.forEach {it.writeToParcel(dest, flags)}
        }

        if (archived == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (archived) 1 else 0)
        }

        // isStsDoc is written last, matching the final read in createFromParcel.
        writeInt(if (isStsDoc) 1 else 0)
    }
}
