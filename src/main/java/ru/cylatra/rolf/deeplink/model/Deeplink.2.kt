package ru.cylatra.rolf.deeplink.model

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import ru.cylatra.rolf.launcher.ui.LauncherActivity

/**
 * Parcelable deeplink targets; variants that override [pendingIntent] open [LauncherActivity].
 */
sealed class Deeplink : Parcelable {

    /**
     * Stateless singleton target. It still writes one int, and its CREATOR reads that int back, so
     * the parcel entry is never empty.
     */
    object Main : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Main> = object : Parcelable.Creator<Main> {
            // The value read is ignored, but the read must stay. It moves the parcel past the int
            // that writeToParcel wrote; without it, the next value read from the same parcel would
            // start four bytes early. apply returns the singleton, so unparcelling never creates a
            // second instance.
            override fun createFromParcel(parcel: Parcel): Main = Main.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Main?> = arrayOfNulls(size)
        }

        /**
         * Equality is by type and hashCode is a constant, so every Main compares and hashes alike.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Main
        override fun hashCode(): Int = 513356575
        override fun toString(): String = "Main"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    class MindboxPush(val type: String) : Deeplink() {

        /**
         * Request code 0 with FLAG_UPDATE_CURRENT: PendingIntent matching ignores extras. So every
         * call here, and in the other request-code-0 variants aimed at LauncherActivity, reuses
         * one PendingIntent and replaces its extras with this call's. FLAG_IMMUTABLE is needed
         * because Android 12 and later require a mutability flag.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                0,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        // Assignment replaces any earlier flags. CLEAR_TOP finishes the activities
                        // above an existing LauncherActivity instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    .apply {
                        // The qualifier is needed. Inside apply, a bare `type` resolves to the
                        // Intent's own type property, not this deeplink's field.
                        putExtra("type", this@MindboxPush.type)
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MindboxPush> = object : Parcelable.Creator<MindboxPush> {
                override fun createFromParcel(parcel: Parcel): MindboxPush {
                    // !! throws if a null string was parcelled. writeToParcel only writes the
                    // non-null type.
                    return MindboxPush(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<MindboxPush?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
    class MindboxLink(
        val link: String,
        val buttonIndex: Int
    ) : Deeplink() {

        override fun pendingIntent(context: Context): PendingIntent {
            // buttonIndex as the request code gives each button its own PendingIntent. For
            // example, indexes 0 and 1 yield two separate intents carrying different links.
            // FLAG_CANCEL_CURRENT cancels an earlier one with the same index before creating the
            // new one. An index of 0 matches the request code of the other variants here, so it
            // cancels their current PendingIntent too.
            return PendingIntent.getActivity(
                context,
                buttonIndex,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they
                        // start LauncherActivity as the root of a fresh task and finish whatever
                        // the task held.
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    .apply {
                        putExtra("mindbox_link", link)
                    },
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order (link, then buttonIndex) must match the read order in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
            parcel.writeInt(buttonIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MindboxLink> =
                object : Parcelable.Creator<MindboxLink> {
                    override fun createFromParcel(parcel: Parcel): MindboxLink {
                        return MindboxLink(parcel.readString()!!, parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<MindboxLink?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    object MapDcAzs : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MapDcAzs> = object : Parcelable.Creator<MapDcAzs> {
            override fun createFromParcel(parcel: Parcel): MapDcAzs = MapDcAzs.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MapDcAzs?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = this === other || other is MapDcAzs
        override fun hashCode(): Int = 72130757
        override fun toString(): String = "MapDcAzs"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object MyAppeals : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppeals> = object : Parcelable.Creator<MyAppeals> {
            override fun createFromParcel(parcel: Parcel): MyAppeals = MyAppeals.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppeals?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = this === other || other is MyAppeals
        override fun hashCode(): Int = -671402030
        override fun toString(): String = "MyAppeals"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * This object keeps the default identity-based equals and hashCode. Comparisons still hold
     * because unparcelling returns the singleton rather than a copy.
     */
    object MyAppealsEvacuationRequest : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppealsEvacuationRequest> = object : Parcelable.Creator<MyAppealsEvacuationRequest> {
            override fun createFromParcel(parcel: Parcel): MyAppealsEvacuationRequest =
                MyAppealsEvacuationRequest.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppealsEvacuationRequest?> = arrayOfNulls(size)
        }

