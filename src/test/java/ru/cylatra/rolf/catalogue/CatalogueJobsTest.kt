package ru.cylatra.rolf.catalogue

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.LocalDate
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
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.open
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.JobKit.tab
import ru.cylatra.rolf.catalogue.compare.ui.compare.NewCatalogCarsListFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.CarDescriptionFragment
import ru.cylatra.rolf.catalogue.cars.ui.description.TestDriveErrorDialog
import ru.cylatra.rolf.catalogue.cars.ui.list2.tabs.CatalogCarListTabFragment
import ru.cylatra.rolf.catalogue.filter.CatalogFilterFragment
import ru.cylatra.rolf.catalogue.filter.CatalogueCarFilter
import ru.cylatra.rolf.catalogue.filter.dialogs.FromToRangeDialog
import ru.cylatra.rolf.catalogue.filter.adapters.choose_adapters.ChooseBrandAdapter
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterBrandFragment
import ru.cylatra.rolf.catalogue.filter.choose_screens.ChooseFilterModelFragment
import com.google.android.material.checkbox.MaterialCheckBox
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.catalogue.main.CatalogueFragment
import ru.cylatra.rolf.catalogue.main.FilterAdapter
import ru.cylatra.rolf.catalogue.main.SUVs
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.test_drive.request.ui.dealer.TestDriveDealerTabFragment

