package unnamed

// Lets the dispatcher consume part of the amount first, consumes what remains,
// offers the leftover back to the dispatcher, and returns the total consumed.
internal suspend fun measureSeekLatency(
    pl: SeekParams,
    startTime: Velocity,
): Velocity {
    val preConsumed = pl.dispatcher.preConsume(startTime)
    val available = startTime.d(preConsumed)
    // consume sees only what the dispatcher did not take beforehand.
    val left = pl.consume(available)
    val postConsumed = pl.dispatcher.postConsume(available.d(left), left)
    return startTime.d(left.d(postConsumed))
}
