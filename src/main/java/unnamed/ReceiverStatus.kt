package unnamed

/** The home screen's name for the server state. */
typealias ReceiverStatus = ServerState
