/*
 * Binds the four child views of the dialog_call_help_main layout, two ImageViews, a RecyclerView
 * and a title TextView, to typed public fields. inflate creates the layout and forwards its root
 * to bind, which checks the ids callImage, cancel, phoneRv and title in that order and builds the
 * instance only when all exist. bind checks only that these ids are present and that the root is a
 * ConstraintLayout, so it accepts any root meeting those conditions, not only one inflated from
 * this layout.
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

public final class DialogCallHelpMainBinding implements ViewBinding {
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

  private DialogCallHelpMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView callImage, @NonNull ImageView cancel, @NonNull RecyclerView phoneRv,
      @NonNull TextView title) {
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
  public static DialogCallHelpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root manually when asked, so bind
   * always gets the layout root; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogCallHelpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_help_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallHelpMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the error path after this block; the constructor is reached only
    // when all four views were found.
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

      // rootView is cast here, so a root of another ViewGroup type fails with ClassCastException
      // rather than the missing-view exception.
      return new DialogCallHelpMainBinding((ConstraintLayout) rootView, callImage, cancel, phoneRv,
          title);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
