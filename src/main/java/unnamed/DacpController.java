package unnamed;

/**
 * The remote-control address of one sender: its DACP-ID and Active-Remote from the receiver's requests, its
 * host, and its DACP port (0 until the sender's DACP service is found).
 */
public final class DacpController {
    public final String host;
    public final int port;
    public final String activeRemote;
    public final String dacpId;

    public DacpController(String host, int port, String activeRemote, String dacpId) {
        this.host = host;
        this.port = port;
        this.activeRemote = activeRemote;
        this.dacpId = dacpId;
    }

    /** Sends a DACP command (a path such as /ctrl-int/1/playpause) to the sender on its own thread; the completion tells how it went. */
    public PendingCompletion sendCommand(String path) {
        PendingCompletion completion = new PendingCompletion();
        new Thread(new TaskRunnable2(this, path, completion, (byte) 3), "dacp").start();
        return completion;
    }
}
