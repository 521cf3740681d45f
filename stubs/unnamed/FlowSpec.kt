package unnamed

/** Placeholder for an unidentified library animation spec (AnimateToTarget). */
class FlowSpec : AnimationSpec
