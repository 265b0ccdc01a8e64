/*
 * Stores a last-notification record for the current chat user through LastAnonymNotificationDao
 * and emits true once the insert has run.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.main.persistance.LastAnonymNotification;
import ru.cylatra.rolf.main.persistance.LastAnonymNotificationDao;

public class SaveLastNotification extends UseCase<Boolean, SaveLastNotification.Params> {
    private final ChatUser user;
    private final LastAnonymNotificationDao dao;

    @Inject
    public SaveLastNotification(ChatUser user, LastAnonymNotificationDao dao) {
        this.user = user;
        this.dao = dao;
    }

    @Override
    protected Single<Boolean> buildUseCaseObservable(Params params) {
        // The stored value is created plus 0.1, so a created value of 100.0 is saved as 100.1,
        // just past the given time. fromCallable defers the insert until subscription, and any
        // exception from the DAO arrives as an error instead of true.
        return Single.fromCallable(() -> dao.insert(new LastAnonymNotification(user.id(), params.created + 0.1))).map(i -> true);
    }

    /**
     * Carries the notification's creation time. The field is private, and only the enclosing use
     * case reads it.
     */
    public static class Params {
        private final double created;

        public Params(double created) {
            this.created = created;
        }
    }
}
