// Stand-in for the stories SDK's com.galvevo.sdk.AppearanceManager (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk

import com.galvevo.sdk.stories.ui.views.IStoriesListItem

/** The look of a stories list: here, the app's own cell. */
class AppearanceManager {

    var csListItemInterface: IStoriesListItem? = null
        private set

    fun csListItemInterface(listItemInterface: IStoriesListItem): AppearanceManager = apply {
        csListItemInterface = listItemInterface
    }
}
