package androidx.profileinstaller;

/** Stand-in for androidx.profileinstaller's ProfileInstallerInitializer: only its type is used. */
public class ProfileInstallerInitializer {
}
