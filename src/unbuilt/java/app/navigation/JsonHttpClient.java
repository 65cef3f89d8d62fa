/*
 * Holds the settings and the open I/O handles for one POST request that RequestTask performs.
 * configure fills in the URL, the timeout, the body, JSON Content-Type and Accept headers and a
 * five-thread pool. RequestTask then reads those fields, stores the connection and the output it
 * opens back into the public fields, and reports the outcome through onResponse, onStatusError or
 * handleError. configure must run before RequestTask.run, which reads url, headers and timeout.
 * The static counters cursor and stateA are rewritten modulo 128 by several methods.
 */
package app.navigation;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class JsonHttpClient {
    public static int cursor;
    public static int stateA = 1;
    /**
     * RequestTask calls this only for JOSE-format requests and writes whatever it returns as the
     * raw request body.
     */
    public static byte[] writeBody(JsonHttpClient client) {
        int value = cursor;
        stateA = (value + 13) % 128;
        // fails fast on a null client
        client.getClass();

        int masked = value ^ 37;
        int inverted = -(-((value & 37) << 1));
        stateA = ((masked ^ inverted) + ((masked & inverted) << 1)) % 128;

        return null;
    }
    public String url;
    public DataFormat format;
    public int timeout;
    /**
     * RequestTask reads only the Content-Type, Accept and optional charset entries from this map.
     */
    public final HashMap<String, String> headers = new HashMap<>();
    public String body;
    public ExecutorService executor;
    public HttpsURLConnection connection;
    public DataOutputStream outputStream;
    public OutputStreamWriter writer;
    /**
     * format is always set to JSON here, so a client set up through this method makes RequestTask
     * write body as text rather than raw bytes.
     */
    public final void configure(int timeout, String url, String body) {
        int value = cursor;
        int merged = value | 77;
        int doubled = merged << 1;
        int negated = -(~(value & 77) & merged);
        stateA = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;

        this.url = url;
        this.format = DataFormat.JSON;
        this.timeout = timeout;
        this.body = body;
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        executor = Executors.newFixedThreadPool(5);

        int calcA = cursor;
        stateA = ((calcA ^ 11) + ((calcA & 11) << 1)) % 128;
    }
    public void reset() {
        stateA = (-2 - ~(cursor + 82)) % 128;
    }
    public void onResponse(String response) {
        throw null;
    }

    public void onStatusError(int status) {
        throw null;
    }
    /**
     * RequestTask calls this for every caught IOException, passing the kind it matched, and also
     * for each failed close during cleanup, always with IO_EXCEPTION.
     */
    public void handleError(IOException e, ErrorKind kind) {
        int bits = cursor;
        int sum = (bits & 73) + (bits | 73);
        stateA = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }
}
