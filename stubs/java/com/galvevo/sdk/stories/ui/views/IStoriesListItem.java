// Stand-in for the stories SDK's com.galvevo.sdk.stories.ui.views.IStoriesListItem (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.ui.views;

import android.view.View;

/** The app's own look for a stories list cell: builds the view and fills it. */
public interface IStoriesListItem {
    View getView();

    View getVideoView();

    void setId(View frame, int id);

    void setTitle(View view, String title, Integer textColor);

    void setImage(View view, String url, int placeholderBackgroundColor);

    void setVideo(View view, String url);

    void setOpened(View view, boolean isOpened);

    void setHasAudio(View view, boolean hasAudio);
}
