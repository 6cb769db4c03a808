package jp.dormelix.ssbp.core.response;

import java.io.Serializable;

/**
 * What every answer of the server carries: resultCode 0 on success, otherwise an error code and
 * message.
 */
public class BaseResponse implements Serializable {

    private int resultCode;
    private String resultMess;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMess() {
        return resultMess;
    }

    @Override
    public String toString() {
        return "resultCode:" + resultCode + " resultMess:" + resultMess;
    }
}
