package ru.cylatra.rolf.catalogue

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
import ru.cylatra.rolf.dealer.DealerTabFragment
import ru.cylatra.rolf.dealer.info.DealerInfoFragment
import ru.cylatra.rolf.dealer.list.DealerListFragment
import ru.cylatra.rolf.main.Screens

/** C18 dealer list and map, dealer details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DealerJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    @Test
    fun dealerListAndDetails() {
        val activity = CatalogueKit.start(backend, signedIn = false)
        go(activity, Screens.dealerList(false))
        val tabs = current(activity) as DealerTabFragment
        CatalogueKit.layout(tabs.requireView())
        idle(2)
        val listScreen = all(tabs).filterIsInstance<DealerListFragment>().single()
        val list = listScreen.requireView().findViewById<RecyclerView>(R.id.list)
        CatalogueKit.layout(list)
        assertEquals(7, CatalogueKit.count(list))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(2)
        assertTrue(current(activity) is DealerInfoFragment)
    }
}
