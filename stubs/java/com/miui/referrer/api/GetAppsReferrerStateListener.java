// Stand-in for Xiaomi's GetApps install-referrer API (com.miui.referrer.api), which no registry serves; the AppsFlyer
// SDK links it and asks it for the install referrer. This is the listener it hands to the client.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
