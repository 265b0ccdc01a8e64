/*
 * Injects dependencies into a ConstraintLayout subclass while it is being constructed. Each
 * constructor first runs the layout superclass, then calls inject(), which gets the component
 * through a ViewComponentManager built on first use, casts it to the injector interface and hands
 * it this view.
 */
package ru.cylatra.rolf.main.ui.components.garage;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_GarageView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set before the injector runs, so later inject() calls return at once, and a failed injection
   * is not retried.
   */
  private boolean injected;

  Hilt_GarageView(Context context) {
    super(context);
    // Runs after super() but before the subclass constructor body, so injected members are ready
    // there; an initializer on such a member would run later and overwrite the injected value.
    inject();
  }

  Hilt_GarageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_GarageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  Hilt_GarageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false means the view has no fragment bindings, so the component's parent is found from the
    // activity behind the view's context.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GarageView_GeneratedInjector) this.generatedComponent()).injectGarageView(UnsafeCasts.<GarageView>unsafeCast(this));
    }
  }
}
