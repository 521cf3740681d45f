package unnamed;

/** A refused SUBSCRIBE or UNSUBSCRIBE; status is the HTTP status to answer with. */
public final class GenaException extends Exception {
    public final short status;

    public GenaException(int status, String message) {
        super(message);
        this.status = (short) status;
    }
}
