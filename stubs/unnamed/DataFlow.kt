package unnamed

import kotlinx.coroutines.flow.Flow

/** Stand-in for kotlinx.coroutines' Flow under its renamed name. */
interface DataFlow : Flow<Any?>
