/*
 * Returns the first document whose serial number equals that of the calculated result's vehicle
 * document, or null when the list is null or nothing matches.
 */
package ru.cylatra.rolf.main.ui.insurance.eosago.redesign.prolongation

import ru.cylatra.rolf.main.api.responses.data.Document
import ru.cylatra.rolf.main.model.EOsagoCalculatedResult

internal class CalculatedResultDocumentFinder {
    suspend operator fun invoke(
        list: List<Document>?,
        result: EOsagoCalculatedResult?
    ): Document? {
        list?.let {
            // When both serial numbers are null they compare equal, and that document is returned.
            it.forEach { document ->
                if (document.documentData?.serialNumber() == result?.vehicle?.document?.serialNumber()) return document
            }
        }
        return null
    }
}
