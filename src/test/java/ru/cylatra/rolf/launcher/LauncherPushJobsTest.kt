/*
 * Posts pushes through the messaging service under Robolectric, taps their notifications, then
 * checks which screen and bottom tab the launcher shows. pushIntent clears the notifications,
 * feeds a RemoteMessage to a newly created PushNotificationMessagingService, and returns the
 * intent saved in the one notification's content PendingIntent. tapPush hands that intent to the
 * running activity through deliver, while the cold-start test starts a new activity with it. Tests
 * read the first garage car's id from the stub user and put it in the push data, so the opened
 * screens look up that car.
 */
package ru.cylatra.rolf.launcher

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.bottom_nav_tabs.ProfileTabFragment
import ru.cylatra.rolf.bottom_nav_tabs.ServiceTabFragment
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.help_on_road.ui.HelpOnRoadFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation.OsagoProlongationFragment
import ru.cylatra.rolf.main.ui.main.components.dialogs.time_to_visit.TimeToVisitDialog
import ru.cylatra.rolf.notifications.PushNotificationMessagingService
import ru.cylatra.rolf.profile.features.car_description.car_description.ProfileCarDescriptionFragment
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmFragment
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.cars.CarsFragment
import ru.cylatra.rolf.service.request.ui.dealer.ServiceRequestDealerTabFragment
import ru.cylatra.rolf.service.request.ui.type.ServiceRequestTypeFragment

