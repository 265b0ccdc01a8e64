/*
 * Converts service history entries between the API type ServiceHistoryEntry and the storage row
 * ServiceHistoryEntryDb, one entry or a whole list at a time. Each field is copied under the same
 * name in both directions, with one exception for hidden. Writing always stores false for hidden,
 * while reading returns whatever is stored. So an entry taken to storage and back comes back with
 * hidden false, no documents and no carId.
 */
package ru.cylatra.rolf.main.persistance.service_history_entry

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceSpare
import ru.cylatra.rolf.main.api.responses.data.ServiceWork
import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

/**
 * Storage row for one entry. hidden is the only var, so it is the one field that can be changed on
 * an existing row. As a data class, its equality compares every field, including the works, spares
 * and invoices lists.
 */
data class ServiceHistoryEntryDb(
    val internalUserId: Int,
    val agId: Int,
    val hid: String?,
    val brandId: Int,
    val brandName: String?,
    val modelName: String?,
    val amount: Double?,
    val comment: String?,
    val recommendations: String?,
    val agDateTimeStamp: Long,
    val dcId: Int?,
    val dcName: String?,
    val mcId: Int?,
    val mcFio: String?,
    val mcRating: Float?,
    val serviceRating: Float?,
    val agtId: Int?,
    val ratingComment: String?,
    val isIncadea: Boolean?,
    val works: List<ServiceWork>?,
    val spares: List<ServiceSpare>?,
    val invoices: List<Invoice>?,
    val mileage: Double?,
    val startStorageDate: String?,
    val endStorageDate: String?,
    val storageAmount: Double?,
    val storageDebtAmount: Double?,
    val paymentState: Int?,
    val paymentPercent: Int?,
    var hidden: Boolean?
)

/**
 * Converts each row in order, giving a list of the same size; an empty list gives an empty list.
 */
fun List<ServiceHistoryEntryDb>.asServiceHistoryEntries() = this.map {
    it.asServiceHistoryEntry()
}

/**
 * Reading from storage always yields an empty documents list and no carId, so anything that needs
 * them must load them elsewhere. hidden is carried over as stored.
 */
fun ServiceHistoryEntryDb.asServiceHistoryEntry() = ServiceHistoryEntry(
    internalUserId = internalUserId,
    agId = agId,
    hid = hid,
    brandId = brandId,
    brandName = brandName,
    modelName = modelName,
    amount = amount,
    comment = comment,
    recommendations = recommendations,
    agDateTimeStamp = agDateTimeStamp,
    dcId = dcId,
    dcName = dcName,
    mcId = mcId,
    mcFio = mcFio,
    mcRating = mcRating,
    serviceRating = serviceRating,
    agtId = agtId,
    ratingComment = ratingComment,
    isIncadea = isIncadea,
    works = works,
    spares = spares,
    invoices = invoices,
    mileage = mileage,
    startStorageDate = startStorageDate,
    endStorageDate = endStorageDate,
    storageAmount = storageAmount,
    storageDebtAmount = storageDebtAmount,
    paymentState = paymentState,
    paymentPercent = paymentPercent,
    documents = listOf(),
    hidden = hidden,
    carId = null,
)

/**
 * Converts each entry in order, giving a list of the same size, so every stored row starts with
 * hidden false.
 */
fun List<ServiceHistoryEntry>.asServiceHistoryEntriesDb() = this.map {
    it.asServiceHistoryEntryDb()
}

/**
 * hidden is set to false whatever the source entry holds, so an entry with hidden true is stored
 * as not hidden unless the row's hidden is set afterwards. The source's documents and carId are
 * not kept, because the row has no fields for them.
 */
fun ServiceHistoryEntry.asServiceHistoryEntryDb() = ServiceHistoryEntryDb(
    internalUserId = internalUserId,
    agId = agId,
    hid = hid,
    brandId = brandId,
    brandName = brandName,
    modelName = modelName,
    amount = amount,
    comment = comment,
    recommendations = recommendations,
    agDateTimeStamp = agDateTimeStamp,
    dcId = dcId,
    dcName = dcName,
    mcId = mcId,
    mcFio = mcFio,
    mcRating = mcRating,
    serviceRating = serviceRating,
    agtId = agtId,
    ratingComment = ratingComment,
    isIncadea = isIncadea,
    works = works,
    spares = spares,
    invoices = invoices,
    mileage = mileage,
    startStorageDate = startStorageDate,
    endStorageDate = endStorageDate,
    storageAmount = storageAmount,
    storageDebtAmount = storageDebtAmount,
    paymentState = paymentState,
    paymentPercent = paymentPercent,
    hidden = false,
)
