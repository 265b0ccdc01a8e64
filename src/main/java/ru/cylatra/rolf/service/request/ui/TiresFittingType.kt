/*
 * Three parcelable singletons form a closed set, so a tire-fitting choice can pass through a
 * Bundle and be matched exhaustively.
 */
package ru.cylatra.rolf.service.request.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TiresFittingType : Parcelable {

    @Parcelize
    object None : TiresFittingType()

    @Parcelize
    object Order : TiresFittingType()

    @Parcelize
    object OtherComplect : TiresFittingType()
}
