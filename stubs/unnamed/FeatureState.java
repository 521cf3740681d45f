package unnamed;

/** Stand-in for a Compose-internal present/absent value under a renamed name (UpnpXmlMapper kind 11). */
public interface FeatureState {
}
