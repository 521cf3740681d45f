package unnamed;

/** Stand-in for Compose's StateFlow.collectAsState under another name (see FlowStates). */
public final class StateUtils extends FlowStates {
}
