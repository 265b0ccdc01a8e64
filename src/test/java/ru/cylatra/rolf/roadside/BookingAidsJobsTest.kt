package ru.cylatra.rolf.roadside

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.waitTop
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.backend.bool
import ru.cylatra.rolf.backend.str
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.profile.features.documents.add.DocumentAddFragment
import ru.cylatra.rolf.profile.features.entries.features.eva_tow_truck.EntriesEvaTowTruckFragment
import ru.cylatra.rolf.service.ServiceKit
import ru.cylatra.rolf.service.entry.ServiceEntryScrollableFragment
import ru.cylatra.rolf.service.request.ui.cars.add.CarAddRedesignFragment
import ru.cylatra.rolf.service.request.ui.cars.add.SuccessDialog
import ru.cylatra.rolf.service.request.ui.confirm.ServiceRequestConfirmFragment
import ru.cylatra.rolf.sts.ui.add.AddStsDocumentFragment
import ru.cylatra.rolf.tow_truck.application.dialogs.TowTruckVisitDialog
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment

/** Tow truck to a booking (kept with it, listed among the tow-truck orders), the STS before booking, add a car by plate. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BookingAidsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private val user get() = backend.users.getValue(JobKit.PHONE)

    private fun shownView(activity: LauncherActivity, id: Int): View? =
        JobKit.roots(activity).flatMap { JobKit.views(it) }.firstOrNull { it.id == id && it.isShown }

    /** A booking at dealer 1 on [at], opened from the Service tab; its delivery method changed to "bring it to the service". */
    private var id = 0L

    private fun askTowTruck(at: LocalDate, activity: LauncherActivity = JobKit.start(backend, signedIn = true)): LauncherActivity {
        id = JobKit.call(backend, "POST", "service/create-service-request",
            """{"dcId":1,"VIN":"XWEPC811DK0012345","regNumber":"А123ВС777","serviceDatetime":"${at}T11:00:00","serviceTypeId":1,"packagePrice":4500}""").asString.toLong()
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.open(activity, Screens.serviceEntry(id, isDefaultBack = true))
        val entry = waitTop<ServiceEntryScrollableFragment>(activity)
        JobKit.waitFor("the delivery method button") { entry.requireView().findViewById<View>(R.id.imageViewChangeDeliveryMethod).isShown }
        JobKit.click(entry.requireView().findViewById(R.id.imageViewChangeDeliveryMethod))
        JobKit.waitText(activity, "Доставить на сервис")
        JobKit.clickText(activity, "Доставить на сервис")
        return activity
    }

    /** A visit already past gets no tow truck and says so; the phone then turns with that answer up, and the app comes back. */
    @Test
    fun noTowTruckForAVisitAlreadyPast() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        val activity = askTowTruck(LocalDate.now().minusDays(3), controller.get())
        JobKit.waitFor("the no-tow-truck dialog") { JobKit.find<TowTruckVisitDialog>(activity) != null }
        assertTrue(JobKit.top(activity) is ServiceEntryScrollableFragment)
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    @Test
    fun towTruckToTheDealerForABooking() {
        // the visit is still to come: the stand-in has a tow truck for it
        val activity = askTowTruck(LocalDate.now().plusDays(2))
        val form = waitTop<ApplicationTowTruckFragment>(activity)
        fun v(id: Int): View = form.requireView().findViewById(id)
        assertFalse(v(R.id.rolfButtonApply).isEnabled)
        ServiceKit.fillTowTruckForm(activity)
        JobKit.assertShows(form.requireView(), "Москва", "Варшавское ш., 150", "Легковой")
        // the comment box says what it is for
        val commentBox = form.requireView().findViewById<TextInputLayout>(R.id.comment_label)
        assertTrue(commentBox.isShown && commentBox.isHintEnabled && commentBox.hint?.toString() == "Комментарий")
        // the street, its city apart (the map, once it has its size, reads the address again at its centre)
        assertEquals("Варшавское ш., 150", (v(R.id.textViewNameOfAddress) as TextView).text.toString())
        JobKit.click(v(R.id.rolfButtonApply))
        val confirm = waitTop<ServiceRequestConfirmFragment>(activity).requireView()
        JobKit.assertShows(confirm, activity.getString(R.string.delivery_method_type))
        // the booking has no master: no empty master row
        assertFalse(confirm.findViewById<View>(R.id.master_label).isShown || confirm.findViewById<View>(R.id.master).isShown)
        // on the booking's own time, as the booking shows it; Confirm sends the delivery change
        assertTrue(confirm.findViewById<TextView>(R.id.date).text.contains("11:00"))
        JobKit.click(confirm.findViewById(R.id.confirm))
        val booking = backend.users.getValue(JobKit.PHONE).entries.get(id.toString())!!
        JobKit.waitFor("the delivery change sent") { user.entries.list().any { it.str("entryTypeId") == "EVA" } }
        assertEquals(true, booking.bool("isDeliveryCar"))
        // the booking keeps its tow-truck order, and the tow-truck orders list it with its tariff, body type and address
        assertEquals("OW", booking.getAsJsonObject("cartaxiOrderRequest").str("tariff"))
        JobKit.open(activity, Screens.myEntriesEvaTowTruck())
        JobKit.assertShows(waitTop<EntriesEvaTowTruckFragment>(activity).requireView().findViewById(R.id.entries), "Эконом, Легковой, ", "Варшавское ш., 150")
    }

    @Test
    fun stsAttachedFromTheGarageWarning() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // the car has no STS yet: its card warns, and the warning leads to the STS screen
        JobKit.waitFor("the documents warning on the car") {
            JobKit.layout(activity.window.decorView); shownView(activity, R.id.documentsWarningIcon) != null
        }
        JobKit.click(shownView(activity, R.id.documentsWarningIcon)!!)
        val sts = waitTop<AddStsDocumentFragment>(activity)
        JobKit.click(sts.requireView().findViewById(R.id.addDocumentButton))
        val form = waitTop<DocumentAddFragment>(activity).requireView()
        form.findViewById<EditText>(R.id.serial_number).setText("7700123456")
        form.findViewById<EditText>(R.id.issue_date).setText("01.03.2020")
        JobKit.click(form.findViewById(R.id.butSave))
        if (!JobKit.until { user.documents.list().any { it.str("documentTypeId") == "6" } })
            throw AssertionError("no STS stored; shown: ${JobKit.roots(activity).flatMap { JobKit.texts(it) }}; errors: " +
                "${form.findViewById<TextInputLayout>(R.id.serial_number_label).error} ${form.findViewById<TextInputLayout>(R.id.issue_date_label).error}")
        val doc = user.documents.list().single { it.str("documentTypeId") == "6" }
        assertEquals(user.cars.list().single().str("carId"), doc.str("carId"))
    }

    /** A car added by its plate; the phone then turns with the added-car dialog up, and the app comes back. */
    @Test
    fun carAddedByPlateFromTheLookUp() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // no route names this screen: it is opened on the Profile tab's router with the plate its view model reads (CAR_NUMBER)
        JobKit.open(activity, FragmentScreen { CarAddRedesignFragment().apply { arguments = bundleOf("CAR_NUMBER" to "В 456 ОР 777") } })
        val screen = waitTop<CarAddRedesignFragment>(activity).requireView()
        fun field(id: Int) = screen.findViewById<CustomEditText>(id).editText
        // the plate is looked up, which fills the VIN, brand, model and year
        if (!JobKit.until { field(R.id.brandLayout).text.isNotEmpty() && field(R.id.vinLayout).text.isNotEmpty() })
            throw AssertionError("no car found; the screen shows ${JobKit.texts(screen)}")
        assertTrue(field(R.id.createDateLayout).text.isNotEmpty())
        JobKit.click(screen.findViewById(R.id.save))
        JobKit.waitFor("the second car stored") { user.cars.list().size == 2 }
        assertEquals(field(R.id.vinLayout).text.toString(), user.cars.list().last().str("vin"))
        JobKit.waitFor("the added-car dialog") { JobKit.find<SuccessDialog>(activity)?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
