// Stand-in for the UserX SDK (not served): kinds of third-party ids a device report can carry
// (the constant names are the JSON keys).
package pro.userx.server.model.request

enum class ThirdPartyId {
    APPSFLYER_ID,
    APPMETRICA_DEVICE_ID,
    FIREBASE_APP_INSTANCE_ID,
}
