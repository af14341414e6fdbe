/*
 * Sends named JSON actions to a server over HttpURLConnection and returns the response bodies as
 * UTF-8 strings, keeping a cookie map per instance between calls. The public post(actionName,
 * request) picks the route: one action is fetched with the private get, and every other one is
 * sent through the private post. Both private methods build a request carrying the stored cookies
 * and a language header chosen by isTR. They reject any status other than 200, fold Set-Cookie
 * values back into the cookie map, gunzip the body when the server reports gzip encoding, and read
 * it to end of stream.
 */
package com.renbefen;

import android.util.Log;

import com.renbefen.bilyoner.actions.GetMatchStatistics;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class AesopConnection implements Aesop.ActionComm {

    private final String baseURL;
    /**
     * Chooses the Accept-Language header for every request: true sends tr-TR, false sends en-EN.
     */
    private final boolean isTR;

    /**
     * Thrown when the status is anything but 200. Because it is not an IOException, it skips the
     * error-stream logging in the catch blocks and goes straight to the finally cleanup; callers
     * can read the status from getHttpResponseCode.
     */
    public static class HttpException extends Exception {
        private int httpResponseCode;

        public HttpException(int httpResponseCode) {
            this.httpResponseCode = httpResponseCode;
        }

        public int getHttpResponseCode() {
            return httpResponseCode;
        }
    }

    private final long LENGTH_LIMIT = 1024 * 1024 * 10;

    public AesopConnection(String baseURL, boolean isTR) {
        this.baseURL = baseURL;
        this.isTR = isTR;
    }

    /**
     * Performs a GET with no body and returns the raw, decompressed response bytes; contentType is
     * only sent as a header. A non-200 status throws HttpException, and an I/O failure is logged
     * together with any error body and then rethrown.
     */
    private byte[] get(String url, String contentType) throws Exception {
        Log.v("Aesop", "url=" + url);
        // Sets the JVM-wide http.keepAlive property to false on every call, so it affects all
        // HttpURLConnection use in the process, alongside the Connection: close header on each
        // request.
        disableConnectionReuseIfNecessary();
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(false);
            conn.addRequestProperty("Content-Type", contentType);
            conn.addRequestProperty("Accept-Encoding", "gzip");
            conn.addRequestProperty("Connection", "close");
            if (isTR) {
                conn.addRequestProperty("Accept-Language", "tr-TR");
            } else {
                conn.addRequestProperty("Accept-Language", "en-EN");
            }

            boolean isGzip = false;

            // Each stored cookie goes out as its own Cookie header. They must be added before
            // connect(), since HttpURLConnection refuses new request properties once connected;
            // with an empty map no Cookie header is sent.
            for (String key : cookies.keySet()) {
                String cookie = key.concat("=").concat(cookies.get(key));
                conn.addRequestProperty("Cookie", cookie);
            }

            conn.connect();

            is = null;

            int httpResponseCode = conn.getResponseCode();
            Log.v("Aesop", "http response code=" + httpResponseCode);
            if (httpResponseCode != HttpURLConnection.HTTP_OK) {
                throw new HttpException(httpResponseCode);
            }

            // Walks every response header; HttpURLConnection files the status line under a null
            // key, which the null checks skip.
            for (String key : conn.getHeaderFields().keySet()) {
                // cookie values are session secrets and are kept out of the log
                Log.d("AesopHeader", "key: " + key + "value: "
                        + (key != null && key.equalsIgnoreCase("set-cookie") ? "<hidden>" : conn.getHeaderFields().get(key)));
                if (key != null && key.equalsIgnoreCase("set-cookie")) {
                    List<String> newCookies = conn.getHeaderFields().get(key);
                    if (newCookies != null) {
                        for (String cookie : newCookies) {
                            // Keeps only the name=value part before the first ';' and splits it at
                            // the first '=', so 'id=a=b; Path=/' stores key 'id' with value 'a=b'.
                            // Entries without '=' are dropped, and a repeated name overwrites the
                            // stored value, so the newest server value is the one sent next time.
                            int index = cookie.indexOf(';');
                            if (index >= 0) {
                                cookie = cookie.substring(0, index);
                            }

                            index = cookie.indexOf('=');
                            if (index >= 0) {
                                String cookieKey = cookie.substring(0, index);
                                String cookieValue = cookie.substring(index + 1);
                                cookies.put(cookieKey, cookieValue);
                            }
                        }
                    }
                } else if (key != null && key.equalsIgnoreCase("content-encoding") && conn.getContentEncoding().equalsIgnoreCase("gzip")) {
                    isGzip = true;
                }
            }

            is = conn.getInputStream();

            if (isGzip) {
                is = new GZIPInputStream(new BufferedInputStream(is));
            }

            // the reported content length is not used; the body is always read until end of stream
            conn.getContentLength();
            int len = -1;
            byte[] buf;
            if (len < 0) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                // Copies the stream one byte at a time until read() returns -1. The buffer starts
                // at 8192 bytes and grows, so the whole body is held in memory whatever its size.
                for (int read = is.read(); read != -1; read = is.read()) {
                    baos.write((byte) read);
                }
                baos.flush();
                buf = baos.toByteArray();
            } else {
                if (len >= LENGTH_LIMIT) {
                    throw new Exception("Connection Length is Exceeded");
                }
                buf = new byte[len];
                for (int offset = 0, read; len > 0 && (read = is.read(buf, offset, len)) != -1; len -= read) {
                    offset += read;
                }
            }
            Log.v("Aesop", "Response size = " + buf.length);
            return buf;
        } catch (IOException e) {
            Log.w("Aesop", e);
            InputStream es = null;
            try {
                es = conn.getErrorStream();
                if (es != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                    for (int read = es.read(); read != -1; read = es.read()) {
                        baos.write((byte) read);
                    }
                    baos.flush();
                    byte[] buf = baos.toByteArray();
                    Log.v("Aesop", "Error response=" + new String(buf, "UTF-8"));
                }
            } catch (Exception ex) {
                // the original exception is rethrown below
            } finally {
                if (es != null) {
                    try {
                        es.close();
                    } catch (Exception ex) {
                        Log.w("Aesop", "Aesop conn" + ex);
                    }
                }
            }
            throw e;
        } finally {
            // Runs on success and failure alike; close and disconnect failures are only logged, so
            // they never replace the returned bytes or the exception in flight.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    Log.w("Aesop", e);
                }
            }

            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    Log.w("Aesop", e);
                }
            }
        }
    }

    /**
     * Same flow as get, but sends request as the body with an explicit Content-Length header, and
     * returns the raw, decompressed response bytes.
     */
    private byte[] post(String url, String contentType, byte[] request) throws Exception {
        Log.v("Aesop", "url=" + url);
        Log.v("Aesop", "request size=" + request.length);

        disableConnectionReuseIfNecessary();

        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.addRequestProperty("Content-Type", contentType);
            conn.addRequestProperty("Content-Length", String.valueOf(request.length));
            conn.addRequestProperty("Accept-Encoding", "gzip");
            conn.addRequestProperty("Connection", "close");
            if (isTR) {
                conn.addRequestProperty("Accept-Language", "tr-TR");
            } else {
                conn.addRequestProperty("Accept-Language", "en-EN");
            }

            boolean isGzip = false;

            for (String key : cookies.keySet()) {
                String cookie = key.concat("=").concat(cookies.get(key));
                conn.addRequestProperty("Cookie", cookie);
            }

            conn.connect();

            // The body has to be written before getResponseCode(), which finishes sending the
            // request and reads the reply.
            os = conn.getOutputStream();
            os.write(request);

            int httpResponseCode = conn.getResponseCode();
            Log.v("Aesop", "http response code=" + httpResponseCode);
            if (httpResponseCode != HttpURLConnection.HTTP_OK) {
                throw new HttpException(httpResponseCode);
            }

            for (String key : conn.getHeaderFields().keySet()) {
                // cookie values are session secrets and are kept out of the log
                Log.d("AesopHeader", "key: " + key + "value: "
                        + (key != null && key.equalsIgnoreCase("set-cookie") ? "<hidden>" : conn.getHeaderFields().get(key)));
                if (key != null && key.equalsIgnoreCase("set-cookie")) {
                    List<String> newCookies = conn.getHeaderFields().get(key);
                    if (newCookies != null) {
                        for (String cookie : newCookies) {
                            // Same cookie parsing as in get: the part before ';' is split at the
                            // first '=' and stored, replacing any earlier value for that name.
                            int index = cookie.indexOf(';');
                            if (index >= 0) {
                                cookie = cookie.substring(0, index);
                            }

                            index = cookie.indexOf('=');
                            if (index >= 0) {
                                String cookieKey = cookie.substring(0, index);
                                String cookieValue = cookie.substring(index + 1);
                                cookies.put(cookieKey, cookieValue);
                            }
                        }
                    }
                } else if (key != null && key.equalsIgnoreCase("content-encoding") && conn.getContentEncoding().equalsIgnoreCase("gzip")) {
                    isGzip = true;
                }
            }

            is = conn.getInputStream();

            if (isGzip) {
                is = new GZIPInputStream(new BufferedInputStream(is));
            }

            // the reported content length is not used; the body is always read until end of stream
            conn.getContentLength();
            int len = -1;
            byte[] buf;
            if (len < 0) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                for (int read = is.read(); read != -1; read = is.read()) {
                    baos.write((byte) read);
                }
                baos.flush();
                buf = baos.toByteArray();
            } else {
                if (len >= LENGTH_LIMIT) {
                    throw new Exception("Connection Length is Exceeded");
                }
                buf = new byte[len];
                for (int offset = 0, read; len > 0 && (read = is.read(buf, offset, len)) != -1; len -= read) {
                    offset += read;
                }
            }
            Log.v("Aesop", "Response size = " + buf.length);
            return buf;
        } catch (IOException e) {
            Log.w("Aesop", e);
            InputStream es = null;
            try {
                es = conn.getErrorStream();
                if (es != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
                    for (int read = es.read(); read != -1; read = es.read()) {
                        baos.write((byte) read);
                    }
                    baos.flush();
                    byte[] buf = baos.toByteArray();
                    Log.v("Aesop", "Error response=" + new String(buf, "UTF-8"));
                }
            } catch (Exception ex) {
                // the original exception is rethrown below
            } finally {
                if (es != null) {
                    try {
                        es.close();
                    } catch (Exception ex) {
                        Log.w("Aesop", "Aesop conn" + ex);
                    }
                }
            }
            throw e;
        } finally {
            // Streams are closed before disconnect(), and each step is guarded on its own so one
            // failure does not skip the others.
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    Log.w("Aesop", e);
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    Log.w("Aesop", e);
                }
            }

            if (conn != null) {
                try {
                    conn.disconnect();
                } catch (Exception e) {
                    Log.w("Aesop", e);
                }
            }
        }
    }

    /**
     * Cookie map shared by get and post for the life of this instance: names map to their latest
     * values, filled from Set-Cookie headers and sent back on every later request.
     */
    private final Map<String, String> cookies = new HashMap<String, String>();

    /**
     * Builds the URL by appending the action name and '.json' to baseURL, which must therefore end
     * with its own separator. GetMatchStatistics ignores request and issues a GET for
     * 'MatchStatistics_' plus the static GetMatchStatistics.puId, so with puId '42' the path ends
     * in 'MatchStatistics_42.json'. Every other action POSTs request encoded as UTF-8, and the
     * response bytes are decoded as UTF-8 either way.
     */
    @Override
    public String post(String actionName, String request) throws Exception {
        byte[] response;
        if (actionName.equals("GetMatchStatistics")) {
            String s = "MatchStatistics_".concat(GetMatchStatistics.puId);
            response = get((baseURL.concat(s)).concat(".json"), "application/json");
        } else {
            response = post((baseURL.concat(actionName)).concat(".json"), "application/json", request.getBytes("UTF-8"));
        }
        return new String(response, "UTF-8");
    }

    private void disableConnectionReuseIfNecessary() {
        System.setProperty("http.keepAlive", "false");
    }
}
