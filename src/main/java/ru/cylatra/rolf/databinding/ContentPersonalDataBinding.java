/*
 * Binds the content_personal_data layout into one object of final view fields. That layout is a
 * CardView holding first name, last name and phone edit fields. inflate builds the tree from the
 * layout and hands its root to bind. bind returns a binding only when all three fields are found
 * under that root, and otherwise throws, naming the first missing one.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final AppCompatEditText firstName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final AppCompatEditText phone;

  private ContentPersonalDataBinding(@NonNull CardView rootView, @NonNull CardView cardPersonal,
      @NonNull AppCompatEditText firstName, @NonNull AppCompatEditText lastName,
      @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.cardPersonal = cardPersonal;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. Attaching, if asked for, happens below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.content_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPersonalDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id is set, so it can never appear in the failure message; a
      // root that is not a CardView throws a ClassCastException here.
      CardView cardPersonal = (CardView) rootView;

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

      // If first_name and last_name exist but phone does not, the exception names phone.
      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new ContentPersonalDataBinding((CardView) rootView, cardPersonal, firstName, lastName,
          phone);
    }
    // The name is resolved only on failure, e.g. "ru.cylatra.rolf:id/phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
