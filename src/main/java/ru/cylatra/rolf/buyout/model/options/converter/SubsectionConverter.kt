/*
 * Converts a subsection response into Subsection, copying id, name and type and converting its
 * content entries through ContentInfoConverter. OptionsInfoConverter calls it for each subsection
 * of an option group.
 */
package ru.cylatra.rolf.buyout.model.options.converter

import javax.inject.Inject
import ru.cylatra.rolf.buyout.model.api.response.SubsectionResponse
import ru.cylatra.rolf.buyout.model.options.Subsection
import ru.cylatra.rolf.common.mvvm.converter.BaseDataConverter
import ru.cylatra.rolf.common.mvvm.converter.convertList

class SubsectionConverter @Inject constructor(private val contentInfoConverter: ContentInfoConverter) :
    BaseDataConverter<SubsectionResponse, Subsection> {
    override fun convert(response: SubsectionResponse): Subsection {
        // As with content in OptionsInfoConverter, the content list here is converted with no null
        // check.
        return Subsection(
            id = response.id,
            name = response.name,
            type = response.type,
            content = response.content.convertList(contentInfoConverter)
        )
    }
}
