/*
 * Turns named system settings, each arriving as a raw string, into typed values that are saved in
 * and read back from SSBPCache. The static get method maps a parameter name to a fresh handler
 * object. That handler's apply parses the string, substitutes its own default when the string is
 * null or empty, and stores the result under its own "sys_config:" cache key. Its getValue later
 * reads that key with the same default as the fallback. The handlers keep no fields, so the cache
 * is the only state they share, and a value becomes visible to getValue only through an earlier
 * apply with the same key. Unknown names get a no-op handler after a logged warning.
 */
package jp.dormelix.ssbp.core.config;

import android.content.Context;

import jp.dormelix.ssbp.core.cache.SSBPCache;
import jp.dormelix.ssbp.core.logger.LogUtil;

/**
 * Never instantiated here; it only groups the parameter names, the SystemParam contract, the
 * lookup in get and one nested handler class per setting.
 */
public abstract class SSBPSystemParamValue {

    /**
     * Names that get matches exactly and case-sensitively. Each name selects a handler whose cache
     * key, from getKey, is a different string. Renaming a constant changes which input strings are
     * recognised. Changing a handler's key leaves values stored under the old key unread.
     */
    public static final String PARAM_ENABLE_DEBUG_LOG = "EnableDebugLog";
    public static final String PARAM_SDK_RUN_CONTROL = "SdkRunControl";
    public static final String PARAM_BEACON_LOG_INTERVAL = "BeaconLogSendIntervalSec";
    public static final String PARAM_BEACON_LOG_PAYLOAD_SIZE = "BeaconLogSendIntervalCount";
    public static final String PARAM_GPS_CONTROL = "GetGpsEnable";
    public static final String PARAM_GPS_INTERVAL = "GetGpsInterval";
    public static final String PARAM_GPS_SEND_LOG_INTERVAL = "GpsLogSendIntervalMin";
    public static final String PARAM_GPS_GET_LOG_COUNT = "GpsLogSendIntervalCount";
    public static final String PARAM_BATTERY_CONTROL = "GetBatteryEnable";
    public static final String PARAM_SSID_CONTROL = "GetSsidEnable";
    public static final String PARAM_SSID_INTERVAL = "GetSsidInterval";
    public static final String PARAM_SSID_SEND_LOG_INTERVAL = "SsidLogSendIntervalMin";
    public static final String PARAM_SSID_GET_LOG_COUNT = "SsidLogSendIntervalCount";
    /**
     * These four names include the leading colon, so an input of "beacon_version" without it falls
     * through to the default branch of get.
     */
    public static final String PARAM_BEACON_VER = ":beacon_version";
    public static final String PARAM_LIMIT_HISTORY_BEACON_QUEUE_SIZE = ":limit_history_wait_time";
    public static final String PARAM_MAP_PATH = ":map_path";
    public static final String PARAM_OFFER_PATH = ":offer_path";
    public static final String PARAM_OFFER_DELEGATE_WAIT_TIME = ":offer_wait_time";
    public static final String PARAM_ENABLE_SEND_BEACON_DEBUG_LOG = "SendBeaconDebugLog";
    public static final String PARAM_BEACON_OFFER_HANDLING_GLOBAL_INTERVAL = "OfferHandlingGlobalInterval";
    public static final String PARAM_BEACON_OFFER_HANDLING_INTERVAL = "OfferHandlingInterval";
    public static final String PARAM_BEACON_OFFER_REQUEST_GLOBAL_INTERVAL = "OfferRequestGlobalInterval";
    public static final String PARAM_BEACON_OFFER_REQUEST_INTERVAL = "OfferRequestInterval";
    public static final String PARAM_GPS_OFFER_HANDLING_GLOBAL_INTERVAL = "GpsOfferHandlingGlobalInterval";
    public static final String PARAM_GPS_OFFER_HANDLING_INTERVAL = "GpsOfferHandlingInterval";
    public static final String PARAM_GPS_OFFER_REQUEST_GLOBAL_INTERVAL = "GpsOfferRequestGlobalInterval";
    public static final String PARAM_GPS_OFFER_REQUEST_INTERVAL = "GpsOfferRequestInterval"; 
    public static final String PARAM_SSID_OFFER_HANDLING_GLOBAL_INTERVAL = "SsidOfferHandlingGlobalInterval";
    public static final String PARAM_SSID_OFFER_HANDLING_INTERVAL = "SsidOfferHandlingInterval";
    public static final String PARAM_SSID_OFFER_REQUEST_GLOBAL_INTERVAL = "SsidOfferRequestGlobalInterval";
    public static final String PARAM_SSID_OFFER_REQUEST_INTERVAL = "SsidOfferRequestInterval"; 
    public static final String PARAM_COUPON_POCKET_ENABLE = "CouponPocketEnable";
    public static final String PARAM_COUPON_POCKET_INTERVAL = "CouponRequestInterval";
    public static final String PARAM_WI2_SSID_NAME = "wi2_ssid_name";
    public static final String PARAM_WI2_L0_PASSWORD = "wi2_lo_password";
    public static final String PARAM_WI2_L0_CD = "wi2_lo_cd";
    public static final String PARAM_WI2_ENABLE = "wi2Enable";

