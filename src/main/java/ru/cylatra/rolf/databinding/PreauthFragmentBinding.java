/*
 * Holds typed references to the four child views of the preauth_fragment layout, whose root is a
 * ConstraintLayout. inflate creates the view tree without letting the inflater attach it, adds it
 * to the parent if asked, and hands it to bind. bind looks up auth_button, cancel_button,
 * description_text and logo in that order and builds the object only if all four exist; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class PreauthFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton authButton;

  /**
   * A plain Button, unlike authButton, so the view under cancel_button may be any Button subclass
   * but nothing else, or bind throws ClassCastException.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView logo;

  private PreauthFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton authButton, @NonNull Button cancelButton,
      @NonNull TextView descriptionText, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.cancelButton = cancelButton;
    this.descriptionText = descriptionText;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreauthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreauthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than the parent, while the parent
    // still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.preauth_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreauthFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auth_button;
      MaterialButton authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Checked last, so when logo and an earlier view are both absent, the message names the
      // earlier one.
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is of another type,
      // even when all four children were found.
      return new PreauthFragmentBinding((ConstraintLayout) rootView, authButton, cancelButton,
          descriptionText, logo);
    }
    // Gives text such as "ru.cylatra.rolf:id/logo" instead of a bare number in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
