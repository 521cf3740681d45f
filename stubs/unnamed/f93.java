package unnamed;

/** Stand-in for Compose's TraversableNode.Companion.TraverseDescendantsAction under its obfuscated name. */
public enum f93 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