    /**
     * Every handler pairs a typed default with a cache key, so a setting can be written from text
     * once and read back as T many times.
     */
    public interface SystemParam<T> {
        T getDefaultValue();
        T getValue(Context context);
        /**
         * Implementations here turn a null or empty value into the default before storing. Numeric
         * ones use Integer.parseInt, which throws NumberFormatException for text such as "abc" or
         * "1.5"; apply does not catch it, so nothing is stored for that call.
         */
        void apply(Context context, String value);
        /**
         * The SSBPCache key used by both apply and getValue. It must stay identical between the
         * two calls, or values written by apply are never read.
         */
        String getKey();
    }

    /**
     * Creates a new handler on every call. None of the handlers holds state, so callers may keep
     * one or ask again without any difference in behaviour.
     */
    public static SystemParam<?> get(String param) {
        // Switching on a String calls hashCode on it, so a null param throws NullPointerException
        // here rather than reaching the default branch.
        switch (param) {
            case PARAM_BEACON_LOG_INTERVAL:
                return new SSBPSystemParamValue.SSBPBeaconLogInterval();
            case PARAM_BEACON_LOG_PAYLOAD_SIZE:
                return new SSBPSystemParamValue.SSBPBeaconLogPayloadSize();
            case PARAM_SDK_RUN_CONTROL:
                return new SSBPSystemParamValue.SSBPSdkControlConfig();
            case PARAM_GPS_CONTROL:
                return new SSBPSystemParamValue.SSBPGPSControl();
            case PARAM_SSID_CONTROL:
                return new SSBPSystemParamValue.SSBPGGetSSIDEnable();
            case PARAM_GPS_INTERVAL:
                return new SSBPSystemParamValue.SSBPGPSInterval();
            case PARAM_SSID_INTERVAL:
                return new SSBPSystemParamValue.SSBPGetSSidInterval();
            case PARAM_SSID_SEND_LOG_INTERVAL:
                return new SSBPSystemParamValue.SSBPSSIDSendLogInterval();
            case PARAM_GPS_SEND_LOG_INTERVAL:
                return new SSBPSystemParamValue.SSBPGPSSendLogInterval();
            case PARAM_BATTERY_CONTROL:
                return new SSBPSystemParamValue.SSBPBatteryControl();
            case PARAM_SSID_GET_LOG_COUNT:
                return new SSBPSystemParamValue.SSBPGetSSidCount();
            case PARAM_GPS_GET_LOG_COUNT:
                return new SSBPSystemParamValue.SSBPGetGpsLogCount();
            case PARAM_BEACON_VER:
                return new SSBPSystemParamValue.SSBPBeaconVersion();
            case PARAM_LIMIT_HISTORY_BEACON_QUEUE_SIZE:
                return new SSBPSystemParamValue.SSBPLimitHistoryBeaconQueueSize();
            case PARAM_MAP_PATH:
                return new SSBPSystemParamValue.SSBPMapPath();
            case PARAM_OFFER_PATH:
                return new SSBPSystemParamValue.SSBPOfferPath();
            case PARAM_OFFER_DELEGATE_WAIT_TIME:
                return new SSBPSystemParamValue.SSBPOfferDelegateWaitTime();
            case PARAM_ENABLE_DEBUG_LOG:
                return new SSBPSystemParamValue.SSBPEnableDebugLog();
            case PARAM_ENABLE_SEND_BEACON_DEBUG_LOG:
                return new SSBPSystemParamValue.SSBPEnableSendBeaconDebugLog();
            case PARAM_BEACON_OFFER_HANDLING_GLOBAL_INTERVAL:
                return new SSBPSystemParamValue.SSBPGlobalOfferHandlingInterval();
            case PARAM_BEACON_OFFER_HANDLING_INTERVAL:
                return new SSBPSystemParamValue.SSBPOfferHandlingInterval();
            case PARAM_BEACON_OFFER_REQUEST_GLOBAL_INTERVAL:
                return new SSBPSystemParamValue.SSBPGlobalOfferRequestInterval();
            // This name returns SSBPBeaconOfferHandlingInterval, which reads and writes the key
            // "sys_config:offer_beacon_handling_interval".
            case PARAM_BEACON_OFFER_REQUEST_INTERVAL:
                return new SSBPSystemParamValue.SSBPBeaconOfferHandlingInterval();
            case PARAM_GPS_OFFER_HANDLING_GLOBAL_INTERVAL:
                return new SSBPSystemParamValue.SSBPGPSOfferHandlingGlobalInterval();
            case PARAM_GPS_OFFER_HANDLING_INTERVAL:
                return new SSBPSystemParamValue.SSBPGPSOfferHandlingInterval();
            case PARAM_GPS_OFFER_REQUEST_GLOBAL_INTERVAL:
                return new SSBPSystemParamValue.SSBPGPSOfferRequestGlobalInterval();
            case PARAM_GPS_OFFER_REQUEST_INTERVAL:
                return new SSBPSystemParamValue.SSBPGPSOfferRequestInterval();
            case PARAM_SSID_OFFER_HANDLING_GLOBAL_INTERVAL:
                return new SSBPSystemParamValue.SSBPSSIDOfferHandlingGlobalInterval();
            case PARAM_SSID_OFFER_HANDLING_INTERVAL:
                return new SSBPSystemParamValue.SSBPSSIDOfferHandlingInterval();
            case PARAM_SSID_OFFER_REQUEST_GLOBAL_INTERVAL:
                return new SSBPSystemParamValue.SSBPSSIDOfferRequestGlobalInterval();
            case PARAM_SSID_OFFER_REQUEST_INTERVAL:
                return new SSBPSystemParamValue.SSBPSSIDOfferRequestInterval();
            case PARAM_COUPON_POCKET_ENABLE:
                return new SSBPSystemParamValue.SSBPCouponPocketEnable();
            case PARAM_COUPON_POCKET_INTERVAL:
                return new SSBPSystemParamValue.SSBPCouponPocketInterval();
            case PARAM_WI2_SSID_NAME:
                return new SSBPSystemParamValue.SSBPWi2SsidName();
            case PARAM_WI2_L0_PASSWORD:
                return new SSBPSystemParamValue.SSBPWi2L0Password();
            case PARAM_WI2_L0_CD:
                return new SSBPSystemParamValue.SSBPWi2L0Cd();
            case PARAM_WI2_ENABLE:
                return new SSBPSystemParamValue.SSBPWi2Enable();
            default:
                // An unrecognised name is logged as a warning instead of throwing, and the caller
                // receives SSBPSystemDefault, whose methods do nothing.
                LogUtil.w("SystemParams with [" + param + "] is not defined");
                return new SSBPSystemParamValue.SSBPSystemDefault();
        }
    }
    
