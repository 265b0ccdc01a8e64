/*
 * Defines the Room row for the about table and the built-in fallback rows for each about type.
 * Each row is keyed by a string id. The two top-level constants are the ids that separate the app
 * row from the company row, so the default rows and lookups through the DAO agree on the key.
 */
package ru.cylatra.rolf.main.persistance

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.cylatra.rolf.main.domain.repositories.AboutType

/**
 * These ids are the primary key, so an insert with the DAO's REPLACE strategy under one of them
 * overwrites the earlier row of that kind.
 */
const val ABOUT_APP_ID = "about"
const val ABOUT_COMPANY_ID = "about-company"

@Entity(tableName = "about")
class AboutInfo(
    @PrimaryKey
    val id: String,
    val content: String?,
    val imageUrl: String?,
) {

    companion object {
        /**
         * Returns a fixed AboutInfo for the given type, with its id set to the matching constant.
         * The app row carries preset text and no image, while the company row has both preset
         * content text and a preset imageUrl.
         */
        fun default(type: AboutType) = when (type) {
            is AboutType.AboutApp -> {
                AboutInfo(
                    id = ABOUT_APP_ID,
                    content = "Мы работаем для Вас, поэтому для наших клиентов доступны все преимущества онлайн-сервисов компании.\n\n" +
                            "С 8 июня все дилерские центры возобновили работу в обычном режиме\n\n" +
                            "Здоровье и безопасность наших клиентов и сотрудников имеют для нас первостепенное значение, поэтому мы соблюдаем все необходимые меры для обеспечения защиты.",
                    imageUrl = null,
                )
            }

            is AboutType.AboutCompany -> AboutInfo(
                id = ABOUT_COMPANY_ID,
                content = "Компания РОЛЬФ основана в 1991 году. Портфель брендов компании РОЛЬФ включает 21 автомобильную марку: Audi, BMW, Chrysler, Ford, Genesis, Chery, Hyundai, Jaguar, Jeep, KIA, Land Rover, Lexus, Mazda, Mercedes-Benz, Mitsubishi, Nissan, Porsche, Renault, SKODA, Toyota, Volkswagen. Дилерская сеть компании насчитывает 59 шоурумов в Москве и Санкт-Петербурге.\\n\\nВ рейтинге крупнейших частных компаний Forbes 2020 РОЛЬФ признан лидером автомобильного ритейла в России.\\nВ рейтинге 50 самых дорогих российских брендов Brand Finance Russia 50 2020 компания РОЛЬФ заняла 35-е место (стоимость бренда – 451 млн. долларов США), став единственным автодилером в рейтинге.\\n\\nСогласно ежегодным рейтингам журнала АвтоБизнесРевю, компания РОЛЬФ является крупнейшим дилерским холдингом России по объемам продаж новых автомобилей с 2014 года по настоящее время и с 2013 года по сегодняшний день – по реализации автомобилей с пробегом.\\n\\nВ июне 2021 рейтинговое агентство RAEX (Эксперт РА) повысило рейтинг кредитоспособности нефинансовой компании РОЛЬФ до уровня ruA. Прогноз по рейтингу позитивный ",
                imageUrl = "J5V5noG-MEs",
            )
        }
    }
}
