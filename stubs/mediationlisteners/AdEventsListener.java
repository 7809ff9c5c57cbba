// Stand-in for the ad SDK (the host of ads.mediation): a listener type of a mediation adapter.
package mediationlisteners;

public interface AdEventsListener {
}
