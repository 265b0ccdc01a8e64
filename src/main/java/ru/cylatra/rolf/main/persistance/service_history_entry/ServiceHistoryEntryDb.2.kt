package ru.cylatra.rolf.main.persistance.service_history_entry

import ru.cylatra.rolf.main.api.responses.data.ServiceHistoryEntry

fun List<ServiceHistoryEntryDb>.asServiceHistoryEntries() = this.map {
    it.asServiceHistoryEntry()
}

/**
 * Reading from storage always yields an empty offices list, so anything that needs offices must
 * load them elsewhere. hidden is carried over as stored.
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
    offices = listOf(),
    hidden = hidden,
)

fun List<ServiceHistoryEntry>.asServiceHistoryEntriesDb() = this.map {
    it.asServiceHistoryEntryDb()
}

/**
 * Storing always writes hidden = false and drops offices, so a save followed by a read loses both.
 * Keep these two mappers in step when fields are added.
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
