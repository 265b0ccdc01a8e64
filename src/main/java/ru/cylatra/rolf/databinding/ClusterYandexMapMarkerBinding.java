/*
 * Binds the two TextViews of the cluster_yandex_map_marker layout to typed fields. inflate puts
 * the layout's views straight into a caller-supplied parent and then binds that parent, so the
 * parent itself becomes the binding's root. bind either returns a filled binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package ru.cylatra.rolf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.cylatra.rolf.R;

public final class ClusterYandexMapMarkerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView storeMarkerClusterItemCount;

    @NonNull
    public final TextView storeMarkerTitle;

    private ClusterYandexMapMarkerBinding(@NonNull View rootView,
                                          @NonNull TextView storeMarkerClusterItemCount, @NonNull TextView storeMarkerTitle) {
        this.rootView = rootView;
        this.storeMarkerClusterItemCount = storeMarkerClusterItemCount;
        this.storeMarkerTitle = storeMarkerTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ClusterYandexMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is rejected here explicitly; the
        // views are inflated into the parent, so without one there would be nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to the non-null parent, which is why the
        // parent, not the value inflate returns, is handed to bind.
        inflater.inflate(R.layout.cluster_yandex_map_marker, parent);
        return bind(parent);
    }

    @NonNull
    public static ClusterYandexMapMarkerBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.storeMarkerClusterItemCount;
            TextView storeMarkerClusterItemCount = ViewBindings.findChildViewById(rootView, id);
            if (storeMarkerClusterItemCount == null) {
                break missingId;
            }

            id = R.id.storeMarkerTitle;
            TextView storeMarkerTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeMarkerTitle == null) {
                break missingId;
            }

            return new ClusterYandexMapMarkerBinding(rootView, storeMarkerClusterItemCount,
                    storeMarkerTitle);
        }
        // For example, if storeMarkerClusterItemCount is found but storeMarkerTitle is not, id
        // still holds R.id.storeMarkerTitle and the message ends with its full resource name in
        // package:id/storeMarkerTitle form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
