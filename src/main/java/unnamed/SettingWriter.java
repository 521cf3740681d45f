package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's write callbacks that go straight to the store, one setting per kind: 0 audio
 * cushion and 1 Oboe buffer frames (text, as numbers), 2 debug overlay, 3 benchmark log, 4 start on
 * boot, 5 run in background, 6 USB-only discovery, 7 require PIN, 8 allow new connections, 9 auto
 * full screen (switches and chips), 10 resolution (text), 11 maximum frame rate (text, as a number).
 * The store drops values the key does not accept, such as a number outside its range or text that is
 * not a number.
 */
public final class SettingWriter implements Function1 {
    private static final PreferenceKey<?>[] KEYS = {PreferenceKeys.AUDIO_CUSHION_MS, PreferenceKeys.OBOE_BUFFER_FRAMES,
            PreferenceKeys.DEBUG_OVERLAY, PreferenceKeys.BENCHMARK_LOG, PreferenceKeys.BOOT_AUTO_START, PreferenceKeys.RUN_IN_BACKGROUND,
            PreferenceKeys.USB_ONLY_DISCOVERY, PreferenceKeys.REQUIRE_PIN, PreferenceKeys.ALLOW_NEW_CONNECTIONS, PreferenceKeys.AUTO_FULLSCREEN,
            PreferenceKeys.RESOLUTION, PreferenceKeys.MAX_FPS};

    private final SettingsStore settings;
    private final byte kind;

    public SettingWriter(SettingsStore settings, byte kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PreferenceKey<?> key = KEYS[kind];
        settings.writePreference(key, key.type == Integer.class ? cy2.C((String) value) : value);
        return Unit.INSTANCE;
    }
}
