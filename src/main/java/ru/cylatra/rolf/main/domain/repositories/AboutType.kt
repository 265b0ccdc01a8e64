/*
 * The two kinds of about page, each giving the string id that keys its cached AboutInfo row.
 */
package ru.cylatra.rolf.main.domain.repositories

sealed class AboutType {

    abstract fun id(): String



    object AboutApp : AboutType() {

        override fun id() = "about"

    }



    object AboutCompany : AboutType() {

        override fun id() = "about-company"

    }

}
