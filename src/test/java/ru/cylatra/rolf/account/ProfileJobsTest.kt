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
import java.time.Duration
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
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.account.AccountKit.app
import ru.cylatra.rolf.account.AccountKit.click
import ru.cylatra.rolf.account.AccountKit.screen
import ru.cylatra.rolf.account.AccountKit.view
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/** B8 profile tab, B9 account menu, B10 personal data, B11 delete account, B12 push settings, B13 saved cards. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    private lateinit var controller: ActivityController<LauncherActivity>

    private fun signedIn(): LauncherActivity {
        controller = LaunchApp.launch(backend)
        val activity = controller.get()
        LaunchApp.toHome(activity)
        AccountKit.signIn(activity, backend)
        return activity
    }

    /** The account menu, opened from the toolbar avatar. */
    private fun accountMenu(activity: LauncherActivity): View = AccountKit.accountMenu(activity).requireView()

    private fun openFromMenu(activity: LauncherActivity, button: Int, name: String) {
        click(accountMenu(activity).findViewById(button))
        AccountKit.waitForScreen(activity, name)
    }

    @Test
    fun b8_profileTabShowsSignedInDashboard() {
        val activity = signedIn()
        val profile = AccountKit.toProfileTab(activity)
        val garage = view<View>(profile, R.id.garageView)
        AccountKit.waitFor("garage with the seeded car") { garage.isShown && garage.findViewById<RecyclerView>(R.id.carsRv).adapter?.itemCount == 1 }
        assertTrue(view<View>(profile, R.id.btnFeedBack).isShown)
        assertTrue(activity.findViewById<View>(R.id.ivAvatar).isShown)
    }

    @Test
    fun b9_accountMenuShowsNameAndOpensItsScreens() {
        val activity = signedIn()
        val menu = accountMenu(activity)
        AccountKit.waitFor("name") { AccountKit.texts(menu.findViewById(R.id.tvName)) == listOf("Иван Петров") }
        // the card management entry is only for accounts with isEkb = 1
        assertFalse(menu.findViewById<View>(R.id.btnPaymentManagement).isShown)
        click(menu.findViewById(R.id.btnInfo))
        AccountKit.waitForScreen(activity, "ProfileEditFragment")
    }

    @Test
    fun b10_editPersonalData() {
        val activity = signedIn()
        openFromMenu(activity, R.id.btnInfo, "ProfileEditFragment")
        val edit = screen(activity)!!
        AccountKit.waitFor("profile shown") { view<EditText>(edit, R.id.etName).text.toString() == "Иван" }
        LaunchApp.idle(Duration.ofSeconds(2))
        view<EditText>(edit, R.id.etName).setText("Илья")
        LaunchApp.idle(Duration.ofSeconds(1))
        assertTrue(view<View>(edit, R.id.btnSave).isShown)
        click(view(edit, R.id.btnSave))
        AccountKit.waitFor("profile saved") { backend.users[AccountKit.PHONE]!!.profile.get("firstName").asString == "Илья" }
    }

    @Test
    fun b11_deleteAccount() {
        val activity = signedIn()
        openFromMenu(activity, R.id.tvDelete, "DeleteAccountFragment")
        val delete = screen(activity)!!
        val reasons = view<RecyclerView>(delete, R.id.rvReasons)
        AccountKit.waitFor("reasons") { reasons.childCount > 0 }
        click(reasons.getChildAt(0))
        assertTrue(view<View>(delete, R.id.btnDelete).isEnabled)
        click(view(delete, R.id.btnDelete))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AccountKit.waitFor("signed out") { !app(activity).authStorage.isUserAuthorized() }
        assertEquals(null, backend.users[AccountKit.PHONE])
    }

    @Test
    fun b12_pushSettings() {
        val activity = signedIn()
        openFromMenu(activity, R.id.btnNotifications, "NotificationSettingsFragment")
        val settings = screen(activity)!!
        val promotions = view<CompoundButton>(settings, R.id.promotions)
        AccountKit.waitFor("settings shown") { promotions.isChecked }
        click(promotions)
        AccountKit.waitFor("setting sent") { backend.users[AccountKit.PHONE]!!.profile.get("allowPromoNotifications").asBoolean == false }
        assertFalse(promotions.isChecked)
        assertTrue(view<CompoundButton>(settings, R.id.loyalty).isChecked)
    }

    @Test
    fun b13_addSavedCardThroughBankPage() {
        backend.users[AccountKit.PHONE]!!.profile.addProperty("isEkb", 1)
        val activity = signedIn()
        openFromMenu(activity, R.id.btnPaymentManagement, "PaymentManagementFragment")
        val cards = screen(activity)!!
        AccountKit.waitFor("empty list") { view<View>(cards, R.id.emptyStub).isShown }
        click(view(cards, R.id.btnAddCard))
        var opened: Intent? = null
        AccountKit.waitFor("bank page opened") { shadowOf(activity.application).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        // the bank's page binds the card and sends the browser back to the app
        (URL(opened!!.dataString).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }.responseCode
        assertEquals(1, backend.users[AccountKit.PHONE]!!.cards.list().size)
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("myrolf://addcard/success"))
            .putExtra("com.android.browser.application_id", "com.android.chrome")
        controller.newIntent(back)
        LaunchApp.idle(Duration.ofSeconds(1))
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("paymentStateDialog"))
        AccountKit.waitFor("card listed") { view<RecyclerView>(cards, R.id.cardRecycler).childCount == 1 }
        assertFalse(view<View>(cards, R.id.emptyStub).isShown)
    }
}
