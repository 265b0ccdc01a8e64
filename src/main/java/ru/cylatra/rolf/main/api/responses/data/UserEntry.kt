/*
 * Holds one user entry received from the API as a Parcelable data class and derives display values
 * from its raw fields. Date strings are parsed with Joda-Time into epoch milliseconds and then
 * formatted with SimpleDateFormat patterns, most of them in the Russian locale. Car titles are
 * assembled from brand, model, year and plate. Entry state is read two ways: the deprecated Status
 * mappings keyed on the free-text status string, and newStatus keyed on the numeric statusId,
 * which drives the QR, transfer, cancel and payment checks. navigateTo picks a Cicerone screen
 * from the entry type, and a hand-written Parceler in the companion writes and reads every field
 * in one fixed order, with presence flags for nullable values.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.github.terrakok.cicerone.Screen
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.cylatra.rolf.R
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.SelectedFilterBrand
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.entries.features.sale.model.SberPayData
import ru.cylatra.rolf.profile.features.entries.model.Entry

/**
 * Because the companion object implements Parceler<UserEntry>, the Parcelize plugin uses that
 * companion's write and create instead of generating its own code. The defaults on works,
 * departmentId and carTaxiGuid therefore apply only when Kotlin code omits those arguments; create
 * always passes every argument explicitly.
 */
