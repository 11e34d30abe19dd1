/*
 * Converts stroke styles to and from JSON keyed on the "type" field. The names "solid" and
 * "dashed" build empty styles directly, any other name is looked up as a stored template and
 * resolved, and serializing writes only the type name.
 */
package unnamed

import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.json.typeMismatch
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer
import org.json.JSONObject

internal class StrokeStyleSerializer(
    private val dependencies: ServiceLocator
) : Serializer<StrokeStyle>, Deserializer<StrokeStyle> {

    override fun serialize(context: ParsingContext, value: StrokeStyle): JSONObject? =
        serializeStroke(context, value)

    override fun deserialize(context: ParsingContext, value: JSONObject): StrokeStyle? {
        val templateRef = JsonPropertyParser.readString(context, value, "type")

        // Built-in names are checked before templates, so a template stored as "solid" or "dashed"
        // is never consulted.
        return when (templateRef) {
            "solid" -> {
                // the parser is only created; the style carries no properties
                dependencies.solidStrokeStyleParser.value
                StrokeStyle.Solid(SolidStrokeStyle())
            }
            "dashed" -> {
                dependencies.dashedStrokeStyleParser.value
                StrokeStyle.Dashed(DashedStrokeStyle())
            }
            else -> {
                // A template under this name of any other kind, or a null lookup result, ends in a
                // type mismatch error.
                val template = context.templates.getOrThrow(templateRef, value) as? StrokeStyleTemplate
                    ?: throw typeMismatch(value, "type", templateRef)

                dependencies.strokeStyleTemplateResolver.value.resolve(template)
            }
        }
    }

    /**
     * Output holds just the "type" name, so a dashed style read back goes through the "dashed"
     * branch above and comes out as an empty dashed style.
     */
    fun serializeStroke(context: ParsingContext, value: StrokeStyle) = when (value) {
        is StrokeStyle.Solid -> {
            dependencies.solidStrokeStyleParser.value
            JSONObject().apply {
                JsonPropertyParser.write(context, this, "type", "solid")
            }
        }

        is StrokeStyle.Dashed -> {
            dependencies.dashedStrokeStyleParser.value
            JSONObject().apply {
                JsonPropertyParser.write(context, this, "type", "dashed")
            }
        }
    }

}
