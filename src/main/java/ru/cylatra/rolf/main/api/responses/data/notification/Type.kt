/*
 * Maps each kind of app notification to what happens when the user opens it: which screens the
 * Cicerone router shows, or which dialog appears. It also gives each kind the drawable for its
 * card icon and the string resource for its title. Each subtype is a stateless singleton that
 * overrides navigate, cardIconRes and name, so the caller only needs a Type to handle a tap. Most
 * subtypes use isNotificationFlow to choose between pushing onto the current stack and rebuilding
 * it from startScreen. Some read extra fields by parsing the notification's JSON data with Gson
 * each time they are called. The dialog-capable subtypes also use isAppBackgrounded and the
 * FragmentManager.
 */
package ru.cylatra.rolf.main.api.responses.data.notification

import androidx.fragment.app.FragmentManager
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.google.gson.Gson
import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.analytics.AnalyticsEvent
import ru.cylatra.rolf.core.analytics.AnalyticsTracker
import ru.cylatra.rolf.help_on_road.tech_card.data.PaymentScreenType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType
import ru.cylatra.rolf.main.api.responses.data.InsuranceChapterRes
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import ru.cylatra.rolf.main.api.responses.data.NotificationData
import ru.cylatra.rolf.main.api.responses.data.NotificationSearchData
import ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.scheduled_maintanance.ScheduledMaintenanceDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.service_recommendation.ServiceRecommendationDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.spare_parts.SparePartsDialog
import ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitDialog
import ru.cylatra.rolf.notification.ui.NotificationsFragment

/**
 * Being sealed, the set of subtypes is fixed here, so a Kotlin when over a Type can be exhaustive
 * without an else branch. The objects hold no fields, so the same instance can be shared across
 * every notification of that kind.
 */
sealed class Type {
    /**
     * Returns a drawable resource id, not a drawable. Many subtypes return the shared information
     * icon, so the icon alone does not identify the type.
     */
    abstract fun cardIconRes(): Int
    /**
     * Returns a string resource id that the caller must resolve through a Context. Several
     * subtypes share the same id (information, scoreService), so this value cannot tell types
     * apart. It is a plain function and has nothing to do with an enum name.
     */
    abstract fun name(): Int

    object ChatMessages : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The notification's objectId is used directly as the service order id, with the
            // DEFAULT payment screen. The screen is pushed whatever the flags are, so Back returns
            // to whatever screen was on top.
            router.navigateTo(
                Screens.serviceOrder(
                    notification.objectId,
                    PaymentScreenType.DEFAULT
                )
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_chat_messages
        override fun name() = R.string.redesign_notification_type_chatMessages
    }

    object Fine : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Nothing is read from the notification. The fines list is simply pushed onto the
            // current stack.
            router.navigateTo(Screens.fines())
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object Prolong : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The JSON payload is parsed at tap time rather than when the list loads. If Gson
            // cannot parse the text, fromJson throws and no screen is opened. The whole parsed
            // object goes to the prolongation screen.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)

