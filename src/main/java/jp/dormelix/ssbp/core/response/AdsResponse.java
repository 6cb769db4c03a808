package jp.dormelix.ssbp.core.response;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPAdTag;
import jp.dormelix.ssbp.core.model.SSBPOffer;

/**
 * An ad: a tag (head and body), a tag's HTML, or ads.
 */
public class AdsResponse extends BaseResponse {

    private SSBPAdTag tag;
    private String tagSs;
    private List<SSBPOffer> ads;

    public SSBPAdTag getTag() {
        return tag;
    }

    public String getTagSs() {
        return tagSs;
    }

    public List<SSBPOffer> getAds() {
        return ads;
    }
}
