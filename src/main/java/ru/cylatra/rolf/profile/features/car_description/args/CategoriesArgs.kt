/*
 * Holds three string keys as compile-time constants in a companion object, with no other members.
 */
package ru.cylatra.rolf.profile.features.car_description.args

class CategoriesArgs {
    companion object {
        const val CAMPAIGNS = "campaigns"
        const val RECOMMENDATIONS = "recommendations"
        const val INVITES = "invites"
    }
}
