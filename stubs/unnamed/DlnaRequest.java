package unnamed;

/** Stand-in for the request DispatchTask kind 13 hands to a DlnaActionHandler. */
public final class DlnaRequest {
}
