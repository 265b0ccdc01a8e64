/*
 * Holds a flat stored form of a user entry and converts it to and from the UserEntry response
 * type. The two conversions live in the companion object. from copies every field across to
 * UserEntry and sets sberPay to null. to copies back, replacing nulls in the few non-nullable
 * columns with fixed defaults and resetting hidden to false. A round trip is therefore lossy in
 * both directions: hidden and sberPay do not survive, and nulls in the defaulted fields come back
 * as concrete values.
 */
package ru.cylatra.rolf.main.entitiy

import ru.cylatra.rolf.main.api.responses.data.UserEntry

/**
 * Only seven fields are non-nullable: internalUserId, entryTypeId, isClosed, id, brandCode,
 * isDeliveryCar and isDeliveryChangable; any source for them must supply a value, which is why to
 * substitutes defaults. hidden is the only var, so it is the one field that can change after
 * construction without calling copy.
 */
data class UserEntryDB(
    val internalUserId: Long,
    val entryTypeId: String,
    val dealerCenterId: Int?,
    val dealerCenterName: String?,

    val cityName: String?,

    val createDate: String?,
    val entryDate: String?,

    val documentNumber: String?,

    val employee: String?,

    val status: String?,

    val isClosed: Boolean,

    val id: Long,

    val brandId: Int?,

    val brandName: String?,

    val brandCode: String,

    val isBrandProfile: Boolean?,

    val modelName: String?,

    val modelCode: String?,

    val modelId: Int?,

    val vin: String?,

    val carBrandType: String?,

    val productionYear: Int?,

    val regNumber: String?,

    val color: String?,

    val price: Double?,

    val payAmount: Double?,

    val rating: Double?,

    val employeeRating: Double?,

    val ratingComments: String?,

    val serviceTypeIds: List<Int>?,

    val serviceTypeName: String?,

    val isPaymentRequired: Boolean?,

    var hidden: Boolean?,

    val mcId: Long?,

    val isFavouriteMc: Boolean?,

    val isTiresDeliveryReady: Boolean?,

    val statusId: Int?,

    val isDeliveryCar: Boolean,

    val isDeliveryChangable: Boolean,

    val isLoyaltyProgram: Boolean?,

    val serviceTypeId: Int?,

    ) {
    /**
     * Both converters take their input as a parameter rather than using this, so callers invoke
     * them as UserEntryDB.from(entry) and UserEntryDB.to(entry) without an existing instance.
     */
    companion object {
        /**
         * Produces a UserEntry field by field, with no validation or defaults, so every value
         * including nulls passes through unchanged. hidden has no counterpart here and is dropped.
         * sberPay is set to null on every call, so any value it held before storage is lost.
         */
        fun from(dbEntry: UserEntryDB): UserEntry = UserEntry(
            internalUserId = dbEntry.internalUserId,
            entryTypeId = dbEntry.entryTypeId,
            dealerCenterId = dbEntry.dealerCenterId,
            dealerCenterName = dbEntry.dealerCenterName,
            cityName = dbEntry.cityName,
            createDate = dbEntry.createDate,
            entryDate = dbEntry.entryDate,
            documentNumber = dbEntry.documentNumber,
            employee = dbEntry.employee,
            status = dbEntry.status,
            isClosed = dbEntry.isClosed,
            id = dbEntry.id,
            brandId = dbEntry.brandId,
            brandName = dbEntry.brandName,
            brandCode = dbEntry.brandCode,
            isBrandProfile = dbEntry.isBrandProfile,
            modelName = dbEntry.modelName,
            modelCode = dbEntry.modelCode,
            modelId = dbEntry.modelId,
            vin = dbEntry.vin,
            carBrandType = dbEntry.carBrandType,
            productionYear = dbEntry.productionYear,
            regNumber = dbEntry.regNumber,
            color = dbEntry.color,
            price = dbEntry.price,
            payAmount = dbEntry.payAmount,
            rating = dbEntry.rating,
            employeeRating = dbEntry.employeeRating,
            ratingComments = dbEntry.ratingComments,
            serviceTypeIds = dbEntry.serviceTypeIds,
            serviceTypeName = dbEntry.serviceTypeName,
            isPaymentRequired = dbEntry.isPaymentRequired,
            mcId = dbEntry.mcId,
            isFavouriteMc = dbEntry.isFavouriteMc,
            isTiresDeliveryReady = dbEntry.isTiresDeliveryReady,
            statusId = dbEntry.statusId,
            sberPay = null,
            isDeliveryCar = dbEntry.isDeliveryCar,
            isDeliveryChangable = dbEntry.isDeliveryChangable,
            isLoyaltyProgram = dbEntry.isLoyaltyProgram,
            serviceTypeId = dbEntry.serviceTypeId,
        )

        /**
         * Builds the stored form from a UserEntry, filling nulls with defaults. A null entryTypeId
         * or brandCode becomes an empty string, a null id becomes 0, and null isDeliveryCar or
         * isDeliveryChangable become false. For example, an entry with id = null and brandCode =
         * null is stored with id = 0 and brandCode = "", and passing it back through from returns
         * 0 and "" rather than null. hidden is set to false regardless of any earlier stored
         * value.
         */
        fun to(dbEntry: UserEntry): UserEntryDB = UserEntryDB(
            internalUserId = dbEntry.internalUserId,
            entryTypeId = dbEntry.entryTypeId ?: "",
            dealerCenterId = dbEntry.dealerCenterId,
            dealerCenterName = dbEntry.dealerCenterName,
            cityName = dbEntry.cityName,
            createDate = dbEntry.createDate,
            entryDate = dbEntry.entryDate,
            documentNumber = dbEntry.documentNumber,
            employee = dbEntry.employee,
            status = dbEntry.status,
            isClosed = dbEntry.isClosed,
            id = dbEntry.id ?: 0,
            brandId = dbEntry.brandId,
            brandName = dbEntry.brandName,
            brandCode = dbEntry.brandCode ?: "",
            isBrandProfile = dbEntry.isBrandProfile,
            modelName = dbEntry.modelName,
            modelCode = dbEntry.modelCode,
            modelId = dbEntry.modelId,
            vin = dbEntry.vin,
            carBrandType = dbEntry.carBrandType,
            productionYear = dbEntry.productionYear,
            regNumber = dbEntry.regNumber,
            color = dbEntry.color,
            price = dbEntry.price,
            payAmount = dbEntry.payAmount,
            rating = dbEntry.rating,
            employeeRating = dbEntry.employeeRating,
            ratingComments = dbEntry.ratingComments,
            serviceTypeIds = dbEntry.serviceTypeIds,
            serviceTypeName = dbEntry.serviceTypeName,
            isPaymentRequired = dbEntry.isPaymentRequired,
            hidden = false,
            mcId = dbEntry.mcId,
            isFavouriteMc = dbEntry.isFavouriteMc,
            isTiresDeliveryReady = dbEntry.isTiresDeliveryReady,
            statusId = dbEntry.statusId,
            isDeliveryCar = dbEntry.isDeliveryCar ?: false,
            isDeliveryChangable = dbEntry.isDeliveryChangable ?: false,
            isLoyaltyProgram = dbEntry.isLoyaltyProgram,
            serviceTypeId = dbEntry.serviceTypeId,
        )
    }
}
