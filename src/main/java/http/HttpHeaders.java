package http;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okio.ByteString;

/**
 * HTTP header utilities.
 */
final public class HttpHeaders {
    private static final ByteString quotedDelimiters = ByteString.encodeUtf8("\"\\");

    private static final ByteString tokenDelimiters = ByteString.encodeUtf8("\t ,=");

    /**
     * Returns the next index in {@code input} at or after {@code pos} that contains a character from
     * {@code characters}. Returns the input length if none of the requested characters can be found.
     */
    public static int skipUntil(String input, int pos, String characters) {
        // A pos already past the end is returned unchanged, not clamped to the length.
        for (; pos < input.length(); pos++) {
            if (characters.indexOf(input.charAt(pos)) != -1) {
                break;
            }
        }
        return pos;
    }

    /**
     * Returns the index of the next character in {@code input} at or after {@code pos} that is
     * neither a space nor a tab. Returns the input length if there is none.
     */
    public static int skipWhitespace(String input, int pos) {
        for (; pos < input.length(); pos++) {
            char c = input.charAt(pos);
            if (c != ' ' && c != '\t') {
                break;
            }
        }
        return pos;
    }

    /**
     * Returns {@code value} as a positive integer, or 0 if it is negative, or {@code defaultValue} if
     * it cannot be parsed.
     */
    public static int parseClampedInt(String value, int defaultValue) {
        // Parsed as long so values above the int range clamp instead of failing. "3000000000"
        // gives 2147483647, "-5" gives 0. "abc", null, or a value beyond the long range gives
        // defaultValue.
        try {
            long parsed = Long.parseLong(value);
            if (parsed > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (parsed < 0) {
                return 0;
            } else {
                return (int) parsed;
            }
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Parses {@code value} as a long. Returns -1 if the value is missing or cannot be parsed.
     */
    private static long parseLongOrNegative(String value) {
        // A negative value such as "-5" parses and is returned as is. Only missing or unparseable
        // input maps to -1.
        if (value == null) return -1;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /**
     * Parse the "Content-Length" header value from a set of headers into a length in bytes. Returns -1 if there
     * is either no header specifying a length, or if the value is unparseable.
     */
    public static long contentLength(Headers headers) {
        return parseLongOrNegative(headers.get("Content-Length"));
    }

    /**
     * Parse the "Content-Length" header value from a response into a length in bytes. Returns -1 if
     * there is either no header specifying a length, or if the value is unparseable.
     */
    public static long responseContentLength(Response response) {
        return contentLength(response.headers());
    }

    /**
     * Returns true if the response headers and status indicate that this response has a (possibly 0-length)
     * body.
     */
    public static boolean hasBody(Response response) {
        // HEAD requests never yield a body regardless of the response headers.
        if (response.request().method().equals("HEAD")) {
            return false;
        }

        int responseCode = response.code();
        // Any status outside 1xx other than 204 and 304 always has a body. So 200 returns true,
        // while 101, 204 and 304 fall through.
        if (
            (responseCode < 100 || responseCode >= 200) &&
            responseCode != 204 &&
            responseCode != 304
        ) {
            return true;
        }

        // For these codes, a body is present only if the headers declare one.
        if (
            responseContentLength(response) != -1 ||
            "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))
        ) {
            return true;
        }

        return false;
    }

    public static void receiveHeaders(CookieJar cookieJar, HttpUrl url, Headers headers) {
        // Compared by identity, so cookie parsing is skipped entirely for the no-op jar.
        if (cookieJar == CookieJar.NO_COOKIES) return;
        List<Cookie> cookies = Cookie.parseAll(url, headers);

        // The jar is never called with an empty list.
        if (cookies.isEmpty()) return;

        cookieJar.saveFromResponse(url, cookies);
    }
}
