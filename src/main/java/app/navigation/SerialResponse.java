package app.navigation;

/** The server's answer to a serial check. */
public final class SerialResponse extends ServerResponse {
    public SerialResponse(String regCode, int code) {
        super(regCode, code);
    }
}
