package app.sms;

public final class UserAgentProvider {

    /**
     * The desktop browser user agent sent with every page request.
     */
    public static String get() {
        return "Mozilla/5.0 (Windows NT 6.1; WOW64; rv:23.0) Gecko/20100101 Firefox/23.0";
    }
}
