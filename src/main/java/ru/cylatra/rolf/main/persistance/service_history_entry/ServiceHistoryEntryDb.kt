package ru.cylatra.rolf.main.persistance.service_history_entry

import ru.cylatra.rolf.main.api.responses.data.Invoice
import ru.cylatra.rolf.main.api.responses.data.ServiceSpare
import ru.cylatra.rolf.main.api.responses.data.ServiceWork

/**
 * Only hidden is mutable, yet it still counts in the generated equals and hashCode, so changing it
 * while an entry sits in a HashSet or serves as a HashMap key breaks lookups.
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
