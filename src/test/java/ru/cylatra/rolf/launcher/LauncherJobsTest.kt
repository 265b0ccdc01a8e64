package ru.cylatra.rolf.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.view.View
import android.widget.TextView
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.google.gson.JsonObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.deeplink.model.Deeplink
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.loginSheet
import ru.cylatra.rolf.JobKit.waitFor
import ru.cylatra.rolf.JobKit.waitForScreen
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.launcher.ui.NewCarsPaymentResult
import ru.cylatra.rolf.launcher.ui.NewestVersionDialog
import ru.cylatra.rolf.payment_management.ui.dialogs.PaymentCardStateDialog
import ru.cylatra.rolf.required_version.RequiredVersionFragment
import ru.cylatra.rolf.utils.navigation.Destinations

/** Version gate, deeplinks / shortcuts / destinations, push messages and payment return links. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LauncherJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** The server's update verdict for version [min]/[latest], with the settings-content flags [flags] shown. */
    private fun versionConfig(min: String, latest: String, vararg flags: Int) {
        backend.data.obj("appVersion").apply { addProperty("minVersion", min); addProperty("latestVersion", latest) }
        val contents = backend.data.get("GET settings/contents")!!.asJsonArray
        flags.forEach { id ->
            contents.add(JsonObject().apply {
                addProperty("id", id); addProperty("display", true); addProperty("name", "update-$id"); addProperty("title", "Update")
            })
        }
        backend.data.put("GET settings/contents", contents)
    }

    private fun tab(activity: LauncherActivity) = activity.binding.bottomNavigation.selectedItemId


    @Test
    fun requiredVersionBlocksTheAppUntilUpdate() {
        versionConfig(min = "4.0.0", latest = "4.0.0", 31, 32)
        val activity = LaunchApp.launch(backend).get()
        waitFor("required-version screen") { activity.supportFragmentManager.findFragmentByTag("RequiredVersion") is RequiredVersionFragment }
        assertFalse(activity.binding.bottomNavigation.isShown)
        assertNull(activity.supportFragmentManager.findFragmentByTag(NewestVersionDialog::class.java.name))
        JobKit.idle(2.0) // the button takes taps once its throttle interval (500 ms of clock) has passed since start
        while (started() != null) Unit
        JobKit.click(activity.findViewById(R.id.update))
        assertEquals("market://details?id=ru.cylatra.rolf", started()?.data.toString())
    }

    @Test
    fun newerVersionIsOfferedOnlyWhenItsFlagIsShown() {
        // a newer version exists but its settings flag (31) is off: no dialog, no blocker
        versionConfig(min = "2.0.0", latest = "3.1.0", 32)
        val quiet = LaunchApp.launch(backend).get()
        LaunchApp.toHome(quiet)
        waitForScreen(quiet, "MainFragment")
        JobKit.idle()
        assertNull(quiet.supportFragmentManager.findFragmentByTag(NewestVersionDialog::class.java.name))
        assertNull(quiet.supportFragmentManager.findFragmentByTag("RequiredVersion"))

        versionConfig(min = "2.0.0", latest = "3.1.0", 31)
        val activity = LaunchApp.launch(backend).get()
        waitFor("newest-version dialog") { activity.supportFragmentManager.findFragmentByTag(NewestVersionDialog::class.java.name) != null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("RequiredVersion"))
    }

    @Test
    fun deeplinkExtraOpensItsScreenInItsTab() {
        // the server is slow with Home's EDM answer: it comes after the link's screen has taken Home's place
        val slow = CountDownLatch(1)
        ReflectionHelpers.getField<MutableList<BackendStub.Route>>(backend, "routes")
            .add(0, BackendStub.Route("GET", "banner-edm", false) { _, _ -> slow.await(10, TimeUnit.SECONDS); JsonObject() })
        val activity = LaunchApp.launch(backend) { putExtra("deeplink", Deeplink.Promo(10L)) }.get()
        LaunchApp.toHome(activity)
        waitForScreen(activity, "PromoFragment")
        assertEquals(R.id.action_my_rolf, tab(activity))
        // the late answer finds no Home view and is let be: nothing is thrown on the main thread
        val crashes = ArrayList<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try { slow.countDown(); JobKit.idle(1.0) } finally { Thread.setDefaultUncaughtExceptionHandler(appHandler) }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun deferredCarLinkOpensTheCarInTheCatalogue() {
        val activity = JobKit.start(backend)
        // on the first start after install the SDK finds the link the user followed to the store and hands it to
        // the listener the app subscribed, as its own delivery does
        val link = DeepLink::class.java.getMethod("AFInAppEventType", JSONObject::class.java).invoke(null, JSONObject()
            .put("deep_link_value", "car_details").put("deep_link_sub1", "9000").put("is_deferred", true)) as DeepLink
        val sdk = AppsFlyerLib.getInstance()
        val deps = sdk.javaClass.getMethod("AFInAppEventType").invoke(sdk)!!
        val links = deps.javaClass.getMethod("afErrorLog").invoke(deps)!!
        links.javaClass.getMethod("AFInAppEventType", DeepLinkResult::class.java).invoke(links, DeepLinkResult(link, null))
        waitForScreen(activity, "CarDescriptionFragment")
        assertEquals(R.id.action_catalogue, tab(activity))
    }

    @Test
    fun shortcutsAndScreenNamesOpenTheirTabs() {
        val activity = JobKit.start(backend)
        fun open(extras: Intent.() -> Unit) = deliver(activity, extras)
        open { putExtra("shortcut-key", "shortcut-catalog-id") }
        waitForScreen(activity, "CatalogueFragment")
        assertEquals(R.id.action_catalogue, tab(activity))

        open { putExtra("shortcut-key", "shortcut-help-on-road-id") }
        waitForScreen(activity, "HelpOnRoadFragment")
        assertEquals(R.id.action_my_rolf, tab(activity))

        // booking a visit needs a signed-in user: signed out, the login sheet opens over the Service tab
        open { putExtra("shortcut-key", "shortcut-service-request-id") }
        waitFor("login sheet") { loginSheet(activity) != null }
        assertEquals(R.id.action_service, tab(activity))
        loginSheet(activity)!!.dismissNow()

        open { putExtra("screen-name", Destinations.Chat) }
        waitFor("chat tab") { tab(activity) == R.id.action_chat }

        open { putExtra("screen-name", Destinations.Insurance) }
        waitForScreen(activity, "InsuranceFragment")
        assertEquals(R.id.action_service, tab(activity))
    }

    @Test
    fun pushPayloadOpensTheTabOfItsType() {
        val activity = JobKit.start(backend)
        // a chat push given as the push_payload extra opens the Chat tab
        deliver(activity, Intent(activity, LauncherActivity::class.java).putExtra("push_payload", """{"Type":6}"""))
        waitFor("chat tab") { tab(activity) == R.id.action_chat }
        // a promo push (type 2) opens that promo in the Profile tab
        deliver(activity, Intent(activity, LauncherActivity::class.java).putExtra("push_payload", """{"Type":2,"ObjectId":10}"""))
        waitForScreen(activity, "PromoFragment")
        assertEquals(R.id.action_profile, tab(activity))
    }

    @Test
    fun paymentReturnLinks() {
        val activity = JobKit.start(backend)
        // the browser hands the link back with its own id as an extra
        fun back(link: String) {
            deliver(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra(Browser.EXTRA_APPLICATION_ID, "com.android.chrome"))
        }
        fun dialogText(): String? = activity.supportFragmentManager.fragments.filterIsInstance<NewCarsPaymentResult>().lastOrNull()
            ?.dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

        back("myrolf://newcars/payment/success")
        assertEquals(activity.getString(R.string.catalog_car_reserve_success_message), dialogText())
        activity.supportFragmentManager.fragments.filterIsInstance<NewCarsPaymentResult>().forEach { it.dismissNow() }

        back("myrolf://newcars/payment/failed")
        assertEquals(activity.getString(R.string.error_invoice_payment), dialogText())
        activity.supportFragmentManager.fragments.filterIsInstance<NewCarsPaymentResult>().forEach { it.dismissNow() }

        back("myrolf://addcard/result/success")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("paymentStateDialog") as? PaymentCardStateDialog)
        (activity.supportFragmentManager.findFragmentByTag("paymentStateDialog") as PaymentCardStateDialog).dismissNow()

        // a bank (BS) payment of a service order opens that order in My appeals
        back("myrolf://payment/result/success?object-type=BS&object-id=12&payment-type=sbp")
        waitForScreen(activity, "ServiceOrderScrollableFragment")
        assertEquals(R.id.action_profile, tab(activity))
    }
}
