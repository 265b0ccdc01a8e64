/*
 * Supplies the fixed catalogue of body colours. The JvmName annotation makes Java callers see
 * these functions on a class named BodyColorKt.
 */
@file:JvmName("BodyColorKt")

package ru.cylatra.rolf.buyout.model.other

import android.graphics.Color

/**
 * Builds a new list on every call and marks as selected only the entries whose name exactly equals
 * selectedColor, case included. For example, "Белый" selects just the id 1 entry, and a string
 * that matches no name selects none. Each colour is parsed from a hex string into an ARGB int.
 */
fun getBodyTypeList(selectedColor: String):List<BodyColor>{
    return listOf(
        BodyColor(21,"Бежевый", selectedColor == "Бежевый",  Color.parseColor("#d1bc8a")),
        BodyColor(1,"Белый", selectedColor == "Белый",  Color.parseColor("#ffffff")),
        BodyColor(22,"Голубой", selectedColor == "Голубой",  Color.parseColor("#00bfff")),
        BodyColor(23,"Желтый", selectedColor == "Желтый",  Color.parseColor("#ffff00")),
        BodyColor(24,"Зеленый", selectedColor == "Зеленый",  Color.parseColor("#00ff00")),
        BodyColor(25,"Золотой", selectedColor == "Золотой",  Color.parseColor("#ffd700")),
        BodyColor(26,"Коричневый", selectedColor == "Коричневый",  Color.parseColor("#964b00")),
        BodyColor(3,"Красный", selectedColor == "Красный",  Color.parseColor("#ff0000")),
        BodyColor(27,"Оранжевый", selectedColor == "Оранжевый",  Color.parseColor("#ffa500")),
        BodyColor(29,"Розовый", selectedColor == "Розовый",  Color.parseColor("#ffc0cb")),
        BodyColor(122,"Серебристый", selectedColor == "Серебристый", Color.parseColor("#c0c0c0")),
        BodyColor(31,"Серый", selectedColor == "Серый",  Color.parseColor("#808080")),
        BodyColor(32,"Синий", selectedColor == "Синий",  Color.parseColor("#0000ff")),
        BodyColor(33,"Фиолетовый", selectedColor == "Фиолетовый",  Color.parseColor("#8b00ff")),
        BodyColor(2,"Черный", selectedColor == "Черный",  Color.parseColor("#000000")),
    )
}
