package unnamed;

/** Placeholder for the unidentified value ValueNodeElement hands to its node. */
public class NodePayload {
}
