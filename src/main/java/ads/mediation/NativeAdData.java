/*
 * Copies the assets of a loaded native ad into public fields in a single constructor pass. Text,
 * rating, store, price and media content come from the ad's remote delegate, while images, logo
 * and video controller come from the ad object itself. Each remote read has its own try block, so
 * a RemoteException logs an error and nulls only that one field while the rest are still filled.
 * Both override flags end up true, and NativeAdEventListener checks them before forwarding clicks
 * and impressions.
 */
package ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

import adapi.AdVideoController;

import adinternal.AdLog;
import adinternal.NativeAdImpl;

import nativeads.AdImage;
import nativeads.NativeAdBase;

/**
 * Holds the assets read from a loaded native ad.
 */
public final class NativeAdData {
    public String headline;
    public List images;
    public String body;
    public Double starRating;
    public String store;
    public String price;
    public Object mediaContent;
    public String advertiser;
    public AdImage logo;
    public String callToAction;
    public Bundle extras = new Bundle();
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public AdVideoController videoController;

    public NativeAdData(NativeAdBase unifiedNative) {
        // The argument must be a NativeAdImpl; any other NativeAdBase makes this cast throw
        // ClassCastException.
        NativeAdImpl adData = (NativeAdImpl) unifiedNative;
        // Stays null when the delegate returns no media wrapper or when reading it fails.
        Object content = null;
        String headline;
        try {
            headline = adData.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLog.error("", e);
            headline = null;
        }
        this.headline = headline;
        this.images = adData.images;
        String body;
        try {
            body = adData.delegate.getBody();
        } catch (RemoteException e) {
            AdLog.error("", e);
            body = null;
        }
        this.body = body;
        this.logo = adData.logo;
        String callToAction;
        try {
            callToAction = adData.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdLog.error("", e);
            callToAction = null;
        }
        this.callToAction = callToAction;
        String advertiser;
        try {
            advertiser = adData.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.error("", e);
            advertiser = null;
        }
        this.advertiser = advertiser;
        Double starRating;
        try {
            // Compared exactly with -1.0: a rating of 4.5 is boxed and kept, -1.0 becomes null,
            // and any other value, negative or not, passes through unchanged.
            double rating = adData.delegate.getStarRating();
            // -1 means the ad has no rating
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
            starRating = null;
        }
        this.starRating = starRating;
        String store;
        try {
            store = adData.delegate.getStore();
        } catch (RemoteException e) {
            AdLog.error("", e);
            store = null;
        }
        this.store = store;
        String price;
        try {
            price = adData.delegate.getPrice();
        } catch (RemoteException e) {
            AdLog.error("", e);
            price = null;
        }
        this.price = price;
        try {
            IObjectWrapper wrapped = adData.delegate.getMediaContent();
            // A null wrapper skips unwrapping and leaves content null without logging anything.
            if (wrapped != null) {
                content = ObjectWrapper.unwrap(wrapped);
            }
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
        this.mediaContent = content;
        // NativeAdEventListener forwards clicks and impressions for unified ads only while these
        // public flags stay true.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // The internal controller is bound only when the delegate has one. videoController is
            // adData's videoController either way.
            if (adData.delegate.getVideoController() != null) {
                adData.videoController.setInternalController(adData.delegate.getVideoController());
            }
        } catch (RemoteException e) {
            // A failure here is logged but does not abort construction; the controller is simply
            // left without an internal controller bound.
            AdLog.error("Exception occurred while getting video controller", e);
        }
        this.videoController = adData.videoController;
    }
}
