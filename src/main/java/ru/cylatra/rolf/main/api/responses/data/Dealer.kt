/*
 * Holds one dealer centre as the app receives it, parcelable for passing between Android
 * components and exposing its coordinates through CoordinatesAware. It can be built from a RentDc
 * or from just an id and name, and copied into a DealerDb for storage. Helpers decide whether the
 * dealer counts as a G-energy centre, filter it by a name search, and format sales and service
 * hours, showing a localized around-the-clock label when start and end are equal.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.Brand
import ru.cylatra.rolf.main.persistance.DealerDb
import ru.cylatra.rolf.navigation_apps.model.CoordinatesAware

@Parcelize
data class Dealer(
    val internalDcId: Int,
    val locationDcId: Int,
    val imageUrl: String? = null,
    val displayName: String?,
    val address: String? = null,
    val workingHours: WorkingHours? = null,
    val city: City? = null,
    val lng: Double = 37.0,
    val lat: Double = 55.0,
    val rlaStartWorkingTime: String? = null,
    val rlaEndWorkingTime: String? = null,
    val rlaPhone: String? = null,
    val rlaLocksmithDivisionPhone: String? = null,
    val locksmithDivisions: List<LocksmithDivisions>? = null,
    val serviceBrands: List<Brand>? = null,
    val sellingBrands: List<Brand>? = null,
    val multiservicePhone: String? = null,
    val serviceWorkingHoursFrom: String? = null,
    val serviceWorkingHoursTo: String? = null,
    val dcLastClosedOrder: Boolean? = null,
    val departmentId: Int? = null,
    val hidden: Boolean? = false
) : Parcelable, CoordinatesAware {

    override val longitude: Double get() = lng

    override val latitude: Double get() = lat

    /**
     * Checks run in order and stop at the first hit: any non-null departmentId counts on its own,
     * before any text matching.
     */
    fun isGenergyCenter(): Boolean {
        if (departmentId != null) return true
        if (displayName?.matchesGenergy() == true) return true
        if (serviceBrands?.any { it.matchesGenergy() } == true) return true
        if (sellingBrands?.any { it.matchesGenergy() } == true) return true
        return false
    }

    /**
     * A null search keeps every dealer; otherwise the match is a case-insensitive substring of
     * displayName, and a null name never matches.
     */
    fun applySearch(search: String?): Boolean {
        if (search == null) return true
        return displayName?.contains(search, true) ?: false
    }

    /**
     * Passes every field except dcLastClosedOrder and hidden.
     */
    fun asDealerDb(): DealerDb {
        return DealerDb(
            internalDcId,
            locationDcId,
            imageUrl,
            displayName,
            address,
            workingHours,
            city,
            lng,
            lat,
            rlaStartWorkingTime,
            rlaEndWorkingTime,
            rlaPhone,
            rlaLocksmithDivisionPhone,
            locksmithDivisions,
            serviceBrands,
            sellingBrands,
            multiservicePhone,
            serviceWorkingHoursFrom,
            serviceWorkingHoursTo,
            departmentId
        )
    }


    /**
     * beginEndTime is returned unchanged unless today's sales hours have equal begin and end.
     */
    fun saleDepartmentTime(context: Context, beginEndTime: String?): String? =
        if (saleDepartmentWorkingAroundTheClock()) context.getString(R.string.around_clock) else beginEndTime

    fun serviceWorkingTime(context: Context): String? {

        val sTimeStart = serviceWorkingHoursFrom
        val sTimeEnd = serviceWorkingHoursTo

        // Only when both ends are missing or empty is there no service time at all.
        if (sTimeStart.isNullOrEmpty() && sTimeEnd.isNullOrEmpty()) return null

        if (serviceWorkingAroundTheClock()) return context.getString(R.string.around_clock)


        val startTime: String = sTimeStart ?: ""
        val endTime: String = sTimeEnd ?: ""

        // The dash appears only between two values: "09:00" and "21:00" give "09:00-21:00", while
        // "09:00" and "" give "09:00".
        val divider = if (startTime.isNotEmpty() && endTime.isNotEmpty()) "-" else ""
        return "$startTime$divider$endTime"
    }

    fun saleDepartmentWorkingAroundTheClock(): Boolean {
        val now = DateTime()
        val day = now.dayOfWeek

        // Joda dayOfWeek runs 1 (Monday) to 7 (Sunday), so Monday reads index 0; a missing table
        // or day leaves both hours null.
        val todayCell = workingHours?.days?.getOrNull(day - 1)

        val beginHours = todayCell?.beginHours
        val endHours = todayCell?.endHours

        // Two nulls compare equal, so missing hours also give true.
        return beginHours == endHours
    }

    /**
     * Also true when both are null; serviceWorkingTime returns null before this check in that
     * case.
     */
    fun serviceWorkingAroundTheClock(): Boolean =
        serviceWorkingHoursFrom == serviceWorkingHoursTo


    /**
     * Returns null when there are no service brands or none is prof.
     */
    fun getProfServiceIfAvailable(): Brand? {
        return serviceBrands?.firstOrNull {
            it.isProf()
        }
    }

    companion object {
        /**
         * Uses the id for both ids and sets coordinates to 0.0, replacing the 37/55 defaults.
         */
        fun with(id: Int, name: String?) =
            Dealer(
                internalDcId = id,
                locationDcId = id,
                displayName = name,
                lng = 0.0,
                lat = 0.0
            )

        /**
         * A placeholder dealer with no id or name, for "no dealer selected".
         */
        fun getEmptyEntity() = with(0, null)

        /**
         * Fields that RentDc does not supply keep their defaults.
         */
        fun from(dc: RentDc) = Dealer(
            internalDcId = dc.dcId,
            locationDcId = dc.locatinDcId,
            imageUrl = dc.imageUrl,
            displayName = dc.dcName,
            address = dc.address,
            workingHours = dc.workingHours,
            city = dc.city,
            lng = dc.lng,
            lat = dc.lat,
            serviceBrands = dc.serviceBrands,
            sellingBrands = dc.sellingBrands,
            multiservicePhone = dc.multiservicePhone
        )

        private fun String?.matchesGenergy(): Boolean {
            // Accepts "g-energy", "g energy" or "genergy" in any case, so "G‑Energy" written with
            // a non-breaking hyphen becomes "G-Energy" and matches.
            if (this.isNullOrBlank()) return false
            // Non-breaking hyphen is treated as a regular one
            val normalized = this.replace('\u2011', '-')
            return normalized.contains("g-energy", true) ||
                    normalized.contains("g energy", true) ||
                    normalized.contains("genergy", true)
        }

        private fun Brand.matchesGenergy(): Boolean {
            // A brand matches if its name, Cyrillic name or brand code matches.
            return name.matchesGenergy() || cyrillicName.matchesGenergy() || brandCode.matchesGenergy()
        }
    }

}
