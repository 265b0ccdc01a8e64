/*
 * Closed set of onboarding chains whose toString values serve as string keys, such as the chain
 * column filled by OnboardingVersionDao.prepopulate.
 */
package ru.cylatra.rolf.main.persistance

import ru.cylatra.rolf.core.BaseFragment

sealed class OnboardingChain {
    object MyRolf : OnboardingChain() {
        /**
         * These strings are written to the database, so renaming one stops it matching rows
         * already stored.
         */
        override fun toString(): String = "myrolf"
    }
    object MyRolfAnonym : OnboardingChain() {
        override fun toString(): String = "myrolfAnonym"
    }
    object Service : OnboardingChain() {
        override fun toString(): String = "service"
    }
    object ServiceRequest : OnboardingChain() {
        override fun toString(): String = "serviceRequest"
    }
    object CatalogueList : OnboardingChain() {
        override fun toString(): String = "catalogueList"
    }
    object CatalogueCar : OnboardingChain() {
        override fun toString(): String = "catalogueCar"
    }
    object More : OnboardingChain() {
        override fun toString(): String = "more"
    }
    object License : OnboardingChain() {
        override fun toString(): String = "license"
    }
    // Used as a null object
    object Empty : OnboardingChain() {
        override fun toString(): String = "empty"
    }
    companion object {
        /**
         * Chains that get an onboarding_version row; Service and Empty are left out, so
         * prepopulate creates seven rows per user.
         */
        fun set(): List<OnboardingChain> = listOf(
            MyRolf,
            MyRolfAnonym,
            ServiceRequest,
            CatalogueList,
            CatalogueCar,
            More,
            License,
        )

        /**
         * Ignores both arguments and returns Empty whatever fragment is passed.
         */
        fun from(fragment: BaseFragment, first: Boolean = true): OnboardingChain = Empty
    }
}
