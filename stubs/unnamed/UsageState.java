package unnamed;

/** Stand-in for Compose's LayoutNode.UsageByParent. */
public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
