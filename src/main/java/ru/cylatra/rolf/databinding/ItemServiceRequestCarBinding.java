/*
 * Wraps the item_service_request_car layout, whose root is a MaterialCardView, and exposes its
 * brand image and five text views as final fields. Callers either inflate the layout through one
 * of the two inflate overloads or hand an existing view to bind. Both routes end in bind, which
 * looks up six child views by ID and is the only place the private constructor is called. Once
 * built, the object holds fixed references and does no further lookups.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

public final class ItemServiceRequestCarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView brand;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView mileageHint;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberHint;

  private ItemServiceRequestCarBinding(@NonNull MaterialCardView rootView, @NonNull ImageView brand,
      @NonNull TextView mileage, @NonNull TextView mileageHint, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView numberHint) {
    this.rootView = rootView;
    this.brand = brand;
    this.mileage = mileage;
    this.mileageHint = mileageHint;
    this.name = name;
    this.number = number;
    this.numberHint = numberHint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRequestCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRequestCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // left to the next step. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_request_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRequestCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID just tried.
    // For example, if both mileage and name are absent, mileage is checked second and name fourth,
    // so only mileage appears in the message.
    missingId: {
      id = R.id.brand;
      ImageView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_hint;
      TextView mileageHint = ViewBindings.findChildViewById(rootView, id);
      if (mileageHint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_hint;
      TextView numberHint = ViewBindings.findChildViewById(rootView, id);
      if (numberHint == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // even after all six children were found.
      return new ItemServiceRequestCarBinding((MaterialCardView) rootView, brand, mileage,
          mileageHint, name, number, numberHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