            router.navigateTo(
                Screens.osagoProlongation(data)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object Info : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Unlike most types, the whole Notification object is handed to the info screen, which
            // shows it without any JSON parsing here.
            router.navigateTo(
                Screens.notificationInfo(
                    notification
                )
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information

    }

    object CarRepairStatus : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // In the notification flow the user is already inside the app's own stack, so the
            // entry is pushed on top. Otherwise newRootChain clears the stack and rebuilds it as
            // startScreen followed by the entry, so Back from the entry lands on startScreen
            // instead of leaving the app.
            if (isNotificationFlow) {
                router.navigateTo(
                    Screens.serviceEntry(
                        notification.objectId,
                        isFromNotification = true
                    )
                )
            } else {
                router.newRootChain(
                    startScreen,
                    Screens.serviceEntry(
                        notification.objectId,
                        isFromNotification = true
                    )
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_car_repair_status
        override fun name() = R.string.redesign_notification_type_repairStatus
    }

    object StatusChange : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Same split as CarRepairStatus, but the target is the service entries list, so no id
            // from the notification is needed.
            if (isNotificationFlow) {
                router.navigateTo(Screens.myEntriesService())
            } else {
                router.newRootChain(startScreen, Screens.myEntriesService())
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_status_change
        override fun name() = R.string.redesign_notification_type_statusChange
    }

    object ScoreService : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Only hid is used from the parsed payload. It is a string and must be turned into a
            // number before it can serve as an order id.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            // toLongOrNull returns null for null, blank, non-numeric or out-of-range text, and
            // then the whole block is skipped and nothing opens. For example, hid "1052" gives
            // 1052L and opens order 1052, while "abc" does nothing.
            data.hid?.toLongOrNull()?.let {
                if (isNotificationFlow) {
                    // newChain adds the three screens on top of the existing stack in one
                    // transaction. Back then walks from the order, to the service entries, to my
                    // entries, before reaching what was open before.
                    router.newChain(
                        Screens.myEntries(),
                        Screens.myEntriesService(),
                        Screens.serviceOrder(it, PaymentScreenType.DEFAULT)
                    )
                } else {
                    // Outside the notification flow the stack is rebuilt from startScreen, so the
                    // same three screens sit above it and Back ends on startScreen.
                    router.newRootChain(
                        startScreen,
                        Screens.myEntries(),
                        Screens.myEntriesService(),
                        Screens.serviceOrder(it, PaymentScreenType.DEFAULT)
                    )
                }
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object RenewKasko : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The path through the insurance section is fixed. The chapter and service records are
            // built here from literal ids and titles, not from the notification, which this type
            // never reads. Changing these literals changes which section the category screen
            // believes it belongs to.
            val screens = arrayOf(
                Screens.insuranceMain(),
                Screens.insuranceService(
                    InsuranceChapterRes(
                        1,
                        "Страхование автомобиля",
                        1
                    )
                ),
                Screens.insuranceCategory(
                    InsuranceType.Kasko(
                        InsuranceServiceRes(
                            2,
                            1,
                            "Страхование автомобиля",
                            2
                        )
                    ),
                    "Расчет КАСКО"
                )
            )
            // The same choice as elsewhere: in the flow the three screens are added on top of the
            // current stack, otherwise they are stacked above a fresh startScreen root.
            if (isNotificationFlow) {
                router.newChain(*screens)
            } else {
                router.newRootChain(
                    startScreen,
                    *screens
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object RenewOsago : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This shares the first two screens, with identical chapter literals, with RenewKasko.
            // The last screen is the OSAGO calculation screen, fed by its own literal service
            // record.
            val screens = arrayOf(
                Screens.insuranceMain(),
                Screens.insuranceService(
                    InsuranceChapterRes(
                        1,
                        "Страхование автомобиля",
                        1
                    )
                ),
                Screens.calculateBuyOsago(
                    InsuranceServiceRes(
                        1,
                        1,
                        "Расчет/Покупка ОСАГО",
                        1
                    )
                )
            )
            if (isNotificationFlow) {
                router.newChain(*screens)
            } else {
                router.newRootChain(
                    startScreen,
                    *screens
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object SaleUsed : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This opens the used-car buying entries, marked as opened from a notification.
            router.navigateTo(Screens.myEntriesBuyingCar(isUsed = true, isFromNotification = true))
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object NewCarRequests : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This opens the new-car buying entries with isUsed false and isFromNotification
            // false. It is always pushed, and none of the flags are read.
            router.navigateTo(Screens.myEntriesBuyingCar(isUsed = false, isFromNotification = false))
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object UsedCarRequests : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The ransom entries list follows the same push-or-rebuild rule as the other list
            // screens.
            if (isNotificationFlow) {
                router.navigateTo(
                    Screens.myEntriesRansom()
                )
            } else {
                router.newRootChain(
                    startScreen,
                    Screens.myEntriesRansom()
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object BalanceChangeLoyalty : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The loyalty transactions list is pushed with no data from the notification and no
            // check of the flags.
            router.navigateTo(
                Screens.loyaltyTransactions()
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_balance_change_loyalty_program
        override fun name() = R.string.redesign_notification_type_balanceChange
    }

    object Edm : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // tab selects the tab at index 1 of the service entries screen rather than its
            // default tab.
            val screens = arrayOf(
                Screens.myEntries(),
                Screens.myEntriesService(tab = 1)
            )
            // The two-screen array gets the usual split between appending in the flow and
            // rebuilding from startScreen outside it.
            if (isNotificationFlow) {
                router.newChain(*screens)
            } else {
                router.newRootChain(
                    startScreen,
                    *screens
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_edm
    }

    object Promo : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The open is logged through the tracker with fromPush null before the details screen
            // is pushed. PersonalPromo logs in the same way.
            tracker.logPush(fromPush = null, notification.objectId, notification.type)
            router.navigateTo(
                Screens.promoDetails(notification.objectId)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_promo
        override fun name() = R.string.redesign_notification_type_promo
    }

    object SpecialTreatment : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The objectId is passed by name as the announcement id, and the screen is always
            // pushed.
            router.navigateTo(
                Screens.specialAnnouncementDetails(id = notification.objectId)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_special_treatment
        override fun name() = R.string.redesign_notification_type_specialTreatment
    }

    object FastEdm : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The number given as fromPushType is handed to myRolf unchanged, for that screen to
            // act on. Nothing here reads it.
            val screen = Screens.myRolf(fromPushType = 32)
            // The current stack is kept only when the user is in the notification flow and
            // startScreen has the same screenKey as a myRolf() built with default arguments. In
            // every other case newRootChain with a single screen clears the whole stack, so myRolf
            // becomes the only screen and startScreen is dropped.
            if (isNotificationFlow && startScreen.screenKey == Screens.myRolf().screenKey) {
                router.navigateTo(screen)
            } else {
                router.newRootChain(
                    screen
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object EdmRegistration : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // withEdmDialog is set on myRolf, and the screen is pushed or made the sole root by
            // the same key check as FastEdm.
            val screen = Screens.myRolf(withEdmDialog = true)
            if (isNotificationFlow && startScreen.screenKey == Screens.myRolf().screenKey) {
                router.navigateTo(screen)
            } else {
                router.newRootChain(
                    screen
                )
            }
        }

        /**
         * This type shares its card icon with Edm but has its own title string.
         */
        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_edm_registration
    }

    object Eosago : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Ни к чему не приводит
        }

        /**
         * The card still gets the generic icon and title, so the notification shows in the list
         * even though opening it changes nothing.
         */
        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object ToAnnounce : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The notification's id and text content are passed into myRolf alongside the push
            // type number, so that screen can present the message itself.
            val screen = Screens.myRolf(
                fromPushType = 34,
                pushObjectId = notification.objectId,
                pushMessage = notification.content
            )
            if (isNotificationFlow && startScreen.screenKey == Screens.myRolf().screenKey) {
                router.navigateTo(screen)
            } else {
                router.newRootChain(
                    screen
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object InspectionAnnounce : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This is built the same way as ToAnnounce. Only the fromPushType number differs, and
            // it is passed through without being read here.
            val screen = Screens.myRolf(
                fromPushType = 33,
                pushObjectId = notification.objectId,
                pushMessage = notification.content
            )
            if (isNotificationFlow && startScreen.screenKey == Screens.myRolf().screenKey) {
                router.navigateTo(screen)
            } else {
                router.newRootChain(
                    screen
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object PaymentInvoice : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The payload is parsed inline, and the whole NotificationData goes to the invoice
            // screen, which is always pushed.
            router.navigateTo(
                Screens.serviceInvoice(Gson().fromJson(notification.data, NotificationData::class.java))
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_payment_invoice
        override fun name() = R.string.redesign_notification_type_paymentInvoice
    }

    object InvoiceInspection : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // profileCar takes an Int, so objectId is converted with toInt before the car profile
            // is pushed.
            router.navigateTo(
                Screens.profileCar(notification.objectId.toInt())
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_invoiceInspection
    }

    object EvaTowTruckEntry : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The entry id comes from the parsed payload's objectId, not from
            // notification.objectId.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)

            // newChain is used no matter what the flags are. The three screens are always appended
            // on top of whatever stack already exists, and startScreen is never reinstated.
            router.newChain(
                Screens.myEntries(),
                Screens.myEntriesEvaTowTruck(),
                Screens.entryEvaTowTruck(data.objectId)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object ExpirationStorage : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // hid is passed on as the raw string, not parsed into a number as ScoreService does.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            router.navigateTo(Screens.tiresStorageDetails(data.hid))
        }

        override fun cardIconRes() = R.drawable.ic_notification_expiration_storage
        override fun name() = R.string.redesign_notification_type_expirationStorage
    }

    object TowTruckOrder : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The analytics event is logged before the payload is parsed, so it is recorded even
            // when parsing fails.
            tracker.logEvent(AnalyticsEvent.EvacuatorOpenPushPayment)
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            // The notifications screen is given a TriggerScreen derived from startScreen so it
            // knows where the user came from. Because it sits below the order, Back from the EVA
            // order lands on the notifications list.
            val screens = arrayOf(
                Screens.notifications(triggerScreen = NotificationsFragment.TriggerScreen.fromScreen(startScreen)),
                Screens.serviceOrder(data.objectId, PaymentScreenType.EVA)
            )
            if (isNotificationFlow) {
                router.newChain(*screens)
            } else {
                router.newRootChain(startScreen, *screens)
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object Markdown : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The catalogue notifications screen is pushed, and no notification data is read.
            router.navigateTo(Screens.catalogNotifications())
        }

        override fun cardIconRes() = R.drawable.ic_notification_markdown
        override fun name() = R.string.redesign_notification_type_markdown
    }

    object VisitReminders : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The target is the same service entry as CarRepairStatus, but it is always pushed and
            // never rebuilt from startScreen.
            router.navigateTo(
                Screens.serviceEntry(
                    notification.objectId,
                    isFromNotification = true
                )
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_visit_reminders
        override fun name() = R.string.redesign_notification_type_visitReminders
    }

    object Searches : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This payload is parsed into NotificationSearchData instead of NotificationData,
            // because the catalogue car tab takes search parameters.
            val data = Gson().fromJson(notification.data, NotificationSearchData::class.java)
            router.navigateTo(Screens.catalogCarTab(notification = data))
        }

        override fun cardIconRes() = R.drawable.ic_notification_searches
        override fun name() = R.string.redesign_notification_type_searches
    }

    object TestDrive : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // A positive objectId opens that test drive entry. Zero or a negative id falls back to
            // the test drive entries list. For example, objectId 0 opens the list and 57 opens
            // entry 57.
            val screen =
                if (notification.objectId > 0) Screens.testDriveEntry(id = notification.objectId)
                else Screens.myEntriesTestDrive()
            if (isNotificationFlow) {
                router.navigateTo(screen)
            } else {
                router.newRootChain(
                    startScreen,
                    screen
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object LeasingAuto : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The leasing entries list follows the usual push-or-rebuild rule.
            if (isNotificationFlow) {
                router.navigateTo(
                    Screens.myEntriesLeasing()
                )
            } else {
                router.newRootChain(
                    startScreen,
                    Screens.myEntriesLeasing()
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object RecallCampaign : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // When opened from the notification flow or after the app was in the background, the
            // user is routed through myRolf as the only root, with a push type number and the id.
            // When the app is in the foreground outside the flow, a dialog is shown over the
            // current screen instead, and the stack stays untouched.
            if (isNotificationFlow || isAppBackgrounded) {
                val screen =
                    Screens.myRolf(
                        fromPushType = 43,
                        pushObjectId = notification.objectId
                    )

                router.newRootChain(
                    screen
                )
            } else if (supportFragmentManager != null) {
                // The class name is used as the fragment tag, so this dialog can be found by tag
                // later. If supportFragmentManager is null in this branch, nothing is shown at
                // all.
                RecallCampaignDialog(notification.objectId)
                    .show(
                        supportFragmentManager,
                        RecallCampaignDialog::class.java.name
                    )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_recall_campaign
    }

    object PersonalPromo : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The tracker logs the push with fromPush null before the personal offer details
            // screen is pushed.
            tracker.logPush(fromPush = null, notification.objectId, notification.type)
            router.navigateTo(
                Screens.personalOfferDetails(notification.objectId)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_personal_promo
        override fun name() = R.string.redesign_notification_type_personalPromo
    }

    object ServiceRecommendation : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This uses the same flow-or-background test as RecallCampaign, with a different push
            // type number passed to myRolf.
            if (isNotificationFlow || isAppBackgrounded) {
                val screen =
                    Screens.myRolf(fromPushType = 41, pushObjectId = notification.objectId)

                router.newRootChain(
                    screen
                )
            } else if (supportFragmentManager != null) {
                // This dialog is shown only in the foreground and only when a FragmentManager was
                // supplied. It is tagged with its class name.
                ServiceRecommendationDialog(notification.objectId)
                    .show(
                        supportFragmentManager,
                        ServiceRecommendationDialog::class.java.name
                    )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_service_recommendation
    }

    object AutogarantPaymentInvoice : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The order id comes from the payload, and the AUTOGARANT payment screen type selects
            // how the order screen handles payment.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            router.navigateTo(
                Screens.serviceOrder(data.objectId, PaymentScreenType.AUTOGARANT)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object AutogarantReport : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // tab = 1 asks the autogarant entries screen to open on the tab at index 1 rather than
            // its default. No notification data is read.
            router.navigateTo(Screens.myEntriesAutoGarant(tab = 1))
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        /**
         * The title comes from an autogarant resource rather than one of the redesign notification
         * type strings.
         */
        override fun name() = R.string.autogarant_information_title
    }

    object RolfNearOptiPaymentInvoice : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This is the payload-driven order open, with the OPTI payment screen type. The next
            // two types differ only in this enum value.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            router.navigateTo(
                Screens.serviceOrder(data.objectId, PaymentScreenType.OPTI)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object RolfNearUltPaymentInvoice : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Same as RolfNearOptiPaymentInvoice, except the ULT payment screen type is passed.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            router.navigateTo(
                Screens.serviceOrder(data.objectId, PaymentScreenType.ULT)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object RolfNearTechPaymentInvoice : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // Same as the other RolfNear invoice types, except the TECH payment screen type is
            // passed.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            router.navigateTo(
                Screens.serviceOrder(data.objectId, PaymentScreenType.TECH)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_invoice_inspection
        override fun name() = R.string.redesign_notification_type_scoreService
    }

    object SpareParts : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This follows the RecallCampaign rule: in the flow or after backgrounding, myRolf
            // becomes the sole root; otherwise the dialog is shown if a FragmentManager exists.
            if (isNotificationFlow || isAppBackgrounded) {
                val screen =
                    Screens.myRolf(fromPushType = 42, pushObjectId = notification.objectId)

                router.newRootChain(
                    screen
                )
            } else if (supportFragmentManager != null) {
                SparePartsDialog(notification.objectId)
                    .show(
                        supportFragmentManager,
                        SparePartsDialog::class.java.name
                    )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_spare_parts
    }

    object PlanTo : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // The payload is parsed before the branch because both the myRolf route and the dialog
            // need hid.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            if (isNotificationFlow || isAppBackgrounded) {
                // pushHid carries the raw hid string along with the id and push type number, and
                // the stack is cleared down to this one screen.
                router.newRootChain(
                    Screens.myRolf(
                        fromPushType = 40,
                        pushObjectId = notification.objectId,
                        pushHid = data.hid,
                    )
                )
            } else if (supportFragmentManager != null) {
                // The dialog receives the same id and hid that the myRolf route would get, so
                // either path has the same inputs.
                ScheduledMaintenanceDialog(notification.objectId, data.hid)
                    .show(
                        supportFragmentManager,
                        ScheduledMaintenanceDialog::class.java.name
                    )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_plan_to
    }

    object ConfirmationService : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // This is the only type that reads the parse result with a safe call. If Gson returns
            // null (as it does for null or empty text), data?.dealerCenterId is null.
            val data = Gson().fromJson(notification.data, NotificationData::class.java)

            // pushDcId prefers the payload's dealerCenterId and falls back to the notification's
            // own field. For example, a payload with dealerCenterId 12 gives 12, and a payload
            // without it gives notification.dealerCenterId. The title and content are passed along
            // as well.
            val screenToLaunch = Screens.myRolf(
                fromPushType = 35,
                pushObjectId = notification.objectId,
                pushMessage = notification.content,
                pushTitle = notification.title,
                pushDcId = data?.dealerCenterId ?: notification.dealerCenterId,
            )

            // The existing stack is kept only when in the flow with myRolf on top, which is the
            // same test as FastEdm. Otherwise myRolf becomes the only screen.
            if (isNotificationFlow && (startScreen.screenKey == Screens.myRolf().screenKey)) {
                router.navigateTo(
                    screenToLaunch
                )
            } else {
                router.newRootChain(
                    screenToLaunch
                )
            }
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object ChangesFavoritesAuto : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            // objectId is used as the catalogue car id, and its description screen is pushed.
            router.navigateTo(
                Screens.catalogCarDescription(notification.objectId)
            )
        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_information
    }

    object TimeToVisit : Type() {
        override fun navigate(
            notification: Notification,
            router: Router,
            tracker: AnalyticsTracker,
            startScreen: Screen,
            isNotificationFlow: Boolean,
            isAppBackgrounded: Boolean,
            supportFragmentManager: FragmentManager?
        ) {
            val data = Gson().fromJson(notification.data, NotificationData::class.java)
            // This follows the PlanTo pattern: hid from the payload goes to myRolf with its own
            // push type number, or to the dialog when in the foreground outside the flow.
            if (isNotificationFlow || isAppBackgrounded) {
                router.newRootChain(
                    Screens.myRolf(
                        fromPushType = 44,
                        pushObjectId = notification.objectId,
                        pushHid = data.hid,
                    )
                )
            } else if (supportFragmentManager != null) {
                // The dialog gets the id and hid. It is shown only when supportFragmentManager is
                // not null, and otherwise nothing happens.
                TimeToVisitDialog(notification.objectId, data.hid)
                    .show(
                        supportFragmentManager,
                        TimeToVisitDialog::class.java.name
                    )
            }

        }

        override fun cardIconRes() = R.drawable.ic_notification_information
        override fun name() = R.string.redesign_notification_type_time_to_visit
    }

    /**
     * The defaults are declared on the abstract method and the overrides inherit them, since
     * Kotlin forbids redeclaring defaults in an override. A call passing only the first four
     * arguments gets false, false and null. In that case the dialog-capable types do nothing, and
     * the flag-based types rebuild the stack from startScreen.
     */
    abstract fun navigate(
        notification: Notification,
        router: Router,
        tracker: AnalyticsTracker,
        startScreen: Screen,
        isNotificationFlow: Boolean = false,
        isAppBackgrounded: Boolean = false,
        supportFragmentManager: FragmentManager? = null
    )
}
