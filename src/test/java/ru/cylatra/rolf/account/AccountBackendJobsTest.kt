/*
 * Drives the launcher activity against a backend stub through two account flows, then checks both
 * the screens and the stub's stored users. Each test first changes the stub's data with a direct
 * call, then starts the app and walks its screens. The stub is stopped after each test. The screen
 * helper looks in both the login sheet and the top screen, because the recovery flow moves from
 * one to the other.
 */
package ru.cylatra.rolf.account

import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.JobKit.app
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** Recovery of a deleted account, the linked social network in the personal data. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountBackendJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own stub.
     */
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /** The screen [name], in the login sheet or on top. */
    private fun screen(activity: LauncherActivity, name: String): Fragment {
        // Checks the sheet screen first, then the top screen, and only accepts a fragment whose
        // view already exists, so a screen that is attached but not yet inflated is skipped.
        val find = { listOfNotNull(JobKit.sheetScreen(activity), JobKit.top(activity)).firstOrNull { it.javaClass.simpleName == name && it.view != null } }
        JobKit.waitFor("screen $name") { find() != null }
        // The lookup is run again after the wait rather than reused, and the !! relies on the
        // screen still being present at this point.
        return find()!!
    }

    @Test
    fun registeringADeletedAccountsPhoneRecoversIt() {
        // The account is deleted on the stub before the app starts, so entering its phone later is
        // expected to lead to the registration screen rather than a code screen.
        JobKit.call(backend, "DELETE", "profile", "{}")
        val activity = JobKit.start(backend)
        JobKit.enterPhone(activity)
        JobKit.waitForSheetScreen(activity, "RegisterFragment")
        val names = JobKit.sheetScreen(activity)!!.requireView()
        names.findViewById<EditText>(R.id.first_name).setText("Иван")
        names.findViewById<EditText>(R.id.last_name).setText("Петров")
        click(names.findViewById(R.id.next))
        // the phone's account was deleted: the app offers to recover it
        click(screen(activity, "RecoveryAccountFragment").requireView().findViewById(R.id.recovery))
        val code = screen(activity, "RegisterCodeFragment")
        // The recovery code is read only once the stub has recorded one, since the request reaches
        // the stub some time after the click.
        JobKit.waitFor("recovery code") { backend.lastCode(JobKit.PHONE) != null }
        JobKit.typeCode(code.requireView(), backend.lastCode(JobKit.PHONE)!!)
        JobKit.waitFor("signed in") { app(activity).authStorage.isUserAuthorized() }
        // the same account, with its garage
        assertEquals(1000, backend.users[JobKit.PHONE]!!.id)
        assertEquals(1, backend.users[JobKit.PHONE]!!.cars.list().size)
    }

    @Test
    fun linkedSocialNetworkShownInPersonalData() {
        // The link is set on the stub before the app starts, so it comes with the profile load and
        // not from any action in the app.
        JobKit.call(backend, "POST", "auth/set-social", """{"socialId":"vk-777","socialNetworkId":1}""")
        val activity = JobKit.start(backend, signedIn = true)
        click(accountMenu(activity).requireView().findViewById(R.id.btnInfo))
        val edit = JobKit.waitTop<ru.cylatra.rolf.profile.features.edit.ProfileEditFragment>(activity).requireView()
        // Waiting for the name field to fill marks the profile load as done; checking the switch
        // earlier could see its unchecked default.
        JobKit.waitFor("profile shown") { edit.findViewById<EditText>(R.id.etName).text.toString() == "Иван" }
        assertTrue(edit.findViewById<CompoundButton>(R.id.vk_link).isChecked)
    }
}
