/*
 * Drives the tyre storage screens end to end under Robolectric against an in-memory BackendStub.
 * Each test signs in and seeds contracts through contract(). That helper books a service entry
 * with ServiceKit.book, then writes storage dates, a 6000 total and settled invoices onto the
 * entry the backend keeps. The storage screen is opened only after seeding, so that it loads the
 * contracts. One test checks that the chosen tab survives a pause and resume. The other walks the
 * active list, one contract's details, and the tyre request into the booking form and its tyre
 * sheet.
 */
package ru.cylatra.rolf.service

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.add_more_info.ui.ServiceTireBottomSheet
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.selectflow.SelectDealerCenterPopup
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.service.request.ui.ServiceRequestViewmodel
import ru.cylatra.rolf.service.request.ui.TiresFittingType
import ru.cylatra.rolf.service.tire_storage.TiresStorageTabFragment
import ru.cylatra.rolf.service.tire_storage.details.TiresRequestDialog
import ru.cylatra.rolf.service.tire_storage.details.TiresStorageDetailsFragment
import ru.cylatra.rolf.service.tire_storage.list.TiresStorageFragment

/** The tyre storage contracts (paid, part paid, unpaid), one contract's details, and asking for the tyres back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TyreStorageJobsTest {
    /**
     * A new backend per test, so contracts and sign-ins from one test never reach another.
     */
    private val backend = BackendStub()

    /**
     * Stops the HTTP server and the chat socket server after each test.
     */
    @After
    fun stop() = backend.stop()

    /** A tyre storage contract of 6000 with invoices of [paid] settled ("Факт"), as the dealer's system adds them. */
    private fun contract(vararg paid: Double) = backend.users.getValue(JobKit.PHONE).entries.get(ServiceKit.book(backend, serviceTypeId = 3))!!.apply {
        // The start lies two months back and the end four months ahead, so every seeded contract
        // counts as active and the finished tab stays empty.
        addProperty("startStorageDate", "${LocalDate.now().minusMonths(2)}T10:00:00")
        addProperty("endStorageDate", "${LocalDate.now().plusMonths(4)}T10:00:00")
        // The total that the invoices are measured against: unpaid = 6000 minus the sum of the
        // settled amounts.
        addProperty("storageAmount", 6000.0)
        // One invoice per amount, with ids "p0", "p1" and so on; no amounts gives a contract with
        // no invoices at all.
        add("invoices", JsonArray().apply { paid.forEachIndexed { i, a -> add(JsonObject().apply {
            // The invoice date is a month back, and the details test checks for exactly that date.
            addProperty("paymentId", "p$i"); addProperty("amnt", a); addProperty("trst_d", "Факт"); addProperty("dt", "${LocalDate.now().minusMonths(1)}T10:00:00")
        }) } })
    }

    /** The finished contracts' tab is still the one shown after the app goes to the background and comes back. */
    @Test
    fun finishedTabStaysShownWhenTheAppComesBack() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // A single unpaid contract, so the active tab has a row while the finished tab shows its
        // empty text.
        contract()
        JobKit.open(activity, Screens.tiresStorage())
        val screen = JobKit.waitTop<TiresStorageTabFragment>(activity).requireView()
        // Lays the screen out so the ViewPager2 creates its page fragments; without it the list
        // fragment may never appear.
        JobKit.layout(screen)
        JobKit.waitFor("active contracts") { JobKit.seen<TiresStorageFragment>(activity) != null }
        JobKit.clickText(activity, "Завершённые")
        JobKit.waitText(activity, "Договоров хранения шин нет")
        // Sends the activity to the background and back through the same controller that launched
        // it.
        controller.pause().resume()
        JobKit.layout(screen)
        JobKit.idle()
        // Page 1 is the finished tab chosen above; a reset after resume would show page 0.
        assertEquals(1, screen.findViewById<ViewPager2>(R.id.pages).currentItem)
    }

    @Test
    fun activeContractOpensItsDetailsAndAsksForTheTyresBack() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        // with no contract the screen says so
        JobKit.open(activity, Screens.tiresStorage())
        JobKit.waitText(activity, "Договоров хранения шин нет")
        JobKit.back(activity)
        // Created unpaid, then part paid (2000 of 6000), then paid in full (2000 + 4000). partPaid
        // is kept for the details checks.
        contract(); val partPaid = contract(2000.0); contract(2000.0, 4000.0)
        JobKit.open(activity, Screens.tiresStorage())
        JobKit.layout(JobKit.waitTop<TiresStorageTabFragment>(activity).requireView())
        JobKit.waitFor("active contracts") { JobKit.seen<TiresStorageFragment>(activity) != null }
        // none is finished yet: the finished tab says so
        JobKit.clickText(activity, "Завершённые")
        JobKit.waitText(activity, "Договоров хранения шин нет")
        JobKit.clickText(activity, "Действующие")
        val list = JobKit.seen<TiresStorageFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("the contracts") { JobKit.count(list) == 3 }
        // newest first: paid in full, part paid (4000 owed), not paid (6000 owed)
        for ((i, status, debt) in listOf(Triple(0, "Оплачено", null), Triple(1, "Не оплачено", "4000"), Triple(2, "Не оплачено", "6000"))) {
            // Rows beyond the viewport are not bound until scrolled to, hence the scroll and the
            // wait before reading each holder.
            list.scrollToPosition(i)
            JobKit.waitFor("contract $i laid out") { list.findViewHolderForAdapterPosition(i) != null }
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(status, row.findViewById<TextView>(R.id.tvStatus).text.toString())
            assertEquals(debt != null, row.findViewById<View>(R.id.pay).isShown)
            // Only the leading amount is compared, e.g. "4000" for row 1, since 6000 − 2000 =
            // 4000.
            debt?.let { assertTrue(row.findViewById<TextView>(R.id.tvPay).text.startsWith(it)) }
        }
        // Row 1 is the part-paid contract, the one captured as partPaid.
        JobKit.clickItem(list, 1)

        val details = JobKit.waitTop<TiresStorageDetailsFragment>(activity).requireView()
        // The number shown is the part of documentNumber after the first "_".
        JobKit.assertShows(details, "№ " + partPaid.get("documentNumber").asString.substringAfter("_"), "Есть неоплаченные счета", "Оплачено 2000")
        // the invoices open under their header
        JobKit.click(details.findViewById(R.id.invoices))
        JobKit.assertShows(details, LocalDate.now().minusMonths(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
        assertTrue(details.findViewById<TextView>(R.id.debt).run { isShown && text.startsWith("4000") })
        // 2000 of 6000 paid is 33.3%, shown as progress 33.
        assertEquals(33, details.findViewById<ProgressBar>(R.id.paidProgress).progress)
        JobKit.click(details.findViewById(R.id.tires_request))
        JobKit.waitFor("tyres request dialog") { JobKit.find<TiresRequestDialog>(activity)?.dialog?.isShowing == true }
        // Choosing to order the tyres from storage should land on the booking form with the
        // fitting type set to Order.
        JobKit.clickText(activity, "Заказать шины с хранения")
        val request = JobKit.waitTop<MainRequestServiceFragment>(activity).requireView()
        assertEquals(TiresFittingType.Order, JobKit.vm<ServiceRequestViewmodel>(activity).tiresFittingType.value)
        // with a dealer and an hour picked the tyre sheet opens; its diameter takes digits only: "R18" typed key by key keeps 18
        JobKit.click(request.findViewById(R.id.dealer_cl))
        val dealers = JobKit.waitTop<SelectDealerCenterPopup>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers listed") { JobKit.count(dealers) > 0 }
        JobKit.clickItem(dealers, 0)
        // Waits for the hours sheet, picks the first day that has free hours and its first hour,
        // sends, then waits until the sheet is gone.
        ServiceKit.pickFirstHour(activity)
        JobKit.waitFor("the tyre sheet") { JobKit.find<ServiceTireBottomSheet>(activity)?.view != null }
        // Each append goes through the field's input filters as a typed key would, so "R" is
        // dropped and only "18" stays.
        assertEquals("18", JobKit.find<ServiceTireBottomSheet>(activity)!!.requireView().findViewById<EditText>(R.id.tireDiameter).text!!.apply { "R18".forEach { append(it) } }.toString())
    }
}
