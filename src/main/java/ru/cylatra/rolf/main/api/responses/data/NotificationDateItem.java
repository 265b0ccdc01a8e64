/*
 * Date separator entry for a notification list that carries only a date string. It reports type 0,
 * an empty id and object id 0, so only the date tells instances apart.
 */
package ru.cylatra.rolf.main.api.responses.data;

public class NotificationDateItem extends ListNotificationItem {
    private final String date;

    public NotificationDateItem(String date) {
        this.date = date;
    }

    @Override
    public String id() {
        return "";
    }

    public String date() {
        return date;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs the exact same class and an equal date, and hashCode uses the same field,
        // so the two stay consistent.
        if (obj == this) {
            return true;
        } else if (obj == null || obj.getClass() != getClass()) {
            return false;
        } else {
            NotificationDateItem rhs = (NotificationDateItem) obj;
            return (this.date.equals(rhs.date()));
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.date == null ? 0 : this.date.hashCode());
        return result;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public long objectId() {
        return 0;
    }
}
