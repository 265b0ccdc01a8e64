/*
 * Binds the screen_rent_request_confirm layout to final, typed references for each of its required
 * views, among them a checkbox, a confirm button and a text input with its TextInputLayout.
 * inflate builds the tree from R.layout.screen_rent_request_confirm and passes its root to bind.
 * bind looks up each id under that root in field order and calls the private constructor only if
 * all are present; otherwise it throws, naming the first missing id. Callers then read the fields
 * and use getRoot() as the screen's view.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;

public final class ScreenRentRequestConfirmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView auto;

  @NonNull
  public final LinearLayout autoGroup;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * comment is the editable field and commentBlock its TextInputLayout; each has its own id and
   * both are required, so removing either from the layout makes bind throw.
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
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceGroup;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView terms;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. Many parameters
   * are TextView or LinearLayout, so an argument out of order in bind's call would compile and
   * bind a field to the wrong view.
   */
  private ScreenRentRequestConfirmBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView auto, @NonNull LinearLayout autoGroup, @NonNull TextView autoLabel,
      @NonNull MaterialCheckBox checkbox, @NonNull TextInputEditText comment,
      @NonNull TextInputLayout commentBlock, @NonNull MaterialButton confirm, @NonNull TextView date,
      @NonNull LinearLayout dateGroup, @NonNull TextView dateLabel, @NonNull TextView dealer,
      @NonNull LinearLayout dealerGroup, @NonNull TextView dealerLabel,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView price,
      @NonNull LinearLayout priceGroup, @NonNull TextView priceLabel, @NonNull TextView terms) {
    this.rootView = rootView;
    this.auto = auto;
    this.autoGroup = autoGroup;
    this.autoLabel = autoLabel;
    this.checkbox = checkbox;
    this.comment = comment;
    this.commentBlock = commentBlock;
    this.confirm = confirm;
    this.date = date;
    this.dateGroup = dateGroup;
    this.dateLabel = dateLabel;
    this.dealer = dealer;
    this.dealerGroup = dealerGroup;
    this.dealerLabel = dealerLabel;
    this.nestedScrollView = nestedScrollView;
    this.price = price;
    this.priceGroup = priceGroup;
    this.priceLabel = priceLabel;
    this.terms = terms;
  }

  /**
   * Returns the root typed as NestedScrollView rather than View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ScreenRentRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the call returns the layout's root, which bind needs;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.screen_rent_request_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentRequestConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at a break it names the view just found missing; for
    // example, if auto and autoGroup exist but autoLabel does not, the message names autoLabel and
    // no later lookup runs.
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

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.comment;
      // A view with this id that is not a TextInputEditText fails here with ClassCastException
      // rather than the missing-view error.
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

      // Taken from the root itself rather than by id, so it cannot be missing and id is not
      // updated; a root of another type throws ClassCastException here, after the earlier views
      // were already checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_group;
      LinearLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      return new ScreenRentRequestConfirmBinding((NestedScrollView) rootView, auto, autoGroup,
          autoLabel, checkbox, comment, commentBlock, confirm, date, dateGroup, dateLabel, dealer,
          dealerGroup, dealerLabel, nestedScrollView, price, priceGroup, priceLabel, terms);
    }
    // Resolves the last id set in the block, the one whose lookup failed, into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