    /**
     * Fallback handler for names that get does not know. It has no key and no value, and applying
     * anything to it has no effect on the cache.
     */
    public static class SSBPSystemDefault implements SystemParam<Integer> {

        /**
         * Private like all handler constructors, so outside this class instances come only from
         * get.
         */
        private SSBPSystemDefault() {
        }

        @Override
        public Integer getDefaultValue() {
            // Null rather than a number, so a caller that unboxes this into an int gets a
            // NullPointerException.
            return null;
        }

        @Override
        public Integer getValue(Context context) {
            return null;
        }

        /**
         * Deliberately empty: an unknown setting is dropped instead of being written under a null
         * key.
         */
        @Override
        public void apply(Context context, String value) {

        }

        @Override
        public String getKey() {
            // Null key; no cache access happens through this handler, because getValue and apply
            // never call it.
            return null;
        }
    }

    /**
     * System config: beacon_version
     */
    public static class SSBPBeaconVersion implements SystemParam<String> {

        /**
         * get returns this handler for PARAM_BEACON_VER (":beacon_version").
         */
        private SSBPBeaconVersion() {
        }

        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public String getValue(Context context) {
            // Passes the empty-string default as the fallback, so before any apply the lookup
            // yields whatever SSBPCache returns for a missing key with that default.
            return SSBPCache.getInstance(context).getString(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            // Stores the argument exactly as received, with no null or empty substitution; the wi2
            // string handlers below do substitute.
            SSBPCache.getInstance(context).store(getKey(), value);
        }

        @Override
        public String getKey() {
            return "sys_config:beacon_version";
        }
    }

    /**
     * System config: wi2SsidName
     */
    public static class SSBPWi2SsidName implements SystemParam<String> {

        /**
         * get returns this handler for PARAM_WI2_SSID_NAME ("wi2_ssid_name").
         */
        private SSBPWi2SsidName() {
        }

        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public String getValue(Context context) {
            return SSBPCache.getInstance(context).getString(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            // A null or empty input is replaced by the default "", so a null never reaches store.
            // For example, apply(ctx, null) stores "", and a later getValue returns "". The
            // equals("") test is already covered by isEmpty.
            if(value == null || value.isEmpty() || value.equals("")){
                value = getDefaultValue();
            }
            // Non-empty values are stored unchanged, with no trimming: " x " is kept with its
            // spaces.
            SSBPCache.getInstance(context).store(getKey(), value);
        }

        @Override
        public String getKey() {
            return "sys_config:wi2_ssid_name";
        }
    }

