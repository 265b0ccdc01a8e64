/*
 * Robolectric tests run the app against a BackendStub that each test instance owns and stops after
 * the test. One test saves a search through the stub before launch and expects the Profile tab's
 * searches screen to list it by brand and model name. The other opens a car by VIN from the
 * Catalogue tab and expects its reserve button and leasing card to show, with the button leading
 * to the reserve screen.
 */
package ru.cylatra.rolf.catalogue

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.catalogue.cars.ui.reserve.CarReserveFragment
import ru.cylatra.rolf.catalogue.searches.SearchesFragment
import ru.cylatra.rolf.catalogue.searches.category.SearchesCategoryFragment
import ru.cylatra.rolf.main.Screens

/** A saved search with a brand and model, a new car in stock offers its reservation. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogueBackendJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun savedSearchWithBrandIsListedByItsNames() {
        // The search is saved through the stub before the app starts, with brand id 2 and model id
        // 105, which the list must show as Kia Sportage.
        JobKit.call(backend, "POST", "catalog/search-savings-v2", """{"marks":["2"],"models":["105"],"catalogType":0}""")
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.btnSearches))
        JobKit.waitTop<SearchesFragment>(activity)
        // This is a lambda, so the category fragment and its list are looked up again inside each
        // wait and assertion instead of once.
        val list = { JobKit.find<SearchesCategoryFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.list) }
        JobKit.waitFor("the saved search listed") { JobKit.count(list()) == 1 }
        JobKit.assertShows(list(), "Kia Sportage")
    }

    @Test
    fun newCarInStockOffersReservation() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.open(activity, Screens.catalogCarDescription("XWGRA000000147514"), 3.0)
        val details = JobKit.waitTop<CarDescriptionFragment>(activity).requireView()
        val reserve = details.findViewById<View>(R.id.reserve)
        JobKit.waitFor("reserve offered") { reserve.isShown }
        assertTrue(details.findViewById<View>(R.id.leasing_card).isShown)
        JobKit.click(reserve)
        JobKit.waitTop<CarReserveFragment>(activity)
    }
}
