package ru.cylatra.rolf.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.account.AccountKit.app
import ru.cylatra.rolf.account.AccountKit.click
import ru.cylatra.rolf.account.AccountKit.view
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.storage.RolfUserStorage

/** B1 sign-in with the SMS code, B2 registration, B5 log out. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun b1_signInWithSmsCode() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        assertTrue(activity.findViewById<View>(R.id.btnLogin).isShown)
        AccountKit.signIn(activity, backend)
        val app = app(activity)
        assertEquals(1000, RolfUserStorage(app.appStore).profile.internalUserId)
        val profile = AccountKit.toProfileTab(activity)
        AccountKit.waitFor("signed-in profile") { view<View>(profile, R.id.groupLoggedIn).isShown }
        assertTrue(activity.findViewById<View>(R.id.ivAvatar).isShown)
    }

    @Test
    fun b1_wrongCodeKeepsUserSignedOut() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        AccountKit.enterPhone(activity, AccountKit.PHONE)
        AccountKit.waitForSheetScreen(activity, "LoginCodeFragment")
        val code = AccountKit.sheetScreen(activity)!!
        val wrong = if (backend.lastCode(AccountKit.PHONE) == "1111") "2222" else "1111"
        AccountKit.typeCode(code, wrong)
        AccountKit.waitFor("code error") { view<TextView>(code, R.id.error_hint).isShown }
        assertFalse(app(activity).authStorage.isUserAuthorized())
        assertNotNull(AccountKit.loginSheet(activity))
    }

    @Test
    fun b2_registerNewPhone() {
        val phone = "79995550011"
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        AccountKit.enterPhone(activity, phone)
        AccountKit.waitForSheetScreen(activity, "RegisterFragment")
        val names = AccountKit.sheetScreen(activity)!!
        view<EditText>(names, R.id.first_name).setText("Анна")
        view<EditText>(names, R.id.last_name).setText("Смирнова")
        click(view(names, R.id.next))
        AccountKit.waitForSheetScreen(activity, "RegisterCodeFragment")
        AccountKit.waitFor("sign-up code") { backend.lastCode(phone) != null }
        AccountKit.typeCode(AccountKit.sheetScreen(activity)!!, backend.lastCode(phone)!!)
        AccountKit.waitFor("registered") { app(activity).authStorage.isUserAuthorized() && AccountKit.loginSheet(activity) == null }
        assertEquals("Анна", backend.users[phone]!!.profile.get("firstName").asString)
        // registration goes on to the optional PIN setup
        AccountKit.waitForScreen(activity, "SettingsPasscodeNewFragment")
    }

    @Test
    fun b5_logOut() {
        val activity = LaunchApp.launch(backend).get()
        LaunchApp.toHome(activity)
        AccountKit.signIn(activity, backend)
        click(view(AccountKit.accountMenu(activity), R.id.btnLogout))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AccountKit.waitFor("signed out") { !app(activity).authStorage.isUserAuthorized() }
        assertEquals(0, RolfUserStorage(app(activity).appStore).profile.internalUserId)
        // the Profile tab starts over, signed out
        AccountKit.waitFor("signed-out profile (shown: ${AccountKit.screen(activity)?.javaClass?.simpleName})") {
            AccountKit.screen(activity)?.takeIf { it.javaClass.simpleName == "ProfileFragment" }?.view?.findViewById<View>(R.id.groupLogIn)?.isShown == true
        }
    }
}