        /**
         * This intent has no extras. With request code 0 and FLAG_UPDATE_CURRENT, calling this
         * leaves the shared PendingIntent with no extras.
         */
        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                0,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object MyAppealsInspectionReports : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppealsInspectionReports> = object : Parcelable.Creator<MyAppealsInspectionReports> {
            override fun createFromParcel(parcel: Parcel): MyAppealsInspectionReports =
                MyAppealsInspectionReports.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppealsInspectionReports?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = this === other || other is MyAppealsInspectionReports
        override fun hashCode(): Int = -1100679175
        override fun toString(): String = "MyAppealsInspectionReports"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object MyAppealsInspectionRequests : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<MyAppealsInspectionRequests> = object : Parcelable.Creator<MyAppealsInspectionRequests> {
            override fun createFromParcel(parcel: Parcel): MyAppealsInspectionRequests =
                MyAppealsInspectionRequests.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<MyAppealsInspectionRequests?> = arrayOfNulls(size)
        }

        override fun equals(other: Any?): Boolean = this === other || other is MyAppealsInspectionRequests
        override fun hashCode(): Int = 272466122
        override fun toString(): String = "MyAppealsInspectionRequests"

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object NearChoiceCardBuy : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearChoiceCardBuy> = object : Parcelable.Creator<NearChoiceCardBuy> {
            override fun createFromParcel(parcel: Parcel): NearChoiceCardBuy =
                NearChoiceCardBuy.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearChoiceCardBuy?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object NearChoiceCardEvacuation : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearChoiceCardEvacuation> = object : Parcelable.Creator<NearChoiceCardEvacuation> {
            override fun createFromParcel(parcel: Parcel): NearChoiceCardEvacuation =
                NearChoiceCardEvacuation.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearChoiceCardEvacuation?> = arrayOfNulls(size)
        }

        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                0,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object NearRegistrationEva : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationEva> = object : Parcelable.Creator<NearRegistrationEva> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationEva =
                NearRegistrationEva.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearRegistrationEva?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object NearRegistrationOpti : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationOpti> = object : Parcelable.Creator<NearRegistrationOpti> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationOpti =
                NearRegistrationOpti.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearRegistrationOpti?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    object NearRegistrationTech : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearRegistrationTech> = object : Parcelable.Creator<NearRegistrationTech> {
            override fun createFromParcel(parcel: Parcel): NearRegistrationTech =
                NearRegistrationTech.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearRegistrationTech?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

    /**
     * link may be null. It is parcelled as null and stored as a null "link" extra.
     */
    class NearEvaDocument(val link: String?) : Deeplink() {

        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                0,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    .apply {
                        putExtra("link", link)
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(link)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NearEvaDocument> = object : Parcelable.Creator<NearEvaDocument> {
                override fun createFromParcel(parcel: Parcel): NearEvaDocument {
                    // readString returns null when null was written, so a null link survives the
                    // round trip.
                    return NearEvaDocument(parcel.readString())
                }

                override fun newArray(size: Int): Array<NearEvaDocument?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    object NearEvaInsuranceRequest : Deeplink() {
        private const val stable = 1

        @JvmField
        val CREATOR: Parcelable.Creator<NearEvaInsuranceRequest> = object : Parcelable.Creator<NearEvaInsuranceRequest> {
            override fun createFromParcel(parcel: Parcel): NearEvaInsuranceRequest =
                NearEvaInsuranceRequest.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<NearEvaInsuranceRequest?> = arrayOfNulls(size)
        }

        override fun pendingIntent(context: Context): PendingIntent {
            return PendingIntent.getActivity(
                context,
                0,
                Intent(context, LauncherActivity::class.java)
                    .apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeInt(stable) }
    }

}
