/*
 * Forwards each of the six UxEventsSink callbacks to the matching UxFbOnEventsListener method,
 * passing its arguments unchanged. The listener is mutable and nullable. While it is null, every
 * event is dropped without error, and replacing it redirects later events without recreating the
 * adapter.
 */
package xyz.dramenia.ui

import ru.uxfeedback.pub.sdk.UxFbOnEventsListener

class UxFbEventsAdapter(
    var listener: UxFbOnEventsListener?
) : UxEventsSink {

    override fun onReady() {
        listener?.uxFbOnReady()
    }

    override fun onFinishCampaign(campaignId: Int, eventName: String) {
        listener?.uxFbOnFinishCampaign(campaignId, eventName)
    }

    override fun onTerminateCampaign(campaignId: Int, eventName: String, platformId: Int, subDecision: Int) {
        listener?.uxFbOnTerminateCampaign(campaignId, eventName, platformId, subDecision)
    }

    override fun onFieldsEvent(campaignId: Int, eventName: String, fieldValues: LinkedHashMap<*, *>) {
        listener?.uxFbOnFieldsEvent(campaignId, eventName, fieldValues)
    }

    override fun onNoCampaignToStart(eventName: String) {
        listener?.uxFbNoCampaignToStart(eventName)
    }

    override fun onStartCampaign(campaignId: Int, eventName: String) {
        listener?.uxFbOnStartCampaign(campaignId, eventName)
    }
}
