// Stand-in for the ad SDK (the host of ads.mediation): receives an app event.
package appevents;

public interface AppEventCallback {
    void onAppEvent(String name, String data);
}
