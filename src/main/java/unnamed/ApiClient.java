/*
 * Sends one HTTP request to the base URL plus a sub-path and parses the JSON reply with Gson into
 * the requested class. The base URL and the parser are read once from static application fields at
 * construction. ActionTask keeps one shared instance and calls sendRequest from its background
 * step. Response codes other than 200 and 304 become ApiErrorException, socket timeouts become
 * ApiTimeoutException, and other I/O or parse failures propagate unchanged.
 */
package unnamed;

import android.net.http.HttpResponseCache;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renbefen.bilyoner.core.AppBilyoner;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public final class ApiClient {

    private String baseUrl;
    private Gson parser;

    public ApiClient() {

        // Later reassignments of the static fields are not seen by an existing client.
        this.baseUrl = AppBilyoner.baseUrl;
        this.parser = AppBilyoner.jsonMapper;
    }

    /**
     * It sends a request to the given URL using a given body, and returns a POJO.
     *
     * @throws IOException
     */
    final <T> T sendRequest(final String subUrl, final String body, final String requestMethod,
                            Class<T> classOfT, boolean useCache) throws IOException, ApiTimeoutException, ApiErrorException {

        T result;
        try {
            final String url = baseUrl.concat(subUrl);
            URL mURL;
            mURL = new URL(url);

            new StringBuilder("new request").append(subUrl).append(" [").append(url).append("]");

            final HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
            // 120000 ms is two minutes each for connecting and for reading, and hitting either
            // limit surfaces as the SocketTimeoutException caught below.
            conn.setConnectTimeout(120000);
            conn.setReadTimeout(120000);
            // write connection properties
            conn.setDoInput(true);
            conn.setRequestMethod(requestMethod);
            conn.addRequestProperty("Content-Type", "application/json");
            // ActionTask passes true for GET and false for POST. Caching only has an effect when
            // an HttpResponseCache is installed.
            conn.setUseCaches(useCache);

            // Write request body if exist
            if (body != null) {
                // ActionTask sends a POST body of "", so output is still enabled and zero bytes
                // are written. A GET passes null and skips this block.
                conn.setDoOutput(true);
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                try {
                    // String.getBytes() encodes with the platform default charset.
                    wr.write(body.getBytes());
                } finally {
                    wr.close();
                }
            }

            // read and parse response if it is success, or throw ApiErrorException if fails
            final int responseCode = conn.getResponseCode();
            new StringBuilder("response code for ").append(subUrl).append(" :").append(responseCode);
            switch (responseCode) {
                case HttpURLConnection.HTTP_OK:
                case HttpURLConnection.HTTP_NOT_MODIFIED:
                    // Only 200 and 304 are parsed, and a 304 body is read exactly like a 200 body.
                    InputStream is = null;
                    try {
                        is = conn.getInputStream();
                        InputStreamReader reader = new InputStreamReader(is);
                        try {
                            result = parser.fromJson(reader, classOfT);
                        } catch (JsonParseException e) {
                            e.getMessage();
                            throw e;
                        }
                        // The finally block closes the stream before this break leaves the switch,
                        // and only this path reaches the code after it.
                        break;
                    } finally {
                        if (is != null) {
                            is.close();
                        }
                    }
                // getResponseCode returns -1 when the reply is not valid HTTP.
                case -1:
                    throw new IOException("Could not retrieve response code from HttpUrlConnection.");
                default:
                    // For any other code, for example 404 or 500, the error stream is closed and
                    // the connection dropped before the exception is thrown. ActionTask then
                    // treats 404 like its -999 case.
                    InputStream es = conn.getErrorStream();
                    if (es != null) {
                        es.close();
                    }
                    conn.disconnect();
                    throw new ApiErrorException(responseCode);
            }

            Map<String, List<String>> headerFields = conn.getHeaderFields();
            java.util.Iterator i = headerFields.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) i.next();
                new StringBuilder().append(subUrl).append(" received header ").append(mapEntry.getKey()).append(" : ").append(mapEntry.getValue());
            }

            // getInstalled returns null when no cache is installed. Flushing writes pending cache
            // entries to storage.
            final HttpResponseCache cache = HttpResponseCache.getInstalled();
            if (cache != null) {
                cache.flush();
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is an IOException, so it must be caught here to become the
            // distinct timeout type.
            throw new ApiTimeoutException();
        }
        return result;
    }
}
