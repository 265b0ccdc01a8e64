package ru.cylatra.rolf

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/**
 * The start command (README): the backend stand-in on this machine, the app pointed at it through its own
 * setting (BACKEND_URL in "app_prefs", stored before App starts) and the SBP bank lists through the SDK's
 * base-URL properties, then App and LauncherActivity under
 * Robolectric as a phone runs them: splash, first-run tutorial, Home with its bottom navigation.
 * A screenshot of each screen goes to target/screenshots. Options (system properties) start it the way
 * LauncherActivity reads a launch: -Dlaunch.data=URI (deeplink / payment return link),
 * -Dlaunch.push=JSON (push_payload extra), -Dlaunch.shortcut=ID (shortcut-key extra), -Dlaunch.tab=N.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    private val backend = BackendStub()
    private val shots = File("target/screenshots").apply { mkdirs() }

    @After
    fun stop() = backend.stop()

    @Test
    fun start() {
        val activity = launch(backend, intentFromOptions()).get()
        val app = activity.application as App
        listOf(app.authStorage, app.onboardingVersionDao, app.catalogueCarFilterDao, app.appStore, app.chatUser, app.appStateObserver)
            .forEach { assertNotNull(it) }
        shot(activity, "1-splash")
        idle(Duration.ofMillis(500))
        shot(activity, "2-tutorial")
        activity.findViewById<View>(R.id.skip).performClick()
        idle(Duration.ofSeconds(2))
        shot(activity, "3-home")
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(5, tabs.menu.size())
        assertEquals("MainFragment", rootScreen(activity))
        val roots = (0 until 5).map { i ->
            tabs.findViewById<View>(tabs.menu.getItem(i).itemId).performClick()
            idle(Duration.ofSeconds(2))
            shot(activity, "4-tab-$i")
            rootScreen(activity)
        }
        println("[start] tab roots: $roots")
        assertEquals(TAB_ROOTS, roots)
        System.getProperty("launch.tab")?.toIntOrNull()?.let {
            tabs.findViewById<View>(tabs.menu.getItem(it).itemId).performClick()
            idle(Duration.ofSeconds(2))
            shot(activity, "5-tab-$it")
        }
        println("[start] screenshots in ${shots.absolutePath}")
    }

    /** The screen at the root of the tab that is shown. */
    private fun rootScreen(activity: LauncherActivity): String? =
        activity.getSelectedTabFragment()?.childFragmentManager?.findFragmentById(R.id.ftc_container)?.javaClass?.simpleName

    private fun intentFromOptions(): Intent.() -> Unit = {
        System.getProperty("launch.data")?.let { data = Uri.parse(it) }
        System.getProperty("launch.push")?.let { putExtra("push_payload", it) }
        System.getProperty("launch.shortcut")?.let { putExtra("shortcut-key", it) }
    }

    private fun shot(activity: FragmentActivity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(shots, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private val TAB_ROOTS = listOf("MainFragment", "CatalogueFragment", "ServiceMainFragment", "ChatFragment", "ProfileFragment")

        /** Starts the backend, stores its URL as the app's and the SBP SDK's backend setting, starts App and LauncherActivity. */
        fun launch(backend: BackendStub, extras: Intent.() -> Unit = {}): ActivityController<LauncherActivity> {
            val url = backend.start()
            System.setProperty(core.DefaultInitializer.QR_BASE_URL_PROPERTY, url)
            System.setProperty(core.DefaultInitializer.SUB_BASE_URL_PROPERTY, url)
            val prefs = File(RuntimeEnvironment.getTempDirectory().createIfNotExists("ru.cylatra.rolf-dataDir").toFile(), "shared_prefs")
            prefs.mkdirs()
            File(prefs, "app_prefs.xml").writeText(
                "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" +
                    "    <string name=\"BACKEND_URL\">$url</string>\n</map>\n"
            )
            // a new process: FileProvider keeps its roots (an earlier test's data dir) in a static cache
            (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, LauncherActivity::class.java).apply(extras)
            return Robolectric.buildActivity(LauncherActivity::class.java, intent).setup()
        }

        /** Past the splash and the first-run tutorial (its skip button) to the Home tab. */
        fun toHome(activity: LauncherActivity) {
            idle(Duration.ofMillis(500))
            JobKit.click(activity.findViewById(R.id.skip))
            idle(Duration.ofSeconds(2))
        }

        fun idle(time: Duration) {
            shadowOf(Looper.getMainLooper()).idleFor(time)
        }
    }
}
