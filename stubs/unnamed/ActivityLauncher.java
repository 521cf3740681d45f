package unnamed;

/** Stand-in for the launcher ActivityResultRegistry.register returns (kind 0): launch asks through the registry under its key. */
public final class ActivityLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final PermissionContract contract;
    public final byte kind;

    public ActivityLauncher(ResultRegistry registry, String key, PermissionContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    /**
     * Unlike the library's launcher, this neither records the key as launched nor passes launch
     * options.
     */
    public void launch(Object input) {
        Integer rc = registry.keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        registry.onLaunch(rc, contract, input);
    }
}
