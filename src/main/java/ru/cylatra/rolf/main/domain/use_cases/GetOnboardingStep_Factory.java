/*
 * Dagger factory for GetOnboardingStep, combining an OnboardingVersionDao and a ChatUser. Both
 * come from providers kept as fields, in the same order the GetOnboardingStep constructor takes
 * them, and newInstance can build the use case without any provider.
 */
package ru.cylatra.rolf.main.domain.use_cases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cylatra.rolf.chat.model.ChatUser;
import ru.cylatra.rolf.main.persistance.OnboardingVersionDao;

public final class GetOnboardingStep_Factory implements Factory<GetOnboardingStep> {
  private final Provider<OnboardingVersionDao> onboardingDaoProvider;

  /**
   * The ChatUser is supplied by the graph, so which user the step is read for depends on what this
   * provider returns.
   */
  private final Provider<ChatUser> userProvider;

  public GetOnboardingStep_Factory(Provider<OnboardingVersionDao> onboardingDaoProvider, Provider<ChatUser> userProvider) {
    this.onboardingDaoProvider = onboardingDaoProvider;
    this.userProvider = userProvider;
  }

  /**
   * The dao is pulled first and then the user, once per call, and both go into a new
   * GetOnboardingStep.
   */
  @Override
  public GetOnboardingStep get() {    return newInstance(
        onboardingDaoProvider.get()        , userProvider.get()      );
  }

  public static GetOnboardingStep_Factory create(Provider<OnboardingVersionDao> onboardingDaoProvider, Provider<ChatUser> userProvider) {    return new GetOnboardingStep_Factory(onboardingDaoProvider, userProvider);
  }

  /**
   * Proxies {@link GetOnboardingStep#GetOnboardingStep(OnboardingVersionDao, ChatUser)}.
   */
  public static GetOnboardingStep newInstance(OnboardingVersionDao onboardingDao, ChatUser user) {    return new GetOnboardingStep(onboardingDao, user);  }
}
