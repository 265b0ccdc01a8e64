/*
 * Holds a dealer's details and makes them Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order. Each nullable object,
 * Brand list and Boolean is preceded by an int flag (0 for null, 1 for present), and each Brand
 * list also by its size. serviceWorkingTime builds a display string for the service hours and
 * relies on workingAroundTheClock to pick the around-the-clock text.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.model.Brand

data class DealerDetails(
  val id: Int,
  val displayName: String?,
  val address: String?,
  val workingHours: WorkingHours?,
  val city: City?,
  val email: String?,
  val lng: Double,
  val lat: Double,
  val phone: String?,
  val imageUrl: String?,
  val brandImageUrls: List<String>?,
  val fullDescription: String?,
  val busScheduleInfo: String?,
  val sellingBrands: List<Brand>?,
  val serviceBrands: List<Brand>?,
  val multiservicePhone: String?,
  val userCarsEnabled: Boolean?,
  val usedCarsPhoneNumber: String?,
  val serviceWorkingHoursFrom: String?,
  val serviceWorkingHoursTo: String?,
  val hidden: Boolean?
) : Parcelable {

  class Creator : Parcelable.Creator<DealerDetails> {
    override fun createFromParcel(parcel: Parcel): DealerDetails {
      // Each read must match writeToParcel's order and types exactly; moving or skipping one read
      // shifts every later field and corrupts the result.
      return DealerDetails(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else WorkingHours.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else City.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<Brand>().apply {
          // The element count is read only after a presence flag of 1, matching writeInt(size) in
          // writeToParcel. Each Brand is then rebuilt in turn from the same parcel.
          val size = parcel.readInt()
          repeat(size) {
            add(Brand.CREATOR.createFromParcel(parcel))
          }
        },
        if (parcel.readInt() == 0) null else ArrayList<Brand>().apply {
          val size = parcel.readInt()
          repeat(size) {
            add(Brand.CREATOR.createFromParcel(parcel))
          }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<DealerDetails?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DealerDetails> = Creator()
  }

  /**
   * For example, from "09:00" and to "21:00" gives "09:00-21:00", while from "09:00" and to null
   * gives "09:00" with no dash. If both are null they compare equal, so the around_clock string is
   * returned instead of an empty one.
   */
  fun serviceWorkingTime(context: Context): String {
    return if (workingAroundTheClock()) context.getString(R.string.around_clock)
    else serviceWorkingHoursFrom.orEmpty() +
      (if (serviceWorkingHoursFrom.isNullOrEmpty() || serviceWorkingHoursTo.isNullOrEmpty()) "" else "-") +
      serviceWorkingHoursTo.orEmpty()
  }

  // Identical start and end times mean the service never closes
  fun workingAroundTheClock() = serviceWorkingHoursFrom == serviceWorkingHoursTo

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeInt(id)
      writeString(displayName)
      writeString(address)
      // Writing 0 marks null, and writing 1 means the value's own fields follow; createFromParcel
      // checks this flag before delegating to WorkingHours.CREATOR.
      if (workingHours == null) writeInt(0x0) else {
        writeInt(0x1)
        workingHours.writeToParcel(parcel, flags)
      }
      if (city == null) writeInt(0x0) else {
        writeInt(0x1)
        city.writeToParcel(parcel, flags)
      }
      writeString(email)
      writeDouble(lng)
      writeDouble(lat)
      writeString(phone)
      writeString(imageUrl)
      writeStringList(brandImageUrls)
      writeString(fullDescription)
      writeString(busScheduleInfo)
      // For a list, the flag is followed by the size and then each Brand, so the reader knows how
      // many elements to rebuild.
      if (sellingBrands == null) writeInt(0x0) else {
        writeInt(0x1)
        writeInt(sellingBrands.size)
        sellingBrands.forEach { it.writeToParcel(parcel, flags) }
      }
      if (serviceBrands == null) writeInt(0x0) else {
        writeInt(0x1)
        writeInt(serviceBrands.size)
        serviceBrands.forEach { it.writeToParcel(parcel, flags) }
      }
      writeString(multiservicePhone)
      // A nullable Boolean takes two ints, a presence flag and then 1 or 0, so null, true and
      // false can all be told apart on reading.
      if (userCarsEnabled == null) writeInt(0x0) else {
        writeInt(0x1)
        writeInt(if (userCarsEnabled) 0x1 else 0x0)
      }
      writeString(usedCarsPhoneNumber)
      writeString(serviceWorkingHoursFrom)
      writeString(serviceWorkingHoursTo)
      if (hidden == null) writeInt(0x0) else {
        writeInt(0x1)
        writeInt(if (hidden) 0x1 else 0x0)
      }
    }
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  override fun describeContents(): Int = 0x0

}
