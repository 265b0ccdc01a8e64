/*
 * Binds the item_car_insurance layout, a ConstraintLayout root with a new-label text, a separator
 * view and a title text. inflate builds the tree and passes it to bind, which checks newLabel,
 * separator and title in that order. bind throws NullPointerException naming the first one that is
 * absent.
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

import ru.cylatra.rolf.R;

public final class ItemCarInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemCarInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView newLabel,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.newLabel = newLabel;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With attachToParent true the view is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_car_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path below, leaving id set to the view that failed.
    missingId: {
      id = R.id.newLabel;
      TextView newLabel = ViewBindings.findChildViewById(rootView, id);
      if (newLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast requires a ConstraintLayout
      // root.
      return new ItemCarInsuranceBinding((ConstraintLayout) rootView, newLabel, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
