/*
 * Constrains the Material date picker to dates from today onward, excluding one fixed calendar
 * day, and lets the validator survive parcelling as a stateless object.
 */
package ru.cylatra.rolf.service.dates

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward

import org.joda.time.DateTime
import org.joda.time.Interval

class FirstJanDateValidator: CalendarConstraints.DateValidator {
    // Rejects 1 January 2021 and any date before today
    override fun isValid(date: Long): Boolean {
        // Both checks must pass, so the fixed day is rejected even when it falls after today; the
        // interval's ends are built in the default time zone.
        return !Interval(
            DateTime(2021, 1, 1, 0, 0, 0, 0),
            DateTime(2021, 1, 1, 23, 59, 59, 999)
        ).contains(date) && DateValidatorPointForward.now().isValid(date)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written int carries no data and is only read back and discarded by createFromParcel.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstJanDateValidator> {
        public override fun createFromParcel(parcel: Parcel): FirstJanDateValidator {
            // The dummy int is consumed to keep the parcel read position matching writeToParcel,
            // then a new instance is returned because the validator holds no state.
            parcel.readInt()
            return FirstJanDateValidator()
        }

        public override fun newArray(size: Int): Array<FirstJanDateValidator?> {
            return arrayOfNulls(size)
        }
    }
}
