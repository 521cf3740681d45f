package unnamed

/** Placeholder for an unidentified library holder of one animation target (AnimateToTarget kind 0). */
class MinTargets(val primary: FloatValue)
