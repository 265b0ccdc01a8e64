package ru.cylatra.rolf.account

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.app
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.ui.DotsCodeView
import ru.cylatra.rolf.core.PasscodeStorage
import ru.cylatra.rolf.core.SecurePreferences
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.passcode.ui.PasscodErrorDialogFragment
import ru.cylatra.rolf.passcode.ui.PasscodeFragment
import ru.cylatra.rolf.passcode.ui.setup.PasscodConfirmDialogFragment

/** Set up a PIN from the security screen, unlock with it after a long time away. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PasscodeJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private fun passcodes(activity: LauncherActivity) =
        PasscodeStorage(SecurePreferences(activity.getSharedPreferences("${activity.packageName}_preferences", Context.MODE_PRIVATE)))

    @Test
    fun setUpPinFromSecurityScreen() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        click(accountMenu(activity).requireView().findViewById(R.id.btnSecurity))
        JobKit.waitForScreen(activity, "SecurityFragment")
        val security = JobKit.top(activity)!!.requireView()
        assertFalse(security.findViewById<View>(R.id.change_pin).isShown)
        click(security.findViewById(R.id.setup_pin))
        JobKit.waitForScreen(activity, "SettingsPasscodeNewFragment")
        val setup = JobKit.top(activity)!!.requireView()
        setup.findViewById<DotsCodeView>(R.id.dotsCodeView).etForFocus.setText("2468")
        JobKit.idle(0.5)
        setup.findViewById<DotsCodeView>(R.id.dotsCodeView2).etForFocus.setText("2468")
        JobKit.idle(0.5)
        assertEquals("2468", passcodes(activity).getCode())
        JobKit.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        JobKit.waitForScreen(activity, "SecurityFragment")
        val back = JobKit.top(activity)!!.requireView()
        assertTrue(back.findViewById<SwitchMaterial>(R.id.setup_pin).isChecked)
        assertTrue(back.findViewById<View>(R.id.change_pin).isShown)
    }

    @Test
    fun unlockWithPinAfterTimeAway() {
        val first = LaunchApp.launch(backend)
        LaunchApp.toHome(first.get())
        JobKit.signIn(first.get(), backend)
        passcodes(first.get()).putCode("1357")
        val store = app(first.get()).appStore
        // the app process starts anew: locked. Its start runs the manifest's startup provider, which
        // starts ProcessLifecycleOwner (Robolectric creates no providers, so the test does it here)
        val second = away(first) { Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.cylatra.rolf.androidx-startup") }
        unlock(second)
        // back after a short time: no lock
        val third = away(second)
        assertTrue(store.getLong("application-time-pause") > 0)
        assertNull(passcode(third.get()))
        // back after ten minutes (the app reads the real clock, so the recorded time is moved back)
        val fourth = away(third) { store.putLong("application-time-pause", store.getLong("application-time-pause") - 10 * 60_000) }
        unlock(fourth)
        assertTrue(app(fourth.get()).authStorage.isUserAuthorized())
    }

    /** The PIN's done dialog is up when the phone turns: the app is built anew from its saved screens, and comes back. */
    @Test
    fun pinDoneDialogAndThePhoneMayTurn() {
        val controller = LaunchApp.launch(backend)
        LaunchApp.toHome(controller.get())
        JobKit.signIn(controller.get(), backend)
        click(accountMenu(controller.get()).requireView().findViewById(R.id.btnSecurity))
        JobKit.waitForScreen(controller.get(), "SecurityFragment")
        click(JobKit.top(controller.get())!!.requireView().findViewById(R.id.setup_pin))
        JobKit.waitForScreen(controller.get(), "SettingsPasscodeNewFragment")
        listOf(R.id.dotsCodeView, R.id.dotsCodeView2).forEach { JobKit.top(controller.get())!!.requireView().findViewById<DotsCodeView>(it).etForFocus.setText("2468"); JobKit.idle(0.5) }
        JobKit.waitFor("the done dialog") { JobKit.find<PasscodConfirmDialogFragment>(controller.get())?.dialog?.isShowing == true }
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The lock is up when the phone turns: the app is built anew from its saved screens, the lock comes back and opens only with the PIN. */
    @Test
    fun lockAndThePhoneMayTurn() {
        val first = LaunchApp.launch(backend)
        LaunchApp.toHome(first.get())
        JobKit.signIn(first.get(), backend)
        passcodes(first.get()).putCode("1357")
        val second = away(first) { Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.cylatra.rolf.androidx-startup") }
        JobKit.waitFor("passcode screen") { passcode(second.get()) != null }
        second.recreate()
        unlock(second)
    }

    private fun unlock(controller: ActivityController<LauncherActivity>) {
        JobKit.waitFor("passcode screen") { passcode(controller.get()) != null }
        val lock = passcode(controller.get())!!
        // the lock covers the activity's toolbar; neither its up arrow nor Back leaves it
        assertFalse(controller.get().findViewById<View>(R.id.appbar).isShown)
        controller.get().onSupportNavigateUp(); controller.get().onBackPressed(); JobKit.idle()
        assertTrue(passcode(controller.get()) === lock)
        // a wrong PIN keeps the lock and says so
        "1111".forEach { click(lock.requireView().findViewById(digit(it))) }
        assertTrue(lock.childFragmentManager.fragments.any { it is PasscodErrorDialogFragment })
        "1357".forEach { click(lock.requireView().findViewById(digit(it))) }
        JobKit.waitFor("unlocked") { passcode(controller.get()) == null }
    }

    /** The user leaves the app (its activity is gone) and opens it again. */
    private fun away(from: ActivityController<LauncherActivity>, meanwhile: () -> Unit = {}): ActivityController<LauncherActivity> {
        val activity = from.get()
        from.pause().stop().destroy()
        LaunchApp.idle(Duration.ofSeconds(2))
        meanwhile()
        val next = Robolectric.buildActivity(LauncherActivity::class.java, Intent(activity, LauncherActivity::class.java)).setup()
        LaunchApp.idle(Duration.ofSeconds(2))
        return next
    }

    private fun passcode(activity: LauncherActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is PasscodeFragment && it.isResumed }

    private fun digit(c: Char) = listOf(R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9)[c - '0']
}
