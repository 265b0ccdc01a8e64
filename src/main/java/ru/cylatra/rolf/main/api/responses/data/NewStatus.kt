/*
 * Maps each request status to how a request card shows it: the Android color, drawable and string
 * resources, whether the date and time rows are visible, and which labels, date text and price
 * text to display. Each status is a singleton object that implements six abstract resource and
 * visibility methods. The shared helpers at the bottom branch on the receiver status and on an
 * Entry kind to pick labels and visibility. The date and price helpers read a UserEntry:
 * OnConfirmation dates fall back to a fixed placeholder, and a non-rent request with no positive
 * pay amount gets a null price. Nothing is stored or mutated; results depend only on the arguments
 * and the receiver object.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.ext.priceFormat
import ru.cylatra.rolf.profile.features.entries.model.Entry

/**
 * The helpers below match on `this` and on the entry with else branches, so a newly added status
 * object gets those default results until the helpers are extended for it.
 */
sealed class NewStatus {


    /**
     * Returns whether the card shows the date row. The entry is the request kind and may be null.
     * Most objects ignore it and return a constant; only GeneralRequestCompleted,
     * GeneralAppealAccepted and TerminationAgreement look at it.
     */
    abstract fun isVisibleDate(entry: Entry?): Boolean

    /**
     * Same as isVisibleDate but for the time row. A status may show the date and hide the time, as
     * OnConfirmation and AcceptedForWorkRent do for every entry.
     */
    abstract fun isVisibleTime(entry: Entry?): Boolean

    /**
     * Color resource for the card background. Every object pairs it with a fixed title color:
     * double_pearl_lusta with yellow_dark, hint_of_green with green, gray_100 with gray,
     * bridesmaid with red, link_water with violet.
     */
    abstract fun backgroundColorRes(): Int

    /**
     * Text color resource for the title; keep it matched with the background pair listed above
     * when adding a status.
     */
    abstract fun textTitleColorRes(): Int

    /**
     * Drawable resource for the card icon. Some icons are shared: ic_service_request_closed by
     * TowTruckRedStatus, TerminationAgreement and Closed; ic_order_payed by
     * PaymentSuccessCompleted and OrderPayed; ic_service_request_completed_2 by
     * TowTruckGreenStatus and GeneralRequestCompleted.
     */
    abstract fun cardIcon(): Int

    /**
     * String resource for the status title. The four tow-truck objects all return empty_string,
     * and PaymentSuccessCompleted and PaymentMade share new_status_title_payment_made.
     */
    abstract fun title(): Int

    /**
     * Запланированное посещение
     */
    object VisitPlanned : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_service_request_visit_planned

        override fun title() = R.string.new_status_title_visit_planned

