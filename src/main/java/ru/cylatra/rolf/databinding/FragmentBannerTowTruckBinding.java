/*
 * Binds the fragment_banner_tow_truck layout, a ConstraintLayout root with nine named child views:
 * text labels, icons and two cards. Both inflate overloads inflate the layout and pass the result
 * to bind. bind resolves every child by id before constructing the object, so a built instance
 * never has a null field. If any id cannot be found, bind throws, and the message names the first
 * absent view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

/**
 * A view binding for the fragment_banner_tow_truck.xml layout file.
 */
public final class FragmentBannerTowTruckBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot as a ConstraintLayout; unlike the children, no id
   * lookup produces it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCard;

  @NonNull
  public final ImageView costIcon;

  @NonNull
  public final ImageView freeTechCostIcon;

  @NonNull
  public final ImageView freeTechIcon;

  @NonNull
  public final TextView freeTitleInfo;

  @NonNull
  public final ImageView infoTechIcon;

  @NonNull
  public final TextView infoTechText;

  @NonNull
  public final CardView techTowTruck;

  @NonNull
  public final CardView towTruck;

  /**
   * Only bind calls this, after all nine lookups have returned non-null views.
   */
  private FragmentBannerTowTruckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCard, @NonNull ImageView costIcon, @NonNull ImageView freeTechCostIcon,
      @NonNull ImageView freeTechIcon, @NonNull TextView freeTitleInfo,
      @NonNull ImageView infoTechIcon, @NonNull TextView infoTechText,
      @NonNull CardView techTowTruck, @NonNull CardView towTruck) {
    this.rootView = rootView;
    this.aboutCard = aboutCard;
    this.costIcon = costIcon;
    this.freeTechCostIcon = freeTechCostIcon;
    this.freeTechIcon = freeTechIcon;
    this.freeTitleInfo = freeTitleInfo;
    this.infoTechIcon = infoTechIcon;
    this.infoTechText = infoTechText;
    this.techTowTruck = techTowTruck;
    this.towTruck = towTruck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerTowTruckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerTowTruckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params here; attaching is decided
    // separately by attachToParent.
    View root = inflater.inflate(R.layout.fragment_banner_tow_truck, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order, from aboutCard to towTruck. If infoTechText were
   * absent, the six lookups before it would succeed, id would hold R.id.infoTechText, and the
   * thrown message would carry that id's resource name.
   */
  @NonNull
  public static FragmentBannerTowTruckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still refers to the view that
    // failed.
    missingId: {
      id = R.id.aboutCard;
      TextView aboutCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutCard == null) {
        break missingId;
      }

      id = R.id.costIcon;
      ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.freeTechCostIcon;
      ImageView freeTechCostIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeTechCostIcon == null) {
        break missingId;
      }

      id = R.id.freeTechIcon;
      ImageView freeTechIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeTechIcon == null) {
        break missingId;
      }

      id = R.id.freeTitleInfo;
      TextView freeTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeTitleInfo == null) {
        break missingId;
      }

      id = R.id.infoTechIcon;
      ImageView infoTechIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoTechIcon == null) {
        break missingId;
      }

      id = R.id.infoTechText;
      TextView infoTechText = ViewBindings.findChildViewById(rootView, id);
      if (infoTechText == null) {
        break missingId;
      }

      id = R.id.techTowTruck;
      CardView techTowTruck = ViewBindings.findChildViewById(rootView, id);
      if (techTowTruck == null) {
        break missingId;
      }

      id = R.id.towTruck;
      CardView towTruck = ViewBindings.findChildViewById(rootView, id);
      if (towTruck == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentBannerTowTruckBinding((ConstraintLayout) rootView, aboutCard, costIcon,
          freeTechCostIcon, freeTechIcon, freeTitleInfo, infoTechIcon, infoTechText, techTowTruck,
          towTruck);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
