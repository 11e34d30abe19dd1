/*
 * Converts shape templates to and from JSON through the rounded-rectangle or circle template
 * parser from the service locator. Deserializing reads "type", looks for a stored template under
 * that name and, when one exists, takes its kind and value as the parent of the new parse;
 * serializing dispatches on the template's kind alone.
 */
package unnamed

import com.yandex.div.internal.parser.JsonPropertyParser
import com.yandex.div.json.typeMismatch
import com.yandex.div.serialization.Deserializer
import com.yandex.div.serialization.ParsingContext
import com.yandex.div.serialization.Serializer
import org.json.JSONObject

class ShapeSerializer(
    private val dependencies: ServiceLocator
): Serializer<ShapeTemplate>, Deserializer<ShapeTemplate> {

    override fun serialize(context: ParsingContext, value: ShapeTemplate): JSONObject? =
        serializeShape(context, value)

    override fun deserialize(context: ParsingContext, value: JSONObject): ShapeTemplate? {
        val type = JsonPropertyParser.readString(context, value, "type")
        // A stored template with this name decides which shape is parsed and serves as the parent
        val parent = context.templates.get(type) as? ShapeTemplate
        // With a stored rounded-rectangle template under, say, "my_shape", the type resolves to
        // "rounded_rectangle" whatever string was read; without a stored template the read string
        // is used as is.
        val resolvedType = when (parent) {
            null -> type
            is ShapeTemplate.RoundedRectangle -> "rounded_rectangle"
            is ShapeTemplate.Circle -> "circle"
        }
        // The parent's value goes to the parser below, and its cast matches because the same
        // parent kind chose that branch.
        val parentValue: Any? = when (parent) {
            null -> null
            is ShapeTemplate.RoundedRectangle -> parent.value
            is ShapeTemplate.Circle -> parent.value
        }
        // An unknown type string with no stored template ends in a type mismatch error.
        return when (resolvedType) {
            "rounded_rectangle" -> ShapeTemplate.RoundedRectangle(
                dependencies.roundedRectangleShapeTemplateParser.value.deserializeTemplate(
                    context,
                    parentValue as RoundedRectangleShapeTemplate?,
                    value
                )
            )
            "circle" -> ShapeTemplate.Circle(
                dependencies.circleShapeTemplateParser.value.deserializeTemplate(
                    context,
                    parentValue as CircleShapeTemplate?,
                    value
                )
            )
            else -> throw typeMismatch(value, "type", resolvedType)
        }
    }

    fun serializeShape(context: ParsingContext, value: ShapeTemplate) = when (value) {
        is ShapeTemplate.RoundedRectangle -> dependencies.roundedRectangleShapeTemplateParser.value.serializeTemplate(context, value.value)
        is ShapeTemplate.Circle -> dependencies.circleShapeTemplateParser.value.serializeTemplate(context, value.value)
    }

}
