package ru.cylatra.rolf.catalogue.cars.ui.description

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

// Keeps the car only when an Autoteka report may be requested for it
private class AutotekaReportFilter {
    /**
     * Returns null unless the flag is set and no report is attached yet.
     */
    fun filter(car: CatalogueCar, isAutotekaReport: Boolean) = car.takeIf {
        isAutotekaReport && it.isUsed && it.isEdiagExists && it.reportAutoteka == null
    }
}
