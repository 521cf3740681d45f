// Stand-ins for Media3's XmlPullParserUtil, ParserException and motion-photo description under renamed names (CastComposables.parseMotionPhoto).
package unnamed

import java.io.IOException
import org.xmlpull.v1.XmlPullParser

object XmlHelper {
    fun isStartTag(parser: XmlPullParser, name: String) = parser.eventType == XmlPullParser.START_TAG && parser.name == name

    fun isEndTag(parser: XmlPullParser, name: String) = parser.eventType == XmlPullParser.END_TAG && parser.name == name

    fun getAttributeValue(parser: XmlPullParser, name: String): String? =
        (0 until parser.attributeCount).firstOrNull { parser.getAttributeName(it) == name }?.let { parser.getAttributeValue(it) }
}

typealias XmlParserUtil = XmlHelper

class XmpException(message: String?, cause: Throwable?) : IOException(message, cause) {
    companion object {
        fun create(message: String?, cause: Throwable?) = XmpException(message, cause)
    }
}

/** One media item of a motion photo: its length and padding in the file and its MIME type. */
class ContainerItem(val length: Long, val padding: Long, val mime: String)

typealias XmpItem = ContainerItem

class MotionPhotoDescription(val photoPresentationTimestampUs: Long, val items: Collection<*>)
