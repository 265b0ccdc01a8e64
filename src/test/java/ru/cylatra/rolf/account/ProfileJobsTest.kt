/*
 * Exercises the signed-in account screens end to end: the Profile tab dashboard, the account menu,
 * personal data, phone change, account deletion, push settings and adding a saved card through the
 * bank's page. Each test signs in through signedIn, which keeps the activity controller in a field
 * so a test can recreate the activity or deliver a new intent. Assertions read both the visible
 * views and the users held by the backend stub. The rotation tests recreate the activity while a
 * dialog is up and pass once a tab fragment is selected again.
 */
package ru.cylatra.rolf.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.JobKit.app
import ru.cylatra.rolf.JobKit.click
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.profile.features.edit.phone.PhoneEditFragment

/** Profile tab, account menu, personal data, delete account, push settings, saved cards. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    /**
     * Set only by signedIn. Tests that call recreate or newIntent must have run signedIn first, or
     * reading this lateinit field throws.
     */
    private lateinit var controller: ActivityController<LauncherActivity>

    private fun signedIn(): LauncherActivity {
        controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        JobKit.signIn(activity, backend)
        return activity
    }

    /** The account menu, opened from the toolbar avatar. */
    private fun menuView(activity: LauncherActivity): View = accountMenu(activity).requireView()

    /**
     * Opens the account menu again on each call, then waits for the target screen by simple class
     * name, so the button must lead to a screen of exactly that name.
     */
    private fun openFromMenu(activity: LauncherActivity, button: Int, name: String) {
        click(menuView(activity).findViewById(button))
        JobKit.waitForScreen(activity, name)
    }

    @Test
    fun profileTabShowsSignedInDashboard() {
        val activity = signedIn()
        val profile = toProfileTab(activity)
        val garage = profile.requireView().findViewById<View>(R.id.garageView)
        // The garage list is expected to hold exactly one item, the car the stub keeps for the
        // default user.
        JobKit.waitFor("garage with the seeded car") { garage.isShown && garage.findViewById<RecyclerView>(R.id.carsRv).adapter?.itemCount == 1 }
        assertTrue(profile.requireView().findViewById<View>(R.id.btnFeedBack).isShown)
        assertTrue(activity.findViewById<View>(R.id.ivAvatar).isShown)
    }

    @Test
    fun accountMenuShowsNameAndOpensItsScreens() {
        val activity = signedIn()
        val menu = menuView(activity)
        // The name is expected as a single text entry, first and last name joined by a space.
        JobKit.waitFor("name") { JobKit.texts(menu.findViewById(R.id.tvName)) == listOf("Иван Петров") }
        // the card management entry is only for accounts with isEkb = 1
        assertFalse(menu.findViewById<View>(R.id.btnPaymentManagement).isShown)
        click(menu.findViewById(R.id.btnInfo))
        JobKit.waitForScreen(activity, "ProfileEditFragment")
    }

    @Test
    fun editPersonalData() {
        val activity = signedIn()
        openFromMenu(activity, R.id.btnInfo, "ProfileEditFragment")
        val edit = JobKit.top(activity)!!
        JobKit.waitFor("profile shown") { edit.requireView().findViewById<EditText>(R.id.etName).text.toString() == "Иван" }
        // The save button is expected to appear only after a field changes. So the test idles
        // after the data loads and again after the edit before checking the button.
        JobKit.idle(2.0)
        edit.requireView().findViewById<EditText>(R.id.etName).setText("Илья")
        JobKit.idle(1.0)
        assertTrue(edit.requireView().findViewById<View>(R.id.btnSave).isShown)
        click(edit.requireView().findViewById(R.id.btnSave))
        JobKit.waitFor("profile saved") { backend.users[JobKit.PHONE]!!.profile.get("firstName").asString == "Илья" }
    }

    @Test
    fun deleteAccount() {
        val activity = signedIn()
        openFromMenu(activity, R.id.tvDelete, "DeleteAccountFragment")
        val delete = JobKit.top(activity)!!
        val reasons = delete.requireView().findViewById<RecyclerView>(R.id.rvReasons)
        // The reasons come from the stub, so the list is polled until it has rows. The delete
        // button is checked as enabled only after the first reason is picked.
        JobKit.waitFor("reasons") { reasons.childCount > 0 }
        JobKit.clickItem(reasons, 0)
        assertTrue(delete.requireView().findViewById<View>(R.id.btnDelete).isEnabled)
        click(delete.requireView().findViewById(R.id.btnDelete))
        // Confirms the alert that the delete button raises. Signing out and removing the user from
        // the stub are both expected to follow.
        JobKit.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        JobKit.waitFor("signed out") { !app(activity).authStorage.isUserAuthorized() }
        assertEquals(null, backend.users[JobKit.PHONE])
    }

    /** The phone turns with the new phone number's done dialog up: the app comes back. */
    @Test
    fun phoneChangeDoneAndThePhoneMayTurn() {
        val activity = signedIn()
        openFromMenu(activity, R.id.btnInfo, "ProfileEditFragment")
        click(JobKit.top(activity)!!.requireView().findViewById(R.id.edit_phone))
        val edit = JobKit.waitTop<PhoneEditFragment>(activity).requireView()
        // The number is typed with a space, but the stub is then polled under the digits-only
        // 79990000777. So the app is expected to drop formatting before sending.
        edit.findViewById<EditText>(R.id.phone).setText("+7 9990000777")
        click(edit.findViewById(R.id.done))
        JobKit.waitForScreen(activity, "ConfirmCodeFragment")
        JobKit.waitFor("the new phone's code") { backend.lastCode("79990000777") != null }
        JobKit.typeCode(JobKit.top(activity)!!.requireView(), backend.lastCode("79990000777")!!)
        // The done dialog is detected by its text. Recreating while it shows checks that the
        // restored fragments can be rebuilt.
        JobKit.waitText(activity, activity.getString(R.string.phone_changed))
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    /** The phone turns with the delete-account question up: the app comes back. */
    @Test
    fun deleteQuestionAndThePhoneMayTurn() {
        val activity = signedIn()
        openFromMenu(activity, R.id.tvDelete, "DeleteAccountFragment")
        val delete = JobKit.top(activity)!!.requireView()
        JobKit.waitFor("reasons") { delete.findViewById<RecyclerView>(R.id.rvReasons).childCount > 0 }
        JobKit.clickItem(delete.findViewById(R.id.rvReasons), 0)
        click(delete.findViewById(R.id.btnDelete))
        // The confirmation question is detected by its text before recreating, so the activity is
        // rebuilt with that dialog showing.
        JobKit.waitText(activity, activity.getString(R.string.profile_edit_account_delete_text))
        controller.recreate()
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
    }

    @Test
    fun pushSettings() {
        val activity = signedIn()
        openFromMenu(activity, R.id.btnNotifications, "NotificationSettingsFragment")
        val settings = JobKit.top(activity)!!
        val promotions = settings.requireView().findViewById<CompoundButton>(R.id.promotions)
        // Once the settings load, the promotions switch is checked. One click is expected to send
        // false to the stub and leave the loyalty switch on.
        JobKit.waitFor("settings shown") { promotions.isChecked }
        click(promotions)
        JobKit.waitFor("setting sent") { backend.users[JobKit.PHONE]!!.profile.get("allowPromoNotifications").asBoolean == false }
        assertFalse(promotions.isChecked)
        assertTrue(settings.requireView().findViewById<CompoundButton>(R.id.loyalty).isChecked)
    }

    @Test
    fun addSavedCardThroughBankPage() {
        // isEkb is set on the stub before sign-in so that the account menu shows the card
        // management entry, which the menu test expects hidden otherwise.
        backend.users[JobKit.PHONE]!!.profile.addProperty("isEkb", 1)
        val activity = signedIn()
        openFromMenu(activity, R.id.btnPaymentManagement, "PaymentManagementFragment")
        val cards = JobKit.top(activity)!!
        JobKit.waitFor("empty list") { cards.requireView().findViewById<View>(R.id.emptyStub).isShown }
        click(cards.requireView().findViewById(R.id.btnAddCard))
        var opened: Intent? = null
        // nextStartedActivity removes the intent it returns from the queue, so the intent is kept
        // the moment it appears.
        JobKit.waitFor("bank page opened") { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // the bank's page binds the card and sends the browser back to the app
        (URL(opened!!.dataString).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        // The page was fetched without following redirects, so only the stub's handling of that
        // one request counts. The stub is expected to hold the card right after.
        assertEquals(1, backend.users[JobKit.PHONE]!!.cards.list().size)
        // The return link, with a browser application id extra, is handed to the existing activity
        // through the controller. The payment state dialog is then expected under its tag.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("myrolf://addcard/success"))
            .putExtra("com.android.browser.application_id", "com.android.chrome")
        controller.newIntent(back)
        JobKit.idle(1.0)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("paymentStateDialog"))
        JobKit.waitFor("card listed") { cards.requireView().findViewById<RecyclerView>(R.id.cardRecycler).childCount == 1 }
        assertFalse(cards.requireView().findViewById<View>(R.id.emptyStub).isShown)
    }
}
