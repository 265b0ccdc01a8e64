/*
 * Models gender as two singleton objects, each carrying a display label, a male flag and a numeric
 * id, and from turns a stored id back into one of them.
 */
package ru.cylatra.rolf.main.entitiy

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Gender : Parcelable {
    abstract val isMan : Boolean
    abstract val id : Int
    abstract val name : String

    @Parcelize
    object Woman : Gender(){
        override val name: String
            get() = "Женский"

        override val isMan: Boolean
            get() = false

        override val id: Int
            get() = 1
    }

    @Parcelize
    object Man : Gender(){
        override val name: String
            get() = "Мужской"

        override val isMan: Boolean
            get() = true

        /**
         * Ids 0 and 1 are what from reads back: 1 gives Woman, while 0 falls through to the Man
         * fallback.
         */
        override val id: Int
            get() = 0

    }

    companion object {

        // Anything other than 1 (including null) maps to Man
        fun from(id : Int?) : Gender{
            if (id == 1) return Woman
            return Man
        }
    }
}
