/*
 * A serializable holder for the display content of a coupon. getBrandName, getTermsOfUse and
 * getUseValue replace a null field with a single space and store it back, so later reads and
 * serialization see " ". The other getters return null unchanged.
 */
package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

public class SSBPCouponCreative implements Serializable {

    private String brandIcon;
    private String brandName;
    private String contactUrl;
    private String detailImage;
    /**
     * Nullable, so unboxing an unset value to int throws NullPointerException.
     */
    private Integer ext_browser;
    private String listImage;
    private String mapSearchWord;
    private String termsOfUse;
    private Integer useLimit;
    private Integer useType;
    private String useValue;

    public String getBrandIcon() {
        return brandIcon;
    }

    public String getBrandName() {
        // The single space is not empty for TextUtils.isEmpty. Because the field is overwritten, a
        // later null check on it will no longer see the unset state.
        if (brandName == null)
            brandName = " ";
        return brandName;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public Integer getExt_browser() {
        return ext_browser;
    }

    public String getListImage() {
        return listImage;
    }

    public String getMapSearchWord() {
        return mapSearchWord;
    }

    public String getTermsOfUse() {
        if (termsOfUse == null)
            termsOfUse = " ";
        return termsOfUse;
    }

    public Integer getUseLimit() {
        return useLimit;
    }

    public Integer getUseType() {
        return useType;
    }

    public String getUseValue() {
        if (useValue == null)
            useValue = " ";
        return useValue;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public void setExt_browser(Integer ext_browser) {
        this.ext_browser = ext_browser;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public void setMapSearchWord(String mapSearchWord) {
        this.mapSearchWord = mapSearchWord;
    }

    public void setTermsOfUse(String termsOfUse) {
        this.termsOfUse = termsOfUse;
    }

    public void setUseLimit(Integer useLimit) {
        this.useLimit = useLimit;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public void setUseValue(String useValue) {
        this.useValue = useValue;
    }

}
