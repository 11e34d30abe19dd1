/*
 * Converts a solid fill to and from JSON as a color expression under "color", read and written
 * through the color string converters.
 */
package unnamed

import com.yandex.div.internal.parser.COLOR_INT_TO_STRING
import com.yandex.div.internal.parser.JsonExpressionParser
import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.internal.parser.TYPE_HELPER_COLOR
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer
import org.json.JSONObject

internal object SolidFillSerializer: Serializer<SolidFill>, Deserializer<SolidFill> {
    override fun serialize(context: ParsingContext, value: SolidFill): JSONObject {
        return writeSolidFill(context, value)
    }

    override fun deserialize(context: ParsingContext, value: JSONObject): SolidFill {
        return readSolidFill(context, value)
    }

    /**
     * Reading ignores "type"; only "color" is parsed, checked with the color type helper and
     * converted from string to color int.
     */
    fun readSolidFill(context: ParsingContext, json: JSONObject): SolidFill = SolidFill(
        color = JsonExpressionParser.readExpression(
            context,
            json,
            "color",
            TYPE_HELPER_COLOR,
            STRING_TO_COLOR_INT
        )
    )

    /**
     * Writing also emits "type" as "solid", which readSolidFill never reads back; the color is
     * converted from its int form to a string.
     */
    fun writeSolidFill(context: ParsingContext, value: SolidFill) = JSONObject().apply {
        JsonExpressionParser.writeExpression(context, this, "color", value.color, COLOR_INT_TO_STRING)
        JsonPropertyParser.write(context, this, "type", "solid")
    }
}
