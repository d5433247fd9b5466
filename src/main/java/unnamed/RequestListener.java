package unnamed;

/**
 * Hears how a request to the server ended, on the main thread; type tells the requests apart.
 */
public interface RequestListener {

    void onRequestSuccess(int type);

    /**
     * error is the failure text. type is the caller's own number, for example 0 for
     * VersionChecker.
     */
    void onRequestFailure(String error, int type);
}
