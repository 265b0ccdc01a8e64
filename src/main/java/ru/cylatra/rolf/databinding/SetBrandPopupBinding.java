/*
 * Binds the brand popup, whose root is a LinearLayout. bind looks up the brand list, the error
 * text, the message card with its edit field, and the progress bar, then builds the binding. The
 * first absent view causes a NullPointerException with its resource name. No field holds the root;
 * it is reachable only through getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class SetBrandPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandRecycle;

  @NonNull
  public final TextView error;

  @NonNull
  public final CardView message;

  /**
   * Typed as AppCompatEditText, so the message_text view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText messageText;

  @NonNull
  public final ProgressBar progressBar;

  private SetBrandPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandRecycle, @NonNull TextView error, @NonNull CardView message,
      @NonNull AppCompatEditText messageText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.brandRecycle = brandRecycle;
    this.error = error;
    this.message = message;
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetBrandPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetBrandPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind sees the layout's LinearLayout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.set_brand_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetBrandPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The five lookups run brand_recycle, error, message, message_text, progress_bar. If message
    // is found but message_text is not, the exception names message_text, and progress_bar is
    // never looked up.
    missingId: {
      id = R.id.brand_recycle;
      RecyclerView brandRecycle = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycle == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatEditText messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new SetBrandPopupBinding((LinearLayout) rootView, brandRecycle, error, message,
          messageText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
