package app.navigation;

/** The server's answer to a registration: a primary and a secondary code, the server's day and the licence day. */
public final class RegResponse extends ServerResponse {
    public final String secondaryCode;
    public final int day;
    public final int myDay;

    public RegResponse(String regCode, String secondaryCode, int code, int day, int myDay) {
        super(regCode, code);
        this.secondaryCode = secondaryCode;
        this.day = day;
        this.myDay = myDay;
    }
}
