/*
 * Inflates the fragment_payment_methods layout and keeps direct references to its sixteen required
 * child views and its ConstraintLayout root, so callers reach them through fields instead of
 * repeated lookups. Both inflate overloads end in bind, which is the only place the views are
 * found and checked. The private constructor just stores what bind hands it. Because bind will not
 * build an instance while any view is missing, every field of a returned binding is non-null and
 * fixed for its lifetime.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.cylatra.rolf.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completedWork;

  @NonNull
  public final View completedWorkBorder;

  @NonNull
  public final TextView completedWorkLabel;

  @NonNull
  public final TextView descLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final View descriptionBorder;

  @NonNull
  public final MaterialToolbar fragmentToolbar;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final CardView payCardViewInfo;

  @NonNull
  public final RecyclerView paymentMethodsRv;

  @NonNull
  public final TextView spares;

  @NonNull
  public final View sparesBorder;

  @NonNull
  public final TextView sparesLabel;

  @NonNull
  public final TextView termsCondition;

  @NonNull
  public final TextView totalCost;

  /**
   * Private, so instances come only from bind after each argument has been null-checked; the
   * constructor itself performs no checks.
   */
  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedWork, @NonNull View completedWorkBorder,
      @NonNull TextView completedWorkLabel, @NonNull TextView descLabel,
      @NonNull TextView description, @NonNull View descriptionBorder,
      @NonNull MaterialToolbar fragmentToolbar, @NonNull TextView invoiceDate,
      @NonNull MaterialButton pay, @NonNull CardView payCardViewInfo,
      @NonNull RecyclerView paymentMethodsRv, @NonNull TextView spares,
      @NonNull View sparesBorder, @NonNull TextView sparesLabel, @NonNull TextView termsCondition,
      @NonNull TextView totalCost) {
    this.rootView = rootView;
    this.completedWork = completedWork;
    this.completedWorkBorder = completedWorkBorder;
    this.completedWorkLabel = completedWorkLabel;
    this.descLabel = descLabel;
    this.description = description;
    this.descriptionBorder = descriptionBorder;
    this.fragmentToolbar = fragmentToolbar;
    this.invoiceDate = invoiceDate;
    this.pay = pay;
    this.payCardViewInfo = payCardViewInfo;
    this.paymentMethodsRv = paymentMethodsRv;
    this.spares = spares;
    this.sparesBorder = sparesBorder;
    this.sparesLabel = sparesLabel;
    this.termsCondition = termsCondition;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and gets no layout params from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false, so the call returns the layout root rather than the parent; that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    // Attaching happens only on request; a true flag with a null parent fails with a
    // NullPointerException at addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path; id always holds the id
    // of the lookup in progress, so after a break it names the first missing view.
    missingId: {
      id = R.id.completedWork;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // an unrelated class throws ClassCastException instead of reaching the null check.
      TextView completedWork = ViewBindings.findChildViewById(rootView, id);
      if (completedWork == null) {
        break missingId;
      }

      id = R.id.completedWorkBorder;
      View completedWorkBorder = ViewBindings.findChildViewById(rootView, id);
      if (completedWorkBorder == null) {
        break missingId;
      }

      id = R.id.completedWorkLabel;
      TextView completedWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (completedWorkLabel == null) {
        break missingId;
      }

      id = R.id.descLabel;
      TextView descLabel = ViewBindings.findChildViewById(rootView, id);
      if (descLabel == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionBorder;
      View descriptionBorder = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBorder == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      MaterialToolbar fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payCardViewInfo;
      CardView payCardViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (payCardViewInfo == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRv;
      RecyclerView paymentMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRv == null) {
        break missingId;
      }

      id = R.id.spares;
      TextView spares = ViewBindings.findChildViewById(rootView, id);
      if (spares == null) {
        break missingId;
      }

      id = R.id.sparesBorder;
      View sparesBorder = ViewBindings.findChildViewById(rootView, id);
      if (sparesBorder == null) {
        break missingId;
      }

      id = R.id.sparesLabel;
      TextView sparesLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparesLabel == null) {
        break missingId;
      }

      id = R.id.termsCondition;
      TextView termsCondition = ViewBindings.findChildViewById(rootView, id);
      if (termsCondition == null) {
        break missingId;
      }

      id = R.id.totalCost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, completedWork,
          completedWorkBorder, completedWorkLabel, descLabel, description, descriptionBorder,
          fragmentToolbar, invoiceDate, pay, payCardViewInfo, paymentMethodsRv, spares,
          sparesBorder, sparesLabel, termsCondition, totalCost);
    }
    // Example: if completedWork through invoiceDate are found but R.id.pay is absent, the block
    // breaks with id set to R.id.pay, and the message ends with that id's full resource name, of
    // the form package:id/pay.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception, so a partly filled binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
