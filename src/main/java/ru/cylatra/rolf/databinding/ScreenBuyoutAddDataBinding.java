/*
 * Holds typed references to the views of the screen_buyout_add_data layout: four EditText fields,
 * four TextInputLayout fields, a save button and the ConstraintLayout root. Both inflate methods
 * end in bind, which looks up each child id in turn and throws on the first one that is absent.
 * The root is reachable twice, through getRoot and through the public mainLayout field, and both
 * refer to the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenBuyoutAddDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText body;

  @NonNull
  public final TextInputLayout bodyLayout;

  @NonNull
  public final EditText generation;

  @NonNull
  public final TextInputLayout generationLayout;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final EditText mileage;

  @NonNull
  public final TextInputLayout mileageLayout;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final EditText transmission;

  @NonNull
  public final TextInputLayout transmissionLayout;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ScreenBuyoutAddDataBinding(@NonNull ConstraintLayout rootView, @NonNull EditText body,
      @NonNull TextInputLayout bodyLayout, @NonNull EditText generation,
      @NonNull TextInputLayout generationLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull EditText mileage, @NonNull TextInputLayout mileageLayout,
      @NonNull MaterialButton save, @NonNull EditText transmission,
      @NonNull TextInputLayout transmissionLayout) {
    this.rootView = rootView;
    this.body = body;
    this.bodyLayout = bodyLayout;
    this.generation = generation;
    this.generationLayout = generationLayout;
    this.mainLayout = mainLayout;
    this.mileage = mileage;
    this.mileageLayout = mileageLayout;
    this.save = save;
    this.transmission = transmission;
    this.transmissionLayout = transmissionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenBuyoutAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenBuyoutAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done only
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.screen_buyout_add_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenBuyoutAddDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and the first null one ends the scan; the views after it are not
      // searched.
      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      TextInputLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.generation;
      EditText generation = ViewBindings.findChildViewById(rootView, id);
      if (generation == null) {
        break missingId;
      }

      id = R.id.generationLayout;
      TextInputLayout generationLayout = ViewBindings.findChildViewById(rootView, id);
      if (generationLayout == null) {
        break missingId;
      }

      // Not looked up because findChildViewById searches only below the root, and this view is the
      // root itself. The cast throws a ClassCastException before mileage is searched if the root
      // is another type, and id keeps its last value because no lookup happens here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.mileage;
      EditText mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileageLayout;
      TextInputLayout mileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageLayout == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.transmission;
      EditText transmission = ViewBindings.findChildViewById(rootView, id);
      if (transmission == null) {
        break missingId;
      }

      id = R.id.transmissionLayout;
      TextInputLayout transmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLayout == null) {
        break missingId;
      }

      // The same cast already succeeded at mainLayout, so it cannot fail here; rootView and
      // mainLayout end up as the same reference.
      return new ScreenBuyoutAddDataBinding((ConstraintLayout) rootView, body, bodyLayout,
          generation, generationLayout, mainLayout, mileage, mileageLayout, save, transmission,
          transmissionLayout);
    }
    // id names the lookup that broke out; e.g. R.id.mileage if body through generationLayout were
    // found but mileage was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
