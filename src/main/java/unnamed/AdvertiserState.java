package unnamed;

/** UsbMdnsAdvertiser's states: probing, advertising, and quiet while another responder holds our names. */
public enum AdvertiserState {
    CHECKING,
    ACTIVE,
    YIELDED
}
