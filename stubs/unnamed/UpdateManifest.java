package unnamed;

import java.util.List;

/** Stand-in for the update manifest EqualityPolicy.parseUpdateManifest returns. */
public final class UpdateManifest {
    public final long versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final long sizeBytes;
    public final int minSdk;
    public final List<String> supportedAbis;
    public final String releaseNotes;

    public UpdateManifest(long versionCode, String versionName, String apkUrl, String sha256, long sizeBytes,
            int minSdk, List<String> supportedAbis, String releaseNotes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.minSdk = minSdk;
        this.supportedAbis = supportedAbis;
        this.releaseNotes = releaseNotes;
    }
}
