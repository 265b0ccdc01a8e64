/*
 * Handles a tap on an image index by pairing every image of the current car with its placeholder
 * and opening the image screen at that index.
 */
package ru.cylatra.rolf.catalogue.cars.ui.description

import ru.cylatra.rolf.images.data.ImageInfo
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

private class ImageClickHandler(
    private val fragment: CarDescriptionFragment
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // No car loaded means nothing happens; a car with null images opens the screen with an
        // empty list.
        fragment.viewModel.car.value?.let { car ->
            val images = car.images?.map { ImageInfo(it, car.placeholder()) } ?: emptyList()
            fragment.router.navigateTo(Screens.images(images, it))
        }
    }
}
