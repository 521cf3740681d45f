/*
 * Declares each setting as a static PreferenceKey built by one of three helpers that fix its type.
 * Flags and text accept any value of their type, and numbers also carry an inclusive range. Some
 * fields are second names for the same key object. ALL_KEYS is built lazily by reflection over the
 * public static fields, so it sees every key once the class has finished initialising, and it
 * keeps one entry per stored name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;

/** Every setting of the app, stored once in the "settings" preferences; ALL_KEYS maps each stored name to its key. */
public class PreferenceKeys {
    public static final PreferenceKey<String> SERVER_NAME = text("server_name", "Beacon Receiver");
    /**
     * Range is 1024 to 65535: a stored 80 fails isValid, so readPreference returns the default
     * 7000 instead.
     */
    public static final PreferenceKey<Integer> SERVER_PORT = number("server_port", 7000, 1024, 65535);
    public static final PreferenceKey<Boolean> BOOT_AUTO_START = flag("boot_auto_start", false);
    public static final PreferenceKey<Boolean> RUN_IN_BACKGROUND = flag("run_in_background", true);
    public static final PreferenceKey<Boolean> AUTO_START = flag("auto_start", true);
    public static final PreferenceKey<Boolean> USB_ONLY_DISCOVERY = flag("usb_only_discovery", false);
    public static final PreferenceKey<Boolean> REQUIRE_PIN = flag("require_pin", false);
    public static final PreferenceKey<Boolean> ALLOW_NEW_CONNECTIONS = flag("allow_new_connections", true);
    public static final PreferenceKey<Boolean> OVERLAY_LAUNCH = flag("overlay_launch", false);
    public static final PreferenceKey<Boolean> AUTO_FULLSCREEN = flag("auto_fullscreen", true);
    public static final PreferenceKey<String> RESOLUTION = text("resolution", "auto");
    public static final PreferenceKey<Integer> MAX_FPS = number("max_fps", 60, 1, 240);
    public static final PreferenceKey<Boolean> OVERSCANNED = flag("overscanned", false);
    public static final PreferenceKey<String> H265 = text("h265", "auto");
    public static final PreferenceKey<Boolean> SW_ALAC = flag("sw_alac", false);
    public static final PreferenceKey<Boolean> SW_AAC = flag("sw_aac", false);
    public static final PreferenceKey<Boolean> SYNC_CLIENT_VOLUME = flag("sync_client_volume", true);
    public static final PreferenceKey<Boolean> DEVELOPER_OPTIONS = flag("developer_options", false);
    public static final PreferenceKey<Boolean> KEEP_SCREEN_ON = flag("keep_screen_on", true);
    public static final PreferenceKey<Boolean> IDLE_PREVIEW = flag("idle_preview", false);
    public static final PreferenceKey<Boolean> ADVERTISE_VIDEO = flag("advertise_video", true);
    public static final PreferenceKey<Boolean> ADVERTISE_MIRRORING = flag("advertise_mirroring", true);
    public static final PreferenceKey<Boolean> ADVERTISE_AUDIO = flag("advertise_audio", true);
    public static final PreferenceKey<Boolean> ALAC = flag("alac", true);
    public static final PreferenceKey<Boolean> AAC = flag("aac", true);
    public static final PreferenceKey<Boolean> ALLOW_FRAME_DROP = flag("allow_frame_drop", true);
    public static final PreferenceKey<Boolean> ENFORCE_SDR = flag("enforce_sdr", false);
    public static final PreferenceKey<Boolean> REALTIME_DECODER_PRIORITY = flag("realtime_decoder_priority", false);
    public static final PreferenceKey<String> OPERATING_RATE = text("operating_rate", "auto");
    public static final PreferenceKey<Boolean> LOW_LATENCY = flag("low_latency", true);
    public static final PreferenceKey<Boolean> SCHEDULED_OUTPUT_BUFFER_RELEASE = flag("scheduled_output_buffer_release", false);
    /**
     * The default -1 is the bottom of the range -1 to 2000, so the default itself passes the range
     * check.
     */
    public static final PreferenceKey<Integer> AUDIO_DELAY = number("audio_delay", -1, -1, 2000);
    public static final PreferenceKey<Boolean> AUDIO_AUTO_BUFFER = flag("audio_auto_buffer", true);
    public static final PreferenceKey<Integer> AUDIO_BUFFER_MAX_MS = number("audio_buffer_max_ms", 500, 50, 2000);
    public static final PreferenceKey<Integer> AUDIO_CUSHION_MS = number("audio_cushion_ms", 100, 0, 2000);
    /**
     * The default 0 is the lower bound of 0 to 8192 and is therefore accepted like any stored
     * value in range.
     */
    public static final PreferenceKey<Integer> OBOE_BUFFER_FRAMES = number("oboe_buffer_frames", 0, 0, 8192);
    /**
     * This is the same object as SettingKey.DEBUG_OVERLAY, so both classes hand out one key, and
     * SHOW_DEBUG_INFO below is that object too.
     */
    public static final PreferenceKey<Boolean> DEBUG_OVERLAY = SettingKey.DEBUG_OVERLAY;
    public static final PreferenceKey<Boolean> BENCHMARK_LOG = flag("benchmark_log", false);
    /** The update manifest's address (HTTPS only). */
    public static final PreferenceKey<String> UPDATE_URL = text("update_url", "https://updates.example/api/cast-update");

    /**
     * This and the two aliases below point at the same objects as BOOT_AUTO_START,
     * RUN_IN_BACKGROUND and DEBUG_OVERLAY, so they add no new stored name.
     */
    public static final PreferenceKey<Boolean> START_ON_BOOT = BOOT_AUTO_START;
    /** MainActivity stops the server in the background while this (run_in_background) is off. */
    public static final PreferenceKey<Boolean> STOP_ON_BACKGROUND = RUN_IN_BACKGROUND;
    public static final PreferenceKey<Boolean> SHOW_DEBUG_INFO = DEBUG_OVERLAY;

    /**
     * The value is lazy, so reflection runs on first use, when every static field above already
     * holds its key. getFields returns public fields in no fixed order, so the map's order follows
     * reflection. putIfAbsent keeps the first field seen for each name, and because alias fields
     * hold the same object, the choice makes no difference.
     */
    public static final Lazy<Map<String, PreferenceKey<?>>> ALL_KEYS = LazyKt.lazy(() -> {
        Map<String, PreferenceKey<?>> keys = new LinkedHashMap<>();
        for (java.lang.reflect.Field field : PreferenceKeys.class.getFields()) {
            try {
                // field.get(null) reads a static field. Fields holding other types, such as
                // ALL_KEYS itself, fail the pattern and are skipped.
                if (field.get(null) instanceof PreferenceKey<?> key) keys.putIfAbsent(key.name, key);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return keys;
    });

    /**
     * No range is set, so isValid only checks that the value is a Boolean.
     */
    private static PreferenceKey<Boolean> flag(String name, boolean defaultValue) {
        return new PreferenceKey<>(name, Boolean.class, defaultValue, null);
    }

    /**
     * IntRange includes both ends. isValid casts the value to Integer before calling contains,
     * after the type check has passed.
     */
    private static PreferenceKey<Integer> number(String name, int defaultValue, int min, int max) {
        return new PreferenceKey<>(name, Integer.class, defaultValue, new IntRange(min, max));
    }

    /**
     * No range is set, so any String is valid, including an empty one.
     */
    private static PreferenceKey<String> text(String name, String defaultValue) {
        return new PreferenceKey<>(name, String.class, defaultValue, null);
    }
}
