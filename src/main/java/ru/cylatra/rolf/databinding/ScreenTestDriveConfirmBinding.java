/*
 * Holds typed references to the views of the screen_test_drive_confirm layout so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds the twelve required children, throws if any is absent, and passes them
 * to the private constructor. Callers read the public final fields and attach getRoot() to the
 * screen; the references never change after construction.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenTestDriveConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts its argument to LinearLayout, so a root of any other
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final LinearLayout autoGroup;

  @NonNull
  public final TextView autoLabel;

  /**
   * Typed as TextInputEditText, so the view under the comment id must be that class or a subclass;
   * otherwise the generic lookup in bind throws ClassCastException on assignment.
   */
  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentBlock;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final LinearLayout dealerGroup;

  @NonNull
  public final TextView dealerLabel;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private ScreenTestDriveConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView auto,
      @NonNull LinearLayout autoGroup, @NonNull TextView autoLabel,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentBlock,
      @NonNull MaterialButton confirm, @NonNull TextView date, @NonNull LinearLayout dateGroup,
      @NonNull TextView dateLabel, @NonNull TextView dealer, @NonNull LinearLayout dealerGroup,
      @NonNull TextView dealerLabel) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoGroup = autoGroup;
    this.autoLabel = autoLabel;
    this.comment = comment;
    this.commentBlock = commentBlock;
    this.confirm = confirm;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateLabel = dateLabel;
    this.dealer = dealer;
    this.dealerGroup = dealerGroup;
    this.dealerLabel = dealerLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent layout params and is not attached; the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static ScreenTestDriveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenTestDriveConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and attaching is done separately below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.screen_test_drive_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenTestDriveConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // absent view. For example, if auto_group is missing, auto is found, id becomes
    // R.id.auto_group, and the ten later ids are never checked.
    missingId: {
      id = R.id.auto;
      TextView auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.auto_group;
      LinearLayout autoGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoGroup == null) {
        break missingId;
      }

      id = R.id.auto_label;
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      id = R.id.comment;
      TextInputEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_block;
      TextInputLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_group;
      LinearLayout dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_group;
      LinearLayout dealerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dealerGroup == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      return new ScreenTestDriveConfirmBinding((LinearLayout) rootView, auto, autoGroup, autoLabel,
          comment, commentBlock, confirm, date, dateGroup, dateLabel, dealer, dealerGroup,
          dealerLabel);
    }
    // getResourceName returns the full "package:type/entry" name, so the message reads "Missing
    // required view with ID: <package>:id/auto_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
