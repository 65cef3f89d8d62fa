package app.navigation;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the notice from the notice server (the address in the settings store): its first line is the notice's id,
 * the rest its message. State 0 until it has run, then 1; a failed fetch leaves the message "null", which shows nothing.
 */
public final class NoticeThread extends Thread {
    public final Context context;
    public volatile int state;
    public volatile String noticeId = "";
    public volatile String message = "null";
    public volatile boolean cancelled;

    public NoticeThread(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        String address = Streams.snapshot(new MappedStream(SettingsDataStoreKt.getSettingsDataStore(context).getData(),
                MappedStream.NOTICE_URL)).value();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                    String id = reader.readLine();
                    StringBuilder text = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        text.append(text.length() > 0 ? "\n" : "").append(line);
                    }
                    if (id != null && !cancelled) {
                        noticeId = id.trim();
                        message = text.toString();
                    }
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            ErrorReporter.logException(e);
        }
        state = 1;
    }
}
