/*
 * Plays a video URL from a loopback HTTP server through the service, clicks Save video on the
 * overlay, and drives the main looper until a toast appears. MediaStore calls go to a recording
 * ShadowContentResolver with a registered output stream, so the tests can check the inserted
 * Downloads entry, its pending flag, the written bytes, deletions and cache files. Three cases:
 * success, a write that fails, and a source that fails after the first read.
 */
package io.github.torlabex.airplay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.sun.net.httpserver.HttpServer;

import io.github.torlabex.airplay.service.AirPlayService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;


/**
 * Saving the playing video from the player overlay's Save video: fetched with progress, muxed, published to MediaStore
 * Downloads, reported to the user.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDownloadTest {
    /**
     * An AppRunner, not a bare host, since saving needs the activity's overlay and click.
     */
    private final AppRunner host = new AppRunner();
    /**
     * The same bytes are served and later compared with what was saved.
     */
    private final byte[] clip = VideoPlaybackTest.clip();
    private HttpServer web;
    private String base;

    @Before
    public void serve() throws Exception {
        // Loopback on a free port; base is built from the port actually bound.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/clip.mp4", exchange -> {
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(clip);
            }
        });
        // The player reads it once; the download's request then fails.
        AtomicInteger reads = new AtomicInteger();
        web.createContext("/once.mp4", exchange -> {
            boolean first = reads.getAndIncrement() == 0;
            // A length of -1 sends headers with no body, so later requests get a bare 404.
            exchange.sendResponseHeaders(first ? 200 : 404, first ? clip.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (first) out.write(clip);
            }
        });
        web.start();
        base = "http://127.0.0.1:" + web.getAddress().getPort();
    }

    @After
    public void tearDown() {
        host.shutdown();
        web.stop(0);
    }

    /** Plays url, saves it from the overlay and waits until done holds. */
    private void save(AirPlayService service, String url, BooleanSupplier done) throws Exception {
        // Starts at position 0 with the "DLNA" label; the idle lets the overlay with Save video
        // appear.
        service.startUrlPlayback(url, 0f, "DLNA");
        host.idle(300);
        host.click("Save video");
        // Up to 300 rounds of 10 ms real sleep and 100 ms looper time, then done must hold.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            host.idle(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Robolectric's FakeMediaProvider refuses video/mp4 outside DCIM, Movies and Pictures even in the
     * Downloads collection (Android allows it there); without a provider the resolver records the calls.
     * The next insert gets id 1.
     */
    private static ShadowContentResolver recordingResolver(AirPlayService service) {
        // Registering null for the media authority removes Robolectric's media provider.
        ShadowContentResolver.registerProviderInternal("media", null);
        ShadowContentResolver resolver = shadowOf(service.getContentResolver());
        resolver.setNextDatabaseIdForInserts(0);
        return resolver;
    }

    @Test
    public void playingVideoIsSavedToDownloads() throws Exception {
        host.start();
        AirPlayService service = host.service();
        ShadowContentResolver resolver = recordingResolver(service);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Bytes the service writes to Downloads entry 1 collect in saved.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved);

        // Done as soon as any toast has been shown.
        save(service, base + "/clip.mp4", () -> ShadowToast.getTextOfLatestToast() != null);
        String message = ShadowToast.getTextOfLatestToast();
        ContentValues inserted = resolver.getInsertStatements().get(0).getContentValues();
        String name = inserted.getAsString("_display_name");
        // The name is AirPlay_, eight digits, an underscore, six digits and .mp4.
        assertTrue(name, name.matches("AirPlay_\\d{8}_\\d{6}\\.mp4"));
        assertEquals("Saved to Download/" + name, message);
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        // The entry is published by an update setting is_pending to 0.
        assertEquals(Integer.valueOf(0), resolver.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending"));
        // The saved bytes equal the served clip exactly.
        assertArrayEquals(clip, saved.toByteArray());
        // Both the downloader's tracker and the view model report the full clip as done.
        assertEquals(1f, service.videoDownloader.tracker.progress.getValue().getFraction(), 0f);
        assertEquals(clip.length, host.viewModel().getVideoDownloadProgress().getValue().getBytesDone());
        // The temporary download file is removed after a successful save.
        assertFalse(new File(service.getCacheDir(), "video_download.mp4").exists());
    }

    @Test
    public void aSaveThatCannotBeWrittenKeepsTheVideoAndLeavesNoPendingEntry() throws Exception {
        host.start();
        AirPlayService service = host.service();
        ShadowContentResolver resolver = recordingResolver(service);
        Uri entry = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        // Every write throws, so the export can't reach the Downloads entry.
        resolver.registerOutputStream(entry, new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        save(service, base + "/clip.mp4", () -> ShadowToast.showedToast("Could not save the video."));
        // The pending entry that was inserted is deleted again.
        assertEquals(entry, resolver.getDeleteStatements().get(0).getUri());
        // The exported file stays in the cache with its content.
        assertTrue(new File(service.getCacheDir(), "video_export.mp4").length() > 0);
    }

    @Test
    public void failingSourceEndsInDownloadFailed() throws Exception {
        host.start();
        AirPlayService service = host.service();
        // The player's first read gets the clip; the download's request then gets 404.
        save(service, base + "/once.mp4", () -> ShadowToast.showedToast("Could not save the video."));
        // A failed download leaves no temp file, no progress and no MediaStore insert.
        assertFalse(new File(service.getCacheDir(), "video_download.mp4").exists());
        assertNull(service.videoDownloader.tracker.progress.getValue());
        assertTrue(shadowOf(service.getContentResolver()).getInsertStatements().isEmpty());
    }
}
