/*
 * Binds the views of the screen_service_order_scrollable layout to typed fields, so callers can
 * reach them without looking up IDs themselves. A caller either inflates the layout through one of
 * the inflate methods, which end in bind, or passes an already inflated tree straight to bind.
 * bind finds 42 child views by resource ID and stops at the first one it cannot find. When all are
 * found, it passes them and the CoordinatorLayout root to the private constructor. The resulting
 * object only holds references and reads or changes nothing in the views itself.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.cylatra.rolf.R;

/**
 * The class is final and its constructor private, so an instance comes only from bind, directly or
 * through inflate. Every public field is final and marked non-null, and this holds because bind
 * builds an instance only after every lookup has succeeded.
 */
public final class ScreenServiceOrderScrollableBinding implements ViewBinding {
  /**
   * bind casts the passed view to CoordinatorLayout to fill this field, so the top element of the
   * layout must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  /**
   * This is the same object as rootView. bind takes it from the root by a cast, not by an ID
   * lookup, so it can never be missing the way the other fields can.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Declared as plain View, so whatever element class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View indicator;

  @NonNull
  public final MaterialCardView indicatorPay;

  @NonNull
  public final ImageView invoiceIcon;

  @NonNull
  public final LinearLayout invoices;

  @NonNull
  public final RecyclerView invoicesRecycle;

  @NonNull
  public final ImageView loadPdf;

  @NonNull
  public final ImageView mcIcon;

  @NonNull
  public final TextView mcRating;

  @NonNull
  public final TextView mcTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView payed;

  @NonNull
  public final LinearLayout rateBlock;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout rateResult;

  @NonNull
  public final MaterialCardView rateSend;

  @NonNull
  public final View ratingSeparator;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final TextView recommendationLabel;

  @NonNull
  public final ImageView scIcon;

  @NonNull
  public final TextView scRating;

  @NonNull
  public final TextView scTitle;

  @NonNull
  public final TextView spares;

  @NonNull
  public final TextView sparesLabel;

  @NonNull
  public final View sparesSeparator;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final MaterialButton subscribeAgain;

  @NonNull
  public final RecyclerView works;

  @NonNull
  public final TextView worksLabel;

  @NonNull
  public final View worksSeparator;

  /**
   * Only stores its arguments. The argument order must match the order bind passes them in. Many
   * arguments share a type (TextView, ImageView, View), so a swapped pair would still compile but
   * would bind the wrong views.
   */
  private ScreenServiceOrderScrollableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amount, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout appbarLayout, @NonNull ImageView back,
      @NonNull LinearLayout buttonLayout, @NonNull TextView comment, @NonNull TextView commentTitle,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView description,
      @NonNull TextView descriptionLabel, @NonNull View descriptionSeparator,
      @NonNull ConstraintLayout header, @NonNull ImageView icon, @NonNull View indicator,
      @NonNull MaterialCardView indicatorPay, @NonNull ImageView invoiceIcon,
      @NonNull LinearLayout invoices, @NonNull RecyclerView invoicesRecycle,
      @NonNull ImageView loadPdf, @NonNull ImageView mcIcon, @NonNull TextView mcRating,
      @NonNull TextView mcTitle, @NonNull NestedScrollView nestedScrollView, @NonNull TextView number,
      @NonNull TextView payed, @NonNull LinearLayout rateBlock, @NonNull ImageView rateIcon,
      @NonNull ConstraintLayout rateResult, @NonNull MaterialCardView rateSend,
      @NonNull View ratingSeparator, @NonNull TextView recommendation,
      @NonNull TextView recommendationLabel, @NonNull ImageView scIcon, @NonNull TextView scRating,
      @NonNull TextView scTitle, @NonNull TextView spares, @NonNull TextView sparesLabel,
      @NonNull View sparesSeparator, @NonNull TextView statusDescription,
      @NonNull MaterialButton subscribeAgain, @NonNull RecyclerView works,
      @NonNull TextView worksLabel, @NonNull View worksSeparator) {
    // The fields hold references to views in the inflated tree itself, so a change made through a
    // field shows on that tree.
    this.rootView = rootView;
    this.amount = amount;
    this.appbar = appbar;
    this.appbarLayout = appbarLayout;
    this.back = back;
    this.buttonLayout = buttonLayout;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.coordinator = coordinator;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.descriptionSeparator = descriptionSeparator;
    this.header = header;
    this.icon = icon;
    this.indicator = indicator;
    this.indicatorPay = indicatorPay;
    this.invoiceIcon = invoiceIcon;
    this.invoices = invoices;
    this.invoicesRecycle = invoicesRecycle;
    this.loadPdf = loadPdf;
    this.mcIcon = mcIcon;
    this.mcRating = mcRating;
    this.mcTitle = mcTitle;
    this.nestedScrollView = nestedScrollView;
    this.number = number;
    this.payed = payed;
    this.rateBlock = rateBlock;
    this.rateIcon = rateIcon;
    this.rateResult = rateResult;
    this.rateSend = rateSend;
    this.ratingSeparator = ratingSeparator;
    this.recommendation = recommendation;
    this.recommendationLabel = recommendationLabel;
    this.scIcon = scIcon;
    this.scRating = scRating;
    this.scTitle = scTitle;
    this.spares = spares;
    this.sparesLabel = sparesLabel;
    this.sparesSeparator = sparesSeparator;
    this.statusDescription = statusDescription;
    this.subscribeAgain = subscribeAgain;
    this.works = works;
    this.worksLabel = worksLabel;
    this.worksSeparator = worksSeparator;
  }

  /**
   * Returns the CoordinatorLayout stored at construction, which is the top of the bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root element's layout attributes then get no
   * container to apply to, and the caller must add the root somewhere itself.
   */
  @NonNull
  public static ScreenServiceOrderScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because it is used directly to add the root.
   */
  @NonNull
  public static ScreenServiceOrderScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when the caller asks to attach. During inflation, parent only
    // supplies layout parameters for the root. Attaching happens on the next lines, so the view
    // returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.screen_service_order_scrollable, parent, false);
    // When attaching, the root becomes the last child of parent before bind runs. If bind then
    // throws for a missing view, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All the ID lookups happen in bind, and a missing view surfaces there.
    return bind(root);
  }

  /**
   * Binds a view tree that was already inflated from this layout, without inflating it again.
   * rootView must be a CoordinatorLayout with every required ID below it. Otherwise a
   * ClassCastException or NullPointerException ends the call and no binding is returned.
   */
  @NonNull
  public static ScreenServiceOrderScrollableBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID.
    int id;
    // Each break jumps past the return at the end of this labelled block to the code that reports
    // the failed ID. This gives the method one exit for success and one for failure without a
    // flag.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that was not
      // found. For example, if the first seven lookups succeed but description is absent, id is
      // R.id.description when the block is left, and the exception names that entry.
      id = R.id.amount;
      // The generic lookup result is assigned to a TextView. If the layout gives this ID another
      // class, the implicit cast throws ClassCastException here instead of taking the missing-ID
      // path.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      ConstraintLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // The coordinator needs no ID lookup because the root itself is this view, so no null check
      // is needed. A root of any other class throws ClassCastException here, after the seven
      // lookups above have already run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.description_separator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Typed as plain View, so an element of any class with this ID is accepted, and only its
      // absence ends the binding.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_pay;
      MaterialCardView indicatorPay = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPay == null) {
        break missingId;
      }

      id = R.id.invoice_icon;
      ImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (invoiceIcon == null) {
        break missingId;
      }

      id = R.id.invoices;
      LinearLayout invoices = ViewBindings.findChildViewById(rootView, id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.invoices_recycle;
      RecyclerView invoicesRecycle = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRecycle == null) {
        break missingId;
      }

      id = R.id.load_pdf;
      ImageView loadPdf = ViewBindings.findChildViewById(rootView, id);
      if (loadPdf == null) {
        break missingId;
      }

      id = R.id.mc_icon;
      ImageView mcIcon = ViewBindings.findChildViewById(rootView, id);
      if (mcIcon == null) {
        break missingId;
      }

      id = R.id.mc_rating;
      TextView mcRating = ViewBindings.findChildViewById(rootView, id);
      if (mcRating == null) {
        break missingId;
      }

      id = R.id.mc_title;
      TextView mcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.payed;
      TextView payed = ViewBindings.findChildViewById(rootView, id);
      if (payed == null) {
        break missingId;
      }

      id = R.id.rate_block;
      LinearLayout rateBlock = ViewBindings.findChildViewById(rootView, id);
      if (rateBlock == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rate_result;
      ConstraintLayout rateResult = ViewBindings.findChildViewById(rootView, id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_send;
      MaterialCardView rateSend = ViewBindings.findChildViewById(rootView, id);
      if (rateSend == null) {
        break missingId;
      }

      id = R.id.rating_separator;
      View ratingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ratingSeparator == null) {
        break missingId;
      }

      id = R.id.recommendation;
      TextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.recommendation_label;
      TextView recommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLabel == null) {
        break missingId;
      }

      id = R.id.sc_icon;
      ImageView scIcon = ViewBindings.findChildViewById(rootView, id);
      if (scIcon == null) {
        break missingId;
      }

      id = R.id.sc_rating;
      TextView scRating = ViewBindings.findChildViewById(rootView, id);
      if (scRating == null) {
        break missingId;
      }

      id = R.id.sc_title;
      TextView scTitle = ViewBindings.findChildViewById(rootView, id);
      if (scTitle == null) {
        break missingId;
      }

      id = R.id.spares;
      TextView spares = ViewBindings.findChildViewById(rootView, id);
      if (spares == null) {
        break missingId;
      }

      id = R.id.spares_label;
      TextView sparesLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparesLabel == null) {
        break missingId;
      }

      id = R.id.spares_separator;
      View sparesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sparesSeparator == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.subscribe_again;
      MaterialButton subscribeAgain = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAgain == null) {
        break missingId;
      }

      id = R.id.works;
      RecyclerView works = ViewBindings.findChildViewById(rootView, id);
      if (works == null) {
        break missingId;
      }

      id = R.id.works_label;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      id = R.id.works_separator;
      View worksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (worksSeparator == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null. rootView is cast again for the private
      // root field, so rootView and coordinator refer to the same object.
      return new ScreenServiceOrderScrollableBinding((CoordinatorLayout) rootView, amount, appbar,
          appbarLayout, back, buttonLayout, comment, commentTitle, coordinator, description,
          descriptionLabel, descriptionSeparator, header, icon, indicator, indicatorPay,
          invoiceIcon, invoices, invoicesRecycle, loadPdf, mcIcon, mcRating, mcTitle,
          nestedScrollView, number, payed, rateBlock, rateIcon, rateResult, rateSend,
          ratingSeparator, recommendation, recommendationLabel, scIcon, scRating, scTitle, spares,
          sparesLabel, sparesSeparator, statusDescription, subscribeAgain, works, worksLabel,
          worksSeparator);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full name, of the
    // form package:id/entry, so the message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, whose message carries the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
