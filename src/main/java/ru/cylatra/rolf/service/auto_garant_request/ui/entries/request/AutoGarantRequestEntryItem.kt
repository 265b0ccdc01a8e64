/*
 * Holds one auto garant request entry for display, built from a UserEntry with defaults in place
 * of nulls. It maps statusId to color and drawable resources for the title, background, top
 * background and icons. Each mapping checks the green, yellow and red codes and sends every other
 * id, grey included, to a gray or in-progress resource. The item is Parcelable by hand:
 * writeToParcel and CREATOR handle the same fields in the same order, and the works list is
 * preceded by a presence flag and its size.
 */
package ru.cylatra.rolf.service.auto_garant_request.ui.entries.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.api.responses.data.UserEntry
import ru.cylatra.rolf.main.api.responses.data.UserEntryWork

/**
 * User's auto garant request entry
 * @param id Entry id
 * @param statusId Status id
 * @param status Status name
 * @param dealerCenterId Dealer center location id
 * @param dealerCenterName Dealer center location name
 * @param documentNumber Request's number
 * @param createDate Request date creation
 * @param works Auto garant requsts's packages
 */
data class AutoGarantRequestEntryItem(
	val id: Long,
	val statusId: Int,
	val status: String,
	val dealerCenterId: Int,
	val dealerCenterName: String,
	val documentNumber: Int,
	val createDate: String,
	val works: List<UserEntryWork>? = null
): Parcelable {
	/**
	 * Example: statusId 32 gives R.color.red, while 1 or any unknown id falls to the else branch
	 * and gives R.color.gray.
	 */
	@ColorRes
	fun getTitleColor(): Int = when(statusId) {
		STATUS_GREEN -> R.color.green
		STATUS_YELLOW -> R.color.yellow_dark
		STATUS_RED -> R.color.red
		else -> R.color.gray
	}

	@ColorRes
	fun getBackgroundColor(): Int = when(statusId) {
		STATUS_GREEN -> R.color.additional_green
		STATUS_YELLOW -> R.color.double_pearl_lusta
		STATUS_RED -> R.color.bridesmaid
		else -> R.color.gray_100
	}

	@DrawableRes
	fun getTopBackground(): Int = when(statusId) {
		STATUS_GREEN -> R.drawable.bg_service_entry_accepted
		STATUS_YELLOW -> R.drawable.bg_service_entry_ready
		STATUS_RED -> R.drawable.bg_service_entry_fail
		else -> R.drawable.bg_service_entry_in_progress
	}

	@DrawableRes
	fun getStatusIcon(): Int = when(statusId) {
		STATUS_GREEN -> R.drawable.ic_auto_garant_entry_status_success
		STATUS_YELLOW -> R.drawable.ic_auto_garant_entry_status_manager
		STATUS_RED -> R.drawable.ic_auto_garant_entry_status_fail
		else -> R.drawable.ic_auto_garant_entry_status_progress
	}

	@DrawableRes
	fun getBigStatusIcon(): Int = when(statusId) {
		STATUS_GREEN -> R.drawable.ic_auto_garant_entry_status_success_big
		STATUS_YELLOW -> R.drawable.ic_auto_garant_entry_status_manager_big
		STATUS_RED -> R.drawable.ic_auto_garant_entry_status_fail_big
		else -> R.drawable.ic_auto_garant_entry_status_progress_big
	}

	/**
	 * The status codes are distinct powers of two, and only green, yellow and red have their own
	 * branches in the mappings above.
	 */
	companion object {
		const val STATUS_YELLOW = 2
		const val STATUS_RED = 32
		const val STATUS_GREEN = 8
		const val STATUS_GREY = 1

		/**
		 * Null fields become 0, empty strings or status 1, which equals STATUS_GREY; works is
		 * passed through as is and may stay null.
		 */
		fun convertFromUserEntry(userEntry: UserEntry): AutoGarantRequestEntryItem {
			return AutoGarantRequestEntryItem(
				id = userEntry.id ?: 0L,
				statusId = userEntry.statusId ?: 1,
				status = userEntry.status ?: "",
				dealerCenterId = userEntry.dealerCenterId ?: 0,
				dealerCenterName = userEntry.dealerCenterName ?: "",
				documentNumber = userEntry.getIntDocumentNumber() ?: 0,
				createDate = userEntry.createDayDDMMMM() ?: "",
				works = userEntry.works
			)
		}

		@JvmField
		val CREATOR: Parcelable.Creator<AutoGarantRequestEntryItem> = object : Parcelable.Creator<AutoGarantRequestEntryItem> {
			override fun createFromParcel(parcel: Parcel): AutoGarantRequestEntryItem {
				return AutoGarantRequestEntryItem(
					parcel.readLong(),
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					if (parcel.readInt() != 0) {
						// A nonzero flag read just before means writeToParcel wrote a list, so its
						// size comes next and then that many UserEntryWork records are read in
						// turn; a zero flag gives null.
						val size = parcel.readInt()
						mutableListOf<UserEntryWork>().also {
							for (i in 0 until size) {
								it.add(UserEntryWork.CREATOR.createFromParcel(parcel))
							}
						}
					} else null
				)
			}

			override fun newArray(size: Int): Array<AutoGarantRequestEntryItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int = 0

	/**
	 * Parcel stores no field names, so this write order must match the constructor argument order
	 * read in CREATOR. Changing one side alone misreads every later value.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeLong(id)
			writeInt(statusId)
			writeString(status)
			writeInt(dealerCenterId)
			writeString(dealerCenterName)
			writeInt(documentNumber)
			writeString(createDate)

			// The 0/1 flag keeps null apart from an empty list, which is written as flag 1
			// followed by size 0.
			if (works == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(works.size)

				for (work in works) {
					work.writeToParcel(parcel, flags)
				}
			}
		}
	}
}
