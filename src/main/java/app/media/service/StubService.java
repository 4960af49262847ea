package app.media.service;

/**
 * Both arguments are ignored. Every call ends in the exception thrown below.
 */
public class StubService {

    // Always fails with a NullPointerException.
    public void execute(String first, String second) {
        throw null;
    }
}
