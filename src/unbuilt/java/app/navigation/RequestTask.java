/*
 * Performs one HTTPS POST described by a JsonHttpClient when run. It opens the connection from the
 * client's URL and copies its headers and timeout. It then writes the body either as bytes (JOSE)
 * or as text, and on status 200 reads the whole response and passes it to onResponse; other
 * statuses go to onStatusError. Caught IOExceptions are recorded by kind in failure and reported
 * through handleError. Afterwards a branch chosen by that kind disconnects and closes the reader,
 * writer and output stream in that order. Any other throwable triggers the same release before
 * being rethrown. The static counters stateA and stateB are rewritten modulo 128 throughout.
 */
package app.navigation;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class RequestTask implements Runnable {
    public static int stateA;
    public static int stateB = 1;
    /**
     * The client's fields are both read (url, headers, timeout, body, format) and written
     * (connection, outputStream, writer), so cleanup finds the handles that run opened through it.
     */
    public final JsonHttpClient client;

    /**
     * The task does not copy anything from the client, so configure may still change its fields
     * before run starts.
     */
    public RequestTask(JsonHttpClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        JsonHttpClient client = this.client;
        // Stays null unless the server answered 200, so every cleanup path checks it before
        // closing.
        BufferedReader reader = null;
        // kind of the reported request failure, null when the request went through
        ErrorKind failure = null;
        try {
            try {
                // An unparsable or null-free but bad URL raises MalformedURLException here, before
                // any connection exists, so client.connection stays as it was.
                URL url = new URL(client.url);
                // Only https URLs yield an HttpsURLConnection; for any other scheme the cast
                // throws ClassCastException, which bypasses the IOException handlers and reaches
                // the outer catch.
                client.connection = (HttpsURLConnection) url.openConnection();
                client.connection.setRequestMethod("POST");
                client.connection.setRequestProperty("Content-Type", client.headers.get("Content-Type"));
                client.connection.setRequestProperty("Accept", client.headers.get("Accept"));
                // The same timeout in milliseconds bounds both connecting and each read; by
                // HttpURLConnection rules 0 means wait forever and a negative value throws
                // IllegalArgumentException.
                client.connection.setReadTimeout(client.timeout);
                client.connection.setConnectTimeout(client.timeout);
                // The charset header is sent only when the map holds it, and configure never adds
                // it.
                if (client.headers.containsKey("charset")) {
                    int bits = stateA;
                    int masked = bits & 79;
                    int merged = -(-(bits ^ 79 | masked));
                    stateB = ((masked & merged) + (merged | masked)) % 128;
                    client.connection.setRequestProperty("charset", client.headers.get("charset"));
                    int next = stateA;
                    stateB = ((next ^ 75) + ((next & 75) << 1)) % 128;
                }

                // A JOSE request sends the bytes from writeBody through a DataOutputStream; any
                // other format, including the JSON set by configure, sends body as text.
                if (client.format == DataFormat.JOSE) {
                    client.outputStream = new DataOutputStream(client.connection.getOutputStream());
                    DataOutputStream writer = client.outputStream;
                    byte[] data = JsonHttpClient.writeBody(client);
                    writer.write(data);
                    client.outputStream.flush();
                } else {
                    // OutputStreamWriter without a charset encodes body with the platform default
                    // charset, whatever the charset header says.
                    client.writer = new OutputStreamWriter(client.connection.getOutputStream());
                    client.writer.write(client.body);
                    client.writer.flush();
                    int bits = stateA;
                    stateB = (((bits | 46) << 1) - (bits ^ 46) - 1) % 128;
                }

                // Only exactly 200 counts as success; 201, 204 or a redirect status that was not
                // followed all go to onStatusError.
                if (client.connection.getResponseCode() == 200) {
                    // The response is decoded with the platform default charset.
                    reader = new BufferedReader(new InputStreamReader(client.connection.getInputStream()));
                    StringBuilder response = new StringBuilder();
                    int bits = stateA;
                    stateB = ((bits & 85) + (bits | 85)) % 128;

                    String line;
                    // readLine strips each terminator and the loop appends "\n" instead, so
                    // "a\r\nb" is delivered as "a\nb\n", always ending in a newline.
                    while ((line = reader.readLine()) != null) {
                        int before = stateB;
                        int masked = before & 51;
                        stateA = CounterMath.combine((before ^ 51 | masked) << 1, ~-((before | 51) & ~masked), 1, 128);
                        response.append(line);
                        response.append("\n");
                        int after = stateB;
                        int low = after & 35;
                        int high = after | 35;
                        stateA = ((low & high) + (high | low)) % 128;
                    }

                    client.onResponse(response.toString());
                    int last = stateA;
                    int shared = last & 5;
                    stateB = (((last | 5) & ~shared) + (shared << 1)) % 128;
                } else {
                    client.onStatusError(client.connection.getResponseCode());
                }
            } catch (ProtocolException e) {
                // The three specific IOException subclasses must be caught before IOException
                // itself, since Java rejects a subclass catch placed after its superclass.
                failure = ErrorKind.PROTOCOL_EXCEPTION;
                client.handleError(e, ErrorKind.PROTOCOL_EXCEPTION);
            } catch (MalformedURLException e) {
                failure = ErrorKind.MALFORMED_URL_EXCEPTION;
                client.handleError(e, ErrorKind.MALFORMED_URL_EXCEPTION);
            } catch (SocketTimeoutException e) {
                failure = ErrorKind.SOCKET_TIMEOUT_EXCEPTION;
                client.handleError(e, ErrorKind.SOCKET_TIMEOUT_EXCEPTION);
            } catch (IOException e) {
                // Any other I/O failure, such as a refused connection or a failed write, lands
                // here.
                failure = ErrorKind.IO_EXCEPTION;
                client.handleError(e, ErrorKind.IO_EXCEPTION);
            }
        } catch (Throwable e) {
            // release everything, then pass the unexpected failure on
            HttpURLConnection connection = client.connection;
            if (connection != null) {
                // Disconnecting releases the socket even if the streams below are still open.
                connection.disconnect();
                int bits = stateA;
                stateB = (((bits | 111) << 1) - (bits ^ 111)) % 128;
            }

            if (reader != null) {
                int step = stateA + 37;
                stateB = step % 128;
                try {
                    reader.close();
                    if (step % 2 == 0) {
                        int trap = 57 / 0;
                    }
                } catch (IOException closeError) {
                    // A failed close is reported but does not stop the remaining cleanup or the
                    // rethrow below.
                    client.handleError(closeError, ErrorKind.IO_EXCEPTION);
                }
            }

            // Depending on format, run opens either this writer or outputStream; both are checked
            // because the client's fields decide, not the branch taken earlier.
            Writer writer = client.writer;
            if (writer != null) {
                int bits = stateA;
                int step = (bits ^ 4) + ((bits & 4) << 1) - 1;
                stateB = step % 128;
                try {
                    writer.close();
                    if (step % 2 == 0) {
                        int trap = 40 / 0;
                    }
                } catch (IOException closeError) {
                    client.handleError(closeError, ErrorKind.IO_EXCEPTION);
                }
            }

            OutputStream stream = client.outputStream;
            if (stream != null) {
                int bits = stateA;
                stateB = CounterMath.combine(bits & ~43 | ~bits & 43, ~-(-((bits & 43) << 1)), 1, 128);
                try {
                    stream.close();
                } catch (IOException closeError) {
                    client.handleError(closeError, ErrorKind.IO_EXCEPTION);
                }
            }

            // Rethrowing a Throwable compiles in run because e is effectively final and the try
            // can only raise unchecked exceptions here, so Java's precise rethrow treats it as
            // RuntimeException or Error.
            throw e;
        }

        // Cleanup is chosen by the recorded failure kind; every branch disconnects, then closes
        // reader, writer and output stream in that order, each only if non-null.
        if (failure == null) {
            HttpURLConnection connection = client.connection;
            if (connection != null) {
                int step = stateA + 17;
                stateB = step % 128;
                connection.disconnect();
                if (step % 2 == 0) {
                    throw null;
                }
            }

            // reader is non-null only after a 200 response, so for non-200 replies this close is
            // skipped.
            if (reader != null) {
                int step = stateB + 43;
                stateA = step % 128;
                try {
                    reader.close();
                    if (step % 2 != 0) {
                        int trap = 77 / 0;
                    }
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // A close failure here is reported as IO_EXCEPTION, and cleanup continues with the
            // output stream.
            Writer writer = client.writer;
            if (writer != null) {
                int bits = stateA;
                stateB = (((bits | 91) << 1) - (bits ^ 91)) % 128;
                try {
                    writer.close();
                    int next = stateA;
                    stateB = CounterMix.combine(next ^ 104, (next & 104) << 1, 1, 128);
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // When an output stream exists, run returns right after closing it, skipping the
            // counter update at the end of the method.
            OutputStream stream = client.outputStream;
            if (stream != null) {
                stateA = (stateB + 81) % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
                return;
            }
        } else if (failure == ErrorKind.IO_EXCEPTION) {
            HttpURLConnection connection = client.connection;
            if (connection != null) {
                connection.disconnect();
                int bits = stateB;
                int flipped = bits ^ 101;
                int carried = (bits & 101) << 1;
                stateA = ((flipped & carried) + (carried | flipped)) % 128;
            }

            // As in the other branches, a reader can exist here only if the failure came while
            // reading the 200 response.
            if (reader != null) {
                int bits = stateA;
                stateB = ((bits ^ 3) + ((bits & 3) << 1)) % 128;
                try {
                    reader.close();
                    int next = stateA;
                    int shared = next & 111;
                    int merged = next ^ 111 | shared;
                    stateB = ((shared & merged) + (merged | shared)) % 128;
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            Writer writer = client.writer;
            if (writer != null) {
                int bits = stateA;
                int shared = bits & 37;
                int rest = (bits | 37) & ~shared;
                int carried = shared << 1;
                int step = ((rest | carried) << 1) - (rest ^ carried);
                stateB = step % 128;
                try {
                    writer.close();
                    if (step % 2 == 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // Both a failed and a successful close end run here, so the final counter update is
            // skipped whenever an output stream was set.
            OutputStream stream = client.outputStream;
            if (stream != null) {
                int bits = stateA;
                stateB = ((bits & 27) + (bits | 27)) % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                stateB = (-2 - ~(stateA + 38)) % 128;
                return;
            }
        } else if (failure == ErrorKind.SOCKET_TIMEOUT_EXCEPTION) {
            // Timeout branch: the connection is disconnected with no counter update, unlike the
            // other branches.
            HttpURLConnection connection = client.connection;
            if (connection != null) {
                connection.disconnect();
            }

            if (reader != null) {
                int bits = stateB;
                stateA = (((bits | 33) << 1) - (bits ^ 33)) % 128;
                try {
                    reader.close();
                    int next = stateA;
                    int flipped = next ^ 49;
                    int doubled = (next & 49 | flipped) << 1;
                    int negated = -flipped;
                    stateB = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // The writer is closed even though a timeout may have left buffered text unsent, which
            // close then tries to flush.
            Writer writer = client.writer;
            if (writer != null) {
                int bits = stateA;
                int shared = bits & 29;
                stateB = (shared + (bits ^ 29 | shared)) % 128;
                try {
                    writer.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // After reporting a close failure run returns at once, as in every branch.
            OutputStream stream = client.outputStream;
            if (stream != null) {
                int bits = stateB;
                int sum = ((bits | 80) << 1) - (bits ^ 80);
                int step = ~sum + (sum << 1);
                stateA = step % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                if (step % 2 != 0) {
                    int trap = 12 / 0;
                }
                return;
            }
        } else if (failure == ErrorKind.MALFORMED_URL_EXCEPTION) {
            // A MalformedURLException is raised before openConnection in this run, so any
            // connection found here was stored in client.connection before this run.
            HttpURLConnection connection = client.connection;
            if (connection != null) {
                connection.disconnect();
                int bits = stateA;
                int merged = bits | 121;
                stateB = ((merged << 1) - (~(bits & 121) & merged)) % 128;
            }

            if (reader != null) {
                int step = stateA + 29;
                stateB = step % 128;
                try {
                    reader.close();
                    if (step % 2 == 0) {
                        int trap = 82 / 0;
                    }
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // The counter is advanced before closing, so it changes even if close fails.
            Writer writer = client.writer;
            if (writer != null) {
                stateB = (stateA + 63) % 128;
                try {
                    writer.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            OutputStream stream = client.outputStream;
            if (stream != null) {
                int bits = stateA;
                int step = ((bits | 67) << 1) - ~-(bits ^ 67) - 1;
                stateB = step % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                if (step % 2 == 0) {
                    int trap = 79 / 0;
                }
                return;
            }
        } else {
            // Only PROTOCOL_EXCEPTION reaches this branch, since null and the other three kinds
            // are tested above; setRequestMethod raises it for a method the connection rejects.
            HttpURLConnection connection = client.connection;
            if (connection != null) {
                connection.disconnect();
                int bits = stateB;
                stateA = CounterMath.combine((bits ^ 111 | bits & 111) << 1, ~-(~bits & 111 | bits & ~111), 1, 128);
            }

            if (reader != null) {
                int bits = stateB;
                int step = (bits & 37) + (bits | 37);
                stateA = step % 128;
                try {
                    reader.close();
                    if (step % 2 != 0) {
                        int trap = 98 / 0;
                    }
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // As elsewhere, a failed writer close is reported as IO_EXCEPTION rather than as the
            // protocol failure.
            Writer writer = client.writer;
            if (writer != null) {
                int bits = stateB;
                int doubled = (bits | 17) << 1;
                int negated = -(~bits & 17 | bits & ~17);
                int step = ((doubled | negated) << 1) - (negated ^ doubled);
                stateA = step % 128;
                try {
                    writer.close();
                    if (step % 2 != 0) {
                        throw null;
                    }
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                }
            }

            // Each close failure still ends run through the return after reporting it.
            OutputStream stream = client.outputStream;
            if (stream != null) {
                int bits = stateA;
                int step = (bits ^ 53) + ((bits & 53) << 1);
                stateB = step % 128;
                try {
                    stream.close();
                } catch (IOException e) {
                    client.handleError(e, ErrorKind.IO_EXCEPTION);
                    return;
                }
                if (step % 2 == 0) {
                    throw null;
                }
                return;
            }
        }

        // Reached only when client.outputStream is null, because every branch returns after
        // handling a stream. For a JSON-format request on a client that never sent JOSE,
        // outputStream stays null, so run finishes here.
        int bits = stateB;
        int shared = bits & 33;
        int doubled = (bits ^ 33 | shared) << 1;
        int negated = -((bits | 33) & ~shared);
        stateA = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }
}
