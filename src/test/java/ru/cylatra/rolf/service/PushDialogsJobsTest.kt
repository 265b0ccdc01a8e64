/*
 * Exercises how service pushes reach the app. Each test supplies the intent extras of a clicked
 * push, either at launch through LaunchApp.launch or to a running activity through deliver, and
 * then waits for the dialog that the payload's pType selects. In these tests, pType 33 shows
 * PushServiceDialog and 35 shows CustomPushServiceDialog. A dialog button is then pressed, and the
 * test waits for the screen or stub change it should cause. Every delivery here carries its own
 * uniq_push_key. Assertions read fields such as slotStart, statusId and ratingComments from the
 * same stub entry object that was booked during setup.
 */
package ru.cylatra.rolf.service

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.LaunchApp
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.model.NewServiceRequestViewModel
import ru.cylatra.rolf.fastservice.ui.MainRequestServiceFragment
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.launcher.deliver
import ru.cylatra.rolf.service.deeplink.CustomPushServiceDialog
import ru.cylatra.rolf.service.deeplink.PushServiceDialog
import ru.cylatra.rolf.service.request.ui.cancel.ServiceRequestCancelFragment

/** Push service dialogs: a Mindbox push (PayloadData "new_service") opens the dialog of its pType, whose buttons lead on. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushDialogsJobsTest {
    private val backend = BackendStub()

    @After
    fun stop() = backend.stop()

    @Test
    fun mindboxPushOpensServiceDialogAndItsButtonBooks() {
        // the extras Mindbox puts on the intent of a clicked push
        val activity = LaunchApp.launch(backend) {
            // The payload travels as a JSON string in push_payload. Type new_service sends it to
            // the service dialogs, and pType 33 leads to the plain dialog with a run button.
            putExtra("uniq_push_key", "k1")
            putExtra("push_payload", """{"type":"new_service","pType":33,"pMessage":"Time to change tyres","pCarId":1}""")
        }.get()
        // The app is moved to home first; the wait below then polls until the dialog fragment has
        // a view.
        LaunchApp.toHome(activity)
        JobKit.waitFor("push dialog") { JobKit.find<PushServiceDialog>(activity)?.view != null }
        val dialog = JobKit.find<PushServiceDialog>(activity)!!
        JobKit.assertShows(dialog.requireView(), "Time to change tyres")
        // The click goes to the dialog's run button; what should follow is only checked by the
        // next wait.
        JobKit.click(dialog.requireView().findViewById(R.id.run))
        // the dialog has no parent fragment, so it books through the activity's router
        JobKit.waitFor("service booking") { JobKit.find<MainRequestServiceFragment>(activity)?.view != null }
        // type 35: the custom dialog of a booked order; its cancel button opens the order's cancellation
        deliver(activity) {
            // A key different from k1 for the second push delivered to the same activity.
            putExtra("uniq_push_key", "k2")
            // For order 7, only the dialog's text and the opening of the cancellation screen are
            // checked, not any change in the stub.
            putExtra("push_payload", """{"type":"new_service","pType":35,"pMessage":"Confirm your visit","pOrderId":"7","pDcId":1}""")
        }
        JobKit.waitFor("custom push dialog") { JobKit.find<CustomPushServiceDialog>(activity)?.view != null }
        val custom = JobKit.find<CustomPushServiceDialog>(activity)!!
        JobKit.assertShows(custom.requireView(), "Confirm your visit")
        JobKit.click(custom.requireView().findViewById(R.id.cancel))
        JobKit.waitFor("order cancellation") { JobKit.find<ServiceRequestCancelFragment>(activity)?.view != null }
    }

    @Test
    fun pushMovesTheVisitAtItsDealer() {
        // dcId 2 books the visit at the second dealer, whose name is asserted at the end.
        val id = ServiceKit.book(backend, dcId = 2)
        val entry = backend.users.getValue(JobKit.PHONE).entries.get(id)!!
        // slotStart is read before the push. The later wait ends only when this value differs, so
        // the move is detected without knowing the new hour.
        val before = entry.get("slotStart").asLong
        val activity = JobKit.start(backend, signedIn = true)
        deliver(activity) {
            putExtra("uniq_push_key", "k3")
            putExtra("push_payload", """{"type":"new_service","pType":35,"pMessage":"Confirm your visit","pOrderId":"$id","pDcId":2}""")
        }
        JobKit.waitFor("custom push dialog") { JobKit.find<CustomPushServiceDialog>(activity)?.view != null }
        // setDateAndTime opens the booking form for this order and its dealer.
        JobKit.click(JobKit.find<CustomPushServiceDialog>(activity)!!.requireView().findViewById(R.id.setDateAndTime))
        // the booking form keeps the visit's dealer and offers its free hours
        JobKit.waitFor("hours sheet") { JobKit.find<MasterAndDateSelectFragment>(activity)?.dialog?.isShowing == true }
        // The view model's selected dealer must be the visit's own, internal id 2, not some other
        // dealer.
        assertEquals(2, JobKit.vm<NewServiceRequestViewModel>(activity).selectedDc.value?.internalDcId)
        // The first free hour offered in the sheet is taken.
        ServiceKit.pickFirstHour(activity)
        JobKit.click(JobKit.find<MainRequestServiceFragment>(activity)!!.requireView().findViewById(R.id.confirm))
        // entry is the same stub object fetched above, so this poll sees the change the app's
        // request makes to it.
        JobKit.waitFor("the visit moved") { entry.get("slotStart").asLong != before }
        assertEquals("Дилерский центр Юг", entry.get("dealerCenterName").asString)
    }

    /** A visit cancelled from its push with the reason that asks for a comment: the typed comment goes with the cancellation. */
    @Test
    fun pushCancelSendsTheTypedComment() {
        // 422 is the server's reason whose comment field opens
        backend.data.put("cancelReasons", backend.data.get("cancelReasons")!!.asJsonArray.apply {
            // The added reason carries order 5, so it is expected as the fifth row picked below.
            add(JsonObject().apply { addProperty("id", 422); addProperty("name", "Другая причина"); addProperty("order", 5) })
        })
        val id = ServiceKit.book(backend, dcId = 1)
        val entry = backend.users.getValue(JobKit.PHONE).entries.get(id)!!
        val activity = JobKit.start(backend, signedIn = true)
        deliver(activity) {
            putExtra("uniq_push_key", "k6")
            putExtra("push_payload", """{"type":"new_service","pType":35,"pMessage":"Confirm your visit","pOrderId":"$id","pDcId":1}""")
        }
        JobKit.waitFor("custom push dialog") { JobKit.find<CustomPushServiceDialog>(activity)?.view != null }
        JobKit.click(JobKit.find<CustomPushServiceDialog>(activity)!!.requireView().findViewById(R.id.cancel))
        JobKit.waitFor("order cancellation") { JobKit.find<ServiceRequestCancelFragment>(activity)?.view != null }
        val cv = JobKit.find<ServiceRequestCancelFragment>(activity)!!.requireView()
        val reasons = cv.findViewById<RecyclerView>(R.id.rvReasons)
        // The list loads asynchronously, so the test polls until the stub's reasons plus the added
        // one make 5 rows.
        JobKit.waitFor("5 reasons") { JobKit.count(reasons) == 5 }
        // Index 4, the fifth row, is taken to be the added reason. Its comment field is then
        // filled.
        JobKit.clickItem(reasons, 4)
        cv.findViewById<EditText>(R.id.comment).setText("Sold the car")
        JobKit.click(cv.findViewById(R.id.cancelRequest))
        // The wait ends when the app's cancellation has set the entry's statusId to 16.
        JobKit.waitFor("the visit cancelled") { entry.get("statusId").asInt == 16 }
        // The comment is read only when ratingComments is a JSON primitive. A missing or JSON-null
        // field gives null and fails the assertion instead of throwing.
        assertEquals("Sold the car", entry.get("ratingComments")?.takeIf { it.isJsonPrimitive }?.asString)
    }

    /** The phone turns with a push's service dialog up, then with the custom one of a booked order up: each comes back with its text. */
    @Test
    fun pushDialogsAndThePhoneMayTurn() {
        // The launch controller is kept rather than the activity, because recreate() replaces the
        // activity. Every later access goes through controller.get().
        val controller = LaunchApp.launch(backend) {
            putExtra("uniq_push_key", "k4")
            putExtra("push_payload", """{"type":"new_service","pType":33,"pMessage":"Time to change tyres","pCarId":1}""")
        }
        LaunchApp.toHome(controller.get())
        JobKit.waitFor("push dialog") { JobKit.find<PushServiceDialog>(controller.get())?.view != null }
        // A configuration change: the dialog must come back on the new activity with its text.
        controller.recreate()
        JobKit.waitFor("push dialog back") { JobKit.find<PushServiceDialog>(controller.get())?.view != null }
        JobKit.assertShows(JobKit.find<PushServiceDialog>(controller.get())!!.requireView(), "Time to change tyres")
        // Cancel dismisses the dialog. The following wait makes sure a tab fragment is selected
        // again before the next push is delivered.
        JobKit.click(JobKit.find<PushServiceDialog>(controller.get())!!.requireView().findViewById(R.id.cancel))
        JobKit.waitFor("the app back") { controller.get().getSelectedTabFragment() != null }
        deliver(controller.get()) {
            putExtra("uniq_push_key", "k5")
            putExtra("push_payload", """{"type":"new_service","pType":35,"pMessage":"Confirm your visit","pOrderId":"7","pDcId":1}""")
        }
        JobKit.waitFor("custom push dialog") { JobKit.find<CustomPushServiceDialog>(controller.get())?.view != null }
        // The same turn is repeated for the custom dialog of pType 35, which must also be restored
        // with its text.
        controller.recreate()
        JobKit.waitFor("custom push dialog back") { JobKit.find<CustomPushServiceDialog>(controller.get())?.view != null }
        JobKit.assertShows(JobKit.find<CustomPushServiceDialog>(controller.get())!!.requireView(), "Confirm your visit")
    }
}
