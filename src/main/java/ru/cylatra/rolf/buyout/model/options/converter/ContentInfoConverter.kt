/*
 * Maps a content response one-to-one onto the ContentInfo model, copying id, name, type and the
 * selection flag unchanged.
 */
package ru.cylatra.rolf.buyout.model.options.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.ContentInfoResponse
import ru.cylatra.rolf.buyout.model.options.ContentInfo
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter

class ContentInfoConverter @Inject constructor() :
    BaseDataConverter<ContentInfoResponse, ContentInfo> {
    override fun convert(response: ContentInfoResponse): ContentInfo {
        // Used by both SubsectionConverter and OptionsInfoConverter for their content lists.
        return ContentInfo(
            id = response.id,
            name = response.name,
            type = response.type,
            isSelected = response.isSelected
        )
    }
}