/** Catalogue home, car list, filter, car details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogueJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** The Catalog tab shows the cars the user saw and the saved searches; its buttons open the filter, its presets the cars they name. */
    @Test
    fun catalogueHome() {
        val user = backend.users[JobKit.PHONE]!!
        user.seen += "car-001"
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.call(backend, "POST", "catalog/search-savings-v2", """{"marks":["2"],"prices":{"to":1500000},"catalogType":0}""")
        tab(activity, 1)
        val home = top(activity) as CatalogueFragment
        val root = home.requireView()
        assertEquals(1, root.findViewById<RecyclerView>(R.id.recents).adapter!!.itemCount)
        assertTrue(root.findViewById<View>(R.id.recents).isShown)
        JobKit.click(root.findViewById<View>(R.id.filters_btn))
        idle(2.0)
        assertTrue(top(activity) is CatalogFilterFragment)
        // a preset: "Внедорожники" finds the off-roaders by the app's body ids
        JobKit.back(activity)
        val presets = JobKit.waitTop<CatalogueFragment>(activity).requireView().findViewById<RecyclerView>(R.id.filters)
        JobKit.waitFor("presets") { JobKit.count(presets) > 0 }
        JobKit.layout(presets)
        JobKit.clickItem(presets, (presets.adapter as FilterAdapter).currentList.indexOf(SUVs))
        val count = JobKit.waitTop<NewCatalogCarsListFragment>(activity).requireView().findViewById<TextView>(R.id.offersCount)
        JobKit.waitFor("off-roaders counted") { count.text.startsWith("12") }
        // back from the car list: the saved search and the seen car still listed
        JobKit.back(activity)
        val back = JobKit.waitTop<CatalogueFragment>(activity).requireView()
        JobKit.waitFor("the saved search") { back.findViewById<View>(R.id.search_list).isShown && JobKit.count(back.findViewById(R.id.search_list)) == 1 }
        assertTrue(back.findViewById<View>(R.id.recents).isShown)
        // the saved search keeps its brand: it is named on the row and opens that brand's cars
        JobKit.assertShows(back.findViewById(R.id.search_list), "Kia")
        JobKit.clickItem(back.findViewById(R.id.search_list), 0)
        val kia = JobKit.waitTop<NewCatalogCarsListFragment>(activity).requireView().findViewById<TextView>(R.id.offersCount)
        JobKit.waitFor("the brand's cars counted (${kia.text})") { kia.text.startsWith("6 ") }
    }

    /** The car list pages the catalogue, cheapest first; the New tab narrows it to new cars. */
    @Test
    fun carList() {
        val activity = JobKit.start(backend, signedIn = false)
        tab(activity, 1)
        open(activity, Screens.catalogCarTab(CatalogueCarFilter()))
        val screen = top(activity) as NewCatalogCarsListFragment
        val count = screen.requireView().findViewById<TextView>(R.id.offersCount)
        fun firstCars(): List<String> {
            JobKit.layout(screen.requireView())
            idle(2.0)
            val list = JobKit.all(screen.childFragmentManager).filterIsInstance<CatalogCarListTabFragment>().first().requireView().findViewById<RecyclerView>(R.id.list)
            JobKit.layout(list)
            return JobKit.texts(list)
        }
        assertTrue(count.text.startsWith("48"))
        val all = firstCars()
        assertTrue(all.indexOf("Haval Jolion, 2017") in 0 until all.indexOf("Skoda Rapid, 2015"))
        screen.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle(2.0)
        assertTrue(count.text.toString(), count.text.startsWith("16"))
    }

    /** Car details by VIN: add the car to favourites and compare, and lead to a test drive. */
    @Test
    fun carDetails() {
        val activity = JobKit.start(backend, signedIn = true)
        val user = backend.users[JobKit.PHONE]!!
        tab(activity, 1)
        // a new car in stock (CatalogueCar.isNew): only such a car offers a test drive
        open(activity, Screens.catalogCarDescription("XWGRA000000147514"), 3.0)
        val details = top(activity) as CarDescriptionFragment
        JobKit.click(details.requireView().findViewById<View>(R.id.favorite))
        idle(2.0)
        JobKit.click(details.requireView().findViewById<View>(R.id.compare))
        idle(2.0)
        assertTrue("XWGRA000000147514" in user.favorites)
        assertTrue("XWGRA000000147514" in user.compare)
        JobKit.click(details.requireView().findViewById<View>(R.id.test_drive_block))
        idle(2.0)
        assertTrue(top(activity) is TestDriveDealerTabFragment)
        // back on the car page: no error dialog was added on the way
        JobKit.back(activity)
        assertEquals(null, JobKit.find<TestDriveErrorDialog>(activity))
        // a used car of next year's model (sold in December) with a small mileage: its card shows, with the low-mileage advantage
        val used = "XWCRE000000107919"
        val cars = backend.data.get("catalogCars")!!.asJsonArray
        cars.map { it.asJsonObject }.first { it.get("vin").asString == used }.apply {
            addProperty("year", LocalDate.now().year + 1)
            addProperty("mileage", 500)
        }
        backend.data.put("catalogCars", cars)
        open(activity, Screens.catalogCarDescription(used), 3.0)
        val card = JobKit.waitTop<CarDescriptionFragment>(activity).requireView()
        JobKit.waitFor("the low-mileage advantage") { card.findViewById<View>(R.id.mileage_advantage).isShown }
    }

    /** The filter counts the cars it would show as the city, the price and the dealer change, and applying it opens the list it counted. */
    @Test
    fun carFilter() {
        val activity = JobKit.start(backend, signedIn = false)
        tab(activity, 1)
        JobKit.click(top(activity)!!.requireView().findViewById<View>(R.id.filters_btn))
        idle(3.0)
        val filter = top(activity) as CatalogFilterFragment
        val apply = filter.requireView().findViewById<TextView>(R.id.apply)
        assertTrue(apply.text.toString(), apply.text.contains("45"))
        // the city chips (Москва, Санкт-Петербург) send the app's city ids: the cars of the second are counted
        val cities = filter.requireView().findViewById<RecyclerView>(R.id.city)
        JobKit.waitFor("city chips") { JobKit.count(cities) == 2 }
        JobKit.layout(cities)
        JobKit.clickItem(cities, 1)
        assertTrue(apply.text.toString(), apply.text.contains("13"))
        JobKit.layout(cities)
        JobKit.clickItem(cities, 1)
        filter.requireView().findViewById<EditText>(R.id.price_to).setText("1500000")
        idle(3.0)
        assertTrue(apply.text.toString(), apply.text.contains(" 4"))
        // clearing the typed price drops the bound: all the cars are counted again (then the price is typed back)
        filter.requireView().findViewById<EditText>(R.id.price_to).setText("")
        idle(3.0)
        assertTrue(apply.text.toString(), apply.text.contains("45"))
        filter.requireView().findViewById<EditText>(R.id.price_to).setText("1500000")
        idle(3.0)
        // the dealer chooser lists the catalogue's dealers; one chosen counts its cars alone
        JobKit.click(filter.requireView().findViewById<View>(R.id.dealer))
        JobKit.chooseDealer(activity, "Дилерский центр Юг", 6)
        val chosen = JobKit.waitTop<CatalogFilterFragment>(activity).requireView().findViewById<TextView>(R.id.apply)
        JobKit.waitFor("the dealer's cars counted (${chosen.text})") { chosen.text.contains(" 2") }
        JobKit.click(chosen)
        idle(3.0)
        val list = top(activity) as NewCatalogCarsListFragment
        assertTrue(list.requireView().findViewById<TextView>(R.id.offersCount).text.startsWith("2"))
        // both are used cars: the New tab finds none and says so
        JobKit.layout(list.requireView())
        JobKit.click(list.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.view)
        JobKit.waitText(activity, activity.getString(R.string.catalog_car_list_empty))
    }

    /** The electric-cars link opens the filter with the electric engine chosen; the user can still add and drop engines. */
    @Test
    fun electricCarsFilterLeavesTheEnginesToTheUser() {
        val cars = backend.data.get("catalogCars")!!.asJsonArray
        cars.first().asJsonObject.apply { addProperty("engineTypeId", "ELECTRO"); addProperty("engineTypeName", "Электро") }
        backend.data.put("catalogCars", cars)
        val activity = JobKit.start(backend, signedIn = false)
        deliver(activity) { putExtra("deeplink", Deeplink.ElectroCarsFilter) }
        val engines = JobKit.waitTop<CatalogFilterFragment>(activity).requireView().findViewById<RecyclerView>(R.id.engine)
        fun chip(name: String): View { JobKit.layout(engines); return JobKit.views(engines).filterIsInstance<TextView>().first { it.text == name } }
        JobKit.waitFor("the electric engine chosen") { JobKit.count(engines) > 1 && chip("Электро").isSelected }
        JobKit.click(chip("Бензин"))
        JobKit.waitFor("petrol added to electric") { chip("Бензин").isSelected && chip("Электро").isSelected }
        JobKit.click(chip("Электро"))
        JobKit.waitFor("electric dropped") { chip("Бензин").isSelected && !chip("Электро").isSelected }
    }

    /** The year range dialog is up when the phone turns: the app is built anew from its saved screens, and comes back. */
    @Test
    fun yearRangeDialogAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        tab(controller.get(), 1)
        JobKit.click(top(controller.get())!!.requireView().findViewById<View>(R.id.filters_btn))
        idle(3.0)
        JobKit.click(JobKit.waitTop<CatalogFilterFragment>(controller.get()).requireView().findViewById<View>(R.id.year_from))
        JobKit.waitFor("the year range dialog") { JobKit.find<FromToRangeDialog>(controller.get())?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** One of a brand's models ticked: the "all models" row shows the partial choice as indeterminate. */
    @Test
    fun someModelsTicked() {
        val activity = JobKit.start(backend, signedIn = false)
        tab(activity, 1)
        JobKit.click(top(activity)!!.requireView().findViewById<View>(R.id.filters_btn))
        idle(3.0)
        var brands = JobKit.waitTop<CatalogFilterFragment>(activity).requireView().findViewById<RecyclerView>(R.id.brand)
        JobKit.layout(brands)
        JobKit.clickItem(brands, 0, R.id.brand)
        val choose = JobKit.waitTop<ChooseFilterBrandFragment>(activity).requireView().findViewById<RecyclerView>(R.id.brand_recycle)
        JobKit.waitFor("the brands") { JobKit.count(choose) > 0 }
        JobKit.layout(choose)
        JobKit.clickItem(choose, (choose.adapter as ChooseBrandAdapter).currentList.indexOfFirst { it.name == "Kia" })
        brands = JobKit.waitTop<CatalogFilterFragment>(activity).requireView().findViewById(R.id.brand)
        JobKit.layout(brands)
        JobKit.clickItem(brands, 0, R.id.model)
        val models = JobKit.waitTop<ChooseFilterModelFragment>(activity).requireView().findViewById<RecyclerView>(R.id.model_recycle)
        JobKit.waitFor("the models") { JobKit.count(models) > 2 }
        JobKit.layout(models)
        JobKit.clickItem(models, 1, R.id.checkbox)
        JobKit.layout(models)
        val all = models.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<MaterialCheckBox>(R.id.checkbox)
        assertEquals(MaterialCheckBox.STATE_INDETERMINATE, all.checkedState)
    }
}
