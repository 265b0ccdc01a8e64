/*
 * Holds one insurance service entry from a response and derives everything else from its numeric
 * serviceId: the screen to open, whether the id is recognised overall or within a chapter, and
 * which drawable to show. Each method is a fixed lookup on serviceId alone, so all four mappings
 * must change together when an id is added. Ids 1 to 13, 16 and 17 are recognised; 14, 15 and any
 * other id fall to null, false or 0.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.github.terrakok.cicerone.Screen
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.cylatra.rolf.R
import ru.cylatra.rolf.insurance.insurance_category.data.InsuranceScreenType
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.InsuranceType

@Parcelize
data class InsuranceServiceRes(
    val serviceId: Int,
    val chapterId: Int,
    val serviceName: String?,
    val order: Int?,
    @SerializedName("new") val isNew: Boolean? = null
) : Parcelable {
    /**
     * Wraps this entry in the type that matches its id and builds the screen for it. For example,
     * serviceId 4 gives the category screen built from Tires(this) and titled with serviceName.
     * Ids 14 and 15 give null, so callers must check for null before navigating.
     */
    fun to(): Screen? = when (serviceId) {
        1 -> Screens.calculateBuyOsago(this)
        2 -> Screens.insuranceCategory(InsuranceType.Kasko(this), serviceName)
        3 -> Screens.insuranceCategory(InsuranceType.RoadsodeAssistance(this), serviceName)
        4 -> Screens.insuranceCategory(InsuranceType.Tires(this), serviceName)
        5 -> Screens.insuranceCategory(InsuranceType.Oms(this), serviceName)
        6 -> Screens.insuranceCategory(InsuranceType.Telemedicine(this), serviceName)
        7 -> Screens.insuranceCategory(InsuranceType.Checkup(this), serviceName)
        8 -> Screens.insuranceCategory(InsuranceType.House(this), serviceName)
        9 -> Screens.insuranceCategory(InsuranceType.LongGuarantee(this), serviceName)
        10 -> Screens.insuranceCategory(InsuranceType.RepairWithoutOsago(this), serviceName)
        11 -> Screens.insuranceCategory(InsuranceType.MortgageInsurance(this), serviceName)
        // Ids 12 and 13 also pass an explicit InsuranceScreenType, while 16 and 17 use their own
        // screen builders instead of insuranceCategory.
        12 -> Screens.insuranceCategory(
            InsuranceType.RolfNearTech(this),
            serviceName,
            InsuranceScreenType.NEAR_ROLF_TECH
        )
        13 -> Screens.insuranceCategory(
            InsuranceType.RolfNearEva(this),
            serviceName,
            InsuranceScreenType.NEAR_ROLF_EVA
        )
        16 -> Screens.insuranceCategoryOpti(InsuranceType.RolfNearOpti(this), serviceName)
        17 -> Screens.insuranceCategoryUlt(InsuranceType.RolfNearUlt(this), serviceName)
        else -> null
    }

    /**
     * Accepts exactly the ids for which to() returns a screen, so 14 and 15 fail here.
     */
    fun isValidServiceId(): Boolean {
        return (serviceId in 1..13) || (serviceId in 16..17)
    }

    /**
     * Decides by the passed chapter's type, not by this object's chapterId. Auto allows 1, 2, 4, 9
     * and 10; health allows 5, 6 and 7; estate allows 8 and 11; help on the road allows 3, 12, 13,
     * 16 and 17. A null chapter, a null from asChapter or any other type gives false. For example,
     * serviceId 3 under an auto chapter returns false.
     */
    fun isValidServiceIdByChapterId(chapter: InsuranceChapterRes?): Boolean {
        when (chapter?.asChapter()?.type) {
            is InsuranceChapterType.InsuranceAuto -> {
                return when (serviceId) {
                    1, 2, 4, 9, 10 -> true
                    else -> false
                }
            }
            is InsuranceChapterType.InsuranceHealth -> {
                return when (serviceId) {
                    5, 6, 7 -> true
                    else -> false
                }
            }
            is InsuranceChapterType.InsuranceEstate -> {
                return when (serviceId) {
                    8, 11 -> true
                    else -> false
                }
            }
            is InsuranceChapterType.InsuranceHelpOnRoad -> {
                return when (serviceId) {
                    3, 12, 13, 16, 17 -> true
                    else -> false
                }
            }
            else -> return false
        }
    }

    @DrawableRes
    fun getResIcon(): Int {
        // Ids 1 and 2 share one icon. An unrecognised id returns 0, which Android never uses as a
        // valid resource id, so callers can test for it.
        return when (serviceId) {
            1, 2 -> R.drawable.ic_add_insurance
            3 -> R.drawable.ic_help_on_road_tow_track
            4 -> R.drawable.ic_tire_incurance
            5 -> R.drawable.ic_oms_insurance
            6 -> R.drawable.ic_promed_telemed
            7 -> R.drawable.ic_checkup_telemed
            8 -> R.drawable.ic_property_insurance
            9 -> R.drawable.ic_long_guarantee
            10 -> R.drawable.ic_bodywork
            11 -> R.drawable.ic_house_incurance
            12 -> R.drawable.ic_car_insurance_neutral_milk_bg
            13 -> R.drawable.ic_near_rolf_eva_repair
            16 -> R.drawable.ic_insurance_opti
            17 -> R.drawable.ic_insurance_ult
            else -> 0
        }
    }
}
