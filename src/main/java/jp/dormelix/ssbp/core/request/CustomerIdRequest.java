/*
 * Body only, with no request factory of its own: the customerIds list of key and value pairs is
 * sent under "customerIds" next to the inherited device fields.
 */
package jp.dormelix.ssbp.core.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.dormelix.ssbp.core.model.SSBPCustomerId;

/**
 * Registers the app's ids of the device user.
 */
public class CustomerIdRequest extends DeviceRequest {

    @SerializedName("customerIds")
    private ArrayList<SSBPCustomerId> customerIds;

    public void setCustomerIds(ArrayList<SSBPCustomerId> customerIds) {
        this.customerIds = customerIds;
    }
}
