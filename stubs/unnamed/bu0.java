package unnamed;

/** Stand-in for the Compose runtime's composer under its obfuscated name; all members are in Composer. */
public class bu0 extends Composer {
    bu0(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
