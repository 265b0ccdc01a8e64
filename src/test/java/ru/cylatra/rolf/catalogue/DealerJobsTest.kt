package ru.cylatra.rolf.catalogue

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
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
    fun stop() {
        DateTimeUtils.setCurrentMillisSystem()
        backend.stop()
    }

    @Test
    fun dealerListAndDetails() {
        val activity = JobKit.start(backend, signedIn = false)
        open(activity, Screens.dealerList(false))
        val tabs = top(activity) as DealerTabFragment
        JobKit.layout(tabs.requireView())
        idle(2.0)
        val listScreen = JobKit.all(tabs.childFragmentManager).filterIsInstance<DealerListFragment>().single()
        val list = listScreen.requireView().findViewById<RecyclerView>(R.id.list)
        JobKit.layout(list)
        assertEquals(8, JobKit.count(list))
        DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 12, 16, 12, 0).millis) // a Wednesday noon
        JobKit.clickItem(list, 0)
        idle(2.0)
        assertTrue(top(activity) is DealerInfoFragment)
        // its card shows today's hours (the dealers work Monday to Saturday, 09:00 to 20:00)
        JobKit.waitFor("today's hours") { top(activity)!!.requireView().findViewById<TextView>(R.id.workingTime).text.toString() == "09:00-20:00" }
    }
}
