/*
 * Binds the dialog_tires_request layout to its two MaterialButtons under a LinearLayout root.
 * inflate builds the tree and passes the root to bind. bind finds both buttons by id and gives
 * them to the private constructor, or throws a NullPointerException naming the first id that
 * cannot be found.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogTiresRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton order;

  @NonNull
  public final MaterialButton otherSet;

  /**
   * Called only from bind once both buttons have been found.
   */
  private DialogTiresRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton order, @NonNull MaterialButton otherSet) {
    this.rootView = rootView;
    this.order = order;
    this.otherSet = otherSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTiresRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiresRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new view for bind; attaching happens below
    // if requested.
    View root = inflater.inflate(R.layout.dialog_tires_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiresRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If order is missing, the break fires with id set to R.id.order and other_set is not
    // searched; only the first miss is reported.
    missingId: {
      id = R.id.order;
      MaterialButton order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.other_set;
      MaterialButton otherSet = ViewBindings.findChildViewById(rootView, id);
      if (otherSet == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown.
      return new DialogTiresRequestBinding((LinearLayout) rootView, order, otherSet);
    }
    // Reached only after a failed lookup; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
