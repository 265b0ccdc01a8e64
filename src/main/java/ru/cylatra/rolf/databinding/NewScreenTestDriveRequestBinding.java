/*
 * Binds the new_screen_test_drive_request layout, which has a ScrollView root, to typed fields for
 * its edit fields, the dealer TextInputLayout and title, and a RolfButton. inflate turns the
 * layout into a view tree and passes it to bind, which finds ten children by ID in a fixed order
 * and hands them to the private constructor. bind either returns a binding with every field set or
 * throws, naming the first ID it could not find, so callers never receive a partly filled object.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.cylatra.rolf.R;
import ru.cylatra.rolf.core.RolfButton;

public final class NewScreenTestDriveRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bind's typed local requires the view with ID add_order to be a RolfButton or a subclass of it;
   * otherwise the lookup throws ClassCastException.
   */
  @NonNull
  public final RolfButton addOrder;

  @NonNull
  public final AppCompatEditText brand;

  @NonNull
  public final AppCompatEditText date;

  @NonNull
  public final AppCompatEditText dealer;

  /**
   * dealerLayout and dealer are found by separate IDs, so bind does not check that one sits inside
   * the other.
   */
  @NonNull
  public final TextInputLayout dealerLayout;

  @NonNull
  public final TextView dealerTitle;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText model;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText phone;

  /**
   * Stores the eleven references as given; the guarantee that none is null comes from bind, not
   * from checks here.
   */
  private NewScreenTestDriveRequestBinding(@NonNull ScrollView rootView,
      @NonNull RolfButton addOrder, @NonNull AppCompatEditText brand,
      @NonNull AppCompatEditText date, @NonNull AppCompatEditText dealer,
      @NonNull TextInputLayout dealerLayout, @NonNull TextView dealerTitle,
      @NonNull AppCompatEditText lastName, @NonNull AppCompatEditText model,
      @NonNull AppCompatEditText name, @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.addOrder = addOrder;
    this.brand = brand;
    this.date = date;
    this.dealer = dealer;
    this.dealerLayout = dealerLayout;
    this.dealerTitle = dealerTitle;
    this.lastName = lastName;
    this.model = model;
    this.name = name;
    this.phone = phone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewScreenTestDriveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewScreenTestDriveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the ScrollView root is returned; addView attaches it
    // afterwards when requested, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.new_screen_test_drive_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewScreenTestDriveRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call with id
    // still naming the missing view. For example, a layout without last_name fails after six
    // successful lookups and reports that ID.
    missingId: {
      id = R.id.add_order;
      RolfButton addOrder = ViewBindings.findChildViewById(rootView, id);
      if (addOrder == null) {
        break missingId;
      }

      id = R.id.brand;
      AppCompatEditText brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatEditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealer;
      AppCompatEditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.dealerLayout;
      TextInputLayout dealerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerLayout == null) {
        break missingId;
      }

      id = R.id.dealerTitle;
      TextView dealerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealerTitle == null) {
        break missingId;
      }

      id = R.id.last_name;
      AppCompatEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.model;
      AppCompatEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException when the root is of another class.
      return new NewScreenTestDriveRequestBinding((ScrollView) rootView, addOrder, brand, date,
          dealer, dealerLayout, dealerTitle, lastName, model, name, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
