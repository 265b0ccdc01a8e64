/*
 * Inflates the car reserve layout, or binds an existing tree of it, and holds typed references to
 * its card, name, phone and payment texts, the confirm check box and the reserve button. Both
 * inflate overloads pass the layout root to bind, which resolves each ID in turn and, on the first
 * one missing, throws a NullPointerException carrying that ID's resource name. The private
 * constructor runs only after every lookup has succeeded, so no field is ever null. The root must
 * be a ScrollView; scrollView and rootView refer to the same object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.cylatra.rolf.R;

public final class ScreenCatalogueCarReserveBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding for the included card, made from the view found under R.id.card.
   */
  @NonNull
  public final ViewCarCardBinding card;

  @NonNull
  public final TextView conditions;

  @NonNull
  public final MaterialCheckBox confirm;

  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView firstNameLabel;

  /**
   * Declared as plain View, so any view class under first_name_separator satisfies the lookup.
   */
  @NonNull
  public final View firstNameSeparator;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final View lastNameSeparator;

  @NonNull
  public final TextView middleName;

  @NonNull
  public final TextView middleNameLabel;

  @NonNull
  public final View middleNameSeparator;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final MaterialButton reserve;

  /**
   * Not a separate child: bind fills it with the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Reached only from bind once all seventeen references are known to be non-null.
   */
  private ScreenCatalogueCarReserveBinding(@NonNull ScrollView rootView,
      @NonNull ViewCarCardBinding card, @NonNull TextView conditions,
      @NonNull MaterialCheckBox confirm, @NonNull TextView firstName,
      @NonNull TextView firstNameLabel, @NonNull View firstNameSeparator,
      @NonNull TextView lastName, @NonNull TextView lastNameLabel,
      @NonNull View lastNameSeparator, @NonNull TextView middleName,
      @NonNull TextView middleNameLabel, @NonNull View middleNameSeparator,
      @NonNull TextView paymentLabel, @NonNull TextView phone, @NonNull TextView phoneLabel,
      @NonNull MaterialButton reserve, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.card = card;
    this.conditions = conditions;
    this.confirm = confirm;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.firstNameSeparator = firstNameSeparator;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.lastNameSeparator = lastNameSeparator;
    this.middleName = middleName;
    this.middleNameLabel = middleNameLabel;
    this.middleNameSeparator = middleNameSeparator;
    this.paymentLabel = paymentLabel;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.reserve = reserve;
    this.scrollView = scrollView;
  }

  /**
   * Returns the ScrollView passed to bind, not a looked-up child.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent means the root is left unattached and gets no layout params from a container.
   */
  @NonNull
  public static ScreenCatalogueCarReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ScreenCatalogueCarReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root, not parent; attaching is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.screen_catalogue_car_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView; otherwise the casts at the end throw ClassCastException even
   * when every ID resolves.
   */
  @NonNull
  public static ScreenCatalogueCarReserveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first writes its ID into id, so a break leaves id naming the first absent view;
    // with card, conditions and confirm present but first_name missing, the error names first_name
    // and the remaining IDs are never checked.
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The card binding is built right after its view is found, so any failure inside it comes
      // before conditions and later IDs are looked up.
      ViewCarCardBinding binding_card = ViewCarCardBinding.bind(card);

      id = R.id.conditions;
      TextView conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.confirm;
      // The found view is assigned as MaterialCheckBox; a view of another class under this ID
      // gives ClassCastException rather than the missing-view message.
      MaterialCheckBox confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextView firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.first_name_separator;
      View firstNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstNameSeparator == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextView lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.last_name_separator;
      View lastNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lastNameSeparator == null) {
        break missingId;
      }

      id = R.id.middle_name;
      TextView middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.middle_name_label;
      TextView middleNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (middleNameLabel == null) {
        break missingId;
      }

      id = R.id.middle_name_separator;
      View middleNameSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleNameSeparator == null) {
        break missingId;
      }

      id = R.id.payment_label;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.reserve;
      MaterialButton reserve = ViewBindings.findChildViewById(rootView, id);
      if (reserve == null) {
        break missingId;
      }

      // Done last and without a lookup, since the scroll view is the root and the child search
      // does not include rootView.
      ScrollView scrollView = (ScrollView) rootView;

      return new ScreenCatalogueCarReserveBinding((ScrollView) rootView, binding_card, conditions,
          confirm, firstName, firstNameLabel, firstNameSeparator, lastName, lastNameLabel,
          lastNameSeparator, middleName, middleNameLabel, middleNameSeparator, paymentLabel, phone,
          phoneLabel, reserve, scrollView);
    }
    // Turns the numeric ID into a full package:id/entry name; an ID unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example the full name of R.id.reserve when
    // only the reserve button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
