package unnamed;

import java.net.Socket;

/** A watchdog: closes its socket when run, which ends any connect, read or write still blocked on it. */
public class SocketCloser implements Runnable {
    public final Socket socket;
    public final byte kind;

    public SocketCloser(Socket socket, byte kind) {
        this.socket = socket;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }
}
