/*
 * Defines a closed set of fourteen filter kinds, each a singleton object that carries a fixed
 * display title. Because the class is sealed and every case is an object, a when over
 * SelectFilterType can cover all cases without an else branch, and two references to the same kind
 * compare equal by identity. The titles are fixed literals rather than string resources, so they
 * do not change with the device locale.
 */
package ru.cylatra.rolf.catalogue.tires_catalogue.filter

sealed class SelectFilterType {
    /**
     * Each case overrides this with a constant, so the value never changes for a given kind.
     */
    abstract val title: String
    object City : SelectFilterType() {
        override val title: String = "Город"
    }
    object Dealer : SelectFilterType() {
        override val title: String = "Дилерский центр"
    }
    object Diameter : SelectFilterType() {
        override val title: String = "Диаметр (Дюйм)"
    }
    object LowWear : SelectFilterType() {
        override val title: String = "Низкий износ"
    }
    object Manufacturer : SelectFilterType() {
        override val title: String = "Производитель"
    }
    object Price : SelectFilterType() {
        override val title: String = "Цена"
    }
    object RimBolts : SelectFilterType() {
        override val title: String = "Количество отверстий"
    }
    object RimBoltsDiameter : SelectFilterType() {
        override val title: String = "Диаметр расположения отверстий"
    }
    object RimOffset : SelectFilterType() {
        override val title: String = "Вылет (ET)"
    }
    object RimType : SelectFilterType() {
        override val title: String = "Тип диска"
    }
    object RimWidth : SelectFilterType() {
        override val title: String = "Ширина обода"
    }
    object TireHeight : SelectFilterType() {
        override val title: String = "Высота профиля"
    }
    object TireType : SelectFilterType() {
        override val title: String = "Сезонность"
    }
    object TireWidth : SelectFilterType() {
        override val title: String = "Ширина профиля"
    }
}
