// Stand-in for Yandex MapKit's com.yandex.mapkit.logo.HorizontalAlignment (the SDK is not served; see stubs/README.md).
package com.yandex.mapkit.logo

enum class HorizontalAlignment { LEFT, CENTER, RIGHT }
