/*
 * Taps Home service tiles in a launched app against a stub backend and follows each tile to its
 * screen: the tow-truck banner with and without a free evacuation, the mobile-service and
 * car-rental pages with their call controls, the login rule for tiles, and the fault-code list
 * reached from help on road. The private tile helper waits until the services row's adapter lists
 * the wanted card type, then clicks the image at that position. Some tests read what the app sent
 * through the stub user's sent map. Others use started() to take the intent the app launched, such
 * as a dial intent.
 */
package ru.cylatra.rolf.launcher

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.PHONE
import ru.cylatra.rolf.JobKit.assertShows
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.JobKit.waitForScreen
import ru.cylatra.rolf.JobKit.waitText
import ru.cylatra.rolf.JobKit.waitTop
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.main.ui.MainFragment
import ru.cylatra.rolf.main.ui.main.components.season_service.ServiceMainScreenRvAdapter
import ru.cylatra.rolf.main.ui.banner_car_rental.BannerCarRentalFragment
import ru.cylatra.rolf.main.ui.banner_tow_truck.BannerTowTruckFragment
import ru.cylatra.rolf.main.ui.departure_service.ui.DepartureServiceFragment
import ru.cylatra.rolf.main.ui.service.errors.ui.ServiceErrorsFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Home service tiles: tow truck, mobile service, car rental, the login rule of the tiles; fault codes from help on road. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeServicesJobsTest {
    /**
     * A fresh stub for each test instance; stop releases it after each test.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** Taps the Home tile of [type] (the row scrolls to it first). */
    private fun tile(activity: LauncherActivity, type: MainServiceCardType) {
        // read again while waiting: Home may be shown anew as the first start settles
        val row = { waitTop<MainFragment>(activity).requireView().findViewById<RecyclerView>(R.id.servicesRecycler) }
        // A lambda rather than a value: each call re-reads the row and its adapter, so a Home
        // fragment shown anew is still found.
        val tiles = { row().adapter as ServiceMainScreenRvAdapter }
        // Waits up to 20 seconds for the wanted type to appear in the adapter's current list.
        waitFor("Home tile $type", 20.0) { tiles().currentList.any { it.type == type } }
        // indexOfFirst runs after the wait has seen the type, so the position is a real one. The
        // click lands on the item's image view.
        JobKit.clickItem(row(), tiles().currentList.indexOfFirst { it.type == type }, R.id.image)
    }


    @Test
    fun towTruckIsOrderedForTheGarageCarWithAFreeEvacuation() {
        // The first garage car gets one free evacuation before start, so the banner shows the
        // free-evacuation text and leads to the car choice.
        val car = backend.users.getValue(PHONE).cars.list().first().apply { addProperty("freeTechEvacuations", 1) }
        val activity = JobKit.start(backend, signedIn = true)
        tile(activity, MainServiceCardType.TOW_TRUCK)
        val banner = waitTop<BannerTowTruckFragment>(activity)
        waitText(activity, activity.getString(R.string.rolf_near_tech_card_free_evacuation_available))
        click(banner.requireView().findViewById(R.id.techTowTruck))
        // The car choice is a dialog in the banner's child fragment manager; it is waited for by
        // tag, then cast to reach its list.
        waitFor("car choice") { banner.childFragmentManager.findFragmentByTag("select_car_popup") != null }
        val choice = banner.childFragmentManager.findFragmentByTag("select_car_popup") as DialogFragment
        JobKit.clickItem(choice.requireView().findViewById(R.id.carsRv), 0)
        waitForScreen(activity, "CallTowTruck")
        // Both single() calls require exactly one sent entry whose path starts with the order
        // route and exactly one body in it. That body's vin must match the seeded car's.
        val order = backend.users.getValue(PHONE).sent.entries.single { it.key.startsWith("roadside-assistance/order") }.value.single()
        assertEquals(car.get("vin").asString, order.asJsonObject.get("vin").asString)
    }

    @Test
    fun towTruckForAnotherCarChecksItsPlateFirst() {
        val activity = JobKit.start(backend, signedIn = true)
        tile(activity, MainServiceCardType.TOW_TRUCK)
        val banner = waitTop<BannerTowTruckFragment>(activity)
        // the garage car has no free evacuation: the user names the car by its plate
        waitText(activity, activity.getString(R.string.rolf_near_tech_card_free_evacuation_not_available))
        click(banner.requireView().findViewById(R.id.techTowTruck))
        waitFor("plate popup") { banner.childFragmentManager.findFragmentByTag("add_car_vin_popup") != null }
        val popup = (banner.childFragmentManager.findFragmentByTag("add_car_vin_popup") as DialogFragment).requireView()
        // The plate is typed into the inner edit text of the custom field, the same place the
        // popup reads it from.
        popup.findViewById<CustomEditText>(R.id.gosNumber).editText.setText("В456ОР199")
        click(popup.findViewById(R.id.continueBtn))
        // the plate check finds the car, which has no free evacuation: the paid call follows
        assertShows(popup, activity.getString(R.string.banner_tow_truck_free_tow_empty_truck_tech))
        click(popup.findViewById(R.id.continueBtn))
        waitForScreen(activity, "CallTowTruck")
    }

    @Test
    fun tilesThatActForTheUserAskForLoginFirst() {
        val activity = JobKit.start(backend)
        // the row shows several tiles side by side, each as wide as its content
        val row = waitTop<MainFragment>(activity).requireView().findViewById<RecyclerView>(R.id.servicesRecycler)
        // Counts children whose left and right edges both lie inside the row's width; at least two
        // must be fully visible.
        waitFor("two tiles in the row's width") { (0 until row.childCount).count { row.getChildAt(it).let { t -> t.left >= 0 && t.right <= row.width } } >= 2 }
        tile(activity, MainServiceCardType.SERVICE)
        waitFor("login sheet") { JobKit.loginSheet(activity) != null }
        // The login sheet opens over Home without replacing it, so the top fragment is still
        // MainFragment.
        assertEquals("MainFragment", top(activity)!!.javaClass.simpleName)
        // Tokens are stored before the sheet is dismissed, so the second tap on the same tile
        // reaches the booking screen instead of the login sheet.
        JobKit.storeTokens(activity, backend)
        JobKit.loginSheet(activity)!!.dismissNow()
        tile(activity, MainServiceCardType.SERVICE)
        waitForScreen(activity, "MainRequestServiceFragment")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured at their real widths
    fun mobileServiceShowsPricesAndOffersTheCityNumbers() {
        // the server marks the mobile service new: its Home tile reads so
        val contents = backend.data.get("GET settings/contents")!!.asJsonArray
        // single() demands exactly one content entry with that id. The array is written back with
        // put so the stub serves the changed copy.
        contents.map { it.asJsonObject }.single { it.get("id").asInt == 5 }.addProperty("new", true)
        backend.data.put("GET settings/contents", contents)
        val activity = JobKit.start(backend)
        val label = activity.getString(R.string.label_new)
        waitText(activity, label)
        // The label's parent is taken as the tile, and that same view must also show the mobile
        // service's name.
        val xs = JobKit.shown(activity, label).single().parent as View
        assertShows(xs, activity.getString(R.string.service_departure_xs))
        // the tile, as the activity lays it out, is as wide as its name: one line, not cut
        val name = xs.findViewById<TextView>(R.id.title)
        // A null layout counts as not ready. The width must reach the text's width as measured
        // with the view's own paint, so a wrapped or cut name fails.
        waitFor("«${name.text}» whole on one line") { name.layout?.lineCount == 1 && name.width >= name.paint.measureText(name.text.toString()) }
        tile(activity, MainServiceCardType.ON_SITE_SERVICE)
        val screen = waitTop<DepartureServiceFragment>(activity)
        assertShows(screen.requireView(), "Запуск двигателя", "от 2 500 ₽")
        waitFor("call button") { screen.requireView().findViewById<View>(R.id.callBtn).isShown }
        click(screen.requireView().findViewById(R.id.callBtn))
        // The phone choice is a dialog in the screen's child fragment manager, found by its tag.
        waitFor("phone choice") { screen.childFragmentManager.findFragmentByTag("CALL_HELP_DIALOG") != null }
        waitText(activity, "Выездная помощь, Санкт-Петербург")
        // the dialog's own close control takes it away
        click((screen.childFragmentManager.findFragmentByTag("CALL_HELP_DIALOG") as DialogFragment).requireView().findViewById(R.id.cancel))
        // The tag lookup returning null shows the dialog was removed, not just hidden.
        waitFor("phone choice closed") { screen.childFragmentManager.findFragmentByTag("CALL_HELP_DIALOG") == null }
    }

    @Test
    fun carRentalShowsPricesAndDialsItsOneNumber() {
        val activity = JobKit.start(backend)
        tile(activity, MainServiceCardType.AUTO_RENT)
        val screen = waitTop<BannerCarRentalFragment>(activity)
        assertShows(screen.requireView(), "Эконом", "Комфорт")
        waitFor("call button") { screen.requireView().findViewById<View>(R.id.callBtn).isShown }
        // Drains the activities already recorded as started, so the started() after the click
        // returns the intent this click launched.
        while (started() != null) Unit
        click(screen.requireView().findViewById(R.id.callBtn))
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        // The dial intent carries the number as a tel: URI.
        assertEquals("tel:+74956000001", dial?.data.toString())
    }

    @Test
    fun faultCodesListOpensTheChosenCode() {
        val activity = JobKit.start(backend)
        JobKit.open(activity, Screens.helpOnRoad())
        // Help on road is the top fragment here; its indicators button opens the fault-code list.
        click(top(activity)!!.requireView().findViewById(R.id.btnIndicators))
        val list = waitTop<ServiceErrorsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        // The list must hold exactly four rows before their pictures are checked.
        waitFor("fault codes") { JobKit.count(list) == 4 }
        // each row is its code's picture
        waitFor("the codes' pictures") { (0 until 4).all { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<ImageView>(R.id.img)?.drawable != null } }
        // told apart: each code's picture in a colour of its own
        val colours = (0 until 4).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.img).drawable.toBitmap().let { b -> b.getPixel(b.width / 2, b.height / 2) } }
        // Four distinct values mean no two pictures share a centre colour; the message lists the
        // colours found.
        assertEquals(colours.toString(), 4, colours.distinct().size)
        // Taps the second row, position 1, whose detail screen must show that code's title.
        JobKit.clickItem(list, 1)
        waitForScreen(activity, "ServiceErrorFragment")
        assertShows(top(activity)!!.requireView(), "Неисправность тормозной системы")
    }
}
