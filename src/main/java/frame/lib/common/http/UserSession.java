package frame.lib.common.http;

/**
 * The signed-in user, set by the host once the user is known.
 */
public class UserSession {

    private static long userId;

    public static long getUserId() {
        return userId;
    }

    public static void setUserId(long uid) {
        userId = uid;
    }
}
