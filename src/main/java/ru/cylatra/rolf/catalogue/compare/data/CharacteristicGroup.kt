/*
 * Groups comparison rows under a title; newGroup builds each row by applying its extractor to
 * every car.
 */
package ru.cylatra.rolf.catalogue.compare.data

import ru.cylatra.rolf.main.api.responses.data.CatalogueCar

data class CharacteristicGroup(val title: String, val list: List<Characteristic> = listOf()) {

    companion object {

        /**
         * A null extractor result becomes an empty string, and a null car list gives rows with no
         * values.
         */
        fun newGroup(
            title: String,
            cars: List<CatalogueCar>?,
            vararg chars: Pair<String, (CatalogueCar) -> String?>
        ): CharacteristicGroup = CharacteristicGroup(
            title,
            chars.map { Characteristic(it.first, cars?.map { car -> it.second(car).orEmpty() } ?: listOf()) }
        )
    }

    fun isSame(): Boolean {
        list.forEach {
            if (!it.isSame()) return false
        }
        return true
    }
}
