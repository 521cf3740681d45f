package unnamed;

/** Stand-in for the bundled Kotlin stdlib's CoroutineSingletons under its renamed name. */
public enum o30 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
