/*
 * Gets the unread chat message count from MainApi, using an authorized or an anonymous request
 * depending on AuthStorage. Only the response's data value is emitted as the Integer result.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import io.reactivex.Single;

import javax.inject.Inject;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.core.domain.UseCase;
import ru.cylatra.rolf.core.storage.AuthStorage;
import ru.cylatra.rolf.main.api.MainApi;

public class GetUnreadChatMessagesCount extends UseCase<Integer, Object> {
    private final AuthStorage authStorage;
    private final MainApi api;
    private final ChatUser user;

    @Inject
    public GetUnreadChatMessagesCount(AuthStorage authStorage, MainApi api, ChatUser user) {
        this.authStorage = authStorage;
        this.api = api;
        this.user = user;
    }

    @Override
    protected Single<Integer> buildUseCaseObservable(Object params) {
        // The login check runs when the Single is built, not when it is subscribed, so a Single
        // built before login keeps the anonymous request.
        if (authStorage.isUserAuthorized()) {
            return api.getUnreadChatMessages().map(response -> response.data);
        } else {
            // For users who are not logged in, the count is looked up by the id of the injected
            // ChatUser.
            return api.getUnreadAnonymusChatMessages(user.id()).map(response -> response.data);
        }
    }
}
