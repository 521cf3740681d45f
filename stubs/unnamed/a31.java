package unnamed;

import java.util.List;

/** Stand-in for Compose's ImageVector.Builder under its obfuscated name: a adds a path (not kept), b builds. */
public final class a31 {
    private final String name;

    public a31(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(a31 builder, List nodes, SolidBrush fill) {
    }

    public ImageVector b() {
        return new ImageVector(name);
    }
}