        /**
         * VisitPlanned and GeneralScheduledVisit are the only two objects that override
         * isCalendarAvailable to true.
         */
        override val isCalendarAvailable: Boolean
            get() = true
    }

    /**
     * Посещение завершено
     */
    object VisitCompleted : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.hint_of_green

        override fun textTitleColorRes() = R.color.green

        override fun cardIcon() = R.drawable.ic_service_request_completed

        override fun title() = R.string.new_status_title_visit_completed
    }


    /**
     * нулевая (неопределенная)
     */
    object Unknown : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.gray_100

        override fun textTitleColorRes() = R.color.gray

        override fun cardIcon() = R.drawable.ic_service_request_unknown

        override fun title() = R.string.new_status_title_unknown
    }

    /**
     * Заявка на подтверждении, дата ещё не назначена
     */
    object OnConfirmation : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        /**
         * Time is hidden while the date row stays visible. For this status both date helpers below
         * return the emptyDate placeholder instead of a real date.
         */
        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.gray_100

        override fun textTitleColorRes() = R.color.gray

        override fun cardIcon() = R.drawable.ic_service_request_on_confirmation

        override fun title() = R.string.new_status_title_on_confirmation
    }

    /**
     *  заявка в работе
     */
    object AutoInProgress : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_service_request_auto_in_progress

        override fun title() = R.string.new_status_title_auto_in_progress
    }

    /**
     * The tow-truck statuses hide both date and time for every entry, including null. They differ
     * only in palette and icon.
     */
    object TowTruckYellowStatus : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_tow_truck_yellow_new_status

        override fun title() = R.string.empty_string
    }

    object TowTruckRedStatus : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.bridesmaid

        override fun textTitleColorRes() = R.color.red

        override fun cardIcon() = R.drawable.ic_service_request_closed

        override fun title() = R.string.empty_string
    }

    object TowTruckGreenStatus : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.hint_of_green

        override fun textTitleColorRes() = R.color.green

        override fun cardIcon() = R.drawable.ic_service_request_completed_2

        override fun title() = R.string.empty_string
    }
    /**
     * Эвакуатор создан
     */
    object TowTruckCreated : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.gray_100

        override fun textTitleColorRes() = R.color.gray

        /**
         * TowTruckCreated uses the same gray palette as Unknown, OnConfirmation and
         * AcceptedForWorkRent, but its icon is the auto_garant progress drawable.
         */
        override fun cardIcon() = R.drawable.ic_auto_garant_entry_status_progress_big

        override fun title() = R.string.empty_string
    }


    /**
     * Завершено
     */
    object CompletedRent : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.hint_of_green

        override fun textTitleColorRes() = R.color.green

        override fun cardIcon() = R.drawable.ic_service_request_rent_completed

        override fun title() = R.string.new_status_title_completed_rent
    }

    /**
     * выдача
     */
    object IssuingRent : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.link_water

        override fun textTitleColorRes() = R.color.violet

        override fun cardIcon() = R.drawable.ic_service_request_rent_issuing

        override fun title() = R.string.new_status_title_issuing_rent
    }

    /**
     * В работе
     */
    object AcceptedForWorkRent : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        /**
         * AcceptedForWorkRent shows the date but never the time. Its description date still comes
         * from item.whenDate() in getDateEntriesDescription.
         */
        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.gray_100

        override fun textTitleColorRes() = R.color.gray

        override fun cardIcon() = R.drawable.ic_service_request_in_progress

        override fun title() = R.string.new_status_title_accepted_for_work_rent
    }


    object GeneralAppointedManager : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_service_request_appointed_manager

        override fun title() = R.string.new_status_title_general_appointed_manager
    }

    /**
     * Подготовка
     *
     */
    object GeneralPreparing : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_service_request_preparing

        override fun title() = R.string.new_status_title_general_preparing
    }

    /**
     * Завершено
     *
     */
    object GeneralRequestCompleted : NewStatus() {
        /**
         * Hides the date for Leasing and BuyingCar. Every other kind, including a null entry,
         * shows it.
         */
        override fun isVisibleDate(entry: Entry?): Boolean = when (entry) {
            Entry.Leasing, Entry.BuyingCar -> false
            else -> true
        }

        /**
         * Time is hidden for one more kind than the date: a Ransom entry shows the date but not
         * the time.
         */
        override fun isVisibleTime(entry: Entry?): Boolean = when (entry) {
            Entry.Leasing, Entry.BuyingCar, Entry.Ransom -> false
            else -> true
        }

        override fun backgroundColorRes() = R.color.hint_of_green

        override fun textTitleColorRes() = R.color.green

        override fun cardIcon() = R.drawable.ic_service_request_completed_2

        override fun title() = R.string.new_status_title_general_request_completed
    }

    /**
     * Предоплата
     */
    object GeneralPrepayment : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_service_request_general_prepayment

        override fun title() = R.string.new_status_title_general_prepayment
    }

    /**
     * Принято в работу
     */
    object GeneralAppealAccepted : NewStatus() {

        /**
         * Date and time use the same set here. Leasing, TestDrive, BuyingCar and Ransom hide both
         * rows; Service or a null entry shows both.
         */
        override fun isVisibleDate(entry: Entry?): Boolean = when (entry) {
            Entry.Leasing, Entry.TestDrive, Entry.BuyingCar, Entry.Ransom -> false
            else -> true
        }

        override fun isVisibleTime(entry: Entry?): Boolean = when (entry) {
            Entry.Leasing, Entry.TestDrive, Entry.BuyingCar, Entry.Ransom -> false
            else -> true
        }

        override fun backgroundColorRes() = R.color.gray_100

        override fun textTitleColorRes() = R.color.gray

        override fun cardIcon() = R.drawable.ic_service_request_appeal_accepted

        override fun title() = R.string.new_status_title_general_appeal_accepted
    }

    object TerminationAgreement : NewStatus() {

        /**
         * Only Leasing hides the date; Ransom, like any other kind or null, still shows it.
         */
        override fun isVisibleDate(entry: Entry?): Boolean = when (entry) {
            Entry.Leasing -> false
            else -> true
        }

        /**
         * Ransom hides the time but keeps the date, and Leasing hides both rows.
         */
        override fun isVisibleTime(entry: Entry?): Boolean = when (entry) {
            Entry.Leasing, Entry.Ransom -> false
            else -> true
        }

        override fun backgroundColorRes() = R.color.bridesmaid

        override fun textTitleColorRes() = R.color.red

        override fun cardIcon() = R.drawable.ic_service_request_closed

        override fun title() = R.string.new_status_title_termination_agreement
    }

    /**
     * Заключение ДКП
     */
    object PurchaseAgreement : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.link_water

        override fun textTitleColorRes() = R.color.violet

        override fun cardIcon() = R.drawable.ic_service_request_purchase_agreement

        override fun title() = R.string.new_status_title_purchase_agreement

    }

    /**
     * Ожидание оплаты
     */
    object WaitingForPayment : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false

        override fun isVisibleTime(entry: Entry?): Boolean = false

        override fun backgroundColorRes() = R.color.double_pearl_lusta

        override fun textTitleColorRes() = R.color.yellow_dark

        override fun cardIcon() = R.drawable.ic_service_request_waiting_payment

        override fun title() = R.string.new_status_title_waiting_for_payment

    }

    /**
     * Besides being calendar-enabled, this is the one status that changes the result of dateLabel
     * for Ransom entries.
     */
    object GeneralScheduledVisit : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true

        override fun isVisibleTime(entry: Entry?): Boolean = true

        override fun backgroundColorRes() = R.color.link_water

        override fun textTitleColorRes() = R.color.violet

        override fun cardIcon() = R.drawable.ic_service_request_visit_scheduled

        override fun title() = R.string.new_status_title_general_scheduled_visit

        override val isCalendarAvailable: Boolean
            get() = true
    }

    object GeneralPurchaseCompleted : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false
        override fun isVisibleTime(entry: Entry?): Boolean = false
        override fun backgroundColorRes() = R.color.link_water
        override fun textTitleColorRes() = R.color.violet
        override fun cardIcon() = R.drawable.ic_service_request_purchase_compl
        override fun title() = R.string.new_status_title_general_purchase_completed
    }

    /**
     * Отменено
     */
    object Canceled : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true
        override fun isVisibleTime(entry: Entry?): Boolean = true
        override fun backgroundColorRes() = R.color.bridesmaid
        override fun textTitleColorRes() = R.color.red
        override fun cardIcon() = R.drawable.ic_service_request_canceled
        override fun title() = R.string.new_status_title_canceled
    }

    /**
     * Закрыт
     */
    object Closed : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true
        override fun isVisibleTime(entry: Entry?): Boolean = true
        override fun backgroundColorRes() = R.color.bridesmaid
        override fun textTitleColorRes() = R.color.red
        override fun cardIcon() = R.drawable.ic_service_request_closed
        override fun title() = R.string.new_status_title_closed
    }

    /**
     * выдача
     */
    object Issuing : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true
        override fun isVisibleTime(entry: Entry?): Boolean = true
        override fun backgroundColorRes() = R.color.link_water
        override fun textTitleColorRes() = R.color.violet
        override fun cardIcon() = R.drawable.ic_service_request_ready_for_issuing
        override fun title() = R.string.new_status_title_issuing
    }

    /**
     * PaymentSuccessCompleted and PaymentMade share a title resource. They differ in palette
     * (green versus violet) and icon, so the card still tells them apart.
     */
    object PaymentSuccessCompleted : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false
        override fun isVisibleTime(entry: Entry?): Boolean = false
        override fun backgroundColorRes() = R.color.hint_of_green
        override fun textTitleColorRes() = R.color.green
        override fun cardIcon() = R.drawable.ic_order_payed
        override fun title() = R.string.new_status_title_payment_made
    }

    object PaymentMade : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false
        override fun isVisibleTime(entry: Entry?): Boolean = false
        override fun backgroundColorRes() = R.color.link_water
        override fun textTitleColorRes() = R.color.violet
        override fun cardIcon() = R.drawable.ic_service_request_payment_made
        override fun title() = R.string.new_status_title_payment_made
    }

    /**
     * Подготовка к выдаче
     */
    object PreparingForIssuing : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true
        override fun isVisibleTime(entry: Entry?): Boolean = true
        override fun backgroundColorRes() = R.color.double_pearl_lusta
        override fun textTitleColorRes() = R.color.yellow_dark
        override fun cardIcon() = R.drawable.ic_service_request_preparing_issuing
        override fun title() = R.string.new_status_title_preparing_for_issuing
    }

    object OrderPayed : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false
        override fun isVisibleTime(entry: Entry?): Boolean = false
        override fun backgroundColorRes() = R.color.hint_of_green
        override fun textTitleColorRes() = R.color.green
        override fun cardIcon() = R.drawable.ic_order_payed
        override fun title() = R.string.new_status_title_order_payed
    }

    /**
     * Заказ не оплачен
     */
    object OrderNotPaid : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false
        override fun isVisibleTime(entry: Entry?): Boolean = false
        override fun backgroundColorRes() = R.color.bridesmaid
        override fun textTitleColorRes() = R.color.red
        override fun cardIcon() = R.drawable.ic_service_request_order_not_paid
        override fun title() = R.string.new_status_title_order_not_paid
    }

    object Paperwork : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true
        override fun isVisibleTime(entry: Entry?): Boolean = true
        override fun backgroundColorRes() = R.color.double_pearl_lusta
        override fun textTitleColorRes() = R.color.yellow_dark
        override fun cardIcon() = R.drawable.ic_service_request_paperwork
        override fun title() = R.string.new_status_title_paperwork
    }

    /**
     * Gray palette with neither date nor time, whatever the entry kind.
     */
    object RefundPayed : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = false
        override fun isVisibleTime(entry: Entry?): Boolean = false
        override fun backgroundColorRes() = R.color.gray_100
        override fun textTitleColorRes() = R.color.gray
        override fun cardIcon() = R.drawable.ic_refund_pay
        override fun title() = R.string.new_status_title_refund_payed
    }

    /**
     * Тест-драйв завершен
     */
    object TestDriveCompleted : NewStatus() {
        override fun isVisibleDate(entry: Entry?): Boolean = true
        override fun isVisibleTime(entry: Entry?): Boolean = true
        override fun backgroundColorRes() = R.color.link_water
        override fun textTitleColorRes() = R.color.violet
        override fun cardIcon() = R.drawable.ic_service_request_test_drive_completed
        override fun title() = R.string.new_status_title_test_drive_completed
    }

    /**
     * Defaults to false for every status; only VisitPlanned and GeneralScheduledVisit override it.
     */
    open val isCalendarAvailable: Boolean
        get() = false

    /**
     * Picks the request label from the entry kind only; the receiver status is never consulted.
     * Ransom and BuyingCar get their own strings, while Rent, Service, TestDrive, Leasing, null
     * and any other kind share service_request_label.
     */
    fun serviceLabel(entry: Entry?): Int {
        return when (entry) {
            is Entry.Rent,
            is Entry.Service,
            is Entry.TestDrive,
            is Entry.Leasing -> R.string.service_request_label
            is Entry.Ransom -> R.string.service_request_sale
            is Entry.BuyingCar -> R.string.service_request_buy
            else -> R.string.service_request_label
        }
    }

    /**
     * Only Service gets the master label. Every other kind, including null, gets the manager
     * label.
     */
    fun managerLabel(entry: Entry?): Int {
        return when (entry) {
            Entry.Service -> R.string.entries_service_master
            else -> R.string.service_request_manager
        }
    }

    /**
     * Date label by entry kind. For Ransom it also depends on the receiver: GeneralScheduledVisit
     * gets service_request_date_buy_is_not_closed, and any other status gets
     * service_request_date_buy. Leasing, BuyingCar, null and unlisted kinds fall through to the
     * test-drive label.
     */
    fun dateLabel(entry: Entry?): Int {
        return when (entry) {
            is Entry.Rent -> R.string.service_request_date_rent
            is Entry.Service -> R.string.service_request_date_service
            is Entry.TestDrive -> R.string.service_request_date_test_drive
            is Entry.Ransom -> when (this) {
                is GeneralScheduledVisit -> R.string.service_request_date_buy_is_not_closed
                else -> R.string.service_request_date_buy
            }
            else -> R.string.service_request_date_test_drive
        }
    }

    /**
     * The application date is shown for the six kinds in the first branch. Reserve and Leasing are
     * listed explicitly as false, and any unlisted kind or null is also false, so the second
     * branch gives the same result as else.
     */
    fun isVisibleDateOfApplication(entry: Entry?): Boolean {
        return when (entry) {
            Entry.Ransom,
            Entry.Rent,
            Entry.BuyingCar,
            Entry.Service,
            Entry.TestDrive,
            Entry.EvaTowTrack -> true
            Entry.Reserve,
            Entry.Leasing -> false
            else -> false
        }
    }

    /**
     * Shows the city only for a Ransom entry whose status is OnConfirmation or
     * GeneralAppointedManager. For example, Ransom with Canceled, or Service with OnConfirmation,
     * both give false.
     */
    fun isVisibleCity(entry: Entry?): Boolean {
        return when (entry) {
            Entry.Ransom -> when (this) {
                is OnConfirmation -> true
                is GeneralAppointedManager -> true
                else -> false
            }
            else -> false
        }
    }


    /**
     * Short date without time. OnConfirmation always yields the emptyDate placeholder, whatever
     * the item holds. Any other status uses item.whenDateWithoutTime(), and orEmpty turns a null
     * from it into an empty string.
     */
    fun getDateEntries(item: UserEntry): String {
        return when (this) {
            is OnConfirmation -> emptyDate
            else -> item.whenDateWithoutTime()
        }.orEmpty()
    }

    /**
     * Full date text. OnConfirmation gives the placeholder. Every other branch, including the
     * per-kind nested ones, ends in item.whenDate(), so only OnConfirmation changes the result; a
     * null date becomes an empty string.
     */
    fun getDateEntriesDescription(item: UserEntry): String {
        return when (this) {
            is OnConfirmation -> emptyDate
            is AcceptedForWorkRent -> item.whenDate()
            is GeneralAppointedManager -> item.whenDate()
            is GeneralPrepayment -> item.whenDate()
            is GeneralPurchaseCompleted -> item.whenDate()
            is GeneralPreparing -> item.whenDate()
            is PurchaseAgreement -> item.whenDate()
            is WaitingForPayment -> item.whenDate()
            is PaymentMade -> item.whenDate()
            is OrderNotPaid -> item.whenDate()
            is GeneralAppealAccepted -> {
                // Here the kind is resolved from item.entryTypeId rather than passed in, so it
                // reflects the item's own type. Each nested case still returns item.whenDate().
                when (Entry.from(item.entryTypeId)) {
                    is Entry.Leasing, is Entry.TestDrive, is Entry.BuyingCar -> item.whenDate()
                    is Entry.Ransom -> item.whenDate()
                    else -> item.whenDate()
                }
            }
            is GeneralRequestCompleted -> {
                when (Entry.from(item.entryTypeId)) {
                    is Entry.Leasing, is Entry.BuyingCar -> item.whenDate()
                    is Entry.Ransom -> item.whenDate()
                    else -> item.whenDate()
                }
            }
            is TerminationAgreement -> when (Entry.from(item.entryTypeId)) {
                is Entry.Leasing -> item.whenDate()
                is Entry.Ransom -> item.whenDate()
                else -> item.whenDate()
            }
            else -> item.whenDate()
        }.orEmpty()
    }


    /**
     * Price text depends on the kind resolved from item.entryTypeId. For Rent it formats
     * item.price with a suffix written in code, and a null price gives null. For any other kind it
     * formats payAmount into the entries_service_request_price resource, and a null payAmount
     * skips the let and gives null.
     */
    fun getPrice(context: Context, item: UserEntry): String? = when (Entry.from(item.entryTypeId)) {
        is Entry.Rent -> item.price?.priceFormat()?.let {
            // Formats through String.format with the default locale. The currency sign and per-day
            // text are literals here, not string resources.
            String.format("%s ₽ / Сутки", it)
        }
        else -> item.payAmount?.priceFormat()?.let { price ->
            context.getString(R.string.entries_service_request_price, price).let {
                // Reads item.payAmount again, with a 0.0 fallback, and drops the built string when
                // the amount is zero or negative. For example, payAmount 0.0 gives null and no
                // price is shown, while 1500.0 gives the resource text with the formatted amount.
                if ((item.payAmount ?: 0.0) <= 0) {
                    null
                } else it
            }
        }
    }

    companion object {
        /**
         * The fixed text returned as the date for OnConfirmation by both getDateEntries and
         * getDateEntriesDescription.
         */
        private const val emptyDate = "Не назначено"
    }

}
