package ru.cylatra.rolf.catalogue

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.open
import ru.cylatra.rolf.JobKit.idle
import ru.cylatra.rolf.JobKit.tab
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterFragment
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsFragment
import ru.cylatra.rolf.expert.ui.groups.list.ExpertCategoryFragment
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.tires.ui.TiresDescriptionFragment
import ru.cylatra.rolf.tires.ui.dialogs.SendRequestSuccess

/** Warranty programs, tyre catalogue, expert magazine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogueExtrasJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id).also { JobKit.layout(it) }

    /** Warranty programs from the catalogue home button; the tyre catalogue from its tyre card: filter count, then the list, then a tyre with its dealer. */
    @Test
    fun warrantyAndTyres() {
        val activity = JobKit.start(backend, signedIn = false)
        tab(activity, 1)
        JobKit.click(top(activity)!!.requireView().findViewById<View>(R.id.warranty_programs))
        idle(2.0)
        assertEquals(1, JobKit.count(list((top(activity) as CatalogueWarrantyProgramsFragment).requireView(), R.id.list)))
        JobKit.back(activity)
        JobKit.click(top(activity)!!.requireView().findViewById<View>(R.id.tires_catalogue))
        idle(2.0)
        val filter = top(activity) as TiresFilterFragment
        val apply = filter.requireView().findViewById<android.widget.TextView>(R.id.apply)
        assertTrue(apply.isEnabled)
        JobKit.click(apply)
        idle(2.0)
        val tires = list((top(activity) as TiresCatalogueFragment).requireView(), R.id.tires)
        assertEquals(6, JobKit.count(tires))
        // a tyre's page names, under «Дилерский центр», the dealer that sells it (the dealer at the tyre's address) and that dealer's phone
        JobKit.clickItem(tires, 0)
        val page = JobKit.waitTop<TiresDescriptionFragment>(activity).requireView()
        JobKit.waitFor("the tyre") { page.findViewById<android.widget.TextView>(R.id.uid).text.isNotEmpty() }
        val tyre = backend.data.list("tires").first { "ID " + it.get("uid").asString == page.findViewById<android.widget.TextView>(R.id.uid).text.toString() }
        val dealer = backend.data.list("dealers").first { it.get("address").asString == tyre.get("address").asString }
        JobKit.assertShows(page, "Дилерский центр", dealer.get("displayName").asString)
        assertEquals(dealer.get("phone").asString, page.findViewById<android.widget.TextView>(R.id.dealer_phone).text.toString())
    }

    /** A tyre bought from its page: the request is kept and the user is told; the phone then turns with that dialog up, and the app comes back. */
    @Test
    fun tyreBoughtAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.storeTokens(activity, backend)
        tab(activity, JobKit.CATALOGUE_TAB)
        JobKit.click(top(activity)!!.requireView().findViewById(R.id.tires_catalogue))
        JobKit.click(JobKit.waitTop<TiresFilterFragment>(activity).requireView().findViewById(R.id.apply))
        val tires = JobKit.waitTop<TiresCatalogueFragment>(activity).requireView().findViewById<RecyclerView>(R.id.tires)
        JobKit.waitFor("tyres") { JobKit.count(tires) > 0 }
        JobKit.clickItem(tires, 0)
        val page = JobKit.waitTop<TiresDescriptionFragment>(activity).requireView()
        JobKit.waitFor("the tyre") { page.findViewById<TextView>(R.id.uid).text.isNotEmpty() }
        JobKit.click(page.findViewById(R.id.send_request))
        JobKit.waitFor("the success dialog") { JobKit.find<SendRequestSuccess>(activity)?.dialog?.isShowing == true }
        assertEquals(1, backend.users[JobKit.PHONE]!!.sent["parts-catalog/buy"]!!.size)
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The magazine lists the articles under its category tabs (on top, titles whole); a category without any says so. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured at their real widths
    fun expertMagazine() {
        val activity = JobKit.start(backend, signedIn = false)
        open(activity, Screens.expert(), 3.0)
        // as the activity lays it out (320dp wide): the tabs on top of the pager, each title whole on one line
        val screen = top(activity)!!.requireView()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        assertTrue("tabs above the pager", tabs.top == 0 && tabs.bottom <= screen.findViewById<View>(R.id.pages).top)
        for (tab in (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }) {
            val title = JobKit.views(tab).filterIsInstance<TextView>().first { it.isShown }
            assertTrue("tab «${title.text}» cut", title.lineCount == 1 && title.layout.getEllipsisCount(0) == 0 && tab.width >= title.paint.measureText(title.layout.text.toString()))
        }
        JobKit.layout(top(activity)!!.requireView())
        idle(2.0)
        val category = JobKit.all(top(activity)!!.childFragmentManager).filterIsInstance<ExpertCategoryFragment>().first()
        val items = JobKit.views(category.requireView()).filterIsInstance<RecyclerView>().first()
        JobKit.layout(items)
        assertTrue(JobKit.count(items) >= 1)
        JobKit.clickText(activity, "Обзоры")
        JobKit.waitText(activity, activity.getString(R.string.expert_category_empty))
    }
}
