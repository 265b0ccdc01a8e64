package ru.cylatra.rolf.service

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.R
import ru.cylatra.rolf.backend.BackendStub
import ru.cylatra.rolf.fastservice.ui.masterdate.MasterAndDateSelectFragment
import ru.cylatra.rolf.launcher.ui.LauncherActivity
import ru.cylatra.rolf.tow_truck.application.ui.ApplicationTowTruckFragment
import ru.cylatra.rolf.tow_truck.body_type.ui.TowTruckBodyTypeFragment
import ru.cylatra.rolf.tow_truck.map.ui.TowTruckMapFragment

/** What only the service tests need beside JobKit. */
object ServiceKit {
    /** A booking of the seeded car at dealer [dcId] (internal id) for the next working day 11:00, with master [masterId] if given; returns the entry id. */
    fun book(backend: BackendStub, dcId: Int = 1, serviceTypeId: Int = 1, masterId: Int? = null): Long {
        val at = java.time.LocalDate.now().plusDays(if (java.time.LocalDate.now().dayOfWeek == java.time.DayOfWeek.SATURDAY) 2 else 1)
        val body = """{"dcId":$dcId,"VIN":"XWEPC811DK0012345","regNumber":"А123ВС777","serviceDatetime":"${at}T11:00:00","serviceTypeId":$serviceTypeId,"packagePrice":4500,"masterId":$masterId}"""
        return JobKit.call(backend, "POST", "service/create-service-request", body).asString.toLong()
    }

    /** The master-and-date sheet, once shown: the first day with free hours, its first hour, "select"; back on the booking form. */
    fun pickFirstHour(activity: LauncherActivity) {
        JobKit.waitFor("hours sheet") { JobKit.find<MasterAndDateSelectFragment>(activity)?.dialog?.isShowing == true }
        JobKit.idle(2.0)
        val sheet = JobKit.find<MasterAndDateSelectFragment>(activity)!!.dialog!!.window!!.decorView
        JobKit.firstDayWithSlots(sheet.findViewById(R.id.masterDaysList), sheet.findViewById(R.id.masterHoursList))
        JobKit.clickItem(sheet.findViewById(R.id.masterHoursList), 0)
        JobKit.click(sheet.findViewById(R.id.masterSendRequest))
        JobKit.waitFor("the booking again") { JobKit.find<MasterAndDateSelectFragment>(activity) == null }
    }

    /** The tow-truck form: Moscow, the pick-up address taken from the suggestions for "Варшавское", a car body, the first tariff (priced by distance to the dealer); its order button on. */
    fun fillTowTruckForm(activity: LauncherActivity) {
        val form = JobKit.waitTop<ApplicationTowTruckFragment>(activity)
        fun v(id: Int): View = form.requireView().findViewById(id)
        JobKit.click(v(R.id.constraintLayoutCity))
        JobKit.waitText(activity, "Москва")
        JobKit.clickText(activity, "Москва")
        JobKit.click(v(R.id.constrainLayoutAddress))
        val map = JobKit.waitTop<TowTruckMapFragment>(activity).requireView()
        map.findViewById<EditText>(R.id.editTextAddress).setText("Варшавское")
        val suggestions = map.findViewById<RecyclerView>(R.id.recyclerView)
        JobKit.waitFor("address suggestions") { JobKit.count(suggestions) > 0 }
        JobKit.clickItem(suggestions, 0)
        JobKit.click(map.findViewById(R.id.applyButton))
        JobKit.waitTop<ApplicationTowTruckFragment>(activity)
        JobKit.click(v(R.id.constrainLayoutBodyType))
        val body = JobKit.waitTop<TowTruckBodyTypeFragment>(activity)
        JobKit.waitText(activity, "Легковой")
        JobKit.clickText(activity, "Легковой")
        JobKit.click(body.requireView().findViewById(R.id.rolfButtonApply))
        JobKit.waitTop<ApplicationTowTruckFragment>(activity)
        JobKit.waitText(activity, "Эконом")
        JobKit.layout(form.requireView())
        JobKit.clickItem(v(R.id.recyclerView) as RecyclerView, 0, R.id.linearLayoutContainerTariff)
        JobKit.waitFor("the order button enabled") { v(R.id.rolfButtonApply).isEnabled }
    }
}
