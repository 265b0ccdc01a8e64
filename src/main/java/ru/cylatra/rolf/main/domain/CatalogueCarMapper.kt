/*
 * Cleans catalogue cars: literal backslash-n sequences are removed from comments, and an empty
 * image list becomes a one-element list holding an empty string.
 */
package ru.cylatra.rolf.main.domain

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

fun List<CatalogueCar>?.transform() = this

    ?.map {

        // Strip escaped "\n" sequences left in the text
        val comment = it.comment?.replace("\\\\n".toRegex(), "")



        val images = if (it.images?.isEmpty() == true) {

            listOf("")

        } else {

            it.images

        }

        it.copy(comment = comment, images = images)

    }
