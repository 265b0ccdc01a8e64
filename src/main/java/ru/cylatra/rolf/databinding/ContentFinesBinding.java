/*
 * Binds the views of the content_fines layout, whose root must be a CardView, into typed public
 * fields. Callers either inflate the layout through one of the inflate overloads, which both end
 * in bind, or pass a root inflated elsewhere to bind directly. bind looks up seven children by id
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that names
 * it. The constructor only stores references that were all found, so a built binding never holds a
 * missing view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ContentFinesBinding implements ViewBinding {
  /**
   * The same object as cardFines, because both come from casting the root passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RolfButton addDataVu;

  @NonNull
  public final CardView cardFines;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView fineDescription;

  @NonNull
  public final TextView fineLabel;

  @NonNull
  public final ConstraintLayout fineLayout;

  @NonNull
  public final ImageView fineLight;

  @NonNull
  public final RolfButton showFine;

  private ContentFinesBinding(@NonNull CardView rootView, @NonNull RolfButton addDataVu,
      @NonNull CardView cardFines, @NonNull View delimiter, @NonNull TextView fineDescription,
      @NonNull TextView fineLabel, @NonNull ConstraintLayout fineLayout,
      @NonNull ImageView fineLight, @NonNull RolfButton showFine) {
    this.rootView = rootView;
    this.addDataVu = addDataVu;
    this.cardFines = cardFines;
    this.delimiter = delimiter;
    this.fineDescription = fineDescription;
    this.fineLabel = fineLabel;
    this.fineLayout = fineLayout;
    this.fineLight = fineLight;
    this.showFine = showFine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent only supplies layout params and
    // attaching is done by hand below. Calling with attachToParent true and a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.content_fines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_data_vu;
      RolfButton addDataVu = ViewBindings.findChildViewById(rootView, id);
      if (addDataVu == null) {
        break missingId;
      }

      // The root itself is this card. A root that is not a CardView fails here with
      // ClassCastException, after add_data_vu has been found but before any later lookup.
      CardView cardFines = (CardView) rootView;

      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.fine_description;
      TextView fineDescription = ViewBindings.findChildViewById(rootView, id);
      if (fineDescription == null) {
        break missingId;
      }

      id = R.id.fine_label;
      TextView fineLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineLabel == null) {
        break missingId;
      }

      id = R.id.fine_layout;
      ConstraintLayout fineLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineLayout == null) {
        break missingId;
      }

      id = R.id.fine_light;
      ImageView fineLight = ViewBindings.findChildViewById(rootView, id);
      if (fineLight == null) {
        break missingId;
      }

      id = R.id.show_fine;
      RolfButton showFine = ViewBindings.findChildViewById(rootView, id);
      if (showFine == null) {
        break missingId;
      }

      return new ContentFinesBinding((CardView) rootView, addDataVu, cardFines, delimiter,
          fineDescription, fineLabel, fineLayout, fineLight, showFine);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if fine_label
    // is absent, the three views found before it are dropped and the message names fine_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
