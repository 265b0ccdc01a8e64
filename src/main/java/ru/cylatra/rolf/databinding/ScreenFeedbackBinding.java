/*
 * Binds the screen_feedback layout, whose root is a ScrollView, to public final fields for its
 * input fields, their labels and error texts, dividers, a check box, a rating bar and a send
 * button. Inflation goes through either inflate method into bind, or a caller hands an inflated
 * root straight to bind. bind resolves every child by ID and constructs the binding only after all
 * are found, so no instance holds a partly filled set of views, and the fields are fixed once the
 * constructor runs.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.feedback.ui.CustomAppCompatRatingBar;

public final class ScreenFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * brand, dealer and selectType are declared as EditText, so a subclass such as TextInputEditText
   * under those IDs also satisfies the lookup, while comment must be a TextInputEditText itself or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText brand;

  @NonNull
  public final TextView brandError;

  @NonNull
  public final TextInputLayout brandLabel;

  @NonNull
  public final TextInputEditText comment;

  @NonNull
  public final TextInputLayout commentLabel;

  @NonNull
  public final CheckBox contactMe;

  @NonNull
  public final EditText dealer;

  @NonNull
  public final TextView dealerError;

  @NonNull
  public final TextInputLayout dealerLabel;

  /**
   * The three dividers are typed as plain View, so bind accepts any view class under those IDs.
   */
  @NonNull
  public final View dividerBrand;

  @NonNull
  public final View dividerDealer;

  @NonNull
  public final View dividerSelectType;

  @NonNull
  public final CustomAppCompatRatingBar rating;

  @NonNull
  public final EditText selectType;

  @NonNull
  public final TextInputLayout selectTypeLabel;

  @NonNull
  public final MaterialButton send;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ScreenFeedbackBinding(@NonNull ScrollView rootView, @NonNull EditText brand,
      @NonNull TextView brandError, @NonNull TextInputLayout brandLabel,
      @NonNull TextInputEditText comment, @NonNull TextInputLayout commentLabel,
      @NonNull CheckBox contactMe, @NonNull EditText dealer, @NonNull TextView dealerError,
      @NonNull TextInputLayout dealerLabel, @NonNull View dividerBrand,
      @NonNull View dividerDealer, @NonNull View dividerSelectType,
      @NonNull CustomAppCompatRatingBar rating, @NonNull EditText selectType,
      @NonNull TextInputLayout selectTypeLabel, @NonNull MaterialButton send) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandError = brandError;
    this.brandLabel = brandLabel;
    this.comment = comment;
    this.commentLabel = commentLabel;
    this.contactMe = contactMe;
    this.dealer = dealer;
    this.dealerError = dealerError;
    this.dealerLabel = dealerLabel;
    this.dividerBrand = dividerBrand;
    this.dividerDealer = dividerDealer;
    this.dividerSelectType = dividerSelectType;
    this.rating = rating;
    this.selectType = selectType;
    this.selectTypeLabel = selectTypeLabel;
    this.send = send;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for it without
    // attaching; the explicit addView below does the attach and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.screen_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenFeedbackBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // The sixteen lookups run in a fixed order and stop at the first missing ID; with brand
    // present but brand_error absent, the break leaves id at R.id.brand_error and no later view is
    // searched.
    missingId: {
      id = R.id.brand;
      EditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_error;
      TextView brandError = ViewBindings.findChildViewById(rootView, id);
      if (brandError == null) {
        break missingId;
      }

      id = R.id.brand_label;
      TextInputLayout brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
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

      id = R.id.contactMe;
      CheckBox contactMe = ViewBindings.findChildViewById(rootView, id);
      if (contactMe == null) {
        break missingId;
      }

      id = R.id.dealer;
      EditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealer_error;
      TextView dealerError = ViewBindings.findChildViewById(rootView, id);
      if (dealerError == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextInputLayout dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.divider_brand;
      View dividerBrand = ViewBindings.findChildViewById(rootView, id);
      if (dividerBrand == null) {
        break missingId;
      }

      id = R.id.divider_dealer;
      View dividerDealer = ViewBindings.findChildViewById(rootView, id);
      if (dividerDealer == null) {
        break missingId;
      }

      id = R.id.divider_selectType;
      View dividerSelectType = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelectType == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomAppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.selectType;
      EditText selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.selectTypeLabel;
      TextInputLayout selectTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeLabel == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups succeed, so a root of the wrong type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ScreenFeedbackBinding((ScrollView) rootView, brand, brandError, brandLabel,
          comment, commentLabel, contactMe, dealer, dealerError, dealerLabel, dividerBrand,
          dividerDealer, dividerSelectType, rating, selectType, selectTypeLabel, send);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, which is
    // thrown as a NullPointerException to signal a required view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
