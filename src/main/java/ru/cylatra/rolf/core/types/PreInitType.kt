/*
 * Declares ten constants, each naming a title; the enum holds no fields or behavior.
 */
package ru.cylatra.rolf.core.types

enum class PreInitType {
    ArticleTitle,
    DealerCenterTitle,
    PromoMainTitle,
    PromoServiceTitle,
    ServiceMainTitle,
    ServiceServiceTitle,
    ServiceProfileTitle,
    CommissionMainTitle,
    CommissionServiceTitle,
    AuthHelpTitle
}