@Parcelize
data class UserEntry(
    val internalUserId: Long,
    val entryTypeId: String?,
    val dealerCenterId: Int?,
    val dealerCenterName: String?,
    val cityName: String?,
    val createDate: String?,
    val entryDate: String?,
    val documentNumber: String?,
    val employee: String?,
    val status: String?,
    val isClosed: Boolean,
    val id: Long?,
    val brandId: Int?,
    val brandName: String?,
    val brandCode: String?,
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
    val mcId: Long?,
    val isFavouriteMc: Boolean?,
    val isTiresDeliveryReady: Boolean?,
    val statusId: Int?,
    val sberPay: SberPayData?,
    val isDeliveryCar: Boolean?,
    val isDeliveryChangable: Boolean?,
    val isLoyaltyProgram: Boolean?,
    val serviceTypeId: Int?,
    val works: List<UserEntryWork>? = null,
    val departmentId: Int? = 1,
    val carTaxiGuid: String? = null,
) : Parcelable {

    /**
     * Converts entryTypeId with Entry.from and checks the result against each known type from top
     * to bottom, returning the first matching screen. Any Entry value not listed here falls to
     * else and yields null, so the caller has no screen to open. Only the service screen gets the
     * extra true argument. The tow-truck screen receives just this.id, which may be null, rather
     * than the whole entry.
     */
    public fun navigateTo(): Screen? {
        val entryType = Entry.from(entryTypeId)
        return when {
            entryType is Entry.Service -> Screens.serviceEntry(this, true)
            entryType is Entry.TestDrive -> Screens.testDriveEntry(this)
            entryType is Entry.Rent -> Screens.rentEntry(this)
            entryType is Entry.BuyingCar -> Screens.buyingCarEntry(this)
            entryType is Entry.Leasing -> Screens.leasingEntry(this)
            entryType is Entry.Ransom -> Screens.ransomEntry(this)
            entryType is Entry.Reserve -> Screens.reserveEntry(this)
            entryType is Entry.AutoGarant -> Screens.myEntryAutoGarant(this)
            entryType is Entry.EvaTowTrack -> Screens.entryEvaTowTruck(this.id)
            else -> null
        }
    }

    /**
     * The template inserts documentNumber as it is, so a null number is rendered as the literal
     * text null after the sign.
     */
    public fun number(): String = "№ $documentNumber"

    /**
     * Each of these entry-date formatters returns null when entryDateTimestamp cannot parse
     * entryDate. Month names come from the ru-RU locale. No time zone is set on the formatter, so
     * the device default zone decides which day and hour are printed.
     */
    public fun whenDate(): String? = entryDateTimestamp()?.let {
        SimpleDateFormat("dd MMMM yyyy HH:mm", Locale("ru", "RU")).format(Date(it))
    }

    /**
     * Same as whenDate but drops the hour and minute, leaving day, full month name and four-digit
     * year.
     */
    public fun whenDateWithoutTime(): String? = entryDateTimestamp()?.let {
        SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU")).format(Date(it))
    }

    /**
     * Day and full month name only. This gives the same output as calling the pattern overload
     * below without an argument.
     */
    public fun whenDateDDMMMM(): String? = entryDateTimestamp()?.let {
        SimpleDateFormat("dd MMMM", Locale("ru", "RU")).format(Date(it))
    }

    /**
     * Accepts any SimpleDateFormat pattern and defaults to day plus month name. An invalid pattern
     * makes the SimpleDateFormat constructor throw IllegalArgumentException, and that exception is
     * not caught here.
     */
    public fun whenDate(pattern: String = "dd MMMM"): String? = entryDateTimestamp()?.let {
        SimpleDateFormat(pattern, Locale("ru", "RU")).format(Date(it))
    }

    /**
     * Unlike the other formatters, this one pins the formatter to Europe/Moscow, so the printed
     * hour does not depend on the device zone. The millis value is an absolute instant, so the
     * zone applied during parsing has no effect on this result.
     */
    fun whenDateHHmmMoskow(): String? = entryDateTimestamp()?.let {
        SimpleDateFormat("HH:mm", Locale("ru", "RU")).apply {
            this.timeZone = TimeZone.getTimeZone("Europe/Moscow")
        }.format((Date(it)))
    }

    /**
     * The creation-date formatters mirror the entry-date ones but read createDateTimestamp, so
     * they return null when createDate does not parse.
     */
    public fun createDayDDMMMM(): String? = createDateTimestamp()?.let {
        SimpleDateFormat("dd MMMM", Locale("ru", "RU")).format(Date(it))
    }

    /**
     * Produces day, full month name and year. The output is identical to createServiceEntryDate
     * below and to createDate() with its default pattern.
     */
    public fun createDayMonthDate(): String? = createDateTimestamp()?.let {
        SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU")).format(Date(it))
    }

    public fun createServiceEntryDate(): String? = createDateTimestamp()?.let {
        SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU")).format(Date(it))
    }

    public fun carName(): String {
        val carTitle = StringBuilder()
        brandName?.takeIf { it.isNotBlank() }?.let {
            carTitle.append(it)
        }
        modelName?.takeIf { it.isNotBlank() }?.let {
            if (carTitle.isNotEmpty()) {
                carTitle.append(" ")
            }
            carTitle.append(it)
        }
        productionYear?.let {
            if (carTitle.isNotEmpty()) {
                carTitle.append(" ")
            }
            carTitle.append(it.toString())
        }
        // Hyphens are removed and spaces become non-breaking spaces, which keeps the plate on one
        // line. The blank check runs after both replacements, so a plate made only of hyphens
        // becomes empty and is skipped. A plate made only of spaces becomes non-breaking spaces,
        // which isBlank treats as whitespace, so it is skipped too.
        regNumber?.replace("-", "")?.replace(" ", "\u00A0")?.takeIf { it.isNotBlank() }?.let {
            if (carTitle.isNotEmpty()) {
                carTitle.append(" ")
            }
            carTitle.append(it)
        }
        return carTitle.toString()
    }

    /**
     * Builds the same title as carName, except for the brand part. When brandName is null or
     * blank, the brand comes from brandCode, keeping only the text after its last slash. For
     * example, "cars/kia" gives "kia", and a code without a slash is used whole.
     */
    public fun carNameWithBrandFallback(): String {
        val carTitle = StringBuilder()
        val brand = when {
            !brandName.isNullOrBlank() -> brandName
            !brandCode.isNullOrBlank() -> brandCode.substringAfterLast("/")
            else -> null
        }
        // append runs only when one of the two sources was non-blank, so an empty brand leaves the
        // builder empty and the model is then added without a leading space.
        brand?.let(carTitle::append)
        modelName?.takeIf { it.isNotBlank() }?.let {
            if (carTitle.isNotEmpty()) carTitle.append(" ")
            carTitle.append(it)
        }
        productionYear?.let {
            if (carTitle.isNotEmpty()) carTitle.append(" ")
            carTitle.append(it.toString())
        }
        regNumber?.replace("-", "")?.replace(" ", "\u00A0")?.takeIf { it.isNotBlank() }?.let {
            if (carTitle.isNotEmpty()) carTitle.append(" ")
            carTitle.append(it)
        }
        return carTitle.toString()
    }

    /**
     * True only when the deprecated testDriveStatus maps the status text to Issuance and some
     * entryDate string is present. It does not check that the string parses.
     */
    public fun showTestDriveCalendar(): Boolean =
        testDriveStatus() is Status.Issuance && !entryDate.isNullOrBlank()

    /**
     * Parses entryDate as an ISO-8601 string; a string without an offset is read in Joda's default
     * zone. withZone changes only the zone attached for field access, so millis is the same
     * instant either way. Any parse failure, including a null or malformed string, is caught and
     * turned into null, and every formatter that depends on this passes that null on.
     */
    public fun entryDateTimestamp(): Long? = try {
        DateTime.parse(entryDate).withZone(DateTimeZone.forOffsetHours(3)).millis
    } catch (e: Exception) {
        null
    }

    /**
     * Same parsing and failure rule as entryDateTimestamp, applied to createDate.
     */
    public fun createDateTimestamp(): Long? = try {
        DateTime.parse(createDate).withZone(DateTimeZone.forOffsetHours(3)).millis
    } catch (e: Exception) {
        null
    }

    /**
     * This function shares its name with the createDate property; Kotlin tells them apart by the
     * call parentheses. It formats with the given pattern in the ru-RU locale and returns null
     * when createDate does not parse.
     */
    public fun createDate(pattern: String = "dd MMMM yyyy"): String? = createDateTimestamp()?.let {
        SimpleDateFormat(pattern, Locale("ru", "RU")).format(Date(it))
    }

    /**
     * Uses the default locale and zone and a numeric day.month.year layout. The result, together
     * with entryTime, feeds the date and time fields of toQrData.
     */
    fun entryDate(): String? = entryDateTimestamp()?.let {
        SimpleDateFormat("dd.MM.yyyy").format(Date(it))
    }

    /**
     * Hour and minute in 24-hour form, using the device default zone, unlike whenDateHHmmMoskow.
     */
    fun entryTime(): String? = entryDateTimestamp()?.let {
        SimpleDateFormat("HH:mm").format(Date(it))
    }

    // Numeric part of the document number after "_", without leading zeros
    public fun getIntDocumentNumber(): Int? = documentNumber?.substringAfter("_")?.trimStart('0')?.toIntOrNull()
    /**
     * Takes the text after the given prefix, strips leading zeros and parses the rest as an Int.
     * If the prefix is absent, substringAfter returns the whole string, so the result is null
     * unless that string is all digits. A number made only of zeros, or one beyond the Int range,
     * also yields null.
     */
    public fun getRentIntDocumentNumber(): Int? = documentNumber
        ?.substringAfter("\u00d0\u009f\u00d0\u00a0\u00d0\u009e")
        ?.trimStart('0')
        ?.toIntOrNull()

    /**
     * toInt truncates the price toward zero and saturates at Int.MAX_VALUE. The %,d format groups
     * thousands with the default locale's separator, so 3500.9 becomes "3,500 ₽ / сутки" under an
     * English locale. A null price gives null.
     */
    public fun getRentPrice(): String? = price?.let { "${String.format("%,d", it.toInt())} ₽ / сутки" }

    /**
     * Same truncation and grouping as getRentPrice, without the per-day suffix.
     */
    public fun getBuyAutoPrice(): String? = price?.let { "${String.format("%,d", it.toInt())} ₽" }

    /**
     * Requires all four conditions together: an open entry, a non-blank VIN, dealerCenterId
     * exactly 14 and newStatus VisitPlanned, which comes from statusId 15.
     */
    fun hasQrData(): Boolean =
        !vin.isNullOrBlank() && dealerCenterId == 14 && newStatus is NewStatus.VisitPlanned && !isClosed

    /**
     * newStatus is recomputed from statusId on every access, so it is read once into a local. The
     * entry must be VisitPlanned. Even then, an entry whose only service type is the car-wash id
     * is excluded. A list with the car-wash id plus other ids, or a null or empty list, still
     * allows the transfer.
     */
    fun canBeTransfered(): Boolean {
        val status = newStatus
        return when {
            status !is NewStatus.VisitPlanned -> false
            // The size check guarantees the list is non-null and has an element, so the smart cast
            // makes serviceTypeIds[0] valid here.
            serviceTypeIds?.size == 1 && serviceTypeIds[0] == ServiceTypeId.CarWash.typeId -> false
            else -> true
        }
    }

    /**
     * Uses the same VisitPlanned condition as the first check in canBeTransfered, but without the
     * car-wash exception.
     */
    fun canBeCancelled(): Boolean {
        val status = newStatus
        return status is NewStatus.VisitPlanned
    }

    /**
     * Copies the identifying fields into QrData. Date and time come from entryDate() and
     * entryTime(), so both are null when entryDate does not parse. The client name is supplied by
     * the caller, and the employee field fills mcFullName.
     */
    public fun toQrData(clientFio: String?): QrData =
        QrData(
            id = documentNumber,
            dc = dealerCenterName,
            brand = brandName,
            date = entryDate(),
            time = entryTime(),
            fullName = clientFio,
            vin = vin,
            regNumber = regNumber,
            mcFullName = employee,
        )

    /**
     * Builds a catalogue filter that holds exactly one selected-brand entry. The brand is created
     * only when brandCode is present, and the model only when both codes are. A missing modelCode
     * therefore still gives a one-element model list that holds null, and a missing brandCode
     * gives a brand of null.
     */
    public fun catalogFilter(): CatalogueCarFilter {
        val brand = if (brandCode != null) {
            // hasNewCars is always true here. The third and fourth positional arguments are passed
            // as null, and carBrandType and brandId are carried over from the entry.
            CatalogueCarBrand(
                brandCode,
                brandName,
                null,
                null,
                this.carBrandType,
                hasNewCars = true,
                brandId = this.brandId,
            )
        } else {
            null
        }
        val model = if (brandCode != null && modelCode != null) {
            CatalogueCarModel(modelCode, modelName, brandCode)
        } else {
            null
        }

        return CatalogueCarFilter(
            selectedBrand = listOf(
                SelectedFilterBrand(
                    brand = brand,
                    model = listOf(model),
                ),
            ),
        )
    }

    /**
     * False when there is no sberPay data at all. True only when sberPay exists and reports that
     * it is not prepaid.
     */
    public fun isNotPrepaid() = sberPay != null && !sberPay.isPrepaid

    /**
     * Restricts both payment getters below to entries whose entryTypeId is exactly WLNEW and that
     * carry sberPay data.
     */
    private fun isNewAndHasPaymentInfo(): Boolean = entryTypeId == "WLNEW" && sberPay != null

    // необходимо отображать информацию об оплате?
    public val needShowPaymentInfo: Boolean
        get() = isNewAndHasPaymentInfo() && (newStatus == NewStatus.GeneralAppealAccepted || sberPay?.isPrepaid == true)

    // необходимо осуществить оплату?
    public val needMakePayment: Boolean
        get() = isNewAndHasPaymentInfo() && (newStatus == NewStatus.GeneralAppealAccepted && sberPay?.isPrepaid == false)

    // доступен ли повторный платеж?
    public fun isRepeatPayAvailable(time: Date): Boolean {
        // Either limit alone can make the result true: the time is before repeatNotAvailableTime,
        // or it is after expirationTime. With both limits null, or with the time between them, the
        // result is false. Example: a repeat limit at 10:00 and an expiry at 10:15 give true at
        // 9:59, false at 10:05 and true at 10:16.
        val timeToRepeat = sberPay?.repeatNotAvailableTime
        val timeToExpiration = sberPay?.expirationTime
        return (timeToRepeat != null && time.before(timeToRepeat)) ||
            (timeToExpiration != null && time.after(timeToExpiration))
    }

    // формирует строку с оставшимся временем до блокировки оплаты
    public fun getTimeToRepeat(time: Date): String {
        // Returns an empty string when there is no expiration time, and that includes the case
        // where sberPay itself is null.
        val timeToExpiration = sberPay?.expirationTime
        if (timeToExpiration == null) {
            return ""
        } else {
            // The difference is taken from the given time up to expiration. Whole minutes are
            // counted first, and the leftover milliseconds are converted to seconds; both are
            // truncated. For example, 754500 ms gives 12 minutes with 34500 ms left, which is 34
            // seconds, printed as "12:34". Minutes are not capped at 59, so 75 minutes prints
            // "75:00".
            val diff = timeToExpiration.time - time.time
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff - TimeUnit.MINUTES.toMillis(minutes))
            // A single leading zero is added below 10, so 5 becomes "05". Values of 10 and above
            // print as they are.
            val minutesStr = if (minutes >= 10) minutes.toString() else "0$minutes"
            val secondStr = if (seconds >= 10) seconds.toString() else "0$seconds"
            return "$minutesStr:$secondStr"
        }
    }

    fun manager(context: Context): String? = employee

    /**
     * Matches the exact status text from the server, so any change in wording or letter case falls
     * through to Other. The per-type variants below map some of the same texts differently. For
     * example, "АМ в работе" becomes Accepted here but AutoInWork in serviceStatus.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun status(): Status = when (status) {
        "Запланирован визит" -> Status.Confirmed
        "Оформление документов" -> Status.Documents
        "На подтверждении" -> Status.InProgress
        "АМ готов к выдаче" -> Status.Ready
        "АМ готовится к выдаче" -> Status.Preparing
        "АМ в работе" -> Status.Accepted
        else -> Status.Other
    }

    /**
     * The Issuance result from this mapping is what showTestDriveCalendar checks. Unmatched text
     * gives Other.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun testDriveStatus(): Status = when (status) {
        "Ваше обращение принято в работу" -> Status.InProgress
        "Тест-драйв проведён" -> Status.PaySuccess
        "Назначен персональный менеджер" -> Status.SuccessYellow
        "Визит в дилерский центр" -> Status.Issuance
        "Работа по Вашему обращению завершена" -> Status.ContractClosed
        else -> Status.Other
    }

    /**
     * Two different acceptance texts both map to InProgress. Unmatched text gives Other.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun rentStatus(): Status = when (status) {
        "В работе" -> Status.InProgress
        "Ваше обащение принято в работу" -> Status.InProgress
        "Выдача" -> Status.Issuance
        "Договор закрыт" -> Status.ContractClosed
        else -> Status.Other
    }

    /**
     * Prepayment and manager assignment both map to LeasingSuccessYellow, which has the same
     * resources as the other yellow success objects.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun leasingStatus(): Status = when (status) {
        "Ваше обращение принято в работу" -> Status.InProgress
        "Внесена предоплата. Автомобиль в резерве" -> Status.LeasingSuccessYellow
        "Автомобиль готовится к выдаче" -> Status.Ready
        "Расторжение договора" -> Status.CloseLinkWater
        "Поздравляем с покупкой!" -> Status.LeasingCongratulationPurchase
        "Назначен персональный менеджер" -> Status.LeasingSuccessYellow
        "Визит в дилерский центр" -> Status.Issuance
        "Работа по Вашему обращению завершена" -> Status.ContractClosed
        else -> Status.Other
    }

    /**
     * Contract preparation and manager assignment both give SuccessYellow. Unmatched text gives
     * Other.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun buyStatus(): Status = when (status) {
        "Ваше обращение принято в работу" -> Status.InProgress
        "Подготовлен договор на выкуп автомобиля" -> Status.SuccessYellow
        "Расторжение договора" -> Status.CloseLinkWater
        "Назначен персональный менеджер" -> Status.SuccessYellow
        "Визит в дилерский центр" -> Status.Issuance
        "Работа по Вашему обращению завершена" -> Status.ContractClosed
        else -> Status.Other
    }

    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun reserveStatus(): Status = when (status) {
        "Платёж успешно проведён" -> Status.PaySuccess
        "Ожидание оплаты" -> Status.InProgress
        "Заказ не оплачен" -> Status.CloseLinkWater
        else -> Status.Other
    }

    /**
     * Unlike the mappings above, unmatched or null text falls back to InProgress rather than
     * Other.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun saleStatus(): Status = when (status) {
        "Ваше обращение принято в работу" -> Status.InProgress
        "Внесена предоплата. Автомобиль в резерве" -> Status.BuySuccessYellow
        "Автомобиль готовится к выдаче" -> Status.Ready
        "Тест-драйв проведён" -> Status.PaySuccess
        "Расторжение договора" -> Status.CloseLinkWater
        "Поздравляем с покупкой!" -> Status.SaleCongratulationPurchase
        "Назначен персональный менеджер" -> Status.BuySuccessYellow
        "Визит в дилерский центр" -> Status.Issuance
        "Работа по Вашему обращению завершена" -> Status.ContractClosed

        else -> Status.InProgress
    }

    /**
     * Same texts as buyStatus but mapped to SaleSuccessYellow. The fallback is InProgress instead
     * of Other.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun saleOfferStatus(): Status = when (status) {
        "Ваше обращение принято в работу" -> Status.InProgress
        "Подготовлен договор на выкуп автомобиля" -> Status.SaleSuccessYellow
        "Расторжение договора" -> Status.CloseLinkWater
        "Назначен персональный менеджер" -> Status.SaleSuccessYellow
        "Визит в дилерский центр" -> Status.Issuance
        "Работа по Вашему обращению завершена" -> Status.ContractClosed
        else -> Status.InProgress
    }

    /**
     * Falls back to InProgress. "АМ готовится к выдаче" also maps to InProgress here, whereas
     * status() maps it to Preparing.
     */
    @Deprecated("use NewStatus based on statusId", ReplaceWith("getNewStatus()"))
    fun serviceStatus(): Status = when (status) {
        "Запланирован визит" -> Status.Confirmed
        "Оформление документов" -> Status.Documents
        "АМ в работе" -> Status.AutoInWork
        "АМ готовится к выдаче" -> Status.InProgress
        "АМ готов к выдаче" -> Status.Ready
        "Ваше обращение принято в работу" -> Status.InProgress
        "Визит завершен" -> Status.ContractClosed
        else -> Status.InProgress
    }

    /**
     * Computed from statusId on every read, with no cached value. A null statusId and any id
     * without a branch, such as 26 to 32 or anything above 40, give Unknown.
     */
    val newStatus: NewStatus
        get() = when (statusId) {
            1 -> NewStatus.GeneralAppealAccepted
            2 -> NewStatus.GeneralAppointedManager
            3 -> NewStatus.GeneralScheduledVisit
            4 -> NewStatus.GeneralPrepayment
            5 -> NewStatus.TerminationAgreement
            6 -> NewStatus.GeneralPreparing
            7 -> NewStatus.GeneralPurchaseCompleted
            8 -> NewStatus.GeneralRequestCompleted
            9 -> NewStatus.TestDriveCompleted
            10 -> NewStatus.PurchaseAgreement
            11 -> NewStatus.WaitingForPayment
            12 -> NewStatus.PaymentMade
            13 -> NewStatus.OrderNotPaid

            14 -> NewStatus.OnConfirmation
            15 -> NewStatus.VisitPlanned
            16 -> NewStatus.Canceled
            17 -> NewStatus.Paperwork
            18 -> NewStatus.AutoInProgress
            19 -> NewStatus.PreparingForIssuing
            20 -> NewStatus.Issuing
            21 -> NewStatus.VisitCompleted
            22 -> NewStatus.Closed

            23 -> NewStatus.AcceptedForWorkRent
            24 -> NewStatus.IssuingRent
            25 -> NewStatus.CompletedRent
            33 -> NewStatus.TowTruckCreated
            // Ids 33 to 40 are grouped into tow-truck colour states. 34, 35, 36 and 38 share one
            // yellow state, 37 is green, and 39 and 40 are red.
            34, 35, 36, 38 -> NewStatus.TowTruckYellowStatus
            37 -> NewStatus.TowTruckGreenStatus
            39, 40 -> NewStatus.TowTruckRedStatus
            else -> NewStatus.Unknown
        }

    /**
     * An exact, case-sensitive comparison of entryTypeId with "EVA". It does not go through the
     * Entry.from conversion that navigateTo uses.
     */
    fun isTowTrackEntry() = (entryTypeId == "EVA")

    /**
     * Trims and lowercases serviceTypeName with the default locale before comparing, so " Комиссия
     * " and "COMMISSION" both match. A null name gives false.
     */
    fun isCommissionBuyout(): Boolean {
        val normalized = serviceTypeName
            ?.trim()
            ?.lowercase(Locale.getDefault())
        return normalized == "комиссия" || normalized == "commission"
    }

    /**
     * Returns the same fixed label for every entry, whatever its fields hold.
     */
    fun getCommissionServiceName(): String = "ДИЛЕР Комиссия"

    /**
     * Each object supplies the resource ids a card needs: color resources for the text and
     * background, and drawables for the card icon, card background and large icon. Several objects
     * share identical values. SuccessYellow, SaleSuccessYellow, LeasingSuccessYellow and
     * BuySuccessYellow return the same ids, and Other returns the same ids as InProgress.
     */
    @Deprecated("use NewStatus")
    sealed class Status {
        /**
         * Both color methods return R.color resource ids, not resolved color values, so the caller
         * resolves them.
         */
        abstract fun textColor(): Int
        abstract fun backgrounColorRes(): Int

        /**
         * The remaining three methods return R.drawable ids.
         */
        abstract fun cardIconRes(): Int

        abstract fun cardBackgroundRes(): Int

        abstract fun iconLargeRes(): Int

        object Confirmed : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_confirmed

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_confirmed

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_confirmed_large
        }

        object Documents : Status() {
            override fun textColor(): Int = R.color.violet
            override fun backgrounColorRes(): Int = R.color.link_water

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_documents

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_documents

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_documents_large
        }

        /**
         * Shares its colors and card background with Documents but uses the rent contract-closed
         * icons.
         */
        object ContractClosed : Status() {
            override fun textColor(): Int = R.color.violet
            override fun backgrounColorRes(): Int = R.color.link_water

            override fun cardIconRes(): Int = R.drawable.ic_rent_contract_closed

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_documents

            override fun iconLargeRes(): Int = R.drawable.ic_rent_contract_closed_large
        }

        object InProgress : Status() {
            override fun textColor(): Int = R.color.aluminium
            override fun backgrounColorRes(): Int = R.color.gray_100

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_in_progress

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_in_progress

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_in_progress_large
        }

        /**
         * Green text on the congratulation card background, with the generic success icons.
         */
        object PaySuccess : Status() {
            override fun textColor(): Int = R.color.green
            override fun backgrounColorRes(): Int = R.color.hint_of_green

            override fun cardIconRes(): Int = R.drawable.ic_success

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_congratulation_purchase

            override fun iconLargeRes(): Int = R.drawable.ic_success_large
        }

        /**
         * Uses the same drawable for the card icon and the large icon, while
         * LeasingCongratulationPurchase has a separate large drawable.
         */
        object SaleCongratulationPurchase : Status() {
            override fun textColor(): Int = R.color.green
            override fun backgrounColorRes(): Int = R.color.hint_of_green

            override fun cardIconRes(): Int = R.drawable.ic_congratulation_sale

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_congratulation_purchase

            override fun iconLargeRes(): Int = R.drawable.ic_congratulation_sale
        }

        object LeasingCongratulationPurchase : Status() {
            override fun textColor(): Int = R.color.green
            override fun backgrounColorRes(): Int = R.color.hint_of_green

            override fun cardIconRes(): Int = R.drawable.ic_congratulation_purchase

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_congratulation_purchase

            override fun iconLargeRes(): Int = R.drawable.ic_congratulation_purchase_large
        }

        object Ready : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_ready

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_ready

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_ready_large
        }

        object Accepted : Status() {
            override fun textColor(): Int = R.color.green
            override fun backgrounColorRes(): Int = R.color.additional_green

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_accepted

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_accepted

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_accepted_large
        }

        object Preparing : Status() {
            override fun textColor(): Int = R.color.gray
            override fun backgrounColorRes(): Int = R.color.gray_100

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_preparing

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_preparing

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_preparing_large
        }

        object Other : Status() {
            override fun textColor(): Int = R.color.aluminium
            override fun backgrounColorRes(): Int = R.color.gray_100

            override fun cardIconRes(): Int = R.drawable.ic_service_entry_in_progress

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_in_progress

            override fun iconLargeRes(): Int = R.drawable.ic_service_entry_in_progress_large
        }

        object SuccessYellow : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_success_yellow

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_confirmed

            override fun iconLargeRes(): Int = R.drawable.ic_sale_offer_success_large
        }

        object SaleSuccessYellow : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_success_yellow

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_confirmed

            override fun iconLargeRes(): Int = R.drawable.ic_sale_offer_success_large
        }

        object LeasingSuccessYellow : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_success_yellow

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_confirmed

            override fun iconLargeRes(): Int = R.drawable.ic_sale_offer_success_large
        }

        object BuySuccessYellow : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_success_yellow

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_confirmed

            override fun iconLargeRes(): Int = R.drawable.ic_sale_offer_success_large
        }

        /**
         * Same colors and card background as Accepted, with the rent issuance icons.
         */
        object Issuance : Status() {
            override fun textColor(): Int = R.color.green
            override fun backgrounColorRes(): Int = R.color.additional_green

            override fun cardIconRes(): Int = R.drawable.ic_rent_issuance

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_accepted

            override fun iconLargeRes(): Int = R.drawable.ic_rent_issuance_large
        }

        /**
         * Shares its violet text and background color with Documents, but uses its own dissolution
         * card background and icons.
         */
        object CloseLinkWater : Status() {
            override fun textColor(): Int = R.color.violet
            override fun backgrounColorRes(): Int = R.color.link_water

            override fun cardIconRes(): Int = R.drawable.ic_leasing_dissolution

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_dissolution_contract

            override fun iconLargeRes(): Int = R.drawable.ic_leasing_dissolution_large
        }

        /**
         * Uses the colors of Confirmed and Ready and the card background of Ready, with its own
         * in-work icons.
         */
        object AutoInWork : Status() {
            override fun textColor(): Int = R.color.yellow_dark
            override fun backgrounColorRes(): Int = R.color.double_pearl_lusta

            override fun cardIconRes(): Int = R.drawable.ic_auto_in_work

            override fun cardBackgroundRes(): Int = R.drawable.bg_service_entry_ready

            override fun iconLargeRes(): Int = R.drawable.ic_auto_in_work_large
        }

    }

    /**
     * write and create must stay in lockstep. Each nullable primitive, list or nested parcelable
     * is preceded by an int flag, 0 for null and 1 for present, and the value follows only when
     * present. Strings go through writeString, which carries null on its own. Adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    companion object : Parceler<UserEntry> {

        override fun UserEntry.write(parcel: Parcel, flags: Int) {
            parcel.writeLong(internalUserId)
            parcel.writeString(entryTypeId)
            // Example: a null dealerCenterId writes just 0, and 7 writes 1 followed by 7. create
            // reads the flag first and reads the value only when the flag is non-zero.
            parcel.writeInt(if (dealerCenterId == null) 0 else 1)
            if (dealerCenterId != null) parcel.writeInt(dealerCenterId)
            parcel.writeString(dealerCenterName)
            parcel.writeString(cityName)
            parcel.writeString(createDate)
            parcel.writeString(entryDate)
            parcel.writeString(documentNumber)
            parcel.writeString(employee)
            parcel.writeString(status)
            // isClosed is non-null, so it is written as a single int with no presence flag.
            parcel.writeInt(if (isClosed) 1 else 0)
            parcel.writeInt(if (id == null) 0 else 1)
            if (id != null) parcel.writeLong(id)
            parcel.writeInt(if (brandId == null) 0 else 1)
            if (brandId != null) parcel.writeInt(brandId)
            parcel.writeString(brandName)
            parcel.writeString(brandCode)
            parcel.writeInt(if (isBrandProfile == null) 0 else 1)
            // A present nullable Boolean takes two ints, the flag followed by 1 or 0 for the
            // value.
            if (isBrandProfile != null) parcel.writeInt(if (isBrandProfile) 1 else 0)
            parcel.writeString(modelName)
            parcel.writeString(modelCode)
            parcel.writeInt(if (modelId == null) 0 else 1)
            if (modelId != null) parcel.writeInt(modelId)
            parcel.writeString(vin)
            parcel.writeString(carBrandType)
            parcel.writeInt(if (productionYear == null) 0 else 1)
            if (productionYear != null) parcel.writeInt(productionYear)
            parcel.writeString(regNumber)
            parcel.writeString(color)
            parcel.writeInt(if (price == null) 0 else 1)
            if (price != null) parcel.writeDouble(price)
            parcel.writeInt(if (payAmount == null) 0 else 1)
            if (payAmount != null) parcel.writeDouble(payAmount)
            parcel.writeInt(if (rating == null) 0 else 1)
            if (rating != null) parcel.writeDouble(rating)
            parcel.writeInt(if (employeeRating == null) 0 else 1)
            if (employeeRating != null) parcel.writeDouble(employeeRating)
            parcel.writeString(ratingComments)
            parcel.writeInt(if (serviceTypeIds == null) 0 else 1)
            // Lists are written as the flag, then the size, then each element. create rebuilds
            // them with List(size), reading that many ints.
            if (serviceTypeIds != null) {
                parcel.writeInt(serviceTypeIds.size)
                serviceTypeIds.forEach(parcel::writeInt)
            }
            parcel.writeString(serviceTypeName)
            parcel.writeInt(if (isPaymentRequired == null) 0 else 1)
            if (isPaymentRequired != null) parcel.writeInt(if (isPaymentRequired) 1 else 0)
            parcel.writeInt(if (mcId == null) 0 else 1)
            if (mcId != null) parcel.writeLong(mcId)
            parcel.writeInt(if (isFavouriteMc == null) 0 else 1)
            if (isFavouriteMc != null) parcel.writeInt(if (isFavouriteMc) 1 else 0)
            parcel.writeInt(if (isTiresDeliveryReady == null) 0 else 1)
            if (isTiresDeliveryReady != null) parcel.writeInt(if (isTiresDeliveryReady) 1 else 0)
            parcel.writeInt(if (statusId == null) 0 else 1)
            if (statusId != null) parcel.writeInt(statusId)
            parcel.writeInt(if (sberPay == null) 0 else 1)
            // sberPay writes itself through its own writeToParcel and is read back with
            // SberPayData.CREATOR, so its layout inside the parcel is defined by that class.
            sberPay?.writeToParcel(parcel, flags)
            parcel.writeInt(if (isDeliveryCar == null) 0 else 1)
            if (isDeliveryCar != null) parcel.writeInt(if (isDeliveryCar) 1 else 0)
            parcel.writeInt(if (isDeliveryChangable == null) 0 else 1)
            if (isDeliveryChangable != null) parcel.writeInt(if (isDeliveryChangable) 1 else 0)
            parcel.writeInt(if (isLoyaltyProgram == null) 0 else 1)
            if (isLoyaltyProgram != null) parcel.writeInt(if (isLoyaltyProgram) 1 else 0)
            parcel.writeInt(if (serviceTypeId == null) 0 else 1)
            if (serviceTypeId != null) parcel.writeInt(serviceTypeId)
            parcel.writeInt(if (works == null) 0 else 1)
            if (works != null) {
                parcel.writeInt(works.size)
                // Each work item writes its own bytes in turn. The size written just before lets
                // create know how many items to read back through UserEntryWork.CREATOR.
                works.forEach { it.writeToParcel(parcel, flags) }
            }
            // departmentId carries a flag, so a stored null stays null on read instead of falling
            // back to the constructor default of 1.
            parcel.writeInt(if (departmentId == null) 0 else 1)
            if (departmentId != null) parcel.writeInt(departmentId)
            parcel.writeString(carTaxiGuid)
        }

        /**
         * Kotlin evaluates named arguments in the order they appear at the call site. That order
         * matches the write order exactly, which is what keeps each read aligned with its value.
         */
        override fun create(parcel: Parcel): UserEntry = UserEntry(
            internalUserId = parcel.readLong(),
            entryTypeId = parcel.readString(),
            dealerCenterId = if (parcel.readInt() == 0) null else parcel.readInt(),
            dealerCenterName = parcel.readString(),
            cityName = parcel.readString(),
            createDate = parcel.readString(),
            entryDate = parcel.readString(),
            documentNumber = parcel.readString(),
            employee = parcel.readString(),
            status = parcel.readString(),
            isClosed = parcel.readInt() != 0,
            id = if (parcel.readInt() == 0) null else parcel.readLong(),
            brandId = if (parcel.readInt() == 0) null else parcel.readInt(),
            brandName = parcel.readString(),
            brandCode = parcel.readString(),
            isBrandProfile = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            modelName = parcel.readString(),
            modelCode = parcel.readString(),
            modelId = if (parcel.readInt() == 0) null else parcel.readInt(),
            vin = parcel.readString(),
            carBrandType = parcel.readString(),
            productionYear = if (parcel.readInt() == 0) null else parcel.readInt(),
            regNumber = parcel.readString(),
            color = parcel.readString(),
            price = if (parcel.readInt() == 0) null else parcel.readDouble(),
            payAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            rating = if (parcel.readInt() == 0) null else parcel.readDouble(),
            employeeRating = if (parcel.readInt() == 0) null else parcel.readDouble(),
            ratingComments = parcel.readString(),
            serviceTypeIds = if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() },
            serviceTypeName = parcel.readString(),
            isPaymentRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            mcId = if (parcel.readInt() == 0) null else parcel.readLong(),
            isFavouriteMc = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isTiresDeliveryReady = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            statusId = if (parcel.readInt() == 0) null else parcel.readInt(),
            sberPay = if (parcel.readInt() == 0) null else SberPayData.CREATOR.createFromParcel(parcel),
            isDeliveryCar = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isDeliveryChangable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isLoyaltyProgram = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            serviceTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
            works = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Each element consumes its own bytes through the nested CREATOR before the next
                // element is read.
                UserEntryWork.CREATOR.createFromParcel(parcel)
            },
            departmentId = if (parcel.readInt() == 0) null else parcel.readInt(),
            carTaxiGuid = parcel.readString(),
        )
    }
}
