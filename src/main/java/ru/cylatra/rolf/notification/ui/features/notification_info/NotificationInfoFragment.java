/*
 * Shows the title and text of one Notification on an info screen. newInstance packs the
 * notification into the argument Bundle, onCreate reads it back into a field, and onViewCreated
 * binds it to two TextViews. Because onCreate runs before onViewCreated, the field is set by the
 * time the views are filled. The fragment must therefore be built through newInstance, or given
 * the same argument key, before it is attached.
 */
package ru.cylatra.rolf.notification.ui.features.notification_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.AndroidEntryPoint;
import ru.cylatra.rolf.R;
import ru.cylatra.rolf.main.api.responses.data.notification.Notification;

@AndroidEntryPoint
public class NotificationInfoFragment extends Hilt_NotificationInfoFragment {

    /**
     * Bundle key shared by newInstance when writing and onCreate when reading; both sides must use
     * this exact string.
     */
    public static final String ARG_NOTIFICATION = "arg-notification";

    private Notification notification;

    public static NotificationInfoFragment newInstance(Notification notification) {
        Bundle args = new Bundle();
        // Notification is stored as a Parcelable, so it can be restored with the fragment's
        // arguments.
        args.putParcelable(ARG_NOTIFICATION, notification);

        NotificationInfoFragment fragment = new NotificationInfoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.title_info);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects arguments set by newInstance; the notification is read once here so later
        // lifecycle calls can use the field.
        notification = getArguments().getParcelable(ARG_NOTIFICATION);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);

        title.setText(notification.getTitle());
        content.setText(notification.getContent());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.screen_notification_info;
    }

}
