/*
 * Hilt entry point installed in the fragment component; its single method injects the @Inject
 * fields of an OsagoDealerFragment.
 */
package ru.cylatra.rolf.insurance.osago_dealer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OsagoDealerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OsagoDealerFragment_GeneratedInjector {
  void injectOsagoDealerFragment(OsagoDealerFragment osagoDealerFragment);
}