    /**
     * System config: wi2PassWord
     */
    public static class SSBPWi2L0Password implements SystemParam<String> {

        /**
         * get returns this handler for PARAM_WI2_L0_PASSWORD ("wi2_lo_password").
         */
        private SSBPWi2L0Password() {
        }

        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public String getValue(Context context) {
            return SSBPCache.getInstance(context).getString(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            // Same substitution as the SSID name, so an absent setting and an explicitly empty one
            // both end up stored as "".
            if(value == null || value.isEmpty() || value.equals("")){
                value = getDefaultValue();
            }
            SSBPCache.getInstance(context).store(getKey(), value);
        }

        @Override
        public String getKey() {
            return "sys_config:wi2_lo_password";
        }
    }

    /**
     * System config: wi2LoCd
     */
    public static class SSBPWi2L0Cd implements SystemParam<String> {

        /**
         * get returns this handler for PARAM_WI2_L0_CD ("wi2_lo_cd").
         */
        private SSBPWi2L0Cd() {
        }

        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public String getValue(Context context) {
            return SSBPCache.getInstance(context).getString(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            // Null or empty becomes "" before storing, so getValue never has to tell "unset" apart
            // from "empty" for this key.
            if(value == null || value.isEmpty() || value.equals("")){
                value = getDefaultValue();
            }
            SSBPCache.getInstance(context).store(getKey(), value);
        }

        @Override
        public String getKey() {
            return "sys_config:wi2_lo_cd";
        }
    }

    /**
     * System config: wi2Enable
     */
    public static class SSBPWi2Enable implements SystemParam<Boolean> {

        /**
         * get returns this handler for PARAM_WI2_ENABLE ("wi2Enable").
         */
        private SSBPWi2Enable() {
        }

        @Override
        public Boolean getDefaultValue() {
            // Off unless an apply call stores true.
            return false;
        }

        @Override
        public Boolean getValue(Context context) {
            return SSBPCache.getInstance(context).getBoolean(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            boolean enable = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Only exactly 1 enables it: "1" gives true, while "0", "2" and "-1" all give
                // false. Non-numeric text such as "true" throws NumberFormatException instead of
                // parsing as a boolean.
                enable = Integer.parseInt(value) == 1;
            }
            // Stored as a boolean, not the parsed number, so getValue cannot tell "0" apart from
            // "2".
            SSBPCache.getInstance(context).store(getKey(), enable);
        }

        @Override
        public String getKey() {
            return "sys_config:wi2Enable";
        }
    }

    /**
     * System config: limit history beacon queue size
     */
    public static class SSBPLimitHistoryBeaconQueueSize implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_LIMIT_HISTORY_BEACON_QUEUE_SIZE
         * (":limit_history_wait_time"); its cache key is "sys_config:limit_history_queue_size".
         */
        private SSBPLimitHistoryBeaconQueueSize() {
        }

        @Override
        public Integer getDefaultValue() {
            // Zero is both what getValue falls back to and what apply stores for a null or empty
            // input.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int size = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Any int is accepted, negative values included: "-3" is stored as -3.
                // "2147483648" exceeds int range, so parseInt throws.
                size = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), size);
        }

        @Override
        public String getKey() {
            return "sys_config:limit_history_queue_size";
        }
    }

    /**
     * System config: Map path
     */
    public static class SSBPMapPath implements SystemParam<String> {

        /**
         * get returns this handler for PARAM_MAP_PATH (":map_path").
         */
        private SSBPMapPath() {
        }

        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public String getValue(Context context) {
            return SSBPCache.getInstance(context).getString(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            // Stores the string untouched, like the beacon version; an empty input is saved as
            // empty rather than mapped to the default.
            SSBPCache.getInstance(context).store(getKey(), value);
        }

        @Override
        public String getKey() {
            return "sys_config:map_path";
        }
    }

    /**
     * System config: Offer Path
     */
    public static class SSBPOfferPath implements SystemParam<String> {

        /**
         * get returns this handler for PARAM_OFFER_PATH (":offer_path").
         */
        private SSBPOfferPath() {
        }

        @Override
        public String getDefaultValue() {
            return "";
        }

        @Override
        public String getValue(Context context) {
            return SSBPCache.getInstance(context).getString(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            // Pass-through store, with no parsing and no default substitution.
            SSBPCache.getInstance(context).store(getKey(), value);
        }

        @Override
        public String getKey() {
            return "sys_config:offer_path";
        }
    }

    /**
     * System config: Boolean value for enable debug log.
     */
    public static class SSBPEnableDebugLog implements SystemParam<Boolean> {

        /**
         * get returns this handler for PARAM_ENABLE_DEBUG_LOG ("EnableDebugLog").
         */
        private SSBPEnableDebugLog() {
        }

        @Override
        public Boolean getDefaultValue() {
            // Defaults to on, unlike the GPS, battery, SSID and wi2 switches, so a missing or
            // empty setting leaves debug logging enabled.
            return true;
        }

