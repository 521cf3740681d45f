// Stand-ins for Material3's colour, typography and shape tokens and kotlinx.coroutines' Symbol and Empty markers, under their renamed names.
package unnamed

enum class ColorToken { Primary, SurfaceContainerHigh, OnSurface, OnSurfaceVariant, Secondary, SecondaryContainer, OutlineVariant, OnSecondaryContainer, Error, Outline }

enum class TypographyToken { LabelLarge, HeadlineSmall, BodyMedium }

enum class ShapeToken { CornerExtraLarge, CornerSmall, CornerExtraSmall, CornerFull }

/** A colour value that is never set (unused aliases). */
class UiValue

/** A named marker object, compared by identity. */
class NamedMarker(val symbol: String, kind: Byte) {
    override fun toString() = "<$symbol>"
}

/** An empty state marker, active or not. */
class EmptyStateMarker(val isActive: Boolean)
