/*
 * Holds one damage entry as a Parcelable value and turns it into a DamageSaveStepItem through
 * toRequest. The Identified key comes only from the four ids, so the name, photo, local URI and
 * error fields never affect it.
 */
package ru.cylatra.rolf.buyout.model.input_damage

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.cylatra.rolf.buyout.model.api.request.DamageSaveStepItem
import ru.cylatra.rolf.core.data.Identified
import ru.cylatra.rolf.core.utils.ImageProcessor

@Parcelize
data class DamageStepItem(
    val partName: String?,
    val typeDamageId: Int,
    val unitDamageId: Int,
    val partDamageId: Int?,
    val workDamageId: Int?,
    val workDamageName: String?,
    val photo: String?,
    val localPhotoUri: Uri?,
    val errorText: String? = null
) : Parcelable, Identified {
    /**
     * The ids are joined with ", ", and a null id becomes the text null. For example, type 1, unit
     * 2, part null and work 5 give "1, 2, null, 5". Two items that differ only in names, photo or
     * errorText share a key.
     */
    override val identifier: Any get() = listOf(
        typeDamageId.toString(),
        unitDamageId.toString(),
        partDamageId.toString(),
        workDamageId.toString()
    ).joinToString()

    // A locally picked photo takes precedence over the stored one
    fun toRequest(imageProcessor: ImageProcessor) = DamageSaveStepItem(
        partName,
        typeDamageId,
        unitDamageId,
        partDamageId,
        workDamageId,
        workDamageName,
        if (localPhotoUri != null) imageProcessor.getImageBase64FromUri(localPhotoUri) else photo
    )
}
