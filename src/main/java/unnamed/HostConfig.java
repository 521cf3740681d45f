package unnamed;

/** The host settings handed to a UsbMdnsAdvertiser; it keeps them but reads none (its host name is random). */
public final class HostConfig {
}
