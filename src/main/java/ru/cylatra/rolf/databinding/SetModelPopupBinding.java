/*
 * Binds the model-selection popup, whose root is a FrameLayout holding a back image, a message
 * card with its edit field, the model and selected-brand texts, a list and a progress bar. inflate
 * builds the tree, and bind resolves all seven children in order before calling the private
 * constructor. Binding stops with a NullPointerException naming the first child not found. No
 * field holds the root, so it is reachable only through getRoot.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class SetModelPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView message;

  @NonNull
  public final AppCompatEditText messageText;

  @NonNull
  public final TextView model;

  @NonNull
  public final RecyclerView modelRecycle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectedBrand;

  private SetModelPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull CardView message, @NonNull AppCompatEditText messageText, @NonNull TextView model,
      @NonNull RecyclerView modelRecycle, @NonNull ProgressBar progressBar,
      @NonNull TextView selectedBrand) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.message = message;
    this.messageText = messageText;
    this.model = model;
    this.modelRecycle = modelRecycle;
    this.progressBar = progressBar;
    this.selectedBrand = selectedBrand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetModelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetModelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the FrameLayout root rather than the
    // parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.set_model_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetModelPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Order is back_iv, message, message_text, model, model_recycle, progress_bar, selectedBrand.
    // For example, a layout missing both model and selectedBrand is reported as missing model,
    // because that lookup comes first.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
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

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.model_recycle;
      RecyclerView modelRecycle = ViewBindings.findChildViewById(rootView, id);
      if (modelRecycle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // R.id.selectedBrand is in camel case, unlike the snake-case ids above, so it must match the
      // layout's id spelling exactly.
      id = R.id.selectedBrand;
      TextView selectedBrand = ViewBindings.findChildViewById(rootView, id);
      if (selectedBrand == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all seven lookups, so a wrong root type only surfaces once
      // every child has been found.
      return new SetModelPopupBinding((FrameLayout) rootView, backIv, message, messageText, model,
          modelRecycle, progressBar, selectedBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
