/*
 * Binds the views of the tariff-selection layout into one object whose public fields give typed
 * access to each of them. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by id and builds the binding only when all of them are found. The root is a
 * CoordinatorLayout, returned by getRoot and also exposed as coordinator. All fields are final and
 * set once, so they keep the references found at bind time even if the view tree changes later.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.cylatra.rolf.R;

public final class FragmentSellSelectTariffBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and handed out through getRoot; it is the same object as
   * the public coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is non-null once an instance exists, because bind throws before calling the
   * constructor if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * The buyOut, commission and platform prefixes mark three parallel groups, and each group has a
   * barrier, border view, card, description, image, RecyclerView and title that bind looks up and
   * stores in the same way.
   */
  @NonNull
  public final Barrier buyOutBarrier;

  @NonNull
  public final View buyOutBorder;

  @NonNull
  public final TextView buyOutDesc;

  @NonNull
  public final ImageView buyOutImage;

  @NonNull
  public final RecyclerView buyOutRv;

  @NonNull
  public final TextView buyOutTitle;

  /**
   * This card is spelled buyoutCardView with a lowercase o, unlike the other buyOut fields, and it
   * matches the R.id.buyoutCardView lookup in bind.
   */
  @NonNull
  public final CardView buyoutCardView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Barrier commissionBarrier;

  @NonNull
  public final View commissionBorder;

  @NonNull
  public final CardView commissionCardView;

  @NonNull
  public final TextView commissionDesc;

  @NonNull
  public final ImageView commissionImage;

  @NonNull
  public final RecyclerView commissionRv;

  @NonNull
  public final TextView commissionTitle;

  /**
   * Refers to the same CoordinatorLayout as rootView, because bind fills it by casting the root
   * rather than by searching the children.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Barrier platformBarrier;

  @NonNull
  public final View platformBorder;

  @NonNull
  public final CardView platformCardView;

  @NonNull
  public final TextView platformDesc;

  @NonNull
  public final ImageView platformImage;

  @NonNull
  public final RecyclerView platformRv;

  @NonNull
  public final TextView platformTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, after every view has been found. It stores the
   * references without checking them, and its parameter order must match the argument list of the
   * single call in bind.
   */
  private FragmentSellSelectTariffBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backButton,
      @NonNull Barrier buyOutBarrier, @NonNull View buyOutBorder, @NonNull TextView buyOutDesc,
      @NonNull ImageView buyOutImage, @NonNull RecyclerView buyOutRv, @NonNull TextView buyOutTitle,
      @NonNull CardView buyoutCardView, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull Barrier commissionBarrier, @NonNull View commissionBorder,
      @NonNull CardView commissionCardView, @NonNull TextView commissionDesc,
      @NonNull ImageView commissionImage, @NonNull RecyclerView commissionRv,
      @NonNull TextView commissionTitle, @NonNull CoordinatorLayout coordinator,
      @NonNull NestedScrollView nestedScrollView, @NonNull Barrier platformBarrier,
      @NonNull View platformBorder, @NonNull CardView platformCardView,
      @NonNull TextView platformDesc, @NonNull ImageView platformImage,
      @NonNull RecyclerView platformRv, @NonNull TextView platformTitle,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.buyOutBarrier = buyOutBarrier;
    this.buyOutBorder = buyOutBorder;
    this.buyOutDesc = buyOutDesc;
    this.buyOutImage = buyOutImage;
    this.buyOutRv = buyOutRv;
    this.buyOutTitle = buyOutTitle;
    this.buyoutCardView = buyoutCardView;
    this.collapsingToolbar = collapsingToolbar;
    this.commissionBarrier = commissionBarrier;
    this.commissionBorder = commissionBorder;
    this.commissionCardView = commissionCardView;
    this.commissionDesc = commissionDesc;
    this.commissionImage = commissionImage;
    this.commissionRv = commissionRv;
    this.commissionTitle = commissionTitle;
    this.coordinator = coordinator;
    this.nestedScrollView = nestedScrollView;
    this.platformBarrier = platformBarrier;
    this.platformBorder = platformBorder;
    this.platformCardView = platformCardView;
    this.platformDesc = platformDesc;
    this.platformImage = platformImage;
    this.platformRv = platformRv;
    this.platformTitle = platformTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the CoordinatorLayout that bind received, the top of the tree whose descendants the
   * public fields point into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellSelectTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller has to add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellSelectTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps inflate returning the layout's own root rather than the parent. The addView below then
    // does any attaching, so this method always has the root to hand to bind.
    View root = inflater.inflate(R.layout.fragment_sell_select_tariff, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellSelectTariffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so at any break it still holds the id that was just
    // searched for and not found. A full pass returns from inside the block and never reaches the
    // code after it.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView for the id and yields null when none
      // matches, and a null result is what sends control out of the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported. For example, with both backButton and toolbar absent, the block
      // exits here with id equal to R.id.backButton.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buyOutBarrier;
      Barrier buyOutBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buyOutBarrier == null) {
        break missingId;
      }

      id = R.id.buyOutBorder;
      View buyOutBorder = ViewBindings.findChildViewById(rootView, id);
      if (buyOutBorder == null) {
        break missingId;
      }

      id = R.id.buyOutDesc;
      TextView buyOutDesc = ViewBindings.findChildViewById(rootView, id);
      if (buyOutDesc == null) {
        break missingId;
      }

      id = R.id.buyOutImage;
      ImageView buyOutImage = ViewBindings.findChildViewById(rootView, id);
      if (buyOutImage == null) {
        break missingId;
      }

      id = R.id.buyOutRv;
      RecyclerView buyOutRv = ViewBindings.findChildViewById(rootView, id);
      if (buyOutRv == null) {
        break missingId;
      }

      id = R.id.buyOutTitle;
      TextView buyOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (buyOutTitle == null) {
        break missingId;
      }

      id = R.id.buyoutCardView;
      CardView buyoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (buyoutCardView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.commissionBarrier;
      Barrier commissionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (commissionBarrier == null) {
        break missingId;
      }

      id = R.id.commissionBorder;
      View commissionBorder = ViewBindings.findChildViewById(rootView, id);
      if (commissionBorder == null) {
        break missingId;
      }

      id = R.id.commissionCardView;
      CardView commissionCardView = ViewBindings.findChildViewById(rootView, id);
      if (commissionCardView == null) {
        break missingId;
      }

      id = R.id.commissionDesc;
      TextView commissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (commissionDesc == null) {
        break missingId;
      }

      id = R.id.commissionImage;
      ImageView commissionImage = ViewBindings.findChildViewById(rootView, id);
      if (commissionImage == null) {
        break missingId;
      }

      id = R.id.commissionRv;
      RecyclerView commissionRv = ViewBindings.findChildViewById(rootView, id);
      if (commissionRv == null) {
        break missingId;
      }

      id = R.id.commissionTitle;
      TextView commissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (commissionTitle == null) {
        break missingId;
      }

      // The coordinator field is filled from the root itself instead of a child lookup. If the
      // root is not a CoordinatorLayout, this cast throws ClassCastException rather than the
      // missing-view exception below.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.platformBarrier;
      Barrier platformBarrier = ViewBindings.findChildViewById(rootView, id);
      if (platformBarrier == null) {
        break missingId;
      }

      id = R.id.platformBorder;
      View platformBorder = ViewBindings.findChildViewById(rootView, id);
      if (platformBorder == null) {
        break missingId;
      }

      id = R.id.platformCardView;
      CardView platformCardView = ViewBindings.findChildViewById(rootView, id);
      if (platformCardView == null) {
        break missingId;
      }

      id = R.id.platformDesc;
      TextView platformDesc = ViewBindings.findChildViewById(rootView, id);
      if (platformDesc == null) {
        break missingId;
      }

      id = R.id.platformImage;
      ImageView platformImage = ViewBindings.findChildViewById(rootView, id);
      if (platformImage == null) {
        break missingId;
      }

      id = R.id.platformRv;
      RecyclerView platformRv = ViewBindings.findChildViewById(rootView, id);
      if (platformRv == null) {
        break missingId;
      }

      id = R.id.platformTitle;
      TextView platformTitle = ViewBindings.findChildViewById(rootView, id);
      if (platformTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have found their views; the root is cast again for the
      // rootView argument, so rootView and coordinator receive the same object.
      return new FragmentSellSelectTariffBinding((CoordinatorLayout) rootView, appBarLayout,
          backButton, buyOutBarrier, buyOutBorder, buyOutDesc, buyOutImage, buyOutRv, buyOutTitle,
          buyoutCardView, collapsingToolbar, commissionBarrier, commissionBorder,
          commissionCardView, commissionDesc, commissionImage, commissionRv, commissionTitle,
          coordinator, nestedScrollView, platformBarrier, platformBorder, platformCardView,
          platformDesc, platformImage, platformRv, platformTitle, toolbar, tvTitle, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into a full resource name of the form
    // package:type/entry, so the message names the view, for example a name ending in id/toolbar
    // when the toolbar lookup failed. If the id has no name, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means that callers of inflate and bind always get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
