package unnamed;

import java.util.List;


/** Stand-in for Compose's ImageVector.Builder under a descriptive name: paths are not kept, build gives the named vector. */
public final class VectorBuilder {
    private final String name;

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorBuilder builder, List<?> nodes, Object fill) {
    }

    public ImageVector build() {
        return new ImageVector(name);
    }
}
