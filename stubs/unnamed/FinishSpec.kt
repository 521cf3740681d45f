package unnamed

/** Placeholder for an unidentified library animation spec with a duration or delay (AnimateToTarget). */
class FinishSpec(val millis: Long) : AnimationSpec
