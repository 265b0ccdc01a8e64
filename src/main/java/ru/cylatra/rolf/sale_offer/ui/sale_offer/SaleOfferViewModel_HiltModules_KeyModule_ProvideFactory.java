/*
 * Supplies the SaleOfferViewModel key string through one shared factory instance.
 */
package ru.cylatra.rolf.sale_offer.ui.sale_offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaleOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first use of create(), and the language's
    // class-initialization rules make that creation happen once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, rather than letting a null key enter the set.
    return Preconditions.checkNotNullFromProvides(SaleOfferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaleOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaleOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
