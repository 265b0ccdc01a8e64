package ru.cylatra.rolf.launcher

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.launcher.TestKit.screen
import ru.cylatra.rolf.launcher.TestKit.shows
import ru.cylatra.rolf.launcher.TestKit.tapText
import ru.cylatra.rolf.launcher.TestKit.waitFor
import ru.cylatra.rolf.launcher.TestKit.waitForScreen
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.main.ui.video_player.VideoPlayerActivity

/** Jobs reached from Home: A8 roadside cards, A12 sell my car, A16 predefined filters, A19 videos. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeFlowsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun predefinedFilterDeeplinkOpensTheFilteredCatalogue() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        controller.newIntent(Intent(activity, LauncherActivity::class.java).putExtra("deeplink", Deeplink.KrossoverCars))
        waitForScreen(activity, "NewCatalogCarsListFragment")
        assertEquals(R.id.action_my_rolf, activity.binding.bottomNavigation.selectedItemId)
        activity.onBackPressed()
        waitForScreen(activity, "PredefinedFiltersFragment")
    }

    @Test
    fun videosListOpensThePlayer() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        controller.newIntent(Intent(activity, LauncherActivity::class.java).putExtra("deeplink", Deeplink.RolfVideos))
        waitForScreen(activity, "RolfVideosFragment")
        val list = screen(activity)!!.requireView()
        waitFor("videos") { shows(list, "Как записаться на сервис") }
        while (started() != null) Unit
        tapText(list, "Программа лояльности")
        val player = started()
        assertEquals(VideoPlayerActivity::class.java.name, player?.component?.className)
    }

    @Test
    fun roadsideCardChoiceNeedsLoginThenOpensRegistration() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        controller.newIntent(Intent(activity, LauncherActivity::class.java).putExtra("deeplink", Deeplink.NearChoiceCardBuy))
        waitForScreen(activity, "NearCardsChoiceFragment")
        val choice = screen(activity)!!.requireView()
        waitFor("cards") { choice.findViewById<View>(R.id.contentScroll).isShown }
        choice.findViewById<View>(R.id.evaCard).performClick()
        LaunchApp.idle(Duration.ofMillis(500))
        val login = ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment::class.java.name
        waitFor("login sheet") { activity.supportFragmentManager.findFragmentByTag(login) != null }
        (activity.supportFragmentManager.findFragmentByTag(login) as androidx.fragment.app.DialogFragment).dismissNow()
        TestKit.signIn(backend)
        choice.findViewById<View>(R.id.evaCard).performClick()
        waitForScreen(activity, "NearRegistrationFragment")
    }

    @Test
    fun sellMyCarRequestOpensAfterLogin() {
        val controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        controller.newIntent(Intent(activity, LauncherActivity::class.java).putExtra("deeplink", Deeplink.CommissionRequest))
        val login = ru.cylatra.rolf.authorization.ui.login.LoginBottomSheetFragment::class.java.name
        waitFor("login sheet") { activity.supportFragmentManager.findFragmentByTag(login) != null }
        // the user signs in; closing the sheet goes on to the commission request
        TestKit.signIn(backend)
        (activity.supportFragmentManager.findFragmentByTag(login) as androidx.fragment.app.DialogFragment).dismiss()
        waitForScreen(activity, "CommissionSellRequestFragment")
        val form = screen(activity)!!.requireView()
        waitFor("name from the profile") { form.findViewById<ru.cylatra.rolf.core.ui.edittext.CustomEditText>(R.id.nameEt).editText.text.toString() == "Иван" }
        activity.onBackPressed()
        waitForScreen(activity, "SelectBuyoutTypeFragment")
    }
}
