package jp.dormelix.ssbp.core.model;

import java.io.Serializable;

/**
 * A locale the server offers content in. localeStrings is a comma list of device locale names
 * ("ja_JP,ja"), and localeDefault is 1 for the server's default locale.
 */
public class SSBPLocale implements Serializable {

    private String localeId;
    private String localeName;
    private String localeStrings;
    private int localeDefault;

    public String getLocaleId() {
        return localeId;
    }

    public String getLocaleName() {
        return localeName;
    }

    public String getLocaleStrings() {
        if (localeStrings == null)
            localeStrings = "";
        return localeStrings;
    }

    public int getLocaleDefault() {
        return localeDefault;
    }
}
