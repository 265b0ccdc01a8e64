/*
 * Binds the new_app_version_available_dialog layout, which has a ConstraintLayout root, to typed
 * fields for two ImageViews, two TextViews and a MaterialButton. inflate creates the view tree and
 * passes it to bind, which looks up the five children in declared order and builds the object only
 * when all of them are found. The object holds references and no other state.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class NewAppVersionAvailableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton update;

  /**
   * Reached only through bind, which has already checked every argument for null.
   */
  private NewAppVersionAvailableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull MaterialButton update) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppVersionAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppVersionAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. With attachToRoot false the return value stays
    // the inflated root, and attachToParent then decides whether addView adds it, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_app_version_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppVersionAvailableDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null; id then holds that child's ID, which the code after the
    // block turns into a resource name for the NullPointerException message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      MaterialButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class throws ClassCastException here
      // even when all five children were found.
      return new NewAppVersionAvailableDialogBinding((ConstraintLayout) rootView, close, image,
          subtitle, title, update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
