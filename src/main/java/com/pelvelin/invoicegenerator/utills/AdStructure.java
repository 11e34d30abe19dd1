/*
 * Plain data holder for ad configuration, filled in two ways. Gson fills the string fields from
 * the JSON keys named in @SerializedName. MyFirebaseMessagingService fills the same fields by hand
 * from a message's data map, using the same key strings, and then passes the object to
 * AppPrefrences.setAdStructure. Each ad unit field has a matching type field, and there is also
 * one overall ad type, an app id and a publisher id. Getters and setters do no checks, so any
 * field is null when its key was absent.
 */
package com.pelvelin.invoicegenerator.utills;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdStructure {
    /**
     * Each JSON key here matches the data key read for this field in onMessageReceived; renaming
     * either side alone leaves that source supplying null for the field.
     */
    @Expose
    @SerializedName("app_open")
    private String appOpen;
    @Expose
    @SerializedName("app_open_type")
    private String appOpenType;
    @Expose
    @SerializedName("interstitial")
    private String interstitial;
    @Expose
    @SerializedName("interstitial_type")
    private String interstitialType;
    @Expose
    @SerializedName("splash_full")
    private String splashFull;
    @Expose
    @SerializedName("splash_full_type")
    private String splashFullType;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("banner_type")
    private String bannerType;
    @Expose
    @SerializedName("native_ad")
    private String nativeAd;
    /**
     * The key is "native_type", not "native_ad_type", and onMessageReceived reads that same key.
     */
    @Expose
    @SerializedName("native_type")
    private String nativeType;
    @Expose
    @SerializedName("rewarded")
    private String rewarded;
    @Expose
    @SerializedName("rewarded_type")
    private String rewardedType;

    /**
     * Stored as mainAdType but keyed "ad_type" both in the JSON and in the message data;
     * onMessageReceived logs this value after saving the structure.
     */
    @Expose
    @SerializedName("ad_type")
    private String mainAdType;
    @Expose
    @SerializedName("app_id")
    private String appId;

    @Expose
    @SerializedName("publisher_id")
    private String publisherId;

    private long updateDateTime=0;
    public String getAppOpen() {
        return appOpen;
    }

    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }

    public String getAppOpenType() {
        return appOpenType;
    }

    public void setAppOpenType(String appOpenType) {
        this.appOpenType = appOpenType;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getInterstitialType() {
        return interstitialType;
    }

    public void setInterstitialType(String interstitialType) {
        this.interstitialType = interstitialType;
    }

    public String getSplashFull() {
        return splashFull;
    }

    public void setSplashFull(String splashFull) {
        this.splashFull = splashFull;
    }

    public String getSplashFullType() {
        return splashFullType;
    }

    public void setSplashFullType(String splashFullType) {
        this.splashFullType = splashFullType;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(String nativeAd) {
        this.nativeAd = nativeAd;
    }

    public String getNativeType() {
        return nativeType;
    }

    public void setNativeType(String nativeType) {
        this.nativeType = nativeType;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

    public String getRewardedType() {
        return rewardedType;
    }

    public void setRewardedType(String rewardedType) {
        this.rewardedType = rewardedType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    /**
     * Returns the value received under the "ad_type" key.
     */
    public String getMainAdType() {
        return mainAdType;
    }

    public void setMainAdType(String mainAdType) {
        this.mainAdType = mainAdType;
    }

    /**
     * Reads 0 until setUpdateDateTime stores a value; onMessageReceived never sets it, so a
     * structure built there carries 0.
     */
    public long getUpdateDateTime() {
        return updateDateTime;
    }

    public void setUpdateDateTime(long updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
