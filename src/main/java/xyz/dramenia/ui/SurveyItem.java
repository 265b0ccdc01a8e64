/*
 * One survey entry: an id and value plus header, output, footer, choice, rating, field edit,
 * labels and options.
 */
package xyz.dramenia.ui;

import java.util.List;

public interface SurveyItem {
  String getId();

  HeaderInfo getHeader();

  String getValue();

  OutputInfo getOutput();

  FooterInfo getFooter();

  Choice getChoice();

  RatingInfo getRating();

  FeedbackFieldEdit getFieldEdit();

  ScreenshotLabels getLabels();

  List<FeedbackOption> getOptions();
}
