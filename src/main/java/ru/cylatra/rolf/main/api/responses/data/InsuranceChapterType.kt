/*
 * Classifies an insurance chapter by its numeric id into a sealed set of types, each supplying a
 * navigation Screen and an icon drawable. from() maps ids 1 to 5 to a subclass and every other id
 * to Unknown, and to() maps a type back to its id, giving 0 for Unknown. The subclasses for ids 1,
 * 2, 3 and 5 hold the InsuranceChapterRes and parcel it as their body, while Unknown and
 * InsurancePolicy are singletons that parcel one placeholder int. Each subclass has its own static
 * CREATOR, so readParcelable can rebuild it from the class name that writeParcelable records.
 */
package ru.cylatra.rolf.main.api.responses.data

import android.os.Parcel
import android.os.Parcelable

import com.github.terrakok.cicerone.Screen

import ru.cylatra.rolf.R
import ru.cylatra.rolf.main.Screens

sealed class InsuranceChapterType : Parcelable {

    /**
     * Navigation target for this chapter; Unknown returns null, InsurancePolicy returns the policy
     * screen, and the other four pass their wrapped chapter to the insurance service screen.
     */
    abstract fun where(): Screen?

    fun to(): Int = when (this) {
        is InsuranceAuto -> 1
        is InsuranceHealth -> 2
        is InsuranceEstate -> 3
        is InsurancePolicy -> 4
        is InsuranceHelpOnRoad -> 5
        // The when needs no else because it covers every sealed subclass; to(from(res)) gives back
        // chapterId for ids 1 to 5, while an id such as 7 becomes Unknown and comes back as 0.
        Unknown -> 0
    }

    /**
     * Drawable resource id for the chapter's icon; every subclass returns a different drawable.
     */
    abstract fun icon(): Int

    /**
     * Fallback for any chapterId outside 1 to 5; it keeps no chapter data.
     */
    object Unknown : InsuranceChapterType() {

        override fun where(): Screen? {
            return null
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun icon(): Int {
            return R.drawable.ic_milk_bg
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes a placeholder int so the object has a parcel body, which its CREATOR reads
            // back.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
            override fun createFromParcel(source: Parcel): Unknown {
                // The placeholder is read and discarded so the parcel position moves past it, and
                // the singleton itself is returned.
                source.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keeps the raw chapter so where() can pass it to the insurance service screen.
     */
    class InsuranceAuto(private val chapter: InsuranceChapterRes) : InsuranceChapterType() {

        override fun where(): Screen? {
            return Screens.insuranceService(chapter)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun icon(): Int {
            return R.drawable.ic_car_insurance_neutral_milk_bg
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Delegates the whole body to InsuranceChapterRes, so its CREATOR below must read it
            // with InsuranceChapterRes.CREATOR; changing the field order on one side breaks both.
            chapter.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InsuranceAuto> = object : Parcelable.Creator<InsuranceAuto> {
                override fun createFromParcel(source: Parcel): InsuranceAuto {
                    // Rebuilds the wrapped chapter from the same parcel position and wraps it
                    // again.
                    return InsuranceAuto(InsuranceChapterRes.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<InsuranceAuto?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Built for chapterId 2; same wrapping and parceling as InsuranceAuto, with a different icon.
     */
    class InsuranceHealth(private val chapter: InsuranceChapterRes) : InsuranceChapterType() {
        override fun where(): Screen? {
            return Screens.insuranceService(chapter)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun icon(): Int {
            return R.drawable.ic_life_insurance_milk_bg
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            chapter.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InsuranceHealth> = object : Parcelable.Creator<InsuranceHealth> {
                override fun createFromParcel(source: Parcel): InsuranceHealth {
                    return InsuranceHealth(InsuranceChapterRes.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<InsuranceHealth?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Built for chapterId 3; same wrapping and parceling as InsuranceAuto, with a different icon.
     */
    class InsuranceEstate(private val chapter: InsuranceChapterRes) : InsuranceChapterType() {
        override fun where(): Screen? {
            return Screens.insuranceService(chapter)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun icon(): Int {
            return R.drawable.ic_guard_property_insurance
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            chapter.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InsuranceEstate> = object : Parcelable.Creator<InsuranceEstate> {
                override fun createFromParcel(source: Parcel): InsuranceEstate {
                    return InsuranceEstate(InsuranceChapterRes.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<InsuranceEstate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton built for chapterId 4; it holds no chapter, so where() opens the policy screen
     * without chapter arguments.
     */
    object InsurancePolicy : InsuranceChapterType() {
        override fun where(): Screen? {
            return Screens.insurancePolicy()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun icon(): Int {
            return R.drawable.ic_pts_milk_bg
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same placeholder scheme as Unknown: one int written here and skipped by the CREATOR.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InsurancePolicy> = object : Parcelable.Creator<InsurancePolicy> {
            override fun createFromParcel(source: Parcel): InsurancePolicy {
                source.readInt()
                return InsurancePolicy
            }

            override fun newArray(size: Int): Array<InsurancePolicy?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Built for chapterId 5; same wrapping and parceling as InsuranceAuto, with a different icon.
     */
    class InsuranceHelpOnRoad(private val chapter: InsuranceChapterRes) : InsuranceChapterType() {
        override fun where(): Screen? {
            return Screens.insuranceService(chapter)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun icon(): Int {
            return R.drawable.ic_help_on_road_tow_track
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            chapter.writeToParcel(out, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InsuranceHelpOnRoad> = object : Parcelable.Creator<InsuranceHelpOnRoad> {
                override fun createFromParcel(source: Parcel): InsuranceHelpOnRoad {
                    return InsuranceHelpOnRoad(InsuranceChapterRes.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<InsuranceHelpOnRoad?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Chooses the subclass by chapterId: id 3 gives InsuranceEstate wrapping this chapter, id
         * 4 gives the InsurancePolicy singleton and drops the chapter, and any other value,
         * including 0 or a negative id, gives Unknown.
         */
        fun from(chapter: InsuranceChapterRes): InsuranceChapterType {
            return when (chapter.chapterId) {
                1 -> {
                    InsuranceAuto(chapter)
                }
                2 -> {
                    InsuranceHealth(chapter)
                }
                3 -> {
                    InsuranceEstate(chapter)
                }
                4 -> {
                    InsurancePolicy
                }
                5 -> {
                    InsuranceHelpOnRoad(chapter)
                }
                else -> {
                    Unknown
                }
            }
        }
    }
}