/** Pushes through the messaging service, tapped: a push whose type reads its data, a push with only a "type" (tow truck, help on road),
 *  a push or link that opens a screen of the Service, Profile or Catalog tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LauncherPushJobsTest {
    /**
     * A fresh stub for each test instance; stop releases it after each test.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** The server's push arrives; the intent of the notification it posts. */
    private fun pushIntent(activity: LauncherActivity, data: Bundle): Intent {
        // The manager is taken from the activity so the channel and notifications posted by the
        // service can be read back.
        val manager = activity.getSystemService(NotificationManager::class.java)
        // Clears earlier notifications so the single() below sees only the one this push posts.
        manager.cancelAll()
        // The service is built and created by Robolectric, then given the message directly, as if
        // it had just arrived.
        Robolectric.buildService(PushNotificationMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        // The push must have created the default channel under this name.
        assertEquals("Автоцентр", manager.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)).name)
        // The notification's content PendingIntent is unwrapped to the intent it would start when
        // tapped.
        return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
    }

    /** The user taps the push's notification while the app is open. */
    private fun tapPush(activity: LauncherActivity, data: Bundle) = deliver(activity, pushIntent(activity, data))

    @Test
    fun timeToVisitPushReadsItsDataAndOffersAVisit() {
        val activity = JobKit.start(backend, signedIn = true)
        // Read as a Long because the payload carries it as a JSON number.
        val carId = backend.users.getValue(JobKit.PHONE).cars.list().first().get("carId").asLong
        tapPush(activity, Bundle().apply {
            putString("payload", """{"Type":44,"ObjectId":$carId,"Hid":"H-1","Title":"Пора на ТО"}""")
            putString("message", "Пора на техническое обслуживание")
        })
        val tag = TimeToVisitDialog::class.java.name
        // A non-null view means the dialog, tagged with its class name, has been created and
        // shown.
        JobKit.waitFor("time-to-visit dialog") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The dialog must show its title and the car's brand.
        JobKit.assertShows(dialog.requireView(), activity.getString(R.string.time_to_visit_title), "Kia")
        JobKit.click(dialog.requireView().findViewById(R.id.btn_run))
        // the booking goes on with the push's visit
        JobKit.waitFor("booking of the visit") { JobKit.find<MainRequestServiceFragment>(activity)?.arguments?.getString("hid_id") == "H-1" }
    }

    /** The phone turns with a time-to-visit push's dialog up: it comes back with the push's car. */
    @Test
    fun timeToVisitDialogAndThePhoneMayTurn() {
        // The controller is kept because recreate is called on it; get() returns whichever
        // activity instance is current.
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        // Tokens are stored after Home is reached, so the app is signed in without start's
        // signedIn flag.
        JobKit.storeTokens(controller.get(), backend)
        val carId = backend.users.getValue(JobKit.PHONE).cars.list().first().get("carId").asLong
        tapPush(controller.get(), Bundle().apply {
            putString("payload", """{"Type":44,"ObjectId":$carId,"Hid":"H-1","Title":"Пора на ТО"}""")
            putString("message", "Пора на техническое обслуживание")
        })
        val tag = TimeToVisitDialog::class.java.name
        JobKit.waitFor("time-to-visit dialog") { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // Destroys and rebuilds the activity; the lookups below go through controller.get() to
        // reach the new instance.
        controller.recreate()
        JobKit.waitFor("time-to-visit dialog back") { controller.get().supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // The rebuilt dialog must still show the push's car.
        JobKit.assertShows((controller.get().supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView(), "Kia")
    }

    @Test
    fun typeOnlyPushOpensItsScreen() {
        val activity = JobKit.start(backend)
        // A push with only a type string, no payload, must open help on road.
        tapPush(activity, Bundle().apply { putString("type", "towtruck") })
        JobKit.waitTop<HelpOnRoadFragment>(activity)
        // Going back to Home first means the second push has to open help on road anew rather than
        // find it already on top.
        JobKit.back(activity)
        JobKit.waitForScreen(activity, "MainFragment")
        // A second type string that leads to the same screen.
        tapPush(activity, Bundle().apply { putString("type", "roadside_assistance") })
        JobKit.waitTop<HelpOnRoadFragment>(activity)
    }

    /** A service push that names only its car opens the booking at the type, with the car list behind it. */
    @Test
    fun servicePushWithOnlyItsCarKeepsTheCarsBehindTheType() {
        val activity = JobKit.start(backend, signedIn = true)
        // Read as an Int because it goes into a string extra like the other ids.
        val carId = backend.users.getValue(JobKit.PHONE).cars.list().first().get("carId").asInt
        tapPush(activity, Bundle().apply {
            putString("type", "service"); putString("carId", "$carId"); putString("brandId", "2"); putString("brand", "Kia"); putString("model", "Rio")
        })
        // The booking opens at the service type step, since the push names the car but no service.
        JobKit.waitTop<ServiceRequestTypeFragment>(activity)
        JobKit.back(activity)
        // Back from the type step returns to the car list, so the list was stacked beneath it.
        JobKit.waitTop<CarsFragment>(activity)
    }

    @Test
    fun pushesOpenTheirScreensOnTheirTabs() {
        val activity = JobKit.start(backend, signedIn = true)
        val carId = backend.users.getValue(JobKit.PHONE).cars.list().first().get("carId").asInt
        // a service push books its car and type: the booking goes on at the dealers, on the Service tab
        tapPush(activity, Bundle().apply {
            // Car, brand and model as in the test above.
            putString("type", "service"); putString("carId", "$carId"); putString("brandId", "2"); putString("brand", "Kia"); putString("model", "Rio")
            // These service fields add a service and department, so the booking skips past the
            // type step.
            putString("serviceId", "5"); putString("service", "Ремонт"); putString("serviceDepartmentId", "1")
        })
        // With car and service both given, the booking goes on at the dealer step.
        JobKit.waitTop<ServiceRequestDealerTabFragment>(activity)
        assertTrue(activity.getSelectedTabFragment() is ServiceTabFragment)
        // The booking view model is read at activity scope, where the screens the push opened
        // share it.
        val booking = JobKit.vm<ServiceRequestViewmodel>(activity)
        assertEquals(carId, booking.selectedCar.value?.carId)
        assertEquals(5, booking.selectedServiceType.value?.id)
        // an osago push: its policy's prolongation, loaded by the push's series, number and date
        backend.users.getValue(JobKit.PHONE).policies.add(com.google.gson.JsonObject().apply {
            addProperty("id", 1); addProperty("insuranceTypeId", 2); addProperty("policySeria", "XXX"); addProperty("policyNum", "0000000001")
        })
        // The push names the policy by series, number and date.
        tapPush(activity, Bundle().apply { putString("type", "osago"); putString("series", "XXX"); putString("number", "0000000001"); putString("date", "2027-01-15T00:00:00") })
        val osago = JobKit.waitTop<OsagoProlongationFragment>(activity)
        // Exactly one prolongation request must have reached the stub.
        JobKit.waitFor("the policy's prolongation") { backend.users.getValue(JobKit.PHONE).sent["insurance/osago/prolong"]?.size == 1 }
        // Idles so the prolongation answer is drawn before the text check.
        JobKit.idle(1.0)
        JobKit.assertShows(osago.requireView(), "Петров Иван")
        // the car's campaigns and recommendations, the service bookings: on the Profile tab
        tapPush(activity, Bundle().apply { putString("type", "service_campaigns"); putString("carId", "$carId") })
        // The car screen's category argument tells campaigns from recommendations.
        assertEquals("campaigns", JobKit.waitTop<ProfileCarDescriptionFragment>(activity).arguments?.getString("arg_car_descr_category"))
        assertTrue(activity.getSelectedTabFragment() is ProfileTabFragment)
        tapPush(activity, Bundle().apply { putString("type", "service_recommendations"); putString("carId", "$carId") })
        // The recommendations screen is checked through the top fragment's category argument
        // alone.
        JobKit.waitFor("the car's recommendations") { JobKit.top(activity)?.arguments?.getString("arg_car_descr_category") == "recommendations" }
        tapPush(activity, Bundle().apply { putString("type", "service_requests") })
        // A service_requests push needs no car and opens the list of service bookings.
        JobKit.waitTop<EntriesServiceFragment>(activity)
        // a catalog link: the catalog's cars
        deliver(activity) { putExtra("deeplink", Deeplink.CatalogCars("new", null, null, null)) }
        JobKit.waitTop<NewCatalogCarsListFragment>(activity)
        // a buyout push with the car, its dealer and city: the sale offer's confirmation of that car
        tapPush(activity, Bundle().apply {
            // Car, brand and model of the car to be sold.
            putString("type", "buyout"); putString("carId", "$carId"); putString("brand", "Kia"); putString("model", "Rio")
            // The push also gives a dealer and a city.
            putString("dcId", "2"); putString("dcName", "РОЛЬФ Химки"); putString("cityId", "1")
        })
        // until returns whether the confirmation's view appeared, rather than failing on its own.
        val offer = JobKit.until { JobKit.find<SaleOfferConfirmFragment>(activity)?.view != null }
        // The message names the fragment shown in the container when the check fails.
        assertTrue("the sale offer's confirmation (shown: ${activity.supportFragmentManager.findFragmentById(R.id.container)?.javaClass?.simpleName})", offer)
        // The confirmation must show the push's brand and model together.
        JobKit.assertShows(JobKit.find<SaleOfferConfirmFragment>(activity)!!.requireView(), "Kia Rio")
    }

    @Test
    fun profilePushesOpenTheirScreensOnAColdStart() {
        // A var because each round of the loop replaces it with a newly started activity.
        var app = LaunchApp.launch(backend)
        LaunchApp.toHome(app.get())
        JobKit.storeTokens(app.get(), backend)
        val carId = backend.users.getValue(JobKit.PHONE).cars.list().first().get("carId").asInt
        // Pairs each push type with the category the car screen must receive; null stands for the
        // service-bookings list.
        for ((type, screen) in listOf("service_campaigns" to "campaigns", "service_recommendations" to "recommendations", "service_requests" to null)) {
            // the app is closed; the user taps the push's notification and it starts anew
            val intent = pushIntent(app.get(), Bundle().apply { putString("type", type); putString("carId", "$carId") })
            // Takes the old activity through pause, stop and destroy, as when the app is closed.
            app.pause().stop().destroy()
            // Starts a new launcher with the push's intent as its launch intent; setup carries it
            // through to resumed.
            app = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
            val activity = app.get()
            // A null screen means the bookings list is expected instead of a car category.
            if (screen == null) JobKit.waitTop<EntriesServiceFragment>(activity)
            else JobKit.waitFor("the car's $screen") { JobKit.top(activity)?.arguments?.getString("arg_car_descr_category") == screen }
            // Idles a little longer so any late navigation or finish can happen before the checks.
            JobKit.idle(0.5)
            assertTrue(activity.getSelectedTabFragment() is ProfileTabFragment)
            // The activity must stay open after handling the push on a cold start.
            assertFalse(activity.isFinishing)
        }
    }
}
