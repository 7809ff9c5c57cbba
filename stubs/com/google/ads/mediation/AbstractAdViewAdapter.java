// Stand-in for the ad SDK (the host of ads.mediation): a type only.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
