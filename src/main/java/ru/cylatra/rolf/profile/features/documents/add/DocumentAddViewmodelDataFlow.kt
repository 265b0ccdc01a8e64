/*
 * Turns a flow of Resource<Uri> into a flow of Uri. Each collect wraps the downstream collector in
 * DocumentAddViewmodelDataCollector, which skips items whose data is null.
 */
package ru.cylatra.rolf.profile.features.documents.add

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.cylatra.rolf.core.data.Resource

@Suppress("KotlinConstantConditions")
internal fun Flow<Resource<Uri>>.dataOrNull(): Flow<Uri> = object : Flow<Uri> {
    override suspend fun collect(collector: FlowCollector<Uri>) = this@dataOrNull.collect(collector = DocumentAddViewmodelDataCollector(collector = collector))
}
