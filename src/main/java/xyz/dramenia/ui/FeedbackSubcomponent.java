/*
 * Dagger subcomponent that uses ScreenshotModule to inject ScreenshotController's fields.
 */
package xyz.dramenia.ui;

import dagger.Subcomponent;

@Subcomponent(modules = {ScreenshotModule.class})
public interface FeedbackSubcomponent {
  void inject(ScreenshotController controller);
}
