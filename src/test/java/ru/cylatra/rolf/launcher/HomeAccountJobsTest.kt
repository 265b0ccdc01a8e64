/*
 * Robolectric tests start from Home as a signed-in user, change the BackendStub's stored user data
 * and check both the screens and what the stub received. They cover loyalty registration confirmed
 * by SMS code, the loyalty status screen, and adding a car by plate or by VIN. They also cover a
 * recall push that leads to a booking, and rating a finished test drive. Most tests use
 * JobKit.start. The last one drives a LaunchApp controller so it can recreate the activity. Each
 * test has its own stub, stopped after it.
 */
package ru.cylatra.rolf.launcher

import android.app.NotificationManager
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.JobKit.assertShows
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.JobKit.waitForScreen
import ru.cylatra.rolf.JobKit.waitTop
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.entry.ui.TestDriveEntryFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarFragment
import ru.cylatra.rolf.main.ui.garage_add_auto.ui.AddCarGosNumberFragment
import ru.cylatra.rolf.main.ui.loyalty.confirm.LoyaltyConfirmFragment
import ru.cylatra.rolf.main.ui.loyalty.status.LoyaltyStatusFragment
import ru.cylatra.rolf.main.ui.main.components.dialogs.recall_campaign.RecallCampaignDialog
import ru.cylatra.rolf.notifications.PushNotificationMessagingService
import ru.cylatra.rolf.rating.ui.dialogs.redesign.NoRateDialog
import ru.cylatra.rolf.rating.ui.dialogs.redesign.RatingViewModel

