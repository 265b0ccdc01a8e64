package ru.cylatra.rolf.profile.features.car_description.car_description

import ru.cylatra.rolf.profile.features.car_description.CarDescriptionCategory

fun categoriesArgs(args: String): CarDescriptionCategory {
    // Matching is exact and case-sensitive, so any other value, such as "Invites", yields Car.
    return when (args) {
        "recommendations" -> CarDescriptionCategory.Recommendations()
        "campaigns" -> CarDescriptionCategory.Campaigns()
        "invites" -> CarDescriptionCategory.Invites()
        else -> CarDescriptionCategory.Car()
    }
}
