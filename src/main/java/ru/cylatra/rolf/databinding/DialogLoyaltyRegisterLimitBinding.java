/*
 * Binds the dialog_loyalty_register_limit layout, a LinearLayout root with one required
 * MaterialButton named action. inflate creates the tree and bind looks up action by id. bind
 * returns a binding when action is present and throws a NullPointerException with its resource
 * name when it is not.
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

public final class DialogLoyaltyRegisterLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton action;

  private DialogLoyaltyRegisterLimitBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton action) {
    this.rootView = rootView;
    this.action = action;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoyaltyRegisterLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoyaltyRegisterLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loyalty_register_limit, parent, false);
    // The parent is used only for layout params during inflation; attaching here needs it to be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoyaltyRegisterLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // With one view to check, the only error bind can report is for R.id.action. The cast needs
      // a LinearLayout root.
      return new DialogLoyaltyRegisterLimitBinding((LinearLayout) rootView, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