/** Jobs of the signed-in user from Home: loyalty, add a car, car prompts, test-drive entry. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeAccountJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * The getter reads the stub's user for PHONE on each access, and getValue throws if that user
     * is missing.
     */
    private val user get() = backend.users.getValue(PHONE)

    @Test
    fun loyaltyRegistrationIsConfirmedBySmsThenShowsTheStatus() {
        // The email is set before start, so the profile the app loads already carries it.
        user.profile.addProperty("email", "ivan@example.org")
        // the server shows the bonds card on Home
        val bonds = JsonParser.parseString("""{"id":12,"section":["main"],"display":true,"name":"bonds","title":"Бонусы","serialNumber":20}""")
        // The bonds card is appended to the stored settings/contents array. apply returns that
        // same array, which is put back under its key, and the key must already exist because of
        // !!.
        backend.data.put("GET settings/contents", backend.data.get("GET settings/contents")!!.asJsonArray.apply { add(bonds) })
        val activity = JobKit.start(backend, signedIn = true)
        val home = waitTop<MainFragment>(activity)
        waitFor("profile on Home") { home.viewModel.profile.value != null }
        click(home.requireView().findViewById(R.id.loyalty_card))
        // The loyalty sheet lives in MainFragment's child fragment manager under the tag
        // "loyalty-dialog", not in the activity's manager.
        waitFor("loyalty sheet") { home.childFragmentManager.findFragmentByTag("loyalty-dialog")?.view != null }
        val sheet = home.childFragmentManager.findFragmentByTag("loyalty-dialog")!!.requireView()
        JobKit.click(sheet.findViewById<CheckBox>(R.id.checkBoxAccept))
        click(sheet.findViewById(R.id.send))
        val confirm = waitTop<LoyaltyConfirmFragment>(activity)
        // The code typed in is the last one the stub issued for PHONE, so it matches whatever the
        // registration request generated.
        JobKit.typeCode(confirm.requireView(), backend.lastCode(PHONE)!!)
        waitForScreen(activity, "MainFragment")
        // Registration is checked in the stub's loyalty object, which the confirm request must
        // have set to registered.
        assertEquals(true, user.loyalty.get("registered")?.asBoolean)
        // the member's bonds card on Home leads to the loyalty card
        val main = waitTop<MainFragment>(activity)
        // The bonds card is checked only after the reloaded profile reports hasLoyalty, since the
        // check before registration did not require it.
        waitFor("member's profile on Home") { main.viewModel.profile.value?.hasLoyalty == true }
        assertShows(main.requireView().findViewById(R.id.card_bonds), main.getString(R.string.title_bonus_program), main.getString(R.string.bonds_card_description))
        click(main.requireView().findViewById(R.id.card_bonds))
        assertShows(waitTop<LoyaltyStatusFragment>(activity).requireView(), "500", "Gold")
    }

    @Test
    fun loyaltyStatusShowsTheLevelsLimits() {
        // The user is made a loyalty member with balance 500 before start, so the status screen
        // can be opened directly without registering.
        user.loyalty.addProperty("registered", true); user.loyalty.addProperty("balance", 500); user.profile.addProperty("hasLoyalty", true)
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.loyaltyCard())
        // the rows under "available privileges": the level's limits, then when new ones come
        assertShows(waitTop<LoyaltyStatusFragment>(activity).requireView(), "На уровне «Silver» доступно", "Новые привилегии станут доступны")
    }

    @Test
    fun carIsAddedToTheGarageByItsPlate() {
        val activity = JobKit.start(backend, signedIn = true)
        val garage = waitTop<MainFragment>(activity).requireView().findViewById<View>(R.id.garageView)
        // "123" is expected in the garage from the stub's one existing car before a second is
        // added.
        assertShows(garage, "123")
        click(garage.findViewById(R.id.add_iv))
        val plate = waitTop<AddCarGosNumberFragment>(activity).requireView()
        // Text goes into the CustomEditText's inner editText, and the next button becomes enabled
        // only once the plate is accepted.
        plate.findViewById<CustomEditText>(R.id.stateNumberLayout).editText.setText("В456ОР199")
        waitFor("plate accepted") { plate.findViewById<View>(R.id.nextBtn).isEnabled }
        click(plate.findViewById(R.id.nextBtn))
        // the plate check fills in the car; the user saves it
        val form = waitTop<AddCarFragment>(activity)
        waitFor("car found by the plate") { form.requireView().findViewById<CustomEditText>(R.id.brandLayout).editText.text.isNotEmpty() }
        waitFor("save enabled") { form.requireView().findViewById<View>(R.id.addNewCarBtn).isEnabled }
        click(form.requireView().findViewById(R.id.addNewCarBtn))
        waitFor("success popup") { form.childFragmentManager.findFragmentByTag("SuccessAddNewCarPopup") != null }
        // Spaces are stripped from the stored plates before comparing. The list order expects the
        // existing car first and the new plate second.
        assertEquals(listOf("А123ВС777", "В456ОР199"), user.cars.list().map { it.get("carRegNumber").asString.replace(" ", "") })
    }

    @Test
    fun carWithoutPlateIsAddedByItsVin() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.carAddByGosNumber())
        val number = waitTop<AddCarGosNumberFragment>(activity).requireView()
        // This switches the form to VIN input, which is why vinNumberLayout is filled next instead
        // of the plate field.
        click(number.findViewById(R.id.notGosNumberBtn))
        number.findViewById<CustomEditText>(R.id.vinNumberLayout).editText.setText("XW8ZZZ61ZJG012345")
        waitFor("VIN accepted") { number.findViewById<View>(R.id.nextBtn).isEnabled }
        click(number.findViewById(R.id.nextBtn))
        val form = waitTop<AddCarFragment>(activity)
        waitFor("save enabled") { form.requireView().findViewById<View>(R.id.addNewCarBtn).isEnabled }
        click(form.requireView().findViewById(R.id.addNewCarBtn))
        // Two cars means the existing one plus the VIN car, and last() below is the new one.
        waitFor("car saved") { user.cars.list().size == 2 }
        assertEquals("XW8ZZZ61ZJG012345", user.cars.list().last().get("vin").asString)
    }

    @Test
    fun recallPushOffersAVisitForThatCar() {
        val activity = JobKit.start(backend, signedIn = true)
        // The first car's id goes into the push payload as ObjectId, so the recall refers to that
        // car.
        val carId = user.cars.list().first().get("carId").asLong
        // the server's push comes through the messaging service; the user taps the notification it posts
        val manager = activity.getSystemService(NotificationManager::class.java)
        // Old notifications are cleared, so single() below finds only the one this push posts.
        manager.cancelAll()
        Robolectric.buildService(PushNotificationMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("payload", """{"Type":43,"ObjectId":$carId,"Title":"Отзывная кампания"}""")
            putString("message", "По вашему автомобилю объявлена отзывная кампания")
        }))
        // single() fails if the push posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        // The notification's PendingIntent shadow keeps the intent it wraps. Delivering it to the
        // activity acts like tapping the notification.
        deliver(activity, shadowOf(posted.contentIntent).savedIntent)
        // The recall dialog is looked up in the activity's fragment manager by its class name used
        // as the tag.
        val tag = RecallCampaignDialog::class.java.name
        waitFor("recall dialog") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        // The dialog must name the first car's plate, matching the carId sent in the payload.
        assertShows(dialog.requireView(), "А123ВС777")
        click(dialog.requireView().findViewById(R.id.btn_run))
        // the booking of that car goes straight on to its dealer choice
        waitFor("dealer choice of the booking") { JobKit.find<SelectDealerCenterPopup>(activity)?.view != null }
    }

    @Test
    fun finishedTestDriveShowsItsDetailsAndTakesARating() {
        val activity = JobKit.start(backend, signedIn = true)
        // The timestamp is in seconds, and 86,400 seconds is 24 hours, so the test drive is booked
        // for one day before now.
        JobKit.call(backend, "POST", "test-drive", """{"brandId":2,"modelId":104,"dcId":1,"testDriveTimeStamp":${System.currentTimeMillis() / 1000 - 86_400}}""")
        // The new test drive is the last entry in the stub's list.
        val id = user.entries.list().last().get("id").asLong
        // the test drive took place
        user.entries.get(id)!!.apply { addProperty("statusId", 21); addProperty("status", "Выполнена"); addProperty("isClosed", true) }
        JobKit.open(activity, ru.cylatra.rolf.test_drive.request.Screens.testDriveEntryId(id))
        val entry = waitTop<TestDriveEntryFragment>(activity)
        assertShows(entry.requireView(), "Rio", "Дилерский центр Север", "Выполнена")
        click(entry.requireView().findViewById(R.id.estimate_send))
        waitFor("rating sheet") { entry.childFragmentManager.findFragmentByTag("test_drive_estimate_dialog")?.view != null }
        val sheet = entry.childFragmentManager.findFragmentByTag("test_drive_estimate_dialog")!!
        // Scores go in through the view model rather than the rating widgets. The idle lets the
        // sheet's views catch up before send.
        JobKit.vm<RatingViewModel>(sheet).apply { updateRating(0, 5); updateRating(1, 4) }
        JobKit.idle()
        click(sheet.requireView().findViewById(R.id.send))
        waitFor("rating sent") { user.sent["test-drive-rating"] != null }
        val sent = user.sent.getValue("test-drive-rating").single().asJsonObject
        // The sent body maps index 0 to rating and index 1 to vendorRating, so updateRating(0, 5)
        // and updateRating(1, 4) give rating 5 and vendorRating 4.
        assertEquals(listOf(5, 4), listOf(sent.get("rating").asInt, sent.get("vendorRating").asInt))
    }

    /** A test drive rated with its first score alone is told the second is missing; the phone turns with that up: the app comes back. */
    @Test
    fun ratingWithOneScoreAndThePhoneMayTurn() {
        // The app is launched through a controller rather than JobKit.start, because recreate
        // below needs the controller.
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        JobKit.call(backend, "POST", "test-drive", """{"brandId":2,"modelId":104,"dcId":1,"testDriveTimeStamp":${System.currentTimeMillis() / 1000 - 86_400}}""")
        val id = user.entries.list().last().get("id").asLong
        user.entries.get(id)!!.apply { addProperty("statusId", 21); addProperty("status", "Выполнена"); addProperty("isClosed", true) }
        // controller.get() is called each time rather than held, since after recreate it returns
        // the new activity instance.
        JobKit.open(controller.get(), ru.cylatra.rolf.test_drive.request.Screens.testDriveEntryId(id))
        val entry = waitTop<TestDriveEntryFragment>(controller.get())
        click(entry.requireView().findViewById(R.id.estimate_send))
        waitFor("rating sheet") { entry.childFragmentManager.findFragmentByTag("test_drive_estimate_dialog")?.view != null }
        val sheet = entry.childFragmentManager.findFragmentByTag("test_drive_estimate_dialog")!!
        // Only score index 0 is set, so sending must bring up the missing-score dialog.
        JobKit.vm<RatingViewModel>(sheet).updateRating(0, 5)
        JobKit.idle()
        click(sheet.requireView().findViewById(R.id.send))
        waitFor("the missing score said") { JobKit.find<NoRateDialog>(controller.get())?.dialog?.isShowing == true }
        // recreate tears the activity down and builds it again, as a configuration change such as
        // a rotation does, while that dialog is showing.
        controller.recreate()
        // The test only needs the recreated activity to have a selected tab fragment again.
        waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
