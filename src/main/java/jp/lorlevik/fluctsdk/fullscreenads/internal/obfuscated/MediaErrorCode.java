/*
 * Gives each media error case a fixed int code, set once in the constructor and read back through
 * getCode.
 */
package jp.lorlevik.fluctsdk.fullscreenads.internal.obfuscated;

import androidx.annotation.IntRange;

public enum MediaErrorCode {
    /**
     * mediaファイルが存在しない
     */
    NO_MEDIA_FILE(2001),

    /**
     * mediaファイルのURLが正しくない
     */
    INVALID_MEDIA_FILE_URL(2002),

    /**
     * OMSDKに関するエラー
     */
    OMSDK(3001);

    private final int code;

    MediaErrorCode(@IntRange int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
