/*
 * Binds the dialog_mileage_edit layout: a LinearLayout root that must contain a single
 * AppCompatEditText found by id. inflate builds the tree and passes it to bind. bind either
 * returns the holder or throws naming the missing field.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogMileageEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText mileage;

  private DialogMileageEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText mileage) {
    this.rootView = rootView;
    this.mileage = mileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMileageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMileageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately so root
    // stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.dialog_mileage_edit, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMileageEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    // id is assigned only in the failing branch. The compiler accepts it because the block's other
    // path returns, so id is always set when the code after the block runs.
    missingId: {
      AppCompatEditText mileage = ViewBindings.findChildViewById(rootView, R.id.mileage);
      if (mileage == null) {
        id = R.id.mileage;
        break missingId;
      }
      // The root cast comes after the lookup, so a missing mileage field is reported before a root
      // that is not a LinearLayout is noticed.
      return new DialogMileageEditBinding((LinearLayout) rootView, mileage);
    }
    // getResourceName gives the package:type/entry form, which becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
