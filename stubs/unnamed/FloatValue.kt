package unnamed

/** Placeholder for an unidentified library float value class (AnimateToTarget's targets), equal by value. */
data class FloatValue(val value: Float)
