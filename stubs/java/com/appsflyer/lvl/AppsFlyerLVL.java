// Stand-in for the AppsFlyer licence-verification part (com.appsflyer.lvl), which no registry serves. The AppsFlyer
// SDK calls it from its init. It has no licence server to ask, so every check is refused through the listener.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server here: the check is refused"));
    }
}
