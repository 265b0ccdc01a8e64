/*
 * Binds the dialog_rating layout, whose root is a LinearLayout, to five required children: the
 * call_back check box, the comment text field, the comment_label TextInputLayout, the
 * estimate_send button and the rating bar. inflate builds the tree and delegates to bind, which
 * finds each child by id and constructs the instance only when all five exist. getRoot is typed as
 * LinearLayout, so callers can use LinearLayout methods on the root without a cast.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id call_back.
   */
  @NonNull
  public final MaterialCheckBox callBack;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final MaterialButton estimateSend;

  @NonNull
  public final AppCompatRatingBar rating;

  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox callBack,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLabel,
      @NonNull MaterialButton estimateSend, @NonNull AppCompatRatingBar rating) {
    this.rootView = rootView;
    this.callBack = callBack;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.estimateSend = estimateSend;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the result is the LinearLayout root, not the parent.
    // Attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order: call_back, comment, comment_label, estimate_send, rating. The
      // underscored layout ids map to the camelCase fields callBack, commentLabel and
      // estimateSend.
      id = R.id.call_back;
      MaterialCheckBox callBack = ViewBindings.findChildViewById(rootView, id);
      if (callBack == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_label;
      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.estimate_send;
      MaterialButton estimateSend = ViewBindings.findChildViewById(rootView, id);
      if (estimateSend == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; anything else throws ClassCastException here.
      return new DialogRatingBinding((LinearLayout) rootView, callBack, comment, commentLabel,
          estimateSend, rating);
    }
    // id still holds the value that failed, so, for example, a missing rating bar yields a message
    // naming rating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
