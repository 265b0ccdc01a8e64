/*
 * Holds an id and name pair with an optional integer document id, and moves it through Parcels
 * using a presence flag for that optional int. The companion also builds fixed lists of entries to
 * use as selectable options. The Parcel constructor reads exactly what writeToParcel writes: id,
 * name, the flag, then the value only when the flag is 1.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

data class Dictionary(
    val id: String?,
    val name: String?,
    val documentId: Int? = null
) : Parcelable {
    /**
     * A flag of 0 means documentId was null and no further int follows. Any other flag reads the
     * next int, so an entry with documentId 12 is written as 1, 12 and read back as 12.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { exists ->
            if (exists == 0) null else parcel.readInt()
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Presence flag, then the value if present
        if (documentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(documentId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dictionary> {
        override fun createFromParcel(parcel: Parcel): Dictionary {
            return Dictionary(parcel)
        }

        override fun newArray(size: Int): Array<Dictionary?> {
            return arrayOfNulls(size)
        }

        /**
         * Each call builds a new list, and these entries leave documentId null.
         */
        fun driversList() = listOf(
            Dictionary("0", "Без ограничений"),
            Dictionary("1", "Ограниченный список")
        )

        fun usageTargetList() = listOf(
            Dictionary("0", "Личная"),
            Dictionary("1", "Такси"),
            Dictionary("2", "Спецтранспорт"),
            Dictionary("3", "Пассажирские перевозки"),
            Dictionary("4", "Учебная езда"),
            Dictionary("5", "Дорожные и специальные ТС"),
            Dictionary("6", "Прочее"),
            Dictionary("7", "Перевозка опасных и легко воспламеняюшихся грузов"),
            Dictionary("8", "Прокат/краткосрочная аренда"),
            Dictionary("9", "Экстренные и комунальные службы"),
        )

        /**
         * Only the entries in this list set documentId, and the ints are stored exactly as given.
         */
        fun vehicleDocumentList() = listOf(
            Dictionary("608aa849b33a653d48316abb", "ПТС", 12),
            Dictionary("608aa849b33a653d48316abf", "СТС", 6),
            Dictionary("608aa849b33a653d48316ac4", "ЕПТС", 62),
        )

        fun categoryRiskList() = listOf(
            Dictionary("608ab29b7605a4b2921790e3", "Физическое лицо"),
            Dictionary("608ab29b7605a4b2921790de", "Мультидрайв")
        )

        fun usageTypeList() = listOf(
            Dictionary("608ab74d064ae7a324465440", "Обычная эксплуатация")
        )
    }

    /**
     * True only when name exactly equals the name of the last vehicleDocumentList entry; id and
     * documentId are not checked.
     */
    val isEPTS get() = name == "ЕПТС"
}
