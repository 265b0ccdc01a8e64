/*
 * Sets up a signed-in user with the EDM flag on and a closed service visit holding one document
 * that awaits signature. The test then walks from Profile through appeals and the orders tab to
 * the document list and signs the document through the code screen. The stub's user data is edited
 * before the app starts, so the first load already sees the document. The code is read back from
 * the stub with lastCode and passed to the code screen's view model rather than typed. Finally the
 * row must show the signed status and no sign button.
 */
package ru.cylatra.rolf.buyout

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeFragment
import ru.cylatra.rolf.authorization.ui.login.code.LoginCodeViewmodel
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.edm.ui.document.DocumentFragment
import ru.cylatra.rolf.profile.features.entries.features.service.EntriesServiceFragment
import ru.cylatra.rolf.profile.features.entries.features.service.order.EntriesServiceOrderFragment
import ru.cylatra.rolf.profile.features.entries.ui.MyEntriesFragment
import ru.cylatra.rolf.service.ServiceKit

/** A service document reached from the order list and signed with the code: its row shows it signed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DocumentSigningJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun signedDocumentShownSigned() {
        // The profile flag is set on the stub's user object before the activity starts, so the app
        // reads it on its first load.
        backend.users.getValue(JobKit.PHONE).profile.addProperty("isActiveEDM", true)
        // a finished visit whose work order waits for the user's signature
        val id = ServiceKit.book(backend, dcId = 2)
        backend.users.getValue(JobKit.PHONE).entries.get(id)!!.apply {
            addProperty("statusId", 21); addProperty("isClosed", true)
            add("documents", JsonParser.parseString("""[{"fileId":77,"dcId":2,"fileTypeName":"Заказ-наряд","uploadDate":"2026-12-01","comment":"",
               "fileName":"order-501.pdf","statusCode":1,"statusName":"Ожидает подписи"}]"""))
        }
        val activity = JobKit.start(backend, signedIn = true)
        // reached from the order list: Profile, My appeals, Service, its orders tab, the order's documents
        JobKit.tab(activity, JobKit.PROFILE_TAB)
        JobKit.click(activity.findViewById(R.id.btnAppeals))
        // The appeals fragment's root view is itself the list, and row 0 opens the service
        // appeals.
        JobKit.clickItem(JobKit.waitTop<MyEntriesFragment>(activity).requireView() as RecyclerView, 0)
        // Tab index 1 is the orders tab, and selecting it creates the orders fragment, whose view
        // the next wait checks for.
        JobKit.waitTop<EntriesServiceFragment>(activity).requireView().findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        JobKit.waitFor("the orders") { JobKit.find<EntriesServiceOrderFragment>(activity)?.view != null }
        val orders = JobKit.find<EntriesServiceOrderFragment>(activity)!!.requireView().findViewById<RecyclerView>(R.id.entries)
        // Row 0 is the year heading, so the order is the second row, position 1.
        JobKit.waitFor("the year and its order") { JobKit.count(orders) > 1 }
        // The click goes to the row's documentClickArea child, not the whole row.
        JobKit.clickItem(orders, 1, R.id.documentClickArea)
        JobKit.waitTop<DocumentFragment>(activity)
        // The row is looked up again on each call, because the document fragment's view is rebuilt
        // after the code screen and an earlier reference would point at old views.
        val row = { (JobKit.top(activity) as DocumentFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView }
        JobKit.click(row().findViewById(R.id.textViewSign))
        JobKit.waitFor("the code screen") { JobKit.top(activity) is LoginCodeFragment }
        JobKit.waitFor("the code sent") { backend.lastCode(JobKit.PHONE) != null }
        // The code the stub generated goes straight to the view model, so no digits are typed.
        JobKit.vm<LoginCodeViewmodel>(activity).sendCode(backend.lastCode(JobKit.PHONE))
        JobKit.waitFor("the documents again") { JobKit.top(activity) is DocumentFragment && JobKit.top(activity)!!.view != null }
        // Three seconds of idle time give the document list time to reload its statuses before the
        // row is read.
        JobKit.idle(3.0)
        // The expected status comes from the app's own string resource, so the check follows that
        // text whatever it is.
        assertEquals(activity.getString(R.string.edmDocumentSignedAd), row().findViewById<TextView>(R.id.textViewStatus).text.toString())
        // isShown is false when the button or any parent is hidden, so this holds however the row
        // hides it.
        assertFalse(row().findViewById<View>(R.id.textViewSign).isShown)
    }
}
