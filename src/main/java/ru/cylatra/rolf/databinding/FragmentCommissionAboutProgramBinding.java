/*
 * Binds the fragment_commission_about_program layout: a CoordinatorLayout root containing a back
 * image, two RecyclerViews, two TabLayouts, a card and a label. Both inflate overloads inflate the
 * layout and pass it to bind. bind resolves the seven children by id in a fixed order and builds
 * the object only when all are present. The first id it cannot find is reported by name in the
 * exception it throws.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.cylatra.rolf.R;

/**
 * A view binding for the fragment_commission_about_program.xml layout file.
 */
public final class FragmentCommissionAboutProgramBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * One of two RecyclerViews in this binding; tariffRv is the other, and they are told apart only
   * by their ids.
   */
  @NonNull
  public final RecyclerView programsRv;

  /**
   * One of two TabLayouts here alongside tariffTab; each is found by its own id in bind.
   */
  @NonNull
  public final TabLayout tabLayoutDots;

  @NonNull
  public final CardView tariffCard;

  @NonNull
  public final TextView tariffLabel;

  @NonNull
  public final RecyclerView tariffRv;

  @NonNull
  public final TabLayout tariffTab;

  /**
   * Only bind constructs instances, after every child lookup has returned non-null.
   */
  private FragmentCommissionAboutProgramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView programsRv,
      @NonNull TabLayout tabLayoutDots, @NonNull CardView tariffCard, @NonNull TextView tariffLabel,
      @NonNull RecyclerView tariffRv, @NonNull TabLayout tariffTab) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.programsRv = programsRv;
    this.tabLayoutDots = tabLayoutDots;
    this.tariffCard = tariffCard;
    this.tariffLabel = tariffLabel;
    this.tariffRv = tariffRv;
    this.tariffTab = tariffTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionAboutProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionAboutProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; any attaching happens in the check that
    // follows.
    View root = inflater.inflate(R.layout.fragment_commission_about_program, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is used directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves backButton, programsRv, tabLayoutDots, tariffCard, tariffLabel, tariffRv and
   * tariffTab in that order. If tariffCard were absent, three lookups would pass, id would be
   * R.id.tariffCard, and the error would name that resource.
   */
  @NonNull
  public static FragmentCommissionAboutProgramBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The block ends with a return, so the statements after it run only when a lookup has broken
    // out.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.programsRv;
      RecyclerView programsRv = ViewBindings.findChildViewById(rootView, id);
      if (programsRv == null) {
        break missingId;
      }

      id = R.id.tabLayoutDots;
      TabLayout tabLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDots == null) {
        break missingId;
      }

      id = R.id.tariffCard;
      CardView tariffCard = ViewBindings.findChildViewById(rootView, id);
      if (tariffCard == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      TextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      id = R.id.tariffRv;
      RecyclerView tariffRv = ViewBindings.findChildViewById(rootView, id);
      if (tariffRv == null) {
        break missingId;
      }

      id = R.id.tariffTab;
      TabLayout tariffTab = ViewBindings.findChildViewById(rootView, id);
      if (tariffTab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other type throws ClassCastException here, after
      // all seven lookups.
      return new FragmentCommissionAboutProgramBinding((CoordinatorLayout) rootView, backButton,
          programsRv, tabLayoutDots, tariffCard, tariffLabel, tariffRv, tariffTab);
    }
    // Maps the id left by the break to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
