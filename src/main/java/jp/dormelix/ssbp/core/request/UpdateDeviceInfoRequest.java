/*
 * Sends a snapshot of device and app state: device id and token, platform, system version, model
 * and locale, bundle id, idfa, app and SDK versions, battery, and location and Bluetooth status
 * strings. Each @SerializedName gives the JSON key Gson uses for that field. The object can only
 * be built through the nested Builder, because the constructor is private. createGsonRequest then
 * sets the app key, calls makeDigest, and returns a GsonRequest builder for the update-device-info
 * endpoint with this object as the body and DeviceInfoResponse as the reply type.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import jp.dormelix.ssbp.core.network.GsonRequest;
import jp.dormelix.ssbp.core.network.SSBPApiService;
import jp.dormelix.ssbp.core.network.SSBPRequest;
import jp.dormelix.ssbp.core.response.DeviceInfoResponse;

public class UpdateDeviceInfoRequest extends BaseRequest implements SSBPRequest<DeviceInfoResponse> {

  @SerializedName("deviceId")
  private final String             deviceId;
  
  @SerializedName("deviceToken")
  private final String             deviceToken;
  
  /**
   * This is an Integer rather than an int, so an unset platform stays null rather than 0.
   */
  @SerializedName("platform")
  private final Integer          platform;
  
  @SerializedName("sysVer")
  private final String             sysVer;
  
  @SerializedName("sysModel")
  private final String             sysModel;
  
  @SerializedName("sysLocale")
  private final String             sysLocale;
  
  @SerializedName("bundleId")
  private final String             bundleId;
  
  @SerializedName("idfa")
  private final String             idfa;
  
  @SerializedName("appVer")
  private final String             appVer;
  
  /**
   * This is also an Integer, so a battery value never set is null; no range is enforced here.
   */
  @SerializedName("battery")
  private final Integer          battery;
  
  @SerializedName("sdkVer")
  private final String             sdkVer;

  /**
   * Unlike the fields above, these two are not final, although nothing in this class changes them
   * after construction.
   */
  @SerializedName("locationStatus")
  private String locationStatus;

  @SerializedName("bluetoothStatus")
  private String bluetoothStatus;

  /**
   * Private, so build is the only way to create one. Every builder field is copied one to one,
   * with no defaults or checks.
   */
  private UpdateDeviceInfoRequest(Builder builder){
    deviceId = builder.deviceId;
    deviceToken = builder.deviceToken;
    platform = builder.platform;
    sysVer = builder.sysVer;
    sysModel = builder.sysModel;
    sysLocale = builder.sysLocale;
    bundleId = builder.bundleId;
    idfa = builder.idfa;
    appVer = builder.appVer;
    battery = builder.battery;
    sdkVer = builder.sdkVer;
    locationStatus = builder.locationStatus;
    bluetoothStatus = builder.bluetoothStatus;
  }


  @Override
  public GsonRequest.Builder<DeviceInfoResponse> createGsonRequest(final String pAppKey, final String pDigestKey) {
    setAppKey(pAppKey);
    makeDigest(pDigestKey);

    return new GsonRequest.Builder<DeviceInfoResponse>()
            .setMethod(1)
            .setEndpoint(SSBPApiService.ENDPOINT_UPDATE_DEVICE_INFO)
            .setResponseClazz(DeviceInfoResponse.class)
            .setBody(this);
  }


  /**
   * Setters may be called in any order and for any subset of fields; fields never set reach the
   * request as null.
   */
  @SuppressWarnings("unused")
  public static class Builder {
    private String deviceId;
    private String deviceToken;
    private String bundleId;
    private String sysVer;
    private Integer platform;
    private String sysModel;
    private String sysLocale;
    private String appVer;
    private String sdkVer;
    private Integer battery;
    private String idfa;
    private String locationStatus;
    private String bluetoothStatus;

    public UpdateDeviceInfoRequest build(){
      return new UpdateDeviceInfoRequest(this);
    }

    public Builder setDeviceId(final String pDeviceId) {
      this.deviceId = pDeviceId;
      return this;
    }

    public Builder setDeviceToken(final String pDeviceToken) {
      this.deviceToken = pDeviceToken;
      return this;
    }

    public Builder setBundleId(final String pBundleId) {
      this.bundleId = pBundleId;
      return this;
    }

    public Builder setSysVer(final String pSysVer) {
      this.sysVer = pSysVer;
      return this;
    }

    public Builder setPlatform(final Integer pPlatform) {
      this.platform = pPlatform;
      return this;
    }

    public Builder setSysModel(final String pSysModel) {
      this.sysModel = pSysModel;
      return this;
    }

    public Builder setSysLocale(final String pSysLocale) {
      this.sysLocale = pSysLocale;
      return this;
    }

    public Builder setAppVer(final String pAppVer) {
      this.appVer = pAppVer;
      return this;
    }

    public Builder setSdkVer(final String pSdkVer) {
      this.sdkVer = pSdkVer;
      return this;
    }

    public Builder setBattery(final Integer pBattery) {
      this.battery = pBattery;
      return this;
    }

    public Builder setIdfa(final String pIdfa) {
      this.idfa = pIdfa;
      return this;
    }

    /**
     * Note the lower-case l in setlocationStatus; callers must use this exact name.
     */
    public Builder setlocationStatus(final String pLocationStatus) {
      this.locationStatus = pLocationStatus;
      return this;
    }

    public Builder setBluetoothStatus(final String pBluetoothStatus) {
      this.bluetoothStatus = pBluetoothStatus;
      return this;
    }

  }

}
