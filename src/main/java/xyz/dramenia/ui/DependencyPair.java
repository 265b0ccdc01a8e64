/*
 * Keeps a ContextHolder provider and a SecondaryService provider together; it stores them and
 * resolves neither.
 */
package xyz.dramenia.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyPair {
  public final Provider<ContextHolder> bindings;

  public final Provider<SecondaryService> secondary;

  public DependencyPair(Factory bindingsParam, Factory secondaryParam) {
    this.bindings = bindingsParam;
    this.secondary = secondaryParam;
  }
}
