/*
 * Volley request that sends an object as a JSON body and turns the JSON reply into an instance of
 * a given class with Gson, logging each request, response and error. Callers fill a Builder with
 * the method, URL parts, body, response class, headers and listeners; build resolves the final URL
 * and creates the request. Volley then calls getHeaders and getBody before sending,
 * parseNetworkResponse on a worker thread, and deliverResponse or deliverError afterwards. A JSON
 * mapping failure is wrapped as a ParseError, which deliverError recognizes by its
 * JsonSyntaxException cause.
 */
package jp.dormelix.ssbp.core.network;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import jp.dormelix.ssbp.core.logger.LogUtil;
import jp.dormelix.ssbp.core.logger.Logger;

public class GsonRequest<T> extends JsonRequest<T> {

    private final Class<T> mResponseClazz;
    private final Map<String, String> mHeaders;
    private final Object mRequestObjBody;
    private final Response.Listener<T> mResponseListener;
    /**
     * Only parsing is customized: each Date field is read from "yyyy-MM-dd HH:mm:ss" text taken as
     * UTC. Text that does not match becomes a JsonParseException carrying the parser's message.
     * Dates in request bodies are written in Gson's default format.
     */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, (JsonDeserializer) (json, typeOfT, context) -> {
                // A new formatter is made for each value because SimpleDateFormat is not
                // thread-safe.
                final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                String date = json.getAsString();
                try {
                    return formatter.parse(date);
                } catch (Exception e) {
                    throw new JsonParseException(e.getMessage());
                }
            })
            .create();

    public static class Builder<R> {
        private int method;
        private String baseUrl;
        private String endpoint;
        private String url;                                 // url
        private Object requestBody;                         // body object
        private Class<R> clazz;                    // Response Model
        private Map<String, String> headers;                // Header
        private Listener<R> response;
        private ErrorListener error;

        public Builder<R> setMethod(@HttpMethod int method) {
            this.method = method;
            return this;
        }

        public Builder<R> setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<R> setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public int getMethod() {
            return method;
        }

        public Builder<R> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<R> setBody(Object requestBody) {
            this.requestBody = requestBody;
            return this;
        }

        public Builder<R> setResponseClazz(Class<R> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder<R> setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder<R> setResponse(Listener<R> response) {
            this.response = response;
            return this;
        }

        public Builder<R> setError(ErrorListener error) {
            this.error = error;
            return this;
        }

        /**
         * An url starting with "http" is used as is; any other url, relative ones included, is
         * replaced by baseUrl + endpoint when baseUrl is non-empty. Example: base B and endpoint
         * "/v1/ssbp/getUuids" give B + "/v1/ssbp/getUuids". A null baseUrl, or a missing endpoint
         * with a non-empty baseUrl, throws IllegalArgumentException. An empty baseUrl leaves url
         * unchanged, even when it is null.
         */
        public GsonRequest<R> build() {
            if(url == null || url.isEmpty() || !url.startsWith("http")) {
                if (baseUrl == null) {
                    throw new IllegalArgumentException("url or baseUrl must be not null");
                }
                if (!baseUrl.isEmpty()) {
                    if (endpoint == null || endpoint.isEmpty()) {
                        throw new IllegalArgumentException("Endpoint must be not null");
                    }
                    url = baseUrl + endpoint;
                }
            }
            return new GsonRequest<>(method, url, requestBody, clazz, headers, response, error);
        }
    }

    /**
     * Make a request and return a parsed object from JSON.
     *
     * @param clazz   Relevant class object, for Gson's reflection
     * @param headers Map of request headers
     */
    private GsonRequest(
            @HttpMethod int method,
            String url,
            Object requestBody,
            Class<T> clazz,
            Map<String, String> headers,
            Listener<T> listener,
            @Nullable ErrorListener errorListener) {
        // Passes null as the string body because getBody is overridden to serialize
        // mRequestObjBody with Gson. The listener is stored as well so that deliverResponse can
        // call it.
        super(method, url, null, listener, errorListener);
        this.mResponseClazz = clazz;
        this.mHeaders = headers;
        this.mRequestObjBody = requestBody;
        this.mResponseListener = listener;
    }

    /**
     * Turns Volley's method constant into a label for the log lines; other methods, such as HEAD
     * or PATCH, give null, which prints as "null".
     */
    private String getMethodName() {
        switch (getMethod()) {
            case Method.GET:
                return "GET";
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
        }
        return null;
    }

    /**
     * Override to parse the error, check the volley {@link VolleyError} you must have a root cause exception, which was cause by {@link JsonSyntaxException}
     *
     * @param error parsed error
     */
    @Override
    public void deliverError(VolleyError error) {
        // super hands the error to the ErrorListener first, and the rest only logs. A
        // JsonSyntaxException cause comes from the ParseError built in parseNetworkResponse.
        // Otherwise the status code and raw body are logged only when a server response exists, so
        // timeouts and connection failures log nothing here.
        super.deliverError(error);
        if(error.getCause() instanceof JsonSyntaxException) { // Cannot map Gson
            Logger.e("[Response] [%s] [API = %s], \n\n [Error =\n %s \n]", getMethodName(), getUrl(), error.getMessage());
        } else { // volley network [NetworkResponse response]
            if(error.networkResponse != null) {
                Logger.i("[Response] [%s] [API = %s], [code= %s]",
                        getMethodName(), getUrl(), error.networkResponse.statusCode);
                // new String(byte[]) decodes with the platform default charset, not the charset of
                // the response.
                Logger.json(new String(error.networkResponse.data));
            }
        }
    }

    /**
     * Override to parse the response
     * @param response Object response
     */
    @Override
    public void deliverResponse(T response) {
        mResponseListener.onResponse(response);
    }

    /**
     * Body Request
     * @return Body JSON
     */
    @Override
    public byte[] getBody() {
        // The body object is serialized each time Volley asks for the body and is sent as UTF-8
        // bytes.
        String jsonStringBody = mGson.toJson(mRequestObjBody);
        String encoding = "utf-8";
        try {
            Logger.i("[Request] [%s] [API = %s]", getMethodName(), getUrl());
            LogUtil.json(jsonStringBody);
            return jsonStringBody == null ? null : jsonStringBody.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            LogUtil.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonStringBody, encoding);
            return null;
        }
    }

    /**
     * Pass special headers if required.
     *
     * @return Map
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A supplied map replaces the superclass headers entirely instead of adding to them.
        if (mHeaders != null) {
            return mHeaders;
        }
        return super.getHeaders();
    }

    /**
     * Body Response
     * @param response NetworkResponse
     * @return Response Object
     */
    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset named in the response headers, logs the text, and maps it
            // to mResponseClazz. The cache headers are attached so Volley can cache the reply.
            // Either caught failure becomes a ParseError, which Volley routes to deliverError.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            Logger.i("[Response] [%s] [API = %s]", getMethodName(), getUrl());
            Logger.json(jsonString);
            return Response.success(
                    mGson.fromJson(jsonString, mResponseClazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }
}
