/*
 * Robolectric tests walk the app through a sale offer for a garage car, a tyre's photo gallery, a
 * used car's panoramas and a dealer route handed to a map app. Each test runs against its own
 * BackendStub, which the test edits before the screens load or reads afterwards. The three
 * sale-offer tests share offer(), which needs a signed-in user at home. The tests that turn the
 * phone launch through LaunchApp so they hold the controller, recreate the activity while a dialog
 * is showing, then wait until a tab fragment is selected again.
 */
package ru.cylatra.rolf.catalogue

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterFragment
import ru.cylatra.rolf.dealer.DealerTabFragment
import ru.cylatra.rolf.dealer.info.DealerInfoFragment
import ru.cylatra.rolf.dealer.list.DealerListFragment
import ru.cylatra.rolf.images.ui.ImagesFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.navigation_apps.ui.NavigationDialog
import ru.cylatra.rolf.panorama.ui.BodyWorkPanoramaFragment
import ru.cylatra.rolf.panorama.ui.SphericalPanoramaFragment
import ru.cylatra.rolf.sale_offer.ui.city.SaleOfferCityFragment
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmFragment
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferConfirmedDialog
import ru.cylatra.rolf.sale_offer.ui.confirm.SaleOfferRansomRequestErrorDialog
import ru.cylatra.rolf.sale_offer.ui.choose.SaleOfferCarChooseFragment
import ru.cylatra.rolf.tires.ui.TiresDescriptionFragment

