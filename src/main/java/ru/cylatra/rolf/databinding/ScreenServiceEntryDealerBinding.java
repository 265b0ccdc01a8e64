/*
 * Binds a screen_service_entry_dealer layout whose root is a ConstraintLayout and exposes only
 * that root; bind looks up no child views.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.cylatra.rolf.R;

public final class ScreenServiceEntryDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ScreenServiceEntryDealerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenServiceEntryDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenServiceEntryDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached and added manually, so a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.screen_service_entry_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenServiceEntryDealerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would return a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScreenServiceEntryDealerBinding((ConstraintLayout) rootView);
  }
}
