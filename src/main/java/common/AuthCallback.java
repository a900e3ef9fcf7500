package common;

/** Answer of a sign-in request: errCode 1 is granted, with the grant in data. */
public interface AuthCallback {
    void onAuthResult(int errCode, String errMsg, Object data);
}
