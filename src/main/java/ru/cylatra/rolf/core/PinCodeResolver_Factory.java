/*
 * Builds PinCodeResolver objects from a FragmentActivity provider, querying it once per get() and
 * constructing a new resolver each time. newInstance builds one from a given activity.
 */
package ru.cylatra.rolf.core;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeResolver_Factory implements Factory<PinCodeResolver> {
  private final Provider<FragmentActivity> activityProvider;

  public PinCodeResolver_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PinCodeResolver get() {
    return newInstance(activityProvider.get());
  }

  public static PinCodeResolver_Factory create(Provider<FragmentActivity> activityProvider) {
    return new PinCodeResolver_Factory(activityProvider);
  }

  public static PinCodeResolver newInstance(FragmentActivity activity) {
    // The resolver is tied to the activity passed in, so it should not outlive that activity.
    return new PinCodeResolver(activity);
  }
}