        @Override
        public Boolean getValue(Context context) {
            return SSBPCache.getInstance(context).getBoolean(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            boolean enableDebugLog = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Any non-zero number enables it: "1", "2" and "-1" all give true, and only "0"
                // gives false. This is looser than the ==1 test used by the GPS, battery and wi2
                // switches.
                if (Integer.parseInt(value) != 0) {
                    enableDebugLog = true;
                } else {
                    enableDebugLog = false;
                }
            }
            // Only the resulting boolean is stored, not the number that produced it.
            SSBPCache.getInstance(context).store(getKey(), enableDebugLog);
        }

        @Override
        public String getKey() {
            return "sys_config:enable_debug_log";
        }
    }

    /**
     * System config: Boolean value for sending beacon debug log.
     */
    public static class SSBPEnableSendBeaconDebugLog implements SystemParam<Boolean> {

        /**
         * get returns this handler for PARAM_ENABLE_SEND_BEACON_DEBUG_LOG ("SendBeaconDebugLog").
         */
        private SSBPEnableSendBeaconDebugLog() {
        }

        @Override
        public Boolean getDefaultValue() {
            // On by default, matching the debug-log switch, so it is disabled only by an explicit
            // "0".
            return true;
        }

        @Override
        public Boolean getValue(Context context) {
            return SSBPCache.getInstance(context).getBoolean(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            boolean enableSendDebugLog = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Non-zero means enabled: "5" gives true and "0" gives false. A null or empty
                // value keeps the true default.
                if (Integer.parseInt(value) != 0) {
                    enableSendDebugLog = true;
                } else {
                    enableSendDebugLog = false;
                }
            }
            SSBPCache.getInstance(context).store(getKey(), enableSendDebugLog);
        }

        @Override
        public String getKey() {
            return "sys_config:enable_send_beacon_debug_log";
        }
    }

    /**
     * System config: SDK run control; stored values other than 1 or 2 fall back to DEFAULT.
     */
    public static class SSBPSdkControlConfig implements SystemParam<SdkRunControl> {

        /**
         * get returns this handler for PARAM_SDK_RUN_CONTROL ("SdkRunControl").
         */
        private SSBPSdkControlConfig() {
        }

        @Override
        public SdkRunControl getDefaultValue() {
            return SdkRunControl.DEFAULT;
        }

        @Override
        public SdkRunControl getValue(Context context) {
            // The value is kept as an int ordinal, so the fallback for a missing key is DEFAULT's
            // ordinal rather than the enum itself.
            int enable = SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue().ordinal());
            // Only 1 and 2 index into values(); everything else, including 0 and negatives, skips
            // the array access. For example, a stored 7 returns DEFAULT without an out-of-bounds
            // access, and a stored 2 returns the constant at ordinal 2.
            return (enable == 1 || enable == 2) ? SdkRunControl.values()[enable] : SdkRunControl.DEFAULT;
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam = getDefaultValue().ordinal();
            if (value != null && !value.isEmpty()) {
                // The parsed number is stored without a range check; getValue does the range
                // handling when the value is read.
                controlParam = Integer.parseInt(value);
            }
            // Writing the raw int rather than an enum name keeps the stored value tied to enum
            // declaration order. Reordering SdkRunControl constants changes what 1 and 2 mean.
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:sdk_control";
        }
    }

    /**
     * System config: GetBatteryEnable
     */
    public static class SSBPBatteryControl implements SystemParam<Boolean> {

        /**
         * get returns this handler for PARAM_BATTERY_CONTROL ("GetBatteryEnable").
         */
        private SSBPBatteryControl() {
        }

        @Override
        public Boolean getDefaultValue() {
            return false;
        }

        @Override
        public Boolean getValue(Context context) {
            return SSBPCache.getInstance(context).getBoolean(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            boolean enable = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Exactly 1 turns it on; "2" leaves it off, as with GPS and wi2.
                enable = Integer.parseInt(value) == 1;
            }
            SSBPCache.getInstance(context).store(getKey(), enable);
        }

        @Override
        public String getKey() {
            return "sys_config:battery_control";
        }
    }

    /**
     * System config: GpsLogSendIntervalMin
     */
    public static class SSBPGPSSendLogInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_SEND_LOG_INTERVAL ("GpsLogSendIntervalMin").
         */
        private SSBPGPSSendLogInterval() {
        }

        @Override
        public Integer getDefaultValue() {
            // Fallback of 5 for both a missing cache entry and a null or empty input.
            return 5;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam;
            // The if/else form gives the same result as starting from the default and overwriting
            // it: null or "" gives 5, and "12" gives 12.
            if(value == null || value.isEmpty()){
                controlParam = getDefaultValue();
            }else{
                controlParam = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_send_interval";
        }
    }

