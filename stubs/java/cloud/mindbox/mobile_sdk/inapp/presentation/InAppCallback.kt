// Stand-in for the Mindbox SDK (not served): the in-app message callback.
package cloud.mindbox.mobile_sdk.inapp.presentation

interface InAppCallback {
    fun onInAppClick(id: String, redirectUrl: String, payload: String)

    fun onInAppDismissed(id: String)
}
