package unnamed;

import android.widget.Toast;

/** Posted by the video downloader to the main thread: kind 1 shows a message to the user. */
public final class MessageTask implements Runnable {
    public final VideoDownloader downloader;
    public final String message;
    public final int kind;

    public MessageTask(VideoDownloader downloader, String message, int kind) {
        this.downloader = downloader;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(downloader.context, message, Toast.LENGTH_LONG).show();
    }
}
