/*
 * Models a service type as an id, an optional department and a name, with companion factories for
 * fixed types and a Parcelable round trip. Each factory takes its id from ServiceTypeId, and all
 * of them use department 6. imageRes and the is-checks read the id back against those same
 * ServiceTypeId values. writeToParcel and Creator.createFromParcel must handle fields in the same
 * order: id, a presence flag for departmentId, the value when present, then name.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

import ru.cylatra.rolf.R

data class ServiceType(
    val id: Int,
    val departmentId: Int?,
    val name: String?,
    ) : Parcelable {

    companion object {
        private const val TO_DEPARTMENT = 6
        private const val TO_NAME = "ТО"

        private const val RECOMMENDATION_DEPARTMENT = 6
        private const val RECOMMENDATION_NAME = "Рекомендация"

        private const val CAMPAIGN_DEPARTMENT = 6
        private const val CAMPAIGN_NAME = "Сервисные кампании"

        fun toServiceType() =
            ServiceType(ServiceTypeId.To.typeId, TO_DEPARTMENT, TO_NAME)

        /**
         * Uses the ServiceTypeId.Repair id, so imageRes gives this type the repair icon.
         */
        fun recommendationServiceType() =
            ServiceType(ServiceTypeId.Repair.typeId, RECOMMENDATION_DEPARTMENT, RECOMMENDATION_NAME)

        fun campaignServiceType() =
            ServiceType(ServiceTypeId.Campaign.typeId, CAMPAIGN_DEPARTMENT, CAMPAIGN_NAME)

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceType> = Creator()

        fun carWash() = ServiceType(
            id = ServiceTypeId.CarWash.typeId,
            departmentId = 6,
            name = "Мойка"
        )

        fun inspection() = ServiceType(
            id = ServiceTypeId.Inspection.typeId,
            departmentId = 6,
            name = "Инспекционный осмотр"
        )

        fun tireFitting() = ServiceType(
            id = ServiceTypeId.TireFitting.typeId,
            departmentId = 6,
            name = "Шиномонтаж"
        )
    }

    class Creator : Parcelable.Creator<ServiceType> {
        /**
         * Reads in the order writeToParcel wrote. A flag of 0 means departmentId was null and no
         * value follows, while any other flag reads the next int. For example, the car wash type
         * is read back from 14, 1, 6 and its name.
         */
        override fun createFromParcel(parcel: Parcel) =
            ServiceType(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()

            )

        override fun newArray(size: Int): Array<ServiceType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * To and To0 (1 and 10) share one icon. Ids with no branch, such as Campaign 13 or CarWash 14,
     * get the unknown icon.
     */
    fun imageRes() = when (id) {
        ServiceTypeId.To.typeId, ServiceTypeId.To0.typeId -> R.drawable.ic_technical_inspection
        ServiceTypeId.Diagnostic.typeId -> R.drawable.ic_diagnostics
        ServiceTypeId.Repair.typeId -> R.drawable.ic_repair
        ServiceTypeId.BodyWork.typeId -> R.drawable.ic_bodywork
        ServiceTypeId.TireFitting.typeId -> R.drawable.ic_tir
        ServiceTypeId.Other.typeId -> R.drawable.ic_other
        ServiceTypeId.Additional.typeId -> R.drawable.ic_additional
        ServiceTypeId.Inspection.typeId -> R.drawable.ic_inspection
        else -> R.drawable.ic_service_type_unknown
    }

    fun isCarWash() = id == ServiceTypeId.CarWash.typeId

    fun isTireFitting() = id == ServiceTypeId.TireFitting.typeId

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        // presence flag first, then the value when present
        if (departmentId == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(departmentId)
        }
        out.writeString(name)
    }

}
