/*
 * A serializable model of one ad: its id, name, action, start and end dates, and two lists of
 * SSBPStore entries for texts and links. The list getters create an empty list when none is set,
 * so callers can add to the result straight away. The setters store whatever reference they are
 * given.
 */
package jp.dormelix.ssbp.core.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SSBPAds implements Serializable {

    private List<SSBPStore> adLinks;
    private List<SSBPStore> adTexts;
    private Date adStartAt;
    private Date adEndAt;
    private String adId;
    private String adName;
    private String adAction;

    public String getAdsAction() {
        return adAction;
    }

    public Date getAdsEndAt() {
        return adEndAt;
    }

    public String getAdsId() {
        return adId;
    }

    /**
     * The stored list itself is returned, so adding to it changes this ad. After
     * setAdsLinks(null), the next call hands back a fresh empty list.
     */
    public List<SSBPStore> getAdsLinks() {
        if (adLinks == null)
            adLinks = new ArrayList<>();

        return adLinks;
    }

    public String getAdsName() {
        return adName;
    }

    public Date getAdsStartAt() {
        return adStartAt;
    }

    public List<SSBPStore> getAdsTexts() {
        if (adTexts == null)
            adTexts = new ArrayList<>();

        return adTexts;
    }

    public void setAdsAction(String adAction) {
        this.adAction = adAction;
    }

    public void setAdsEndAt(Date adEndAt) {
        this.adEndAt = adEndAt;
    }

    public void setAdsId(String adId) {
        this.adId = adId;
    }

    public void setAdsLinks(List<SSBPStore> adLinks) {
        this.adLinks = adLinks;
    }

    public void setAdsName(String adName) {
        this.adName = adName;
    }

    public void setAdsStartAt(Date adStartAt) {
        this.adStartAt = adStartAt;
    }

    public void setAdsTexts(List<SSBPStore> adTexts) {
        this.adTexts = adTexts;
    }

    @Override
    public String toString() {
        String result = "AdsId:" + adId;
        result += " AdsName:" + adName;
        result += " AdsAction:" + adAction;

        result += " AdsTexts[";

        // The field is read directly rather than through the getter, so toString never creates a
        // list. Each SSBPStore is rendered by its own toString and joined with spaces.
        result += adTexts == null ? "" : TextUtils.join(" ", adTexts);

        result += "]";

        result += " AdsLinks[";

        result += adLinks == null ? "" : TextUtils.join(" ", adLinks);

        result += "]";

        result += " AdsStartAt:" + adStartAt;
        result += " AdsEndAt:" + adEndAt;

        return result;
    }

}
