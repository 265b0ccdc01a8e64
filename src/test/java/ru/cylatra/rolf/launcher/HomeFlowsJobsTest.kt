/*
 * Robolectric tests reach screens from Home by delivering deeplinks to a signed-out launcher and
 * checking which screen ends up on top. They check the predefined filter catalogue and the back
 * step to its list, and the videos list opening the player. They also check the roadside card
 * choice and the sell-my-car request, both of which need sign-in first. Each test has its own
 * BackendStub, stopped after it.
 */
package ru.cylatra.rolf.launcher

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.assertShows
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.JobKit.loginSheet
import ru.cylatra.rolf.JobKit.top
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.JobKit.waitForScreen
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.edittext.CustomEditText
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.main.ui.video_player.VideoPlayerActivity

/** Jobs reached from Home: roadside cards, sell my car, predefined filters, videos. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeFlowsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()


    @Test
    fun predefinedFilterDeeplinkOpensTheFilteredCatalogue() {
        val activity = JobKit.start(backend)
        deliver(activity) { putExtra("deeplink", Deeplink.KrossoverCars) }
        waitForScreen(activity, "NewCatalogCarsListFragment")
        // A catalogue reached by deeplink still leaves the my-rolf bottom item selected.
        assertEquals(R.id.action_my_rolf, activity.binding.bottomNavigation.selectedItemId)
        // the crossovers' body ids find the catalogue's off-roaders
        val count = top(activity)!!.requireView().findViewById<TextView>(R.id.offersCount)
        // The label includes the current count text, so a failure shows what was counted instead
        // of 12.
        waitFor("crossovers counted: ${count.text}") { count.text.startsWith("12") }
        // Back from the filtered catalogue must land on the filters list, which is filled from the
        // server.
        activity.onBackPressed()
        waitForScreen(activity, "PredefinedFiltersFragment")
        waitFor("filter rows") { top(activity)!!.requireView().findViewById<RecyclerView>(R.id.list).childCount > 0 }
    }

    @Test
    fun videosListOpensThePlayer() {
        val activity = JobKit.start(backend)
        deliver(activity) { putExtra("deeplink", Deeplink.RolfVideos) }
        waitForScreen(activity, "RolfVideosFragment")
        assertShows(top(activity)!!.requireView(), "Как записаться на сервис")
        // started() is called until it returns null, clearing earlier results, so the next
        // non-null result comes from the click below.
        while (started() != null) Unit
        JobKit.clickText(activity, "Программа лояльности")
        assertEquals(VideoPlayerActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun roadsideCardChoiceNeedsLoginThenOpensRegistration() {
        val activity = JobKit.start(backend)
        deliver(activity) { putExtra("deeplink", Deeplink.NearChoiceCardBuy) }
        waitForScreen(activity, "NearCardsChoiceFragment")
        val choice = top(activity)!!.requireView()
        waitFor("cards") { choice.findViewById<View>(R.id.contentScroll).isShown }
        assertEquals(false, choice.findViewById<View>(R.id.errorRetryButton).isShown)
        // The first tap is made while signed out and must bring up the login sheet rather than
        // registration.
        click(choice.findViewById(R.id.evaCard))
        waitFor("login sheet") { loginSheet(activity) != null }
        loginSheet(activity)!!.dismissNow()
        JobKit.storeTokens(activity, backend)
        // The same card view is tapped again after tokens are stored, and now leads to
        // registration.
        click(choice.findViewById(R.id.evaCard))
        waitForScreen(activity, "NearRegistrationFragment")
    }

    @Test
    fun sellMyCarRequestOpensAfterLogin() {
        val activity = JobKit.start(backend)
        deliver(activity) { putExtra("deeplink", Deeplink.CommissionRequest) }
        waitFor("login sheet") { loginSheet(activity) != null }
        // the user signs in; closing the sheet goes on to the commission request
        JobKit.storeTokens(activity, backend)
        (loginSheet(activity) as DialogFragment).dismiss()
        waitForScreen(activity, "CommissionSellRequestFragment")
        val form = top(activity)!!.requireView()
        // The name field must be prefilled from the stub's profile.
        waitFor("name from the profile") { form.findViewById<CustomEditText>(R.id.nameEt).editText.text.toString() == "Иван" }
        activity.onBackPressed()
        // Back from the request lands on the buyout type choice.
        waitForScreen(activity, "SelectBuyoutTypeFragment")
    }
}
