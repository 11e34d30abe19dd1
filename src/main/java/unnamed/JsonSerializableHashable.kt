/*
 * Pairs a JSON object expression with a tag so it can be written back to JSON through the shared
 * built-in parser component and hashed for comparison.
 */
package unnamed

import com.yandex.div.data.Hashable
import com.yandex.div.json.JSONSerializable
import com.yandex.div.json.expressions.Expression
import com.yandex.div.serialization.builtInParserComponent
import com.yandex.div.serialization.builtInParsingContext

import org.json.JSONObject

class JsonSerializableHashable(
    val expression: Expression<JSONObject>,
    val tag: String
) : JSONSerializable, Hashable {

    override fun writeToJSON(): JSONObject {
        val parser = builtInParserComponent.B.value as JsonSerializableHashableJsonTemplateParserImpl
        return parser.b(builtInParsingContext, this)
    }

    private var hashCache: Int? = null

    /**
     * The hash is the sum of the class's hash, the tag's and the expression's. It is computed on
     * the first call and reused afterwards.
     */
    override fun hash(): Int {
        hashCache?.let { return it }

        val hash = JsonSerializableHashable::class.hashCode() +
                tag.hashCode() + expression.hashCode()
        hashCache = hash
        return hash
    }
}
