/*
 * Wraps one InsuranceServiceRes in one of fourteen insurance variants, each tied to a fixed
 * fileName, so the variant can be passed through Android Parcels. Every subclass hands its service
 * to the base as res and implements Parcelable by hand. writeToParcel writes only the service's
 * own fields. The subclass's CREATOR rebuilds the service with the kotlinx.parcelize creator for
 * InsuranceServiceRes and wraps it again. No marker of the variant goes into the data, so which
 * subclass comes back depends only on which CREATOR reads it, and writing and reading must pair
 * the same subclass.
 */
package ru.cylatra.rolf.main.api.responses

import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.main.api.responses.data.InsuranceServiceRes
import kotlinx.parcelize.parcelableCreator

/**
 * The base keeps the same InsuranceServiceRes instance that each subclass also stores privately as
 * service; res is how callers reach it when they hold an InsuranceType of unknown variant.
 */
sealed class InsuranceType(val res: InsuranceServiceRes) : Parcelable {
    /**
     * Reference for the pattern all fourteen variants repeat: the other subclasses differ only in
     * class name and fileName, so any change to the parceling steps here has to be copied into
     * each of them.
     */
    class LongGuarantee(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "long_guarantee.json"
        /**
         * Delegates straight to the service, so the parcel holds exactly what InsuranceServiceRes
         * writes, with no leading tag; createFromParcel below must start reading at the same
         * position to get those fields back in order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        /**
         * Zero reports that the parcel carries no file descriptors, which stays true only while
         * InsuranceServiceRes writes none.
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR because Android looks up a static field of that name on every Parcelable
         * class; readParcelable uses the class name that writeParcelable stores ahead of the data
         * to choose this creator.
         */
        companion object CREATOR : Parcelable.Creator<LongGuarantee> {
            override fun createFromParcel(parcel: Parcel): LongGuarantee {
                // Reads the service with the creator kotlinx.parcelize provides for
                // InsuranceServiceRes, then wraps it; given data written by a Kasko, this still
                // returns a LongGuarantee, because nothing read here records the variant.
                return LongGuarantee(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            /**
             * Parcel calls this when reading typed arrays; every slot starts as null and is filled
             * one element at a time.
             */
            override fun newArray(size: Int): Array<LongGuarantee?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee; this CREATOR rebuilds the service and always wraps it as
     * RepairWithoutOsago.
     */
    class RepairWithoutOsago(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "repair_without_osago.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RepairWithoutOsago> {
            override fun createFromParcel(parcel: Parcel): RepairWithoutOsago {
                return RepairWithoutOsago(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RepairWithoutOsago?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, producing a MortgageInsurance on read.
     */
    class MortgageInsurance(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "mortgage_insurance.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MortgageInsurance> {
            override fun createFromParcel(parcel: Parcel): MortgageInsurance {
                return MortgageInsurance(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MortgageInsurance?> = arrayOfNulls(size)
        }
    }

    /**
     * Same parceling as LongGuarantee, producing a Tires on read.
     */
    class Tires(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "tires.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Tires> {
            override fun createFromParcel(parcel: Parcel): Tires {
                return Tires(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Tires?> = arrayOfNulls(size)
        }
    }

    /**
     * Same parceling as LongGuarantee, producing a Kasko on read.
     */
    class Kasko(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "kasko.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0


        companion object CREATOR : Parcelable.Creator<Kasko> {
            override fun createFromParcel(parcel: Parcel): Kasko {
                return Kasko(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Kasko?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, producing a Telemedicine on read.
     */
    class Telemedicine(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "telemedicine.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0


        companion object CREATOR : Parcelable.Creator<Telemedicine> {
            override fun createFromParcel(parcel: Parcel): Telemedicine {
                return Telemedicine(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Telemedicine?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, producing a Checkup on read.
     */
    class Checkup(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "checkup.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Checkup> {
            override fun createFromParcel(parcel: Parcel): Checkup {
                return Checkup(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Checkup?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, producing an Oms on read.
     */
    class Oms(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "oms.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Oms> {
            override fun createFromParcel(parcel: Parcel): Oms {
                return Oms(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Oms?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, producing a House on read.
     */
    class House(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "house.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<House> {
            override fun createFromParcel(parcel: Parcel): House {
                return House(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<House?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, producing a RoadsodeAssistance on read.
     */
    class RoadsodeAssistance(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = "roadsode_assistance.json"
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RoadsodeAssistance> {
            override fun createFromParcel(parcel: Parcel): RoadsodeAssistance {
                return RoadsodeAssistance(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RoadsodeAssistance?> = arrayOfNulls(size)
        }
    }
    /**
     * First of four variants whose fileName is an empty string instead of a .json name; their
     * parceling is the same as the others.
     */
    class RolfNearOpti(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = ""
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RolfNearOpti> {
            override fun createFromParcel(parcel: Parcel): RolfNearOpti {
                return RolfNearOpti(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RolfNearOpti?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, with an empty fileName like RolfNearOpti.
     */
    class RolfNearTech(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = ""
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RolfNearTech> {
            override fun createFromParcel(parcel: Parcel): RolfNearTech {
                return RolfNearTech(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RolfNearTech?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, with an empty fileName like RolfNearOpti.
     */
    class RolfNearUlt(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = ""
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RolfNearUlt> {
            override fun createFromParcel(parcel: Parcel): RolfNearUlt {
                return RolfNearUlt(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RolfNearUlt?> = arrayOfNulls(size)
        }
    }
    /**
     * Same parceling as LongGuarantee, with an empty fileName like RolfNearOpti.
     */
    class RolfNearEva(private val service: InsuranceServiceRes) : InsuranceType(service) {
        override val fileName: String = ""
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            service.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<RolfNearEva> {
            override fun createFromParcel(parcel: Parcel): RolfNearEva {
                return RolfNearEva(parcelableCreator<InsuranceServiceRes>().createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<RolfNearEva?> = arrayOfNulls(size)
        }
    }

    /**
     * Each subclass sets this in its own property initializer, which runs after the InsuranceType
     * constructor, so code in the base constructor or an init block must not read it or it would
     * see null.
     */
    abstract val fileName: String
}
