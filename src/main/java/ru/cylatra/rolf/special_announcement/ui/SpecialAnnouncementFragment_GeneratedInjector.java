/*
 * Declares the single method for injecting a SpecialAnnouncementFragment's dependencies.
 */
package ru.cylatra.rolf.special_announcement.ui;

public interface SpecialAnnouncementFragment_GeneratedInjector {
  void injectSpecialAnnouncementFragment(SpecialAnnouncementFragment specialAnnouncementFragment);
}
