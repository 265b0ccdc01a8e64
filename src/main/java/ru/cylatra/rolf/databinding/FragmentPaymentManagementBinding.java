/*
 * Binds the three child views of the fragment_payment_management layout, a button, a RecyclerView
 * and a LinearLayout, to typed fields. inflate inflates the layout and hands it to bind. bind
 * checks each id and either returns a fully filled instance or throws, naming the first id it
 * could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentPaymentManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final RecyclerView cardRecycler;

  /**
   * bind sets no visibility on this view or on cardRecycler; any switching between them is left to
   * the caller.
   */
  @NonNull
  public final LinearLayout emptyStub;

  private FragmentPaymentManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCard, @NonNull RecyclerView cardRecycler,
      @NonNull LinearLayout emptyStub) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cardRecycler = cardRecycler;
    this.emptyStub = emptyStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is decided by attachToParent; passing true
    // with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.fragment_payment_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentManagementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnAddCard, cardRecycler, emptyStub. The first one to come back
    // null ends the block with id still naming it.
    missingId: {
      id = R.id.btnAddCard;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.cardRecycler;
      RecyclerView cardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycler == null) {
        break missingId;
      }

      id = R.id.emptyStub;
      LinearLayout emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, and it runs only after all three
      // children are found.
      return new FragmentPaymentManagementBinding((ConstraintLayout) rootView, btnAddCard,
          cardRecycler, emptyStub);
    }
    // Converts the failed id into its resource name for the message; nothing is built on this
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
