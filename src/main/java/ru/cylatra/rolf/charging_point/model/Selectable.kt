package ru.cylatra.rolf.charging_point.model

/**
 * Интерфейс, который описывает сущность, или модель данных, которая может
 * быть выбрана/не выбрана
 */
interface Selectable {
    /**
     * This flag is mutable; in data classes that declare it, it also takes part in equals and
     * hashCode.
     */
    var isSelected: Boolean
}
