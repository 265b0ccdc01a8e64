/*
 * Registers PaymentManagementViewModel with Hilt's view-model lookup. BindsModule puts the
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds the same name
 * to a key set. Both literals must stay equal to each other and to the class's real name if it is
 * renamed or moved.
 */
package ru.cylatra.rolf.payment_management.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentManagementViewModel_HiltModules {
  private PaymentManagementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ru.cylatra.rolf.payment_management.ui.PaymentManagementViewModel")
    public abstract ViewModel binds(PaymentManagementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.cylatra.rolf.payment_management.ui.PaymentManagementViewModel";
    }
  }
}
