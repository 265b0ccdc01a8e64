/*
 * Binds the content_add_my_cars layout, whose root is a CardView, to typed fields. Both inflate
 * overloads build the view tree detached, optionally add it to a parent, and hand it to bind. bind
 * checks the three required children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing ID. cardAddMyCars and the private root refer to
 * the same CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ContentAddMyCarsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardAddMyCars;

    @NonNull
    public final TextView myCarsLabel;

    @NonNull
    public final ImageView myRolfAddCarImg;

    @NonNull
    public final TextView myRolfAddCarLabel;

    private ContentAddMyCarsBinding(@NonNull CardView rootView, @NonNull CardView cardAddMyCars,
                                    @NonNull TextView myCarsLabel, @NonNull ImageView myRolfAddCarImg,
                                    @NonNull TextView myRolfAddCarLabel) {
        this.rootView = rootView;
        this.cardAddMyCars = cardAddMyCars;
        this.myCarsLabel = myCarsLabel;
        this.myRolfAddCarImg = myRolfAddCarImg;
        this.myRolfAddCarLabel = myRolfAddCarLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAddMyCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent inflates without a container's layout parameters and leaves the
        // view unattached, so the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAddMyCarsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new CardView rather than the
        // parent, so bind always receives the layout's own root, and attaching is then done by
        // hand. attachToParent set to true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.content_add_my_cars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentAddMyCarsBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            // The root view is itself the card, so it is cast rather than looked up; a root of any
            // other type fails here with a ClassCastException before any child is checked.
            CardView cardAddMyCars = (CardView) rootView;

            id = R.id.my_cars_label;
            TextView myCarsLabel = ViewBindings.findChildViewById(rootView, id);
            if (myCarsLabel == null) {
                break missingId;
            }

            id = R.id.my_rolf_add_car_img;
            ImageView myRolfAddCarImg = ViewBindings.findChildViewById(rootView, id);
            if (myRolfAddCarImg == null) {
                break missingId;
            }

            id = R.id.my_rolf_add_car_label;
            TextView myRolfAddCarLabel = ViewBindings.findChildViewById(rootView, id);
            if (myRolfAddCarLabel == null) {
                break missingId;
            }

            return new ContentAddMyCarsBinding((CardView) rootView, cardAddMyCars, myCarsLabel,
                    myRolfAddCarImg, myRolfAddCarLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
