/*
 * Covers sign-in with the SMS code, a wrong code, registration of a new phone and logging out.
 * Each test starts the app against the backend stub and reads any sent code from the stub. It then
 * checks both the app's stored auth state and the screens shown. The stub is stopped after each
 * test.
 */
package ru.cylatra.rolf.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.JobKit.app
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.core.storage.RolfUserStorage

/** Sign-in with the SMS code, registration, log out. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun signInWithSmsCode() {
        val activity = JobKit.start(backend)
        assertTrue(activity.findViewById<View>(R.id.btnLogin).isShown)
        JobKit.signIn(activity, backend)
        val app = app(activity)
        // The stored internal user id is expected to equal the stub user's id, 1000.
        assertEquals(1000, RolfUserStorage(app.appStore).profile.internalUserId)
        val profile = toProfileTab(activity)
        JobKit.waitFor("signed-in profile") { profile.requireView().findViewById<View>(R.id.groupLoggedIn).isShown }
        assertTrue(activity.findViewById<View>(R.id.ivAvatar).isShown)
    }

    @Test
    fun wrongCodeKeepsUserSignedOut() {
        val activity = JobKit.start(backend)
        JobKit.enterPhone(activity, JobKit.PHONE)
        JobKit.waitForSheetScreen(activity, "LoginCodeFragment")
        val code = JobKit.sheetScreen(activity)!!
        // Picks a code that differs from the one sent: 2222 if the stub sent 1111, otherwise 1111.
        // The code is read at once, so if none has arrived yet the comparison is with null and
        // 1111 is typed.
        val wrong = if (backend.lastCode(JobKit.PHONE) == "1111") "2222" else "1111"
        JobKit.typeCode(code.requireView(), wrong)
        JobKit.waitFor("code error") { code.requireView().findViewById<TextView>(R.id.error_hint).isShown }
        assertFalse(app(activity).authStorage.isUserAuthorized())
        // The login sheet is expected to stay open after the error.
        assertNotNull(JobKit.loginSheet(activity))
    }

    @Test
    fun registerNewPhone() {
        // A phone the stub holds no user for, so entering it is expected to lead to registration
        // rather than the code screen.
        val phone = "79995550011"
        val activity = JobKit.start(backend)
        JobKit.enterPhone(activity, phone)
        JobKit.waitForSheetScreen(activity, "RegisterFragment")
        val names = JobKit.sheetScreen(activity)!!
        names.requireView().findViewById<EditText>(R.id.first_name).setText("Анна")
        // a surname that starts with the Cyrillic capital Ё is an ordinary one
        names.requireView().findViewById<EditText>(R.id.last_name).setText("Ёлкина")
        val surname = names.requireView().findViewById<TextInputLayout>(R.id.last_name_label)
        click(names.requireView().findViewById(R.id.next))
        // The surname error is checked right after the click, before the next screen, so a
        // rejected surname would show up here.
        assertNull(surname.error)
        JobKit.waitForSheetScreen(activity, "RegisterCodeFragment")
        JobKit.waitFor("sign-up code") { backend.lastCode(phone) != null }
        JobKit.typeCode(JobKit.sheetScreen(activity)!!.requireView(), backend.lastCode(phone)!!)
        // Waits until the user is authorized and the login sheet is gone as well.
        JobKit.waitFor("registered") { app(activity).authStorage.isUserAuthorized() && JobKit.loginSheet(activity) == null }
        assertEquals("Анна", backend.users[phone]!!.profile.get("firstName").asString)
        assertEquals("Ёлкина", backend.users[phone]!!.profile.get("lastName").asString)
        // registration goes on to the optional PIN setup
        JobKit.waitForScreen(activity, "SettingsPasscodeNewFragment")
    }

    @Test
    fun logOut() {
        val activity = JobKit.start(backend)
        JobKit.signIn(activity, backend)
        click(accountMenu(activity).requireView().findViewById(R.id.btnLogout))
        JobKit.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        JobKit.waitFor("signed out") { !app(activity).authStorage.isUserAuthorized() }
        // After logout the stored internal id is expected back at 0.
        assertEquals(0, RolfUserStorage(app(activity).appStore).profile.internalUserId)
        // the Profile tab starts over, signed out
        JobKit.waitFor("signed-out profile (shown: ${JobKit.top(activity)?.javaClass?.simpleName})") {
            // Matches the top fragment by simple name and also requires its logged-out group to be
            // shown, so a ProfileFragment still showing the signed-in layout does not pass.
            JobKit.top(activity)?.takeIf { it.javaClass.simpleName == "ProfileFragment" }?.view?.findViewById<View>(R.id.groupLogIn)?.isShown == true
        }
    }
}
