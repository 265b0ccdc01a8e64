/*
 * Covers the Service tab hub: its card grid, the promos row, the seasonal filter, and which screen
 * each card opens when signed in or out. hub() starts the app, switches to the tab and waits for
 * ServiceMainFragment. clickCard finds a card by type in the adapter's current list, so the tests
 * do not depend on card order. One test swaps the stub's settings/contents response for JSON null
 * and collects uncaught exceptions while the tab opens.
 */
package ru.cylatra.rolf.service

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.UnauthServiceFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.model.MainServiceCardType
import ru.cylatra.rolf.service.auto_garant_request.ui.request.AutoGarantRequestFragment
import ru.cylatra.rolf.service.main.ServiceMainAdapter
import ru.cylatra.rolf.service.main.ServiceMainFragment
import ru.cylatra.rolf.service.main.ServiceMainViewmodel
import ru.cylatra.rolf.service.season_offers.SeasonSuggestionFilterFragment

/** The Service tab hub (card grid, seasonal offers) and its filter. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ServiceHubJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * Shared start for the card and filter tests: the tab is switched and the hub is awaited
     * before anything is clicked.
     */
    private fun hub(signIn: Boolean = false): LauncherActivity {
        val activity = JobKit.start(backend, signedIn = signIn)
        JobKit.tab(activity, JobKit.SERVICE_TAB)
        JobKit.waitTop<ServiceMainFragment>(activity)
        return activity
    }

    private fun clickCard(activity: LauncherActivity, type: MainServiceCardType) {
        val rv = JobKit.top(activity)!!.requireView().findViewById<RecyclerView>(R.id.serviceRv)
        // indexOfFirst gives -1 when no card of that type is present, and the assertion then fails
        // with the type in its message before any click happens.
        val pos = (rv.adapter as ServiceMainAdapter).currentList.indexOfFirst { it.type == type }
        assertTrue("no $type card", pos >= 0)
        // The click goes to the card's serviceImage child rather than to the whole row.
        JobKit.clickItem(rv, pos, R.id.serviceImage)
    }

    @Test
    fun hubShowsCardsAndOffersAndRoutesCardsSignedOut() {
        val activity = hub()
        val view = JobKit.top(activity)!!.requireView()
        val cards = (view.findViewById<RecyclerView>(R.id.serviceRv).adapter as ServiceMainAdapter).currentList
        // containsAll allows extra card types; only these three must be present.
        assertTrue(cards.map { it.type }.containsAll(listOf(MainServiceCardType.SERVICE, MainServiceCardType.AUTO_GARANT, MainServiceCardType.INSURANCE)))
        // only the grid's own cards, each with its word under the picture
        assertTrue(cards.all { it.isServicesGridItem() })
        JobKit.assertShows(view.findViewById(R.id.serviceRv), "Запись в сервис", "Автогарант")
        // Exactly three promos are expected from the stub.
        assertEquals(3, JobKit.count(view.findViewById(R.id.promos)))

        // signed out: booking opens the form without an account, insurance asks to sign in
        clickCard(activity, MainServiceCardType.SERVICE)
        JobKit.waitTop<UnauthServiceFragment>(activity)
        // Back is pressed through the deprecated onBackPressed, and the idle lets the navigation
        // settle before the hub is awaited.
        @Suppress("DEPRECATION") activity.onBackPressed()
        JobKit.idle(2.0)
        JobKit.waitTop<ServiceMainFragment>(activity)
        clickCard(activity, MainServiceCardType.INSURANCE)
        // When signed out, the insurance card does not navigate; it must raise the login sheet
        // instead.
        assertNotNull(JobKit.loginSheet(activity))
    }

    @Test
    fun signedInServiceCardOpensBookingAndInspectionCardItsRequest() {
        val activity = hub(signIn = true)
        clickCard(activity, MainServiceCardType.SERVICE)
        JobKit.waitTop<MainRequestServiceFragment>(activity)
        @Suppress("DEPRECATION") activity.onBackPressed()
        JobKit.idle(2.0)
        JobKit.waitTop<ServiceMainFragment>(activity)
        clickCard(activity, MainServiceCardType.AUTO_GARANT)
        JobKit.waitTop<AutoGarantRequestFragment>(activity)
    }

    /** The server answers the grid's settings contents with no data: the hub still opens, and nothing is thrown on the main thread. */
    @Test
    fun hubOpensWhenTheSettingsContentsComeWithoutData() {
        // The stored response for this request is JSON null.
        backend.data.put("GET settings/contents", com.google.gson.JsonNull.INSTANCE)
        val activity = JobKit.start(backend)
        val crashes = ArrayList<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions are collected instead of ending the run, so any crash during the tab
        // switch shows up in the assertion below.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        // finally restores the previous handler even if the tab switch throws, so later code keeps
        // the app's handler.
        try { JobKit.tab(activity, JobKit.SERVICE_TAB); JobKit.idle(2.0) } finally { Thread.setDefaultUncaughtExceptionHandler(appHandler) }
        assertEquals(emptyList<Throwable>(), crashes)
        JobKit.waitTop<ServiceMainFragment>(activity)
    }

    @Test
    fun seasonFilterAppliesCityAndClears() {
        val activity = hub()
        JobKit.click(JobKit.top(activity)!!.requireView().findViewById(R.id.iconFilter))
        val filter = JobKit.waitTop<SeasonSuggestionFilterFragment>(activity).requireView()
        JobKit.click(filter.findViewById(R.id.moscow))
        // Picking a city marks the chip as selected and makes clear visible.
        assertTrue(filter.findViewById<View>(R.id.moscow).isSelected)
        assertEquals(View.VISIBLE, filter.findViewById<View>(R.id.clear).visibility)
        JobKit.click(filter.findViewById(R.id.apply))
        JobKit.waitTop<ServiceMainFragment>(activity)
        // Applying returns to the hub. After the moscow chip, the view model's applied filter must
        // hold exactly the city set {0}.
        assertEquals(setOf(0), JobKit.vm<ServiceMainViewmodel>(activity).appliedFilter.value!!.cities.toSet())
    }
}
