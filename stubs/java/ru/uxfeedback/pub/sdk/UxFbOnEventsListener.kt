// Stand-in for the UxFeedback SDK's events listener (ru.uxfeedback.pub.sdk, not served); the
// survey UI's xyz.dramenia.ui.UxFbEventsAdapter forwards its events to it.
package ru.uxfeedback.pub.sdk

interface UxFbOnEventsListener {
    fun uxFbOnReady()

    fun uxFbOnStartCampaign(campaignId: Int, eventName: String)

    fun uxFbOnFinishCampaign(campaignId: Int, eventName: String)

    fun uxFbOnTerminateCampaign(campaignId: Int, eventName: String, platformId: Int, subDecision: Int)

    fun uxFbOnFieldsEvent(campaignId: Int, eventName: String, fieldValues: LinkedHashMap<*, *>)

    fun uxFbNoCampaignToStart(eventName: String)
}
