/*
 * Supplies FromInvitationStateImpl objects through Dagger's Factory contract. The get and
 * newInstance methods each build a fresh instance with no arguments.
 */
package ru.cylatra.rolf.sts.navigation.from_invitation_state;

import dagger.internal.Factory;

public final class FromInvitationStateImpl_Factory implements Factory<FromInvitationStateImpl> {
  @Override
  public FromInvitationStateImpl get() {
    return newInstance();
  }

  public static FromInvitationStateImpl_Factory create() {
    // The same factory object comes back on every call, because it is kept in a holder class that
    // the JVM initialises on first access.
    return InstanceHolder.INSTANCE;
  }

  public static FromInvitationStateImpl newInstance() {
    return new FromInvitationStateImpl();
  }

  private static final class InstanceHolder {
    private static final FromInvitationStateImpl_Factory INSTANCE = new FromInvitationStateImpl_Factory();
  }
}
