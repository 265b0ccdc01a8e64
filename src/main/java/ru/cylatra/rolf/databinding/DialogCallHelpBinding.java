/*
 * Binds the four child views of the dialog_call_help layout, two ImageViews, a RecyclerView and a
 * title TextView, to typed fields. inflate builds the layout and passes its root to bind, which
 * looks up each id in order and constructs the instance only if all four are present; otherwise it
 * throws with the resource name of the first missing id. The root must be a ConstraintLayout and
 * is returned as such by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class DialogCallHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView phoneRv;

  @NonNull
  public final TextView title;

  private DialogCallHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView callImage,
      @NonNull ImageView cancel, @NonNull RecyclerView phoneRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.cancel = cancel;
    this.phoneRv = phoneRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the layout is inflated detached and added
   * afterwards so that bind receives the layout root and not parent.
   */
  @NonNull
  public static DialogCallHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id naming the first missing
    // view; for example, if only the RecyclerView is absent, id is R.id.phoneRv when the error
    // path runs.
    missingId: {
      id = R.id.callImage;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.phoneRv;
      RecyclerView phoneRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // four lookups have succeeded.
      return new DialogCallHelpBinding((ConstraintLayout) rootView, callImage, cancel, phoneRv,
          title);
    }
    // Reached only through a break; the resource name makes the exception message readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
