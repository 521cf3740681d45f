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
}