    /**
     * System config: SsidLogSendIntervalMin
     */
    public static class SSBPSSIDSendLogInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_SEND_LOG_INTERVAL ("SsidLogSendIntervalMin"),
         * the SSID counterpart of the GPS handler above but with its own key.
         */
        private SSBPSSIDSendLogInterval() {
        }

        @Override
        public Integer getDefaultValue() {
            // The same default of 5 as the GPS send interval; the two are stored separately and
            // can diverge after apply.
            return 5;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam;
            // Empty input gives 5. Zero or negative numbers are stored as given because nothing
            // clamps them.
            if(value == null || value.isEmpty()){
                controlParam = getDefaultValue();
            }else{
                controlParam = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:ssid_send_interval";
        }
    }

    /**
     * System config: GpsLogSendIntervalCount
     */
    public static class SSBPGetGpsLogCount implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_GET_LOG_COUNT ("GpsLogSendIntervalCount").
         */
        private SSBPGetGpsLogCount() {
        }

        @Override
        public Integer getDefaultValue() {
            // Ten entries by default; apply stores this for a null or empty input.
            return 10;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam;
            // For example, "25" stores 25, while "" stores 10. " 25" with a space throws, because
            // parseInt does not trim.
            if(value == null || value.isEmpty()){
                controlParam = getDefaultValue();
            }else{
                controlParam = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:get_gps_count";
        }
    }

    /**
     * System config: SsidLogSendIntervalCount
     */
    public static class SSBPGetSSidCount implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_GET_LOG_COUNT ("SsidLogSendIntervalCount").
         */
        private SSBPGetSSidCount() {
        }

        @Override
        public Integer getDefaultValue() {
            // Same default of 10 as the GPS count, under the separate key
            // "sys_config:get_ssid_count".
            return 10;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam;
            // A null or empty input stores 10; any other text must parse as an int or apply throws
            // before storing.
            if(value == null || value.isEmpty()){
                controlParam = getDefaultValue();
            }else{
                controlParam = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:get_ssid_count";
        }
    }

    /**
     * System config: GetGpsInterval
     */
    public static class SSBPGPSInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_INTERVAL ("GetGpsInterval").
         */
        private SSBPGPSInterval() {
        }

        @Override
        public Integer getDefaultValue() {
            // Defaults to 1, a much shorter value than the SSID interval default of 15.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam;
            // An absent value stores 1; "0" is kept as 0 rather than replaced by the default.
            if(value == null || value.isEmpty()){
                controlParam = getDefaultValue();
            }else{
                controlParam = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_interval";
        }
    }

    /**
     * System config: GetSsidInterval
     */
    public static class SSBPGetSSidInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_INTERVAL ("GetSsidInterval").
         */
        private SSBPGetSSidInterval() {
        }

        @Override
        public Integer getDefaultValue() {
            // Default 15, used both when the key is missing from the cache and when apply receives
            // null or "".
            return 15;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int controlParam;
            // For example, "30" stores 30 and an empty string stores 15.
            if(value == null || value.isEmpty()){
                controlParam = getDefaultValue();
            }else{
                controlParam = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), controlParam);
        }

        @Override
        public String getKey() {
            return "sys_config:get_ssid_interval";
        }
    }

    /**
     * System config: GetSsidEnable
     */
    public static class SSBPGGetSSIDEnable implements SystemParam<Boolean> {

        /**
         * get returns this handler for PARAM_SSID_CONTROL ("GetSsidEnable").
         */
        private SSBPGGetSSIDEnable() {
        }

        @Override
        public Boolean getDefaultValue() {
            // Off by default, so SSID collection stays disabled until a non-zero value is applied.
            return false;
        }

        @Override
        public Boolean getValue(Context context) {
            return SSBPCache.getInstance(context).getBoolean(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            boolean enable = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Uses !=0 where the GPS switch uses ==1, so "2" enables SSID collection but would
                // leave GPS disabled.
                enable = Integer.parseInt(value) != 0;
            }
            SSBPCache.getInstance(context).store(getKey(), enable);
        }

        @Override
        public String getKey() {
            return "sys_config:get_ssid_enable";
        }
    }

    /**
     * System config: GetGpsEnable
     */
    public static class SSBPGPSControl implements SystemParam<Boolean> {

        /**
         * get returns this handler for PARAM_GPS_CONTROL ("GetGpsEnable").
         */
        private SSBPGPSControl() {
        }

        @Override
        public Boolean getDefaultValue() {
            return false;
        }

        @Override
        public Boolean getValue(Context context) {
            return SSBPCache.getInstance(context).getBoolean(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            boolean enable = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Strict equality with 1: "1" gives true, while "0", "2" and "-1" give false. Null
                // or empty keeps the false default.
                enable = Integer.parseInt(value) == 1;
            }
            SSBPCache.getInstance(context).store(getKey(), enable);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_control";
        }
    }

