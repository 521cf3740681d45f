package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The remote-control address of one sender: its DACP-ID and Active-Remote from the receiver's requests, its
 * host, and its DACP port (0 until the sender's DACP service is found).
 */
public final class DacpController {
    private static final ExecutorService COMMANDS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "dacp");
        thread.setDaemon(true);
        return thread;
    });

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

    /** Sends a DACP command (a path such as /ctrl-int/1/playpause) to the sender; commands go one at a time, in order. */
    public PendingCompletion sendCommand(String path) {
        PendingCompletion completion = new PendingCompletion();
        COMMANDS.execute(new TaskRunnable2(this, path, completion, (byte) 3));
        return completion;
    }
}
