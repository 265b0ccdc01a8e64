// Stand-in for Yandex MapKit's com.yandex.mapkit.logo.Alignment (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.logo

/** Where the map logo sits. */
class Alignment(val horizontalAlignment: HorizontalAlignment, val verticalAlignment: VerticalAlignment)
