// Stand-ins for Compose foundation's lazy-list scroll animation (animateScrollToItem) and interval list internals under renamed names. Placeholders: CastComposables.smoothScrollTo and findIntervalIndex have no caller, so nothing scrolls here.
package unnamed

/** The list being scrolled: its layout state (a LayoutInfo) and last visible item. */
interface Scroller {
    val state: Any
    fun lastVisibleIndex(): Int
}

/** The density that converts dp to px. */
interface ScrollSpec {
    fun toPx(dp: Float): Float
}

/** The list's layout state. */
interface LayoutInfo {
    fun firstIndex(): Int
    fun firstOffset(): Int
    fun currentLayout(): Items
    suspend fun snapTo(index: Int)

    interface Items {
        val totalItemsCount: Int
    }
}

class SpringState {
    var value = false
}

class SpringAnimation {
    var value: Any? = null
}

class ScrollCounter {
    var value = 0
}

class UpdateEvent {
    var value = 0f
}

/** An animation state: its value as a vector and the converter back. */
class Vector(val converter: Converter, val vector: Any?) {
    class Converter(val fromVector: (Any?) -> Any?)
}

class ItemFoundException(val offset: Float, val previousState: Vector) : Exception()

object ScrollDistances {
    fun computeOffset(scroller: Scroller, index: Int): Float = 0f
}

/** One frame of the search for the target item. */
class ValueTick(
    val scroller: Scroller, val index: Int, val velocity: Float, val previous: UpdateEvent, val keepGoing: SpringState, val forward: Boolean,
    val boundDistance: Float, val loops: ScrollCounter, val teleportCount: Int, val animation: SpringAnimation,
)

/** One frame of the final scroll to the found item. */
class ScrollTick(val target: Float, val previous: UpdateEvent, val scroller: Scroller, val kind: Byte)

object Animator {
    suspend fun run(state: Vector, target: Float, sequentialAnimation: Boolean, block: Any) {}
}

class IntervalVector(val size: Int, val content: Array<Any?>)

class Interval(val startIndex: Int)
