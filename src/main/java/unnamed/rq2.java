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
public final class rq2 implements Function1 {
    private static final PreferenceKey<?>[] KEYS = {SettingsKeys.AUDIO_CUSHION_MS, SettingsKeys.OBOE_BUFFER_FRAMES,
            SettingsKeys.DEBUG_OVERLAY, SettingsKeys.BENCHMARK_LOG, SettingsKeys.BOOT_AUTO_START, SettingsKeys.RUN_IN_BACKGROUND,
            SettingsKeys.USB_ONLY_DISCOVERY, SettingsKeys.REQUIRE_PIN, SettingsKeys.ALLOW_NEW_CONNECTIONS, SettingsKeys.AUTO_FULLSCREEN,
            SettingsKeys.RESOLUTION, SettingsKeys.MAX_FPS};

    private final SettingsStore settings;
    private final byte kind;

    public rq2(SettingsStore settings, byte kind) {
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
