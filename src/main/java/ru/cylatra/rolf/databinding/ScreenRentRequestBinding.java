/*
 * Holds typed references to every view of the rent request form: labels, car, dealer, price and
 * description texts, the date, name and phone input fields, several TextInputLayout views, the
 * terms check box with its layout and text, and the send button. Both inflate overloads inflate
 * screen_rent_request and pass its root to bind, which looks up twenty-five views by ID in a fixed
 * order. bind either builds the binding or throws on the first view it cannot find. Because the
 * only constructor is private and called from bind after all lookups succeed, no field of a built
 * instance is null.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class ScreenRentRequestBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind requires the layout's top view to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autoLabel;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final CardView cardAuto;

  @NonNull
  public final CardView cardName;

  /**
   * Typed as a CardView in spite of its name, so it exposes card methods, not text or color ones.
   */
  @NonNull
  public final CardView color;

  @NonNull
  public final AppCompatEditText date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextView dcLabel;

  @NonNull
  public final TextView dealer;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView description;

  /**
   * firstName, lastName, phone and date are AppCompatEditText fields, so their current input comes
   * from getText(); each is a different object from the TextInputLayout field with a similar name.
   */
  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final TextInputLayout nameLabel;

  @NonNull
  public final TextView personalLabel;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextInputLayout phoneLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final RolfButton send;

  @NonNull
  public final TextInputLayout surnameLabel;

  /**
   * A CheckBox whose state is read with isChecked(); termsLayout and termsText are separate
   * references, and all three must be present for bind to succeed.
   */
  @NonNull
  public final CheckBox terms;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView termsText;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the argument order in
   * that call must match this parameter list, since many parameters share a type and a swap would
   * still compile.
   */
  private ScreenRentRequestBinding(@NonNull ScrollView rootView, @NonNull TextView autoLabel,
      @NonNull TextView carInfo, @NonNull CardView cardAuto, @NonNull CardView cardName,
      @NonNull CardView color, @NonNull AppCompatEditText date, @NonNull TextView dateLabel,
      @NonNull TextInputLayout dateLayout, @NonNull TextView dcLabel, @NonNull TextView dealer,
      @NonNull View delimiter, @NonNull TextView description, @NonNull AppCompatEditText firstName,
      @NonNull AppCompatEditText lastName, @NonNull TextInputLayout nameLabel,
      @NonNull TextView personalLabel, @NonNull AppCompatEditText phone,
      @NonNull TextInputLayout phoneLabel, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull RolfButton send,
      @NonNull TextInputLayout surnameLabel, @NonNull CheckBox terms,
      @NonNull LinearLayout termsLayout, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.autoLabel = autoLabel;
    this.carInfo = carInfo;
    this.cardAuto = cardAuto;
    this.cardName = cardName;
    this.color = color;
    this.date = date;
    this.dateLabel = dateLabel;
    this.dateLayout = dateLayout;
    this.dcLabel = dcLabel;
    this.dealer = dealer;
    this.delimiter = delimiter;
    this.description = description;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nameLabel = nameLabel;
    this.personalLabel = personalLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.price = price;
    this.priceLabel = priceLabel;
    this.send = send;
    this.surnameLabel = surnameLabel;
    this.terms = terms;
    this.termsLayout = termsLayout;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and the caller has
    // to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true the view is added by addView
    // afterwards, which needs a non-null parent, and root stays the layout's own top view either
    // way.
    View root = inflater.inflate(R.layout.screen_rent_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRentRequestBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; because it is assigned before each lookup, it still names the
    // failed view when a break leaves the labeled block.
    int id;
    // The labeled block is left only by a break on a missing view; the success path returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.auto_label;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with the right ID but another class raises ClassCastException here
      // instead of reaching the missing-ID message, and the same holds for every lookup below.
      TextView autoLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoLabel == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.card_auto;
      CardView cardAuto = ViewBindings.findChildViewById(rootView, id);
      if (cardAuto == null) {
        break missingId;
      }

      id = R.id.card_name;
      CardView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.color;
      CardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.date_layout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dc_label;
      TextView dcLabel = ViewBindings.findChildViewById(rootView, id);
      if (dcLabel == null) {
        break missingId;
      }

      id = R.id.dealer;
      TextView dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      // Lookups follow a fixed order; if delimiter and terms_text were both absent, delimiter is
      // reported because it is checked first and the rest are skipped.
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_name;
      AppCompatEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextInputLayout nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.personal_label;
      TextView personalLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextInputLayout phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.send;
      RolfButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.surname_label;
      TextInputLayout surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.terms;
      CheckBox terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ScrollView; bind on a root of another class fails
      // here, after all child lookups have passed.
      return new ScreenRentRequestBinding((ScrollView) rootView, autoLabel, carInfo, cardAuto,
          cardName, color, date, dateLabel, dateLayout, dcLabel, dealer, delimiter, description,
          firstName, lastName, nameLabel, personalLabel, phone, phoneLabel, price, priceLabel, send,
          surnameLabel, terms, termsLayout, termsText);
    }
    // getResourceName gives "package:type/entry", for example "ru.cylatra.rolf:id/terms_text" when
    // the terms text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, which is the
    // type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
