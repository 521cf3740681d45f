package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * The remote-control address of one sender: its DACP-ID and Active-Remote from the receiver's requests, its
 * host, and its DACP port (0 until the sender's DACP service is found, which may also give the host).
 */
public final class DacpController {
    private static final ExecutorService COMMANDS = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "dacp");
        thread.setDaemon(true);
        return thread;
    });

    public volatile String host;
    public volatile int port;
    public final String activeRemote;
    public final String dacpId;
    /** Told a line for each command that fails; null: the failure goes to the system log only. */
    public volatile Consumer<String> log;

    public DacpController(String host, int port, String activeRemote, String dacpId) {
        this.host = host;
        this.port = port;
        this.activeRemote = activeRemote;
        this.dacpId = dacpId;
    }

    /** Sends a DACP command (a path such as /ctrl-int/1/playpause) to the sender; commands go one at a time, in order. */
    public PendingCompletion sendCommand(String path) {
        PendingCompletion completion = new PendingCompletion();
        Consumer<String> log = this.log;
        if (log != null) {
            completion.deferred.invokeOnCompletion(e -> {
                if (e != null) log.accept("DACP " + path + " to " + dacpId + " failed: " + e.getMessage());
                return Unit.INSTANCE;
            });
        }
        COMMANDS.execute(new TaskRunnable2(this, path, completion, (byte) 3));
        return completion;
    }
}
