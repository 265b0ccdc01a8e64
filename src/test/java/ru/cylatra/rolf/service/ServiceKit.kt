package ru.cylatra.rolf.service

import ru.cylatra.rolf.JobKit
import ru.cylatra.rolf.backend.BackendStub

/** What only the service tests need beside JobKit. */
object ServiceKit {
    /** A booking of the seeded car at dealer [dcId] (internal id) for the next working day 11:00, with master [masterId] if given; returns the entry id. */
    fun book(backend: BackendStub, dcId: Int = 1, serviceTypeId: Int = 1, masterId: Int? = null): Long {
        val at = java.time.LocalDate.now().plusDays(if (java.time.LocalDate.now().dayOfWeek == java.time.DayOfWeek.SATURDAY) 2 else 1)
        val body = """{"dcId":$dcId,"VIN":"XWEPC811DK0012345","regNumber":"А123ВС777","serviceDatetime":"${at}T11:00:00","serviceTypeId":$serviceTypeId,"packagePrice":4500,"masterId":$masterId}"""
        return JobKit.call(backend, "POST", "service/create-service-request", body).asString.toLong()
    }
}