    /**
     * System config: beaconLogSendIntervalSec
     */
    public static class SSBPBeaconLogInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_BEACON_LOG_INTERVAL ("BeaconLogSendIntervalSec").
         */
        private SSBPBeaconLogInterval() {
        }

        @Override
        public Integer getDefaultValue() {
            return 60; // 1 minute
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int intervalSecond = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "30" stores 30 and "" keeps the default of 60. Zero and negative
                // values pass through unchanged.
                intervalSecond = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), intervalSecond);
        }

        @Override
        public String getKey() {
            return "sys_config:beacon_log_send_interval";
        }
    }

    /**
     * System config: beaconLogSendIntervalCount
     */
    public static class SSBPBeaconLogPayloadSize implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_BEACON_LOG_PAYLOAD_SIZE
         * ("BeaconLogSendIntervalCount"); the stored key says payload size, not count.
         */
        private SSBPBeaconLogPayloadSize() {
        }

        @Override
        public Integer getDefaultValue() {
            return 10; // 10 Beacons
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int payloadSize = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "20" stores 20; a null or empty value keeps 10.
                payloadSize = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), payloadSize);
        }

        @Override
        public String getKey() {
            return "sys_config:beacon_log_send_payload_size";
        }
    }

    /**
     * System config: Offer handling Global interval
     */
    public static class SSBPGlobalOfferHandlingInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_BEACON_OFFER_HANDLING_GLOBAL_INTERVAL
         * ("OfferHandlingGlobalInterval").
         */
        private SSBPGlobalOfferHandlingInterval() {}

        @Override
        public Integer getDefaultValue() {
            // The global handling intervals default to 0, while the per-item intervals further
            // down default to 1.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int globalInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Parsed as a plain int, so "0" and an empty input both end up storing 0.
                globalInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), globalInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:offer_handling_global_interval";
        }
    }

    /**
     * System config: Beacon Offer handling interval
     */
    public static class SSBPBeaconOfferHandlingInterval implements SystemParam<Integer> {

        /**
         * Returned by get for PARAM_BEACON_OFFER_REQUEST_INTERVAL ("OfferRequestInterval"),
         * despite its handling-interval key "sys_config:offer_beacon_handling_interval".
         */
        private SSBPBeaconOfferHandlingInterval() {}

        @Override
        public Integer getDefaultValue() {
            // A default of 1 for both a missing key and an empty input.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "3" stores 3; text that is not an int throws and leaves the earlier
                // stored value in place.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:offer_beacon_handling_interval";
        }
    }

    /**
     * System config: Offer handling interval
     */
    public static class SSBPOfferHandlingInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_BEACON_OFFER_HANDLING_INTERVAL
         * ("OfferHandlingInterval").
         */
        private SSBPOfferHandlingInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Per-item default of 1, compared with 0 for the corresponding global interval.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Any int is stored, so "-1" is kept as -1 rather than being rejected.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:offer_handling_interval";
        }
    }

    /**
     * System config: Global Offer Request interval
     */
    public static class SSBPGlobalOfferRequestInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_BEACON_OFFER_REQUEST_GLOBAL_INTERVAL
         * ("OfferRequestGlobalInterval").
         */
        private SSBPGlobalOfferRequestInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Unlike the other global intervals, which default to 0, this one defaults to 1.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // "0" overrides the default and stores 0; only null or "" yields 1.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:offer_request_global_interval";
        }
    }

    /**
     * System config: Offer Delegation Wait time
     */
    public static class SSBPOfferDelegateWaitTime implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_OFFER_DELEGATE_WAIT_TIME (":offer_wait_time").
         */
        private SSBPOfferDelegateWaitTime() {}

        @Override
        public Integer getDefaultValue() {
            // Defaults to 60, the same number as the beacon log interval, under its own key.
            return 60;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "90" stores 90, and a null value stores 60.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:offer_delegate_wait_time";
        }
    }

    /**
     * System config: GPS Offer handling Global interval
     */
    public static class SSBPGPSOfferHandlingGlobalInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_OFFER_HANDLING_GLOBAL_INTERVAL
         * ("GpsOfferHandlingGlobalInterval").
         */
        private SSBPGPSOfferHandlingGlobalInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Zero by default, like the beacon and SSID global handling intervals.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int globalInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // An empty input keeps 0; "15" stores 15.
                globalInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), globalInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_offer_handling_global_interval";
        }
    }

    /**
     * System config: GPS Offer handling interval
     */
    public static class SSBPGPSOfferHandlingInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_OFFER_HANDLING_INTERVAL
         * ("GpsOfferHandlingInterval").
         */
        private SSBPGPSOfferHandlingInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Per-item GPS handling interval; defaults to 1, against 0 for the GPS global
            // interval.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Any int string is stored unchanged; non-numeric input throws before store runs.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_offer_handling_interval";
        }
    }

    /**
     * System config: GPS Offer Request Global interval
     */
    public static class SSBPGPSOfferRequestGlobalInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_OFFER_REQUEST_GLOBAL_INTERVAL
         * ("GpsOfferRequestGlobalInterval").
         */
        private SSBPGPSOfferRequestGlobalInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Defaults to 0, unlike the beacon request global interval, which defaults to 1.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int globalInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "5" stores 5 and "" stores 0.
                globalInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), globalInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_offer_request_global_interval";
        }
    }

    /**
     * System config: GPS Offer Request interval
     */
    public static class SSBPGPSOfferRequestInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_GPS_OFFER_REQUEST_INTERVAL
         * ("GpsOfferRequestInterval").
         */
        private SSBPGPSOfferRequestInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Per-item GPS request interval, defaulting to 1.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Null or empty leaves 1; "0" is stored as 0.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:gps_offer_request_interval";
        }
    }

    /**
     * System config: SSID Offer handling Global interval
     */
    public static class SSBPSSIDOfferHandlingGlobalInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_OFFER_HANDLING_GLOBAL_INTERVAL
         * ("SsidOfferHandlingGlobalInterval").
         */
        private SSBPSSIDOfferHandlingGlobalInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Zero by default, matching the GPS and beacon global handling intervals.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int globalInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // "8" stores 8; a missing value stores 0.
                globalInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), globalInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:ssid_offer_handling_global_interval";
        }
    }

    /**
     * System config: SSID Offer handling interval
     */
    public static class SSBPSSIDOfferHandlingInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_OFFER_HANDLING_INTERVAL
         * ("SsidOfferHandlingInterval").
         */
        private SSBPSSIDOfferHandlingInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Per-item default of 1, paired with 0 for the SSID global handling interval.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Parsed without bounds: "-2" is stored as -2.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:ssid_offer_handling_interval";
        }
    }

    /**
     * System config: SSID Offer Request Global interval
     */
    public static class SSBPSSIDOfferRequestGlobalInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_OFFER_REQUEST_GLOBAL_INTERVAL
         * ("SsidOfferRequestGlobalInterval").
         */
        private SSBPSSIDOfferRequestGlobalInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Defaults to 0, as the GPS request global interval does.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int globalInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "4" stores 4 and "" stores 0.
                globalInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), globalInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:ssid_offer_request_global_interval";
        }
    }

    /**
     * System config: SSID Offer Request interval
     */
    public static class SSBPSSIDOfferRequestInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_SSID_OFFER_REQUEST_INTERVAL
         * ("SsidOfferRequestInterval").
         */
        private SSBPSSIDOfferRequestInterval() {}

        @Override
        public Integer getDefaultValue() {
            // Per-item SSID request interval, defaulting to 1.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int currentInterval = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // Only a null or empty input falls back to 1; every parsable int, zero included,
                // replaces it.
                currentInterval = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), currentInterval);
        }

        @Override
        public String getKey() {
            return "sys_config:ssid_offer_request_interval";
        }
    }

    /**
     * System config: Coupon pocket get enable
     */
    public static class SSBPCouponPocketEnable implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_COUPON_POCKET_ENABLE ("CouponPocketEnable").
         */
        private SSBPCouponPocketEnable() {}

        @Override
        public Integer getDefaultValue() {
            // Typed as Integer, not Boolean, so the enable flag keeps its full number: 0 by
            // default.
            return 0;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int enable = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // The parsed number is stored as is, so "2" stays 2 instead of collapsing to true.
                // A caller deciding "enabled" therefore chooses its own test on the int.
                enable = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), enable);
        }

        @Override
        public String getKey() {
            return "sys_config:get_coupon_pocket_enable";
        }
    }

    /**
     * System config: Coupon pocket get interval
     */
    public static class SSBPCouponPocketInterval implements SystemParam<Integer> {

        /**
         * get returns this handler for PARAM_COUPON_POCKET_INTERVAL ("CouponRequestInterval").
         */
        private SSBPCouponPocketInterval() {}

        @Override
        public Integer getDefaultValue() {
            // A default of 1 for both a missing key and a null or empty input.
            return 1;
        }

        @Override
        public Integer getValue(Context context) {
            return SSBPCache.getInstance(context).getInt(getKey(), getDefaultValue());
        }

        @Override
        public void apply(Context context, String value) {
            int request = getDefaultValue();
            if (value != null && !value.isEmpty()) {
                // For example, "10" stores 10 and "" stores 1; non-numeric text throws and nothing
                // is written.
                request = Integer.parseInt(value);
            }
            SSBPCache.getInstance(context).store(getKey(), request);
        }

        @Override
        public String getKey() {
            return "sys_config:get_coupon_pocket_interval";
        }
    }
}
