/*
 * Carries one loyalty privilege, with its optional visit record, button styling and contact
 * phones, so that it can be passed between Android components as a Parcelable. Serialization is
 * written by hand: each writeToParcel emits fields in a fixed order, and the matching
 * createFromParcel in CREATOR reads them back in exactly that order, so both sides must change
 * together. Nullable values without native null support are preceded by an int flag, 0 for absent
 * and 1 for present. The nested HistoryRecord and ServiceType are written inline into the same
 * parcel, with no length or header.
 */
package ru.cylatra.rolf.main.ui.loyalty.privilege.data

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.LocalDateTime
import ru.cylatra.rolf.main.api.responses.data.ServiceType
import kotlinx.parcelize.parcelableCreator
import ru.cylatra.rolf.main.model.DepartureHelpPhone

data class LoyaltyPrivilegeData(
    // Название услуги
    val name: String,
    // Описание
    val description: String,
    // Флаг недоступности услуги
    val limitReached: Boolean,
    // Код услуги
    val serviceType: ServiceType,
    // Данные записи на обслуживание, в которой использована услуга
    val historyRecord: HistoryRecord?,
    // Имя кнопка для отправки заявки
    val buttonName: String? = null,
    // Цвет кнопки для отправки заявки
    val buttonColor: String? = null,
    // Цвет названия и ссылки для телефонов для отправки заявки
    val buttonTitleColor: String? = null,
    // Действие при нажатии на кнопку для отправки заявки
    val navigationAction: String? = null,
    // Список телефонов для отправки заявки
    val phones: List<DepartureHelpPhone>? = null
) : Parcelable {
    /**
     * Visit record in which the privilege was used, written inline into the parent's parcel.
     */
    data class HistoryRecord(
        // Время записи
        val dateTime: LocalDateTime,
        // Уровень, с которым пользователь пришёл
        val loyaltyLevel: String,
        // Название дилерского центра
        val dealerCenter: String,
        // Имя мастера, который обслуживал клиента
        val master: String,
        // Признак того, что клиент обращался за услугой "Доставить автомобиль ..."
        val isCarDelivery: Boolean?,
        // Идентификатор записи о посещении
        val userEntryId: Long?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The date-time goes through Java serialization, and the reader casts it back to
            // LocalDateTime.
            writeSerializable(dateTime)
            writeString(loyaltyLevel)
            writeString(dealerCenter)
            writeString(master)
            // Nullable Boolean takes one or two ints: absent is 0, and true is 1 followed by 1.
            if (isCarDelivery == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCarDelivery) 1 else 0)
            }
            if (userEntryId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(userEntryId)
            }
        }

        companion object CREATOR : Parcelable.Creator<HistoryRecord> {

            /**
             * Reads back in write order; the three non-null strings are asserted with !!, so a
             * stream that is out of step fails here with an exception.
             */
            override fun createFromParcel(source: Parcel) = source.run {
                HistoryRecord(
                    readSerializable() as LocalDateTime,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) {
                        null
                    } else {
                        // Any nonzero int reads as true, matching the 1/0 written above.
                        readInt() != 0
                    },
                    if (readInt() == 0) {
                        null
                    } else {
                        readLong()
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HistoryRecord?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(description)
        writeInt(if (limitReached) 1 else 0)
        // No presence flag is needed because serviceType is non-null; ServiceType.CREATOR reads it
        // back at the same position.
        serviceType.writeToParcel(dest, flags)
        // The flag tells the reader whether HistoryRecord's own fields follow directly in the
        // stream.
        if (historyRecord == null) {
            writeInt(0)
        } else {
            writeInt(1)
            historyRecord.writeToParcel(dest, flags)
        }
        // Parcel strings carry null natively, so these nullable fields need no flag and are read
        // back with a plain readString().
        writeString(buttonName)
        writeString(buttonColor)
        writeString(buttonTitleColor)
        writeString(navigationAction)
        // The list is encoded as flag, count, then each item; two phones give 1, 2, phone, phone,
        // while a null list gives only 0.
        if (phones == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(phones.size)
            phones.forEach { phone ->
                phone.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyPrivilegeData> {

        override fun createFromParcel(source: Parcel) = source.run {
            LoyaltyPrivilegeData(
                readString()!!,
                readString()!!,
                readInt() != 0,
                ServiceType.CREATOR.createFromParcel(source),
                when (readInt()) {
                    0 -> null
                    else -> {
                        HistoryRecord.CREATOR.createFromParcel(source)
                    }
                },
                readString(),
                readString(),
                readString(),
                readString(),
                when (readInt()) {
                    0 -> null
                    else -> {
                        val size = readInt()
                        val list = mutableListOf<DepartureHelpPhone>()
                        for (idx in 0 until size) {
                            // parcelableCreator from kotlinx.parcelize supplies
                            // DepartureHelpPhone's creator, which reads one phone per loop pass.
                            val item = parcelableCreator<DepartureHelpPhone>().createFromParcel(source)
                            list.add(item)
                        }
                        list
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LoyaltyPrivilegeData?>(size)
    }
}
