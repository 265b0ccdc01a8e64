// Stand-in for the UserX SDK (not served): the screen orientation a screen event was seen in.
package pro.userx.server.model.request

enum class DeviceScreenType {
    PORTRAIT,
    LANDSCAPE,
}