/** Sale offer, image gallery, panoramas, route in a map app. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogueMiscJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets a fresh
     * stub.
     */
    private val backend = BackendStub()

    /**
     * This runs after every test, passing or failing, so each test's stub is stopped.
     */
    @After
    fun stop() = backend.stop()

    /** Pick a garage car and a city, confirm: the offer reaches the dealer and the user is told; the phone then turns with that dialog up, and the app comes back. */
    @Test
    fun offerMyCar() {
        // The test launches through LaunchApp rather than JobKit.start because it needs the
        // controller for recreate() below.
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        offer(activity)
        JobKit.waitFor("offer confirmed") { JobKit.find<SaleOfferConfirmedDialog>(activity)?.dialog?.isShowing == true }
        // The stub must have recorded exactly one request under the user's sale-offer key.
        assertEquals(1, backend.users[JobKit.PHONE]!!.sent["sale-offer"]!!.size)
        // recreate() rebuilds the activity as a rotation would, so the wait reads controller.get()
        // again instead of the old activity reference.
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** A car already offered is refused: the confirm screen stays, behind the "request exists" dialog. */
    @Test
    fun offerTwice() {
        val activity = JobKit.start(backend, signedIn = true)
        val carId = backend.users[JobKit.PHONE]!!.cars.list().first().get("carId").asString
        // The first garage car is offered directly through the stub with city id 1, so the offer
        // made through the screens below is a second one for the same car.
        JobKit.call(backend, "POST", "profile/car/$carId/sale-offer", """{"cityId":1}""")
        offer(activity)
        // Only the dialog's presence is awaited here, which is enough to assert the screen
        // underneath.
        JobKit.waitFor("refused") { JobKit.find<SaleOfferRansomRequestErrorDialog>(activity) != null }
        assertTrue(JobKit.top(activity) is SaleOfferConfirmFragment)
        // The count is still one: it holds the direct offer, and the refused attempt adds nothing.
        assertEquals(1, backend.users[JobKit.PHONE]!!.sent["sale-offer"]!!.size)
    }

    /** The phone turns with the "request exists" dialog up: the app is built anew from its saved screens, and comes back. */
    @Test
    fun offerTwiceAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.storeTokens(controller.get(), backend)
        val carId = backend.users[JobKit.PHONE]!!.cars.list().first().get("carId").asString
        JobKit.call(backend, "POST", "profile/car/$carId/sale-offer", """{"cityId":1}""")
        offer(controller.get())
        // The test waits until the dialog is actually showing, not just added, so recreate()
        // happens with it on screen.
        JobKit.waitFor("refused") { JobKit.find<SaleOfferRansomRequestErrorDialog>(controller.get())?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The sale-offer steps from the Catalogue tab: the first garage car, Moscow, confirm. */
    private fun offer(activity: LauncherActivity) {
        // Each step waits for its screen with waitTop before finding views in it, since the
        // previous click only starts the navigation.
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.open(activity, Screens.chooseCar())
        val cars = JobKit.waitTop<SaleOfferCarChooseFragment>(activity).requireView().findViewById<RecyclerView>(R.id.list)
        // The garage list fills from the stub, so the first row is clicked only once at least one
        // row is counted.
        JobKit.waitFor("the garage car") { JobKit.count(cars) >= 1 }
        JobKit.clickItem(cars, 0)
        JobKit.click(JobKit.waitTop<SaleOfferCityFragment>(activity).requireView().findViewById(R.id.moscow))
        JobKit.click(JobKit.waitTop<SaleOfferConfirmFragment>(activity).requireView().findViewById(R.id.confirm))
    }

    /** A tyre's photo opens the full-screen gallery at that photo. */
    @Test
    fun imageGallery() {
        val activity = JobKit.start(backend, signedIn = false)
        // Every tyre gets two images with orders 1 and 2, served from the stub's base URL. The
        // edited array is put back before the tyre catalogue is opened and loads it.
        val tyres = backend.data.get("tires")!!.asJsonArray
        tyres.forEach { t ->
            t.asJsonObject.add("images", JsonArray().apply { (1..2).forEach { i -> add(JsonObject().apply { addProperty("image", "${backend.baseUrl}img/$i.png"); addProperty("imageOrder", i) }) } })
        }
        backend.data.put("tires", tyres)
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.tires_catalogue))
        JobKit.click(JobKit.waitTop<TiresFilterFragment>(activity).requireView().findViewById(R.id.apply))
        val tires = JobKit.waitTop<TiresCatalogueFragment>(activity).requireView().findViewById<RecyclerView>(R.id.tires)
        JobKit.waitFor("tyres") { JobKit.count(tires) > 0 }
        JobKit.clickItem(tires, 0)
        val photos = JobKit.waitTop<TiresDescriptionFragment>(activity).requireView().findViewById<RecyclerView>(R.id.imagePager)
        // The wait is for two rows, matching the two images added above.
        JobKit.waitFor("two photos") { JobKit.count(photos) == 2 }
        // Clicking the second photo (index 1) must open a gallery of 2 pages already at item 1.
        JobKit.clickItem(photos, 1)
        val pager = JobKit.waitTop<ImagesFragment>(activity).requireView().findViewById<ViewPager2>(R.id.pager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
    }

    /** A used car's panorama buttons: the body-work view loads the frames of the car's archive; the 360 view opens. */
    @Test
    fun panoramas() {
        val vin = "XWCRE000000107919"
        val activity = JobKit.start(backend, signedIn = false)
        val cars = backend.data.get("catalogCars")!!.asJsonArray
        // Both panorama fields point at the same stub path for this VIN.
        cars.map { it.asJsonObject }.first { it.get("vin").asString == vin }.apply {
            addProperty("panoramaArchiveUrl", "${backend.baseUrl}panoramas/$vin")
            addProperty("panoramaRolf", "${backend.baseUrl}panoramas/$vin")
        }
        backend.data.put("catalogCars", cars)
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.open(activity, Screens.catalogCarDescription(vin), 3.0)
        val details = JobKit.waitTop<CarDescriptionFragment>(activity).requireView()
        // The panorama_interior button leads to the body-work fragment. Its framesAuto stays null
        // or short until the archive is read, so the wait polls for two frames.
        JobKit.click(details.findViewById(R.id.panorama_interior))
        val bodywork = JobKit.waitTop<BodyWorkPanoramaFragment>(activity)
        JobKit.waitFor("panorama frames") { bodywork.framesAuto?.size == 2 }
        JobKit.back(activity)
        // The description view is found again after going back instead of reusing the earlier
        // reference.
        JobKit.click(JobKit.waitTop<CarDescriptionFragment>(activity).requireView().findViewById(R.id.panorama_bodywork))
        JobKit.waitTop<SphericalPanoramaFragment>(activity)
    }

    /** A dealer's "route" lists the installed map apps; picking one opens the route in it; the phone may turn then. */
    @Test
    fun routeInMapApp() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        val maps = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "ru.yandex.yandexmaps"; name = "Maps" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("yandexmaps://")), maps)
        JobKit.open(activity, Screens.dealerList(false))
        val tabs = JobKit.waitTop<DealerTabFragment>(activity)
        // The tab fragment is laid out and the loop idled so its child DealerListFragment exists.
        // single() fails unless exactly one is attached.
        JobKit.layout(tabs.requireView())
        JobKit.idle()
        val list = JobKit.all(tabs.childFragmentManager).filterIsInstance<DealerListFragment>().single().requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.waitFor("dealers") { JobKit.count(list) > 0 }
        JobKit.clickItem(list, 0)
        JobKit.click(JobKit.waitTop<DealerInfoFragment>(activity).requireView().findViewById(R.id.plotRoute))
        // The dialog is looked up without waiting, so it must be attached as soon as the click
        // returns.
        val apps = JobKit.find<NavigationDialog>(activity)!!.requireView().findViewById<RecyclerView>(R.id.items)
        assertEquals(1, JobKit.count(apps))
        JobKit.clickItem(apps, 0)
        // Robolectric records started activities instead of running them. The next one recorded
        // must carry a route URI with the yandexmaps prefix.
        val intent = shadowOf(activity).nextStartedActivity
        assertTrue(intent.dataString, intent.dataString!!.startsWith("yandexmaps://maps.yandex.ru/?rtext=~"))
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }
}
