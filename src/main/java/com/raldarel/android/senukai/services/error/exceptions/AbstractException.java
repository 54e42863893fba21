/*
 * Base runtime exception for a failed HTTP call, built from an OkHttp request and response. The
 * constructor first writes a readable log of both, then reads the response body into a string. The
 * log reads only a clone of the buffered response bytes, so the body is still there for the second
 * step. parseError sends the exception through ErrorParser and ErrorMapper, either to a full
 * listener or reduced to one text. Subclasses fix the status code, which also decides isRetryable.
 */
package com.raldarel.android.senukai.services.error.exceptions;

import com.raldarel.android.senukai.services.error.ErrorMapper;
import com.raldarel.android.senukai.services.error.ErrorParser;
import com.raldarel.android.senukai.utils.Joiner;
import com.raldarel.android.senukai.utils.TypeUtils;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Iterator;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;

public abstract class AbstractException extends RuntimeException {
    /**
     * Log text, possibly cut short, since parseLog returns whatever it built before any exception.
     */
    protected String requestLog;
    /**
     * Response body text; empty when reading throws IOException.
     */
    protected String body;

    public AbstractException(Request request, Response response) {
        // Swapping these two calls would leave parseLog reading an already consumed body, which
        // its catch turns into a cut-off log.
        requestLog = parseLog(request, response);
        body = parseBody(response);
    }

    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Any Content-Encoding except identity, compared without case, counts as encoded; gzip, for
     * example, makes the log omit the body.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Samples a copy of at most the first 64 bytes and checks up to 16 code points. A control
     * character other than whitespace, such as NUL, marks the buffer as binary, while tab and
     * newline pass. An empty buffer counts as text.
     */
    private boolean isPlaintext(Buffer buffer) throws EOFException {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Reads the whole body as a string; on IOException the stack trace is printed and an empty
     * string is returned.
     */
    private String parseBody(Response response) {
        try {
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Builds an arrow-prefixed log: the request line, headers and body, then the status line,
     * headers and body. Any exception ends it early and keeps the text gathered so far.
     */
    private String parseLog(Request request, Response response) {
        StringBuilder logBuilder = new StringBuilder();

        try {
            RequestBody requestBody = request.body();
            Headers headers = request.headers();

            String method = request.method();
            boolean hasRequestBody = requestBody != null;

            String requestStartMessage = "--> " +
                    method +
                    ' ' +
                    request.url();
            if (hasRequestBody) {
                // An unknown length is -1, so the line then reads "(-1-byte body)".
                requestStartMessage += " (" + requestBody.contentLength() + "-byte" + " body)";
            }

            logBuilder.append(requestStartMessage);
            logBuilder.append("\n");

            if (hasRequestBody) {
                if (requestBody.contentType() != null) {
                    logBuilder.append("Content-Type: " + requestBody.contentType());
                    logBuilder.append("\n");
                }

                if (requestBody.contentLength() != -1L) {
                    logBuilder.append("Content-Length: " + requestBody.contentLength());
                    logBuilder.append("\n");
                }
            }

            int headersSize = headers.size();
            for (int i = 0; i < headersSize; i++) {
                String name = headers.name(i);
                // Skip headers from the request body as they are explicitly logged above.
                if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                    logBuilder.append(name + ": " + headers.value(i));
                    logBuilder.append("\n");
                }
            }

            if (!hasRequestBody) {
                logBuilder.append("--> END " + method);
                logBuilder.append("\n");
            } else if (bodyEncoded(headers)) {
                logBuilder.append("--> END " + method + " (encoded body omitted)");
                logBuilder.append("\n");
            } else {
                Buffer buffer = new Buffer();
                // writeTo copies the request body into a local buffer, which readString consumes
                // below. The encoding check above uses the request headers, not the body's content
                // type.
                requestBody.writeTo(buffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }

                logBuilder.append("\n");

                if (isPlaintext(buffer)) {
                    logBuilder.append(buffer.readString(charset));
                    logBuilder.append("\n");
                    logBuilder.append("--> END " + method
                            + " (" + requestBody.contentLength() + "-byte body)");
                    logBuilder.append("\n");
                } else {
                    logBuilder.append("--> END " + method + " (binary "
                            + requestBody.contentLength() + "-byte body omitted)");
                    logBuilder.append("\n");
                }
            }

            ResponseBody responseBody = response.body();
            Headers responseHeaders = response.headers();

            long contentLength = responseBody.contentLength();
            // For example, 120 gives "120-byte" and -1 gives "unknown-length".
            String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

            logBuilder.append("<-- " + response.code() + ' ' + response.message() + ' '
                    + response.request().url() + " (" + bodySize + " body)");
            logBuilder.append("\n");

            int responseHeadersSize = responseHeaders.size();
            for (int i = 0; i < responseHeadersSize; i++) {
                logBuilder.append(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                logBuilder.append("\n");
            }

            // This is OkHttp's hasBody check; when it is false, no body bytes are read here.
            if (!HttpHeaders.hasBody(response)) {
                logBuilder.append("<-- END HTTP");
                logBuilder.append("\n");
            } else if (bodyEncoded(responseHeaders)) {
                logBuilder.append("<-- END HTTP (encoded body omitted)");
                logBuilder.append("\n");
            } else {
                BufferedSource source = responseBody.source();
                // Buffering here lets the log see the bytes while leaving them available for
                // parseBody.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();

                Charset charset = UTF8;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        logBuilder.append("\n");
                        logBuilder.append("Couldn't decode the response body; charset is likely malformed.");
                        logBuilder.append("\n");
                        logBuilder.append("<-- END HTTP");
                        logBuilder.append("\n");
                        return logBuilder.toString();
                    }
                }

                if (!isPlaintext(buffer)) {
                    logBuilder.append("\n");
                    logBuilder.append("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                    logBuilder.append("\n");
                    return logBuilder.toString();
                }

                // A declared length of 0 skips the text, while -1 (unknown) still prints it.
                if (contentLength != 0) {
                    logBuilder.append("\n");
                    // Reads from a clone so the buffered bytes stay unread for parseBody.
                    logBuilder.append(buffer.clone().readString(charset));
                    logBuilder.append("\n");
                }

                // Uses the bytes actually buffered, so the size is known even when the header
                // length was -1.
                logBuilder.append("<-- END HTTP (" + buffer.size() + "-byte body)");
                logBuilder.append("\n");
            }
        } catch (Exception e) {
            // return what was logged so far
        }

        return logBuilder.toString();
    }

    /**
     * Parses and maps synchronously on the caller's thread; the listener receives at most one
     * callback.
     */
    public void parseError(final ErrorMapper.ErrorMapListener listener) {
        ErrorMapper.map(ErrorParser.parse(this), listener);
    }

    /**
     * Adapts each payload shape to one text for the listener; only the first map entry is used.
     */
    public void parseError(final ErrorMapper.TextErrorMapListener listener) {
        ErrorMapper.map(ErrorParser.parse(this), new ErrorMapper.ErrorMapListener() {
            @Override
            public void onMapArrayError(Map<String, String[]> errorMap) {
                final Iterator<Map.Entry<String, String[]>> iterator = errorMap.entrySet().iterator();

                if (iterator.hasNext()) {
                    final Map.Entry<String, String[]> entry = iterator.next();
                    // Passes the first entry's array to Joiner with ", " as the separator; an
                    // empty map gives no call.
                    listener.onError(Joiner.on(", ").join((Object[]) entry.getValue()));
                }
            }

            @Override
            public void onMapObjectError(Map<String, String> errorMap) {
                final Iterator<Map.Entry<String, String>> iterator = errorMap.entrySet().iterator();

                if (iterator.hasNext()) {
                    final Map.Entry<String, String> entry = iterator.next();
                    listener.onError(entry.getValue());
                }
            }

            @Override
            public void onSimpleError(com.raldarel.android.senukai.services.error.Error error) {
                TypeUtils.doIfString(error.getError(), s -> listener.onError(s));
            }

            @Override
            public void onUnknownError(Object errorObject) {
                // error_message strings arrive here as text. A null payload, or a 500's exception
                // payload, gives null.
                listener.onError(errorObject instanceof String ? (String) errorObject : null);
            }
        });
    }

    /**
     * Fixed per subclass; it becomes the ResponseError code and drives isRetryable.
     */
    public abstract int getErrorCode();

    public String getLog() {
        return requestLog;
    }

    public String getResponseBody() {
        return body;
    }

    public boolean isRetryable() {
        // Integer division keeps only the hundreds digit: 404/100 is 4, so the result is false,
        // while 500 gives 5 and 666 gives 6, so both are true.
        return getErrorCode() / 100 != 4;
    }
}
