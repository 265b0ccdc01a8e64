/*
 * Holds an optional driver document and vehicle certificate for a service request.
 */
package ru.cylatra.rolf.fastservice.add_more_info.data

import ru.cylatra.rolf.main.api.responses.data.Document

class ServiceDocumentsData(
	val driverDocument: Document? = null,
	val vehicleCertificate: Document? = null,
)
