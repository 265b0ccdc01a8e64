// Stand-in for Yandex MapKit's com.yandex.mapkit.logo.Logo (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.logo

/** The map's logo settings; the stand-in draws no logo and only keeps the alignment. */
class Logo internal constructor() {
    var alignment: Alignment = Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.BOTTOM)
}
