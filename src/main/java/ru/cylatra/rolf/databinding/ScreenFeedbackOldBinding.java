/*
 * Binds the screen_feedback_old layout, whose root is a ScrollView, to nine required children.
 * They are three AppCompatEditText inputs for brand, dealer and theme, a TextInputEditText for the
 * comment, a TextInputLayout for each of those four, and a RolfButton. Both inflate overloads
 * return the layout root to bind. bind looks up each child in field order and builds the binding
 * only if all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenFeedbackOldBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final TextInputLayout brandLabel;

  /**
   * Unlike the other three inputs, this one is a TextInputEditText, the Material subclass designed
   * to sit inside a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final AppCompatEditText dealer;

  @NonNull
  public final TextInputLayout dealerLabel;

  @NonNull
  public final AppCompatEditText feedbackTheme;

  @NonNull
  public final TextInputLayout feedbackThemeLabel;

  @NonNull
  public final RolfButton send;

  /**
   * The only caller is bind, after every lookup has succeeded, so the root and the nine child
   * references are final and non-null.
   */
  private ScreenFeedbackOldBinding(@NonNull ScrollView rootView, @NonNull AppCompatEditText brand,
      @NonNull TextInputLayout brandLabel, @NonNull TextInputEditText comment,
      @NonNull TextInputLayout commentLabel, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout dealerLabel, @NonNull AppCompatEditText feedbackTheme,
      @NonNull TextInputLayout feedbackThemeLabel, @NonNull RolfButton send) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandLabel = brandLabel;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.dealer = dealer;
    this.dealerLabel = dealerLabel;
    this.feedbackTheme = feedbackTheme;
    this.feedbackThemeLabel = feedbackThemeLabel;
    this.send = send;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFeedbackOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, without container LayoutParams, and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFeedbackOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that LayoutInflater returns the ScrollView root rather than the
    // parent; the parent only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.screen_feedback_old, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFeedbackOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      // This layout uses camelCase IDs such as brandLabel, so each field name matches its ID
      // exactly.
      id = R.id.brandLabel;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentLabel;
      TextInputLayout commentLabel = ViewBindings.findChildViewById(rootView, id);
      if (commentLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealerLabel;
      TextInputLayout dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.feedbackTheme;
      AppCompatEditText feedbackTheme = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTheme == null) {
        break missingId;
      }

      id = R.id.feedbackThemeLabel;
      TextInputLayout feedbackThemeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThemeLabel == null) {
        break missingId;
      }

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the cast requires the layout root to
      // be a ScrollView.
      return new ScreenFeedbackOldBinding((ScrollView) rootView, brand, brandLabel, comment,
          commentLabel, dealer, dealerLabel, feedbackTheme, feedbackThemeLabel, send);
    }
    // id still holds the lookup that failed. For example, if brand and brandLabel were found but
    // comment was not, the message names comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
