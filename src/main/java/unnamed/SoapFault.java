package unnamed;

/** A UPnP control error: the message is the errorDescription, code the errorCode (401 Invalid Action, 402 Invalid Args, ...). */
public final class SoapFault extends Exception {
    public final int code;

    public SoapFault(String message, int code) {
        super(message);
        this.code = code;
    }
}
