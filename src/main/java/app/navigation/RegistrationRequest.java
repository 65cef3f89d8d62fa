/*
 * Performs one blocking registration call. It first reads the settings snapshot to get the URL,
 * then sends a form-encoded POST, then parses the reply body as a query string. Whether a "day"
 * parameter is present decides between a serial answer and a registration answer. Any thrown
 * exception is returned as a Failed result rather than thrown.
 */
package app.navigation;

import android.content.Context;
import android.net.Uri;
import androidx.datastore.preferences.core.Preferences;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A registration request to the licence server at the REGISTRATION_URL setting (default R.string.registration_url):
 * a form POST of the serial (sn) and e-mail (e). The answer is a form "regCode=..&code=.." (a serial answer), with
 * "regCode2", "day" and "myDay" for a registration answer; the code names map to the R.string ids the licence code
 * compares.
 */
public final class RegistrationRequest {
    /**
     * This array and CODE_IDS are parallel: the name at index i maps to the id at index i. Both
     * hold 11 entries, and they must keep the same length and order.
     */
    private static final String[] CODE_NAMES = {"not_found", "device", "suspended", "used", "failed", "expired", "limit",
            "denied", "reset", "error", "disabled"};
    private static final int[] CODE_IDS = {R.string.r17, R.string.r18, R.string.r19, R.string.r20, R.string.r21,
            R.string.r22, R.string.r23, R.string.r24, R.string.r30, R.string.r33, R.string.code_disabled};

    public final Context context;
    public final String serial;
    public final String email;

    public RegistrationRequest(Context context, String serial, String email) {
        this.context = context;
        this.serial = serial;
        this.email = email;
    }

    /**
     * Blocks the calling thread first on DataStore and then on the network, so it must not run on
     * the main thread. The retry argument is not read.
     */
    public ResultState<ServerResponse> execute(boolean retry) {
        try {
            Preferences settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(SettingsDataStoreKt.getSettingsDataStore(context).getData(), continuation));
            // When the setting is not stored, the URL falls back to the registration_url string
            // resource.
            String url = settings.get(SettingsKey.REGISTRATION_URL);
            HttpURLConnection connection = (HttpURLConnection) new URL(url != null ? url : context.getString(R.string.registration_url))
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                // Uri.Builder percent-encodes each value. For example, serial "AB 12" and e-mail
                // "a@b" give the body "sn=AB%2012&e=a%40b".
                out.write(new Uri.Builder().appendQueryParameter("sn", serial).appendQueryParameter("e", email).build()
                        .getEncodedQuery().getBytes(StandardCharsets.UTF_8));
            }
            // For any status other than 200, the body is not read and the status number becomes
            // the error text, for example "500".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new ResultState.Error<>(String.valueOf(connection.getResponseCode()));
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            // Prefixing "?" lets Uri.parse treat the whole body as a query, and trim removes a
            // trailing newline. For example, "regCode=X1&code=used" gives regCode "X1" and code
            // R.string.r20, at index 3.
            Uri answer = Uri.parse("?" + body.trim());
            String regCode = answer.getQueryParameter("regCode");
            int code = 0;
            // The loop does not stop at the first match. A missing or unknown code name leaves
            // code at 0.
            for (int i = 0; i < CODE_NAMES.length; i++) {
                if (CODE_NAMES[i].equals(answer.getQueryParameter("code"))) {
                    code = CODE_IDS[i];
                }
            }
            String day = answer.getQueryParameter("day");
            // Without "day", the reply is a serial answer, and a missing regCode becomes an empty
            // string.
            if (day == null) {
                return new ResultState.Success<>(new SerialResponse(regCode != null ? regCode : "", code));
            }
            String myDay = answer.getQueryParameter("myDay");
            // A non-numeric day or myDay makes parseInt throw, and the catch below turns that into
            // Failed. A missing myDay becomes 0.
            return new ResultState.Success<>(new RegResponse(regCode != null ? regCode : "", answer.getQueryParameter("regCode2"), code,
                    Integer.parseInt(day), myDay != null ? Integer.parseInt(myDay) : 0));
        } catch (Exception e) {
            // Every exception, including I/O errors, DataStore errors and a malformed URL, becomes
            // a Failed result carrying that exception.
            return new ResultState.Failed<>(e);
        }
    }
}
