package ru.cylatra.rolf.catalogue

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.open
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.JobKit.tab
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.rating.model.RatingDialog
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveConfirmFragment
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveErrorRequestExistsDialog
import ru.cylatra.rolf.test_drive.request.ui.confirm.TestDriveSuccessDialog
import ru.cylatra.rolf.test_drive.request.ui.date.NewTestDriveDateFragment
import ru.cylatra.rolf.test_drive.request.ui.TestDriveRequestViewmodel
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.list.TestDriveDealerListFragment
import ru.cylatra.rolf.test_drive.request.ui.dealer.map.TestDriveDealerCard
import ru.cylatra.rolf.test_drive.request.ui.dealer.map.TestDriveDealerMapFragment

/** Test-drive booking: car, dealer, date and time, confirm. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TestDriveJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** On the Service tab, the test-drive car step: «Kia», «Rio», on to the dealers. */
    private fun chooseKiaRio(activity: LauncherActivity) {
        tab(activity, 2)
        open(activity, Screens.car())
        val car = top(activity)!!.requireView()
        car.findViewById<EditText>(R.id.brand).setText("Kia")
        idle(2.0)
        car.findViewById<EditText>(R.id.model).setText("Rio")
        idle(2.0)
        JobKit.click(car.findViewById<View>(R.id.next))
    }

    /** Kia Rio at a dealer chosen from the list and from the map, an hour, confirm: the request is stored, the user is told and asked to rate; the phone then turns with that sheet up, and the app comes back. */
    @Test
    fun bookTestDrive() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        chooseKiaRio(activity)
        idle(2.0)
        val dealers = top(activity) as TestDriveDealerTabFragment
        JobKit.layout(dealers.requireView())
        idle(2.0)
        val list = JobKit.views(dealers.requireView()).filterIsInstance<RecyclerView>().first { it.id == R.id.list }
        JobKit.layout(list)
        assertEquals(3, JobKit.count(list)) // the dealers that sell Kia
        // the search field says what it searches; the tabs sit over the list
        assertEquals("Поиск дилерского центра", dealers.requireView().findViewById<EditText>(R.id.message_text).hint?.toString())
        assertTrue(dealers.requireView().findViewById<View>(R.id.tabs).bottom <= dealers.requireView().findViewById<View>(R.id.pages).top)
        // a search with no match says so
        dealers.requireView().findViewById<EditText>(R.id.message_text).setText("Нет такого")
        JobKit.assertShows(JobKit.seen<TestDriveDealerListFragment>(activity)!!.requireView(), activity.getString(R.string.new_dealership_list_empty))
        dealers.requireView().findViewById<EditText>(R.id.message_text).setText("")
        JobKit.waitFor("the dealers again") { JobKit.count(list) == 3 }
        JobKit.clickItem(list, 0)
        idle(2.0)
        // back on the dealer step, a pin on the map opens its dealer's card, whose choose leads on to the date as well
        JobKit.waitTop<NewTestDriveDateFragment>(activity)
        JobKit.back(activity)
        JobKit.click(JobKit.waitTop<TestDriveDealerTabFragment>(activity).requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        val pulkovo = JobKit.vm<TestDriveRequestViewmodel>(activity).dealers.replayCache.single().single { it.dealer.displayName == "Дилерский центр Пулково" }.dealer
        JobKit.tapOnMap(JobKit.seen<TestDriveDealerMapFragment>(activity)!!.requireView(), pulkovo.lat, pulkovo.lng)
        val card = JobKit.find<TestDriveDealerCard>(activity)!!.requireView()
        JobKit.assertShows(card, "Дилерский центр Пулково")
        JobKit.click(card.findViewById(R.id.select))
        idle(2.0)
        val date = top(activity) as NewTestDriveDateFragment
        val slots = date.requireView().findViewById<RecyclerView>(R.id.time)
        JobKit.firstDayWithSlots(date.requireView().findViewById(R.id.days), slots)
        JobKit.layout(slots)
        JobKit.clickItem(slots, 0)
        val hour = JobKit.texts(slots.findViewHolderForAdapterPosition(0)!!.itemView).first { it.matches(Regex("\\d\\d:\\d\\d")) }
        idle()
        JobKit.click(date.requireView().findViewById<View>(R.id.choose))
        idle(2.0)
        val confirm = top(activity) as TestDriveConfirmFragment
        JobKit.click(confirm.requireView().findViewById<View>(R.id.confirm))
        idle(2.0)
        val entry = backend.users[JobKit.PHONE]!!.entries.list().single { it.get("entryTypeId").asString == "TD" }
        assertEquals(104, entry.get("modelId").asInt)
        assertEquals("Дилерский центр Пулково", entry.get("dealerCenterName").asString)
        // stored at the hour chosen on the screen
        assertTrue(entry.get("entryDate").asString, entry.get("entryDate").asString.contains("T$hour"))
        // the app reads the answer as done: its success dialog, and after it the CES sheet
        JobKit.waitText(activity, activity.getString(R.string.redesign_test_drive_success_title))
        JobKit.click((JobKit.find<TestDriveSuccessDialog>(activity)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        JobKit.waitFor("the CES sheet") { JobKit.find<RatingDialog>(activity)?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** A second request for a model already asked for: the dialog says so, and turning the phone then does not end the app. */
    @Test
    fun requestThatExistsSaysSoAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        var activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        JobKit.call(backend, "POST", "test-drive", """{"brandId":1,"dcId":1,"modelId":104}""")
        chooseKiaRio(activity)
        val dealers = JobKit.waitTop<TestDriveDealerTabFragment>(activity).requireView()
        JobKit.layout(dealers)
        idle(2.0)
        val list = JobKit.views(dealers).filterIsInstance<RecyclerView>().first { it.id == R.id.list }
        JobKit.layout(list)
        JobKit.clickItem(list, 0)
        val date = JobKit.waitTop<NewTestDriveDateFragment>(activity).requireView()
        val slots = date.findViewById<RecyclerView>(R.id.time)
        JobKit.firstDayWithSlots(date.findViewById(R.id.days), slots)
        JobKit.layout(slots)
        JobKit.clickItem(slots, 0)
        JobKit.click(date.findViewById<View>(R.id.choose))
        JobKit.click(JobKit.waitTop<TestDriveConfirmFragment>(activity).requireView().findViewById<View>(R.id.confirm))
        JobKit.waitFor("the request-exists dialog") { JobKit.find<TestDriveErrorRequestExistsDialog>(activity)?.dialog?.isShowing == true }
        // the phone turned with the dialog up: the app is built anew from its saved screens, and comes back
        controller.recreate()
        activity = controller.get()
        JobKit.waitFor("the app back") { activity.getSelectedTabFragment() != null }
    }
}
