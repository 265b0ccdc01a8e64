/*
 * Holds typed references to the views of the item_body_color layout: a checkbox, a text label and
 * a card, under a ConstraintLayout root. Both inflate overloads end in bind, and bind can also
 * wrap a view that is already inflated. bind looks up the three children in a fixed order and
 * calls the private constructor only when all of them are found, so a returned binding never has a
 * null field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ItemBodyColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox colorCheck;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final MaterialCardView probeColor;

  private ItemBodyColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox colorCheck, @NonNull TextView colorName,
      @NonNull MaterialCardView probeColor) {
    this.rootView = rootView;
    this.colorCheck = colorCheck;
    this.colorName = colorName;
    this.probeColor = probeColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies LayoutParams for that root. Attaching is done
    // separately below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.item_body_color, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyColorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookups run in the order color_check, color_name, probe_color, and the first null breaks
    // out with id still set to that view; for example, with both color_name and probe_color
    // absent, the exception names color_name.
    missingId: {
      id = R.id.color_check;
      MaterialCheckBox colorCheck = ViewBindings.findChildViewById(rootView, id);
      if (colorCheck == null) {
        break missingId;
      }

      id = R.id.color_name;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.probe_color;
      MaterialCardView probeColor = ViewBindings.findChildViewById(rootView, id);
      if (probeColor == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type ends in a ClassCastException, not
      // the missing-view exception.
      return new ItemBodyColorBinding((ConstraintLayout) rootView, colorCheck, colorName,
          probeColor);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
