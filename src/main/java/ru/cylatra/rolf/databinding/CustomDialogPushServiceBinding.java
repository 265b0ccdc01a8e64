/*
 * Connects the custom_dialog_push_service layout to typed fields: a title and subtitle text view
 * and three buttons under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * looks the five views up in declaration order and stores them through the private constructor.
 * When a view is missing, bind throws, naming the first absent ID, so a returned binding has every
 * field set.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import ru.cylatra.rolf.R;

/**
 * Holds typed references to the dialog layout's views; every field is set once in the constructor
 * and is non-null.
 */
public final class CustomDialogPushServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton setDateAndTime;

  @NonNull
  public final MaterialButton confirmation;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Private, so instances come only from bind after all five views are found.
   */
  private CustomDialogPushServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull MaterialButton setDateAndTime, @NonNull MaterialButton confirmation, @NonNull MaterialButton cancel) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.setDateAndTime = setDateAndTime;
    this.confirmation = confirmation;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPushServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPushServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself; a null parent with
    // attachToParent true throws below.
    View root = inflater.inflate(R.layout.custom_dialog_push_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPushServiceBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then holds the missing view's ID.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.setDateAndTime;
      MaterialButton setDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (setDateAndTime == null) {
        break missingId;
      }

      id = R.id.confirmation;
      MaterialButton confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CustomDialogPushServiceBinding((LinearLayout) rootView, title, subtitle, setDateAndTime, confirmation, cancel);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
