/*
 * Binds the dialog_success_add_new_car layout to its two child views, an ImageView and a
 * MaterialButton, under a LinearLayout root. inflate builds the tree and calls bind. bind finds
 * both views by id and passes them to the private constructor, or throws a NullPointerException
 * naming whichever id is missing first.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class DialogSuccessAddNewCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton dismissBtn;

  /**
   * Only bind calls this, and only once both lookups have returned non-null.
   */
  private DialogSuccessAddNewCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull MaterialButton dismissBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dismissBtn = dismissBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessAddNewCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessAddNewCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view rather than parent. Attaching
    // manually afterwards still honours the caller's attachToParent.
    View root = inflater.inflate(R.layout.dialog_success_add_new_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessAddNewCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If closeBtn is missing, the break fires with id set to R.id.closeBtn and dismissBtn is not
    // searched; the message names only the first miss.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      MaterialButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown here.
      return new DialogSuccessAddNewCarBinding((LinearLayout) rootView, closeBtn, dismissBtn);
    }
    // Reached only after a failed lookup; the remaining id is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
