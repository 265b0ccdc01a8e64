package ru.cylatra.rolf.catalogue

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.catalogue.CatalogueKit.current
import ru.cylatra.rolf.catalogue.CatalogueKit.go
import ru.cylatra.rolf.catalogue.CatalogueKit.idle
import ru.cylatra.rolf.catalogue.CatalogueKit.tab
import ru.cylatra.rolf.catalogue.tires_catalogue.TiresCatalogueFragment
import ru.cylatra.rolf.catalogue.tires_catalogue.filter.TiresFilterFragment
import ru.cylatra.rolf.catalogue.warranty.CatalogueWarrantyProgramsFragment
import ru.cylatra.rolf.expert.ui.groups.list.ExpertCategoryFragment
import ru.cylatra.rolf.main.Screens

/** C13 warranty programs, C14 tyre catalogue, C22 expert magazine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogueExtrasJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    private fun list(root: View, id: Int) = root.findViewById<RecyclerView>(id).also { CatalogueKit.layout(it) }

    /** C13 from the catalogue home button; C14 from its tyre card: filter count, then the list. */
    @Test
    fun warrantyAndTyres() {
        val activity = CatalogueKit.start(backend, signedIn = false)
        tab(activity, 1)
        current(activity)!!.requireView().findViewById<View>(R.id.warranty_programs).performClick()
        idle(2)
        assertEquals(1, CatalogueKit.count(list((current(activity) as CatalogueWarrantyProgramsFragment).requireView(), R.id.list)))
        activity.getSelectedTabFragment()!!.router.exit()
        idle()
        current(activity)!!.requireView().findViewById<View>(R.id.tires_catalogue).performClick()
        idle(2)
        val filter = current(activity) as TiresFilterFragment
        val apply = filter.requireView().findViewById<android.widget.TextView>(R.id.apply)
        assertTrue(apply.isEnabled)
        apply.performClick()
        idle(2)
        assertEquals(6, CatalogueKit.count(list((current(activity) as TiresCatalogueFragment).requireView(), R.id.tires)))
    }

    /** C22: the magazine lists the articles. */
    @Test
    fun expertMagazine() {
        val activity = CatalogueKit.start(backend, signedIn = false)
        go(activity, Screens.expert(), 3)
        CatalogueKit.layout(current(activity)!!.requireView())
        idle(2)
        val category = all(current(activity)!!).filterIsInstance<ExpertCategoryFragment>().first()
        val items = CatalogueKit.views(category.requireView()).filterIsInstance<RecyclerView>().first()
        CatalogueKit.layout(items)
        assertTrue(CatalogueKit.count(items) >= 1)
    }
}
