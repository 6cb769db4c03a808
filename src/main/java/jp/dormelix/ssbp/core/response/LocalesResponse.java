package jp.dormelix.ssbp.core.response;

import java.util.List;

import jp.dormelix.ssbp.core.model.SSBPLocale;

/**
 * The locales the server offers content in.
 */
public class LocalesResponse extends BaseResponse {

    private List<SSBPLocale> locales;

    public List<SSBPLocale> getLocales() {
        return locales;
    }
}
