package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/** Stand-in for the player artwork widget under a descriptive name: an Artwork node with onClick; no image is loaded. */
public final class ArtworkUi {
    private ArtworkUi() {
    }

    public static void playerArtwork(DacpPlayer player, Modifier modifier, ArtworkLoader loader, Function1 onClick, Object placeholder,
            Composer composer, int changed) {
        Function0<Object> click = () -> onClick.invoke(Unit.INSTANCE);
        composer.node("Artwork", modifier, null, "onClick", click);
    }
}
