package unnamed;

import java.net.Socket;

/** EventNotifier's name for the SocketCloser watchdog. */
public final class SocketTask extends SocketCloser {
    public SocketTask(Socket socket, byte kind) {
        super(socket, kind);
    }
}
