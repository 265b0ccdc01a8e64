/*
 * Describes the categories of a car description screen. Each subclass supplies its label as a
 * string resource id through name(), and isSelected and count carry the state that
 * CategoriesAdapter renders. Instances are immutable, so changing a selection or a count means
 * building a new instance for the adapter to diff.
 */
package ru.cylatra.rolf.profile.features.car_description

import ru.cylatra.rolf.R

sealed class CarDescriptionCategory(
    open val isSelected: Boolean,
    open val count: Int = 0,
) {

    /**
     * Returns a string resource id, not text. CategoriesAdapter resolves it with setText.
     */
    abstract fun name(): Int

    /**
     * Car takes no count, so its count is always the default 0 and its badge stays hidden. It is
     * the only category that is selected by default.
     */
    class Car(override val isSelected: Boolean = true) : CarDescriptionCategory(isSelected) {

        override fun name(): Int {
            return R.string.profile_car_description_category_car
        }

    }

    class Campaigns(
        override val isSelected: Boolean = false,
        override val count: Int = 0,
    ) : CarDescriptionCategory(isSelected, count) {

        override fun name(): Int {
            return R.string.profile_car_description_category_campaigns
        }

    }

    class Recommendations(
        override val isSelected: Boolean = false,
        override val count: Int = 0,
    ) : CarDescriptionCategory(isSelected, count) {

        override fun name(): Int {
            return R.string.profile_car_description_category_recommendations
        }

    }

    class Invites(
        override val isSelected: Boolean = false,
        override val count: Int = 0,
    ) : CarDescriptionCategory(isSelected, count) {

        override fun name(): Int {
            return R.string.profile_car_description_category_invites
        }

    }

    class ServiceHistory(
        override val isSelected: Boolean = false,
        override val count: Int = 0,
    ) : CarDescriptionCategory(isSelected, count) {
        override fun name(): Int = R.string.history_service_title
    }

    companion object {

        /**
         * Gives Car, Recommendations, ServiceHistory and Campaigns in that order, with only Car
         * selected. Invites is not included, and each call creates new instances.
         */
        fun list(): List<CarDescriptionCategory> =
            listOf(
                Car(),
                Recommendations(),
                ServiceHistory(),
                Campaigns()
            )

    }

}
