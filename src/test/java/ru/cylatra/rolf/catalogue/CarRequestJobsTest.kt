package ru.cylatra.rolf.catalogue

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.CreditPageFragment
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingFragment
import ru.cylatra.rolf.catalogue.cars.ui.leasing.CarLeasingSuccess
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestFragment
import ru.cylatra.rolf.catalogue.cars.ui.request.model.CarRequestSuccess
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveFragment
import ru.cylatra.rolf.catalogue.cars.ui.reserve.PrepayFragment
import ru.cylatra.rolf.catalogue.orders.OrdersListFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.Screens

/** From a car's details: buy request, leasing request, reserve with prepayment, my orders, credit. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CarRequestJobsTest {
    private val backend = BackendStub()
    private val vin = "XWCAM000000100000"
    /** A new car in stock (CatalogueCar.isNew): only such a car offers leasing and reserving ([vin] is on its way). */
    private val inStock = "XWGRA000000147514"

    @After
    fun stop() = backend.stop()

    private fun details(activity: LauncherActivity, vin: String = this.vin): View {
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.open(activity, Screens.catalogCarDescription(vin), 3.0)
        return JobKit.waitTop<CarDescriptionFragment>(activity).requireView()
    }

    /** "send request" opens the form; with a call-back period and credit ticked it sends the request and says so. */
    @Test
    fun buyRequest() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.click(details(activity).findViewById(R.id.send_request))
        val form = JobKit.waitTop<CarRequestFragment>(activity).requireView()
        val periods = form.findViewById<RecyclerView>(R.id.period_feedback)
        JobKit.waitFor("call-back periods") { JobKit.count(periods) == 3 }
        JobKit.clickItem(periods, 1)
        JobKit.click(form.findViewById<CompoundButton>(R.id.isTradeIn))
        // the e-mail channel (the app's id 3) with the typed address
        JobKit.click(form.findViewById(R.id.choose_communication_channel))
        val channels = form.findViewById<RecyclerView>(R.id.channels_list)
        JobKit.assertShows(channels, "Электронная почта")
        JobKit.clickItem(channels, 2, R.id.group)
        form.findViewById<EditText>(R.id.email).setText("ivan@example.ru")
        JobKit.click(form.findViewById(R.id.send))
        JobKit.waitFor("request sent") { JobKit.find<CarRequestSuccess>(activity) != null }
        val sent = backend.users[JobKit.PHONE]!!.entries.list().single().getAsJsonObject("request")
        assertEquals(vin, sent.get("vin").asString)
        assertEquals(1, sent.get("isTradeIn").asInt)
        assertEquals("E-mail: ivan@example.ru", sent.get("comments").asString)
    }

    /** The leasing form sends the chosen terms for a new car and shows the success dialog. */
    @Test
    fun leasingRequest() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.click(details(activity, inStock).findViewById(R.id.leasing_card))
        JobKit.click(JobKit.waitTop<CarLeasingFragment>(activity).requireView().findViewById(R.id.send))
        JobKit.waitFor("leasing sent") { JobKit.find<CarLeasingSuccess>(activity) != null }
        assertEquals(inStock, backend.users[JobKit.PHONE]!!.sent["leasing/request"]!!.single().asJsonObject.get("vin").asString)
    }

    /** A used car a company sells with VAT offers leasing too; a request the backend turns down (the car sold meanwhile) shows no success dialog. */
    @Test
    fun usedCarLeasingTurnedDown() {
        val activity = JobKit.start(backend, signedIn = true)
        val used = "XWSPO000000179190"
        val cars = backend.data.get("catalogCars")!!.asJsonArray
        val car = cars.map { it.asJsonObject }.first { it.get("vin").asString == used }
        car.addProperty("ownerType", "Юр. лицо"); car.addProperty("nds", true)
        backend.data.put("catalogCars", cars)
        JobKit.click(details(activity, used).findViewById(R.id.leasing_card))
        val form = JobKit.waitTop<CarLeasingFragment>(activity).requireView()
        car.addProperty("isSelled", true)
        backend.data.put("catalogCars", cars)
        JobKit.click(form.findViewById(R.id.send))
        JobKit.waitFor("leasing request answered") { backend.users[JobKit.PHONE]!!.sent["catalog/create-request"] != null }
        JobKit.idle(2.0)
        assertEquals(used, backend.users[JobKit.PHONE]!!.sent["catalog/create-request"]!!.single().asJsonObject.get("vin").asString)
        assertTrue(JobKit.find<CarLeasingSuccess>(activity) == null)
    }

    /** Reserving needs the data confirmed, then opens the payment page; its success address leads to "my orders". */
    @Test
    fun reserveAndOrders() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.click(details(activity, inStock).findViewById(R.id.reserve))
        val form = JobKit.waitTop<CarReserveFragment>(activity).requireView()
        JobKit.click(form.findViewById(R.id.reserve))
        assertTrue(backend.users[JobKit.PHONE]!!.sent["prepay"] == null)
        JobKit.click(form.findViewById<CompoundButton>(R.id.confirm))
        JobKit.click(form.findViewById(R.id.reserve))
        val web = JobKit.waitTop<PrepayFragment>(activity).requireView().findViewById<WebView>(R.id.webview)
        assertEquals(inStock, backend.users[JobKit.PHONE]!!.sent["prepay"]!!.single().asJsonObject.get("vin").asString)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, PrepayFragment.REDIRRECT_URL_SUCCESS)
        JobKit.idle(2.0)
        val orders = JobKit.waitTop<OrdersListFragment>(activity).requireView()
        JobKit.assertShows(orders, "Lada", "Предоплата внесена")
        // the order's dealer (the car's) with its address and a manager of it
        JobKit.assertShows(orders, "Дилерский центр Урал", "Екатеринбург, ул. Металлургов, 67", "Ирина Орлова")
    }

    /** A failed payment closes the payment page and leaves the reservation form; no order appears. */
    @Test
    fun prepayFailed() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.click(details(activity, inStock).findViewById(R.id.reserve))
        val form = JobKit.waitTop<CarReserveFragment>(activity).requireView()
        JobKit.click(form.findViewById<CompoundButton>(R.id.confirm))
        JobKit.click(form.findViewById(R.id.reserve))
        val web = JobKit.waitTop<PrepayFragment>(activity).requireView().findViewById<WebView>(R.id.webview)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, PrepayFragment.REDIRRECT_URL_FAILED)
        JobKit.waitTop<CarReserveFragment>(activity)
        assertTrue(JobKit.find<OrdersListFragment>(activity) == null)
    }

    /** The credit button opens the car's credit link outside; the credit page loads its calculator URL. */
    @Test
    fun credit() {
        val activity = JobKit.start(backend, signedIn = false)
        val cars = backend.data.get("catalogCars")!!.asJsonArray
        cars.map { it.asJsonObject }.first { it.get("vin").asString == vin }.addProperty("linkToBalance", "https://credit.example/calc?vin=$vin")
        backend.data.put("catalogCars", cars)
        JobKit.click(details(activity).findViewById(R.id.credit))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://credit.example/calc?vin=$vin", intent.dataString)
        JobKit.open(activity, Screens.catalogCarCredit("https://credit.example/calc?vin=$vin"))
        val web = JobKit.waitTop<CreditPageFragment>(activity).requireView().findViewById<WebView>(R.id.panorama)
        assertEquals("https://credit.example/calc?vin=$vin", shadowOf(web).lastLoadedUrl)
    }
}
