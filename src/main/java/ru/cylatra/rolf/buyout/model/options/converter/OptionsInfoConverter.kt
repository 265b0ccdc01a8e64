/*
 * Converts an option group response into OptionsInfo, handing nested content entries to
 * ContentInfoConverter and nested subsections to SubsectionConverter, which itself reuses
 * ContentInfoConverter. OptionsStepConverter calls it once per option group.
 */
package ru.cylatra.rolf.buyout.model.options.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.OptionsInfoResponse
import ru.cylatra.rolf.buyout.model.options.OptionsInfo
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class OptionsInfoConverter @Inject constructor(
    private val contentInfoConverter: ContentInfoConverter,
    private val subsectionConverter: SubsectionConverter
) : BaseDataConverter<OptionsInfoResponse, OptionsInfo> {
    /**
     * Missing subsections stay null rather than becoming
     * empty, while content is converted without a null check.
     */
    override fun convert(response: OptionsInfoResponse): OptionsInfo {
        // Type and name are copied directly; only the two nested lists go through the injected
        // converters.
        return OptionsInfo(
            type = response.type,
            name = response.name,
            subsections = response.subsections?.convertList(subsectionConverter),
            content = response.content.convertList(contentInfoConverter)
        )
    }
}
