package unnamed;

/** Stand-in for Compose's shadow modifier element; like every modifier here it draws nothing. */
public class ShadowElement extends Modifier {
    public ShadowElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        super(new Object[0]);
    }
}
