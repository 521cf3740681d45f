package unnamed;

/** Stand-in for Compose-internal property keys under a renamed name (UpnpXmlMapper kind 5). */
public final class Attr {
    public static final Attr INT_KEY = new Attr();
    public static final Attr FLOAT_KEY = new Attr();

    private Attr() {
    }
}
