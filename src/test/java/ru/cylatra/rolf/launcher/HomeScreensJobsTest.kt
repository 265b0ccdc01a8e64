/*
 * Runs two signed-in journeys through the launcher activity against a stub backend. JobKit.start
 * builds the activity, and the stub is stopped after each test. The first test opens the
 * buyout-type screen, picks the commission option by its text and fills the form's city through
 * the city picker. The second seeds the stub user's loyalty data, opens the loyalty card and
 * checks that the how-to-level-up page loads its bundled HTML asset.
 */
package ru.cylatra.rolf.launcher

import android.view.View
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.City
import ru.cylatra.rolf.main.ui.loyalty.information.InformationAboutLoyaltyFragment
import ru.cylatra.rolf.main.ui.sell_car.commission_sell.ui.CommissionSellRequestFragment
import ru.cylatra.rolf.main.ui.sell_car.select_buyout_type.ui.SelectBuyoutTypeFragment

/** Sell my car: the ways to sell, then the commission request's city; loyalty: a page about the programme. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeScreensJobsTest {
    /**
     * A fresh stub for each test instance, so data one test changes does not reach the next; stop
     * below releases it after each test.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun sellMyCarShowsTheWaysToSellAndTakesACity() {
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.selectBuyoutType())
        val tariffs = JobKit.waitTop<SelectBuyoutTypeFragment>(activity).requireView()
        JobKit.assertShows(tariffs, COMMISSION)
        JobKit.clickText(activity, COMMISSION)
        val form = JobKit.waitTop<CommissionSellRequestFragment>(activity)
        JobKit.click(form.requireView().findViewById(R.id.cityEt))
        JobKit.waitText(activity, activity.getString(R.string.select_city_title))
        JobKit.clickText(activity, activity.getString(R.string.autogarant_city_moscow))
        val city = form.requireView().findViewById<CustomEditText>(R.id.cityEt).editText
        // until polls and returns whether the condition came true, so the assertion message
        // carries the field's actual text when it did not.
        assertTrue(city.text.toString(), JobKit.until { city.text.toString() == City.getMoscowCity().name })
    }

    @Test
    fun loyaltyPageOnReachingTheNextLevel() {
        // Set on the stub user before start, so the app reads a registered card with a balance
        // when it loads the loyalty data.
        backend.users.getValue(JobKit.PHONE).loyalty.apply { addProperty("registered", true); addProperty("balance", 500) }
        val activity = JobKit.start(backend, signedIn = true)
        JobKit.open(activity, Screens.loyaltyCard())
        JobKit.clickText(activity, activity.getString(R.string.title_loyalty_info_how_to_up_level))
        val page = JobKit.waitTop<InformationAboutLoyaltyFragment>(activity).requireView()
        assertTrue(page.findViewById<View>(R.id.containerHowToUpLevel).isShown)
        val url = shadowOf(page.findViewById<WebView>(R.id.contentUpLevelWebView)).lastLoadedUrl
        assertEquals("file:///android_asset/loyalty_how_to_up_level_info.html", url)
        // The asset name is the URL's last path segment, so the check reads the very file the
        // WebView was pointed at.
        val html = activity.assets.open(url.substringAfterLast('/')).reader().readText()
        assertTrue(html, html.contains("уровень"))
    }

    private companion object {
        const val COMMISSION = "Комиссионная продажа"
    }
}
