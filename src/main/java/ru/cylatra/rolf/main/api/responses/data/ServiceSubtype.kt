/*
 * Parcelable service subtype that can pick a drawable icon for itself. Only subtypes whose
 * serviceTypeId equals ServiceTypeId.Additional's typeId get a specific icon: their id is matched
 * against the fixed ids in AdditionalSubtypeId. Any other type, or an Additional subtype with an
 * unmatched id, gets the unknown icon.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.R

@Parcelize
data class ServiceSubtype(
        val id: Int,
        val name: String?,
        val description: String?,
        val serviceTypeId: Int
) : Parcelable {

    /**
     * Specific id for items with service type "Additional"
     */
    sealed class AdditionalSubtypeId {

        /**
         * Fixed numeric id returned by each Additional subtype object. imageRes compares the
         * subtype's id against these values, and a when takes the first matching branch, so the
         * ids must stay distinct.
         */
        abstract val subtypeId: Int

        object Safety : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 1
        }

        object SecuritySystems : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 5
        }

        object Interior : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 13
        }

        object Exterior : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 18
        }

        object ElectricalEquipment : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 28
        }

        object PastingBodyElements : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 34
        }

        object Accessories : AdditionalSubtypeId() {
            override val subtypeId: Int
                get() = 39
        }
    }

    /**
     * Get image resource for specific service type
     */
    @DrawableRes
    fun imageRes(): Int {
        // Subtype ids are only interpreted within the Additional type. The same id under any other
        // type falls through to the unknown icon.
        val typeId = ServiceTypeId.Additional.typeId
        if (serviceTypeId == typeId) {
            // For example, id 13 under the Additional type yields ic_interior, while id 2 matches
            // no branch and reaches else.
            return when (id) {
                AdditionalSubtypeId.Safety.subtypeId -> {
                    R.drawable.ic_safety
                }
                AdditionalSubtypeId.SecuritySystems.subtypeId -> {
                    R.drawable.ic_security_systems
                }
                AdditionalSubtypeId.Interior.subtypeId -> {
                    R.drawable.ic_interior
                }
                AdditionalSubtypeId.Exterior.subtypeId -> {
                    R.drawable.ic_exterior
                }
                AdditionalSubtypeId.ElectricalEquipment.subtypeId -> {
                    R.drawable.ic_electrical_equipment
                }
                AdditionalSubtypeId.PastingBodyElements.subtypeId -> {
                    R.drawable.ic_pasting_body_elements
                }
                AdditionalSubtypeId.Accessories.subtypeId -> {
                    R.drawable.ic_accessories
                }

                else -> R.drawable.ic_service_type_unknown
            }
        }

        // Reached whenever serviceTypeId differs from the Additional typeId, whatever the id is.
        return R.drawable.ic_service_type_unknown
    }
}
