package ru.cylatra.rolf.service

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.UnauthServiceFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.service.ServiceApp.current
import ru.cylatra.rolf.service.ServiceApp.idle
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestFragment
import ru.cylatra.rolf.service.main.ServiceMainAdapter
import ru.cylatra.rolf.service.main.ServiceMainFragment
import ru.cylatra.rolf.service.main.ServiceMainViewmodel
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterFragment

/** D1: the Service tab hub (card grid, seasonal offers) and its filter. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceHubJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun hub(signIn: Boolean = false): LauncherActivity {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        if (signIn) ServiceApp.signIn(activity, backend)
        ServiceApp.tab(activity, 2)
        assertTrue(current(activity) is ServiceMainFragment)
        return activity
    }

    private fun clickCard(activity: LauncherActivity, type: MainServiceCardType) {
        val rv = current(activity)!!.requireView().findViewById<RecyclerView>(R.id.serviceRv)
        val pos = (rv.adapter as ServiceMainAdapter).currentList.indexOfFirst { it.type == type }
        assertTrue("no $type card", pos >= 0)
        ServiceApp.clickItem(rv, pos, R.id.serviceImage)
    }

    @Test
    fun hubShowsCardsAndOffersAndRoutesCardsSignedOut() {
        val activity = hub()
        val view = current(activity)!!.requireView()
        val cards = (view.findViewById<RecyclerView>(R.id.serviceRv).adapter as ServiceMainAdapter).currentList
        assertTrue(cards.map { it.type }.containsAll(listOf(MainServiceCardType.SERVICE, MainServiceCardType.AUTO_GARANT, MainServiceCardType.INSURANCE)))
        assertEquals(3, view.findViewById<RecyclerView>(R.id.promos).adapter!!.itemCount)

        // signed out: booking opens the form without an account, insurance asks to sign in
        clickCard(activity, MainServiceCardType.SERVICE)
        assertTrue(current(activity) is UnauthServiceFragment)
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle(2)
        assertTrue("back gave ${current(activity)}", current(activity) is ServiceMainFragment)
        clickCard(activity, MainServiceCardType.INSURANCE)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(LoginBottomSheetFragment::class.java.name))
    }

    @Test
    fun signedInServiceCardOpensBookingAndInspectionCardItsRequest() {
        val activity = hub(signIn = true)
        clickCard(activity, MainServiceCardType.SERVICE)
        assertTrue("service card gave ${current(activity)}", current(activity) is MainRequestServiceFragment)
        @Suppress("DEPRECATION") activity.onBackPressed()
        idle(2)
        assertTrue(current(activity) is ServiceMainFragment)
        clickCard(activity, MainServiceCardType.AUTO_GARANT)
        assertTrue(current(activity) is AutoGarantRequestFragment)
    }

    @Test
    fun seasonFilterAppliesCityAndClears() {
        val activity = hub()
        current(activity)!!.requireView().findViewById<View>(R.id.iconFilter).performClick()
        idle(2)
        val filter = current(activity)
        assertTrue(filter is SeasonSuggestionFilterFragment)
        filter!!.requireView().findViewById<View>(R.id.moscow).performClick()
        idle()
        assertTrue(filter.requireView().findViewById<View>(R.id.moscow).isSelected)
        assertEquals(View.VISIBLE, filter.requireView().findViewById<View>(R.id.clear).visibility)
        filter.requireView().findViewById<View>(R.id.apply).performClick()
        idle(2)
        assertTrue(current(activity) is ServiceMainFragment)
        val vm = ViewModelProvider(activity)[ServiceMainViewmodel::class.java]
        assertEquals(setOf(0), vm.appliedFilter.value!!.cities.toSet())
    }
}
