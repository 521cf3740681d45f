package unnamed

/** Stand-in name for kotlinx.coroutines' Job as the view model spells it: the same type as d91. */
typealias PlaybackJobHandle = d91
