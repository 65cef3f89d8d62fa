package app.navigation;

/** A registration server answer: the registration code ("" when refused) and the answer's code as an R.string id. */
public class ServerResponse {
    public final String regCode;
    public final int code;

    public ServerResponse(String regCode, int code) {
        this.regCode = regCode;
        this.code = code;
    }
}
