package unnamed;

/** Stand-in for OkHttp's Address (renamed): f is its URL. */
public final class o4 {
    public final r11 f;

    public o4(r11 url) {
        this.f = url;
    }
}
