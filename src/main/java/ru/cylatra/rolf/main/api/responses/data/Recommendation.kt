/*
 * Holds one recommendation from a response and offers it in three forms: a database entity tied to
 * a car, display helpers for dates and the priority icon, and a hand-written Parcelable form. The
 * date helpers parse the raw strings again on every call rather than caching them, and
 * writeToParcel and Creator must keep the same field order and flag layout.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.persistance.RecommendationEntity

data class Recommendation(
    val id: Int?,
    val createDate: String?,
    val endDate: String?,
    val name: String?,
    val priority: Int?,
    val dcId: Int?,
    val workCode: String?,
    val mcFullName: String?,
    val dcName: String?,
    val isVisited: Boolean?
) : Parcelable {

    /**
     * carId is not a field of this class, so the caller supplies it; a null id is stored as 0.
     */
    fun asEntity(carId: Int): RecommendationEntity {
        return RecommendationEntity(
            carId,
            id ?: 0,
            createDate,
            endDate,
            name,
            priority,
            dcId,
            workCode,
            mcFullName,
            dcName,
            isVisited
        )
    }

    /**
     * Parses the stored value as a timestamp with no zone and reformats it as day.month.year; a
     * null or unparsable value gives an empty string instead of throwing.
     */
    fun createDate(): String {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).let {
            try { it.parse(createDate ?: "") } catch (e: ParseException) { null }
        }
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH)
        return if (date == null) "" else format.format(date)
    }

    /**
     * Uses the same parsing as createDate(), but the output keeps only day and month, dropping the
     * year.
     */
    fun endDate(): String {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).let {
            try { it.parse(endDate ?: "") } catch (e: ParseException) { null }
        }
        val format = SimpleDateFormat("dd.MM", Locale.ENGLISH)
        return if (date == null) "" else format.format(date)
    }

    @DrawableRes
    fun priorityDrawable() = when (priority) {
        3 -> R.drawable.ic_circle_priority_green
        2 -> R.drawable.ic_circle_priority_yellow
        1 -> R.drawable.ic_circle_priority_red
        else -> null
    }

    override fun describeContents() = 0

    // Nullable numbers and booleans are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(createDate)
        dest.writeString(endDate)
        dest.writeString(name)
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
        if (dcId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(dcId)
        }
        dest.writeString(workCode)
        dest.writeString(mcFullName)
        dest.writeString(dcName)
        // The boolean becomes a flag followed by 1 for true or 0 for false, so true writes 1 then
        // 1 and false writes 1 then 0.
        if (isVisited == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isVisited) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation {
            // Reads must follow writeToParcel exactly; the last argument reads the flag, then
            // turns the stored int back into a Boolean by comparing it with 0.
            return Recommendation(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Recommendation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Recommendation> = Creator()
    }
}
