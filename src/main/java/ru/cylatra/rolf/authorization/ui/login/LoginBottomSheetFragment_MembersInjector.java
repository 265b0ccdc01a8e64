/*
 * Supplies a LoginBottomSheetFragment with its LocalCiceroneHolder by writing straight into the
 * fragment's ciceroneHolder field. injectMembers fetches a holder from the provider and hands it
 * to the static injectCiceroneHolder. That static method can also be called by itself with a
 * holder obtained elsewhere.
 */
package ru.cylatra.rolf.authorization.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.cylatra.rolf.core.navigation.LocalCiceroneHolder;

public final class LoginBottomSheetFragment_MembersInjector implements MembersInjector<LoginBottomSheetFragment> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public LoginBottomSheetFragment_MembersInjector(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<LoginBottomSheetFragment> create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new LoginBottomSheetFragment_MembersInjector(ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(LoginBottomSheetFragment instance) {
    // A holder is fetched from the provider on every call, so injecting twice can leave a
    // different holder in place unless the provider is scoped.
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  public static void injectCiceroneHolder(LoginBottomSheetFragment instance,
      LocalCiceroneHolder ciceroneHolder) {
    // Direct assignment needs the field to be non-private and reachable from this package, and it
    // overwrites any value set earlier.
    instance.ciceroneHolder = ciceroneHolder;
  }
}
