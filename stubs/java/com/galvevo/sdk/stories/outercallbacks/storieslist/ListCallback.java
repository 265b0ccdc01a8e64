// Stand-in for the stories SDK's com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.outercallbacks.storieslist;

import com.galvevo.sdk.stories.outercallbacks.common.reader.StoryData;

import java.util.List;

/** Told of the stories list's loads and clicks. */
public interface ListCallback {
    void storiesLoaded(int size, String feed, List<? extends StoryData> storiesData);

    void storiesUpdated(int size, String feed, List<StoryData> storiesData);

    void loadError(String feed);

    void itemClick(StoryData storyData, int index);
}
