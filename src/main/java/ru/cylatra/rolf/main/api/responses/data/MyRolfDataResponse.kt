/*
 * Groups the sections of one data response: loyalty info, events, offers, cars and articles, each
 * nullable and null by default.
 */
package ru.cylatra.rolf.main.api.responses.data

import ru.cylatra.rolf.main.api.responses.data.article.ExpertArticleResponse

/**
 * carsCount is a separate field; nothing here ties it to the size of carInfo.
 */
data class MyRolfDataResponse(
    val loyaltyInfo: LoyaltyInfoDataResponse? = null,
    val promoEvents: List<PromoEventResponse>? = null,
    val personalOffers: List<PersonalOfferResponse>? = null,
    val carInfo: List<MyRolfCarResponse>? = null,
    val expertArticles: List<ExpertArticleResponse>? = null,
    val carsCount: Int? = null,
    val sentLoyaltyCardRequest: Boolean? = null,
    val finesMonitoringEnabled: Boolean? = null
)
