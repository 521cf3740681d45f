package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the material icon cache of Filled.PlayArrow under its obfuscated holder name (a), and Material3 ListItem (a(...)): a ListItem node with its leading, headline, supporting and trailing content. */
public final class rg1 {
    public static ImageVector a;

    private rg1() {
    }

    public static void a(Function2 headline, Modifier modifier, Function2 supporting, Function2 trailing, Function2 leading, Composer composer,
            int changed, int defaults) {
        composer.node("ListItem", modifier, () -> {
            for (Function2 content : new Function2[] {leading, headline, supporting, trailing}) {
                if (content != null) {
                    content.invoke(composer, 0);
                }
            }
        });
    }

    /** An unidentified update BorderModifierNodeElement makes on its node after a shape change; nothing is drawn here. */
    public static void B(ModifierNode node) {
    }
}
