/*
 * Gives a messaging service base class Hilt field injection. onCreate injects the concrete service
 * from the component of a lazily created ServiceComponentManager before the superclass runs its
 * own creation. Per-instance state is the manager and a flag that stops a second injection.
 */
package ru.cylatra.rolf.notifications;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_PushNotificationMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the lock-free read in componentManager sees a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PushNotificationMessagingService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the fields are set before the superclass's creation
    // step and every later callback.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking creates at most one manager per service instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Runs once. The component must implement the service's injector interface, or the cast throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((PushNotificationMessagingService_GeneratedInjector) this.generatedComponent()).injectPushNotificationMessagingService(UnsafeCasts.<PushNotificationMessagingService>unsafeCast(this));
    }
  }
}
