package unnamed

/** Placeholder for an unidentified library holder of two animation targets (AnimateToTarget kind 1). */
class TargetChoices(val primary: FloatValue, val secondary: FloatValue)
