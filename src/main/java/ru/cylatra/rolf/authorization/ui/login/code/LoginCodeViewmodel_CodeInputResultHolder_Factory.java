/*
 * Supplies CodeInputResultHolder objects through Dagger's Factory interface, where create returns
 * one shared factory while get and newInstance each build a new holder.
 */
package ru.cylatra.rolf.authorization.ui.login.code;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LoginCodeViewmodel_CodeInputResultHolder_Factory implements Factory<LoginCodeViewmodel.CodeInputResultHolder> {
  @Override
  public LoginCodeViewmodel.CodeInputResultHolder get() {
    return newInstance();
  }

  public static LoginCodeViewmodel_CodeInputResultHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginCodeViewmodel.CodeInputResultHolder newInstance() {
    return new LoginCodeViewmodel.CodeInputResultHolder();
  }

  // Lazy holder: the JVM creates INSTANCE once, when create first touches this class, with no
  // explicit locking.
  private static final class InstanceHolder {
    private static final LoginCodeViewmodel_CodeInputResultHolder_Factory INSTANCE = new LoginCodeViewmodel_CodeInputResultHolder_Factory();
  }
}
