// Stand-in for the stories SDK's com.galvevo.sdk.stories.outercallbacks.common.reader.SlideData (the SDK is not served; see stubs/README.md).
package com.galvevo.sdk.stories.outercallbacks.common.reader;

/** A slide of a story, as the callbacks are told of it. */
public class SlideData {
    public final StoryData story;
    public final int index;
    public final String payload;

    public SlideData(StoryData story, int index, String payload) {
        this.story = story;
        this.index = index;
        this.payload = payload;
    }
}
