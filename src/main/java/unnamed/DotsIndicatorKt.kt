/*
 * Shows a swipeable pager of child items described by a property map, with an optional row of dots
 * below it that marks the pages. renderDotsIndicator reads its settings through resolveProperty,
 * which looks up keys, resolves "{...}" references against the "variables" map, converts numbers
 * and falls back to defaults. Its pager state is passed to DotsIndicator, which checks it against
 * each dot's index, and IndicatorDot animates the change between the active and inactive look.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun renderDotsIndicator(
    properties: LinkedHashMap<String, Any?>,
    modifier: Modifier,
) {
    // The children list sets both the pager's page count and the dot count; if the key is missing
    // the list is empty, so there are no pages.
    val children = resolveProperty<List<*>>(properties, "children", emptyList<Any?>()) as List<*>
    val indicator = resolveProperty<Map<*, *>>(properties, "indicator", null) as Map<String, Any?>?

    val dotsIndicatorState = rememberPagerState(pageCount = { children.size })

    Column(
        modifier = modifier.applyStyle(properties),
        horizontalAlignment = Alignment.n
    ) {
        // Indexing children by page stays in range because the page count lambda returns
        // children.size.
        HorizontalPager(state = dotsIndicatorState) { page ->
            renderChild(children[page])
        }

        if (indicator != null) {
            val type = resolveProperty<String>(indicator, "type", "") as String
            // Dots are drawn only when the indicator's type is exactly "Dots"; a missing type
            // defaults to "" and shows the pager alone.
            if (type == "Dots") {
                val isDark = isDarkMode()
                val activeDotColor = resolveProperty<String>(indicator, "activeDotColor", null) as String?
                val inactiveDotColor = resolveProperty<String>(indicator, "inactiveDotColor", null) as String?
                val dotSize = resolveProperty<Int>(indicator, "dotSize", 8) as Int
                val spacing = resolveProperty<Int>(indicator, "spacing", 8) as Int
                @Suppress("UNUSED_VARIABLE")
                val activeDotScale = resolveProperty<Float>(indicator, "activeDotScale", 1.3f) as Float

                // A colour string is parsed together with the current dark-mode flag.
                val activeColor = if (activeDotColor != null) {
                    parseColor(activeDotColor, isDark)
                } else {
                    Color.a()
                }
                val inactiveColor = if (inactiveDotColor != null) {
                    parseColor(inactiveDotColor, isDark)
                } else {
                    Color.b()
                }

                // The indicator map also carries its own styling, applied through applyStyle to
                // the dot row.
                DotsIndicator(
                    dotsIndicatorState,
                    children.size,
                    activeColor,
                    inactiveColor,
                    spacing.toFloat(),
                    dotSize.toFloat(),
                    0.0f,
                    Modifier.applyStyle(indicator)
                )
            }
        }
    }
}

/**
 * Reads [key] from [properties], falling back to [default] when the key is absent or the value
 * has the wrong type. Values written as "{name}" are resolved against the "variables" map.
 */
private inline fun <reified T : Any> resolveProperty(
    properties: Map<String, Any?>,
    key: String,
    default: T?
): Any? {
    // A lookup that throws is printed with its key and then treated as a null value.
    val result = runCatching { properties[key] }
    result.exceptionOrNull()?.let { error ->
        println("Error: ${error.message} - $key")
    }
    var raw = result.getOrNull()
    // An absent key takes the default here; a key present with an explicit null stays null until
    // the conversion below, which then also falls back to the default.
    if (raw == null && !properties.containsKey(key)) {
        raw = default
    }

    // For example, "{primary}" becomes "primary" and goes to resolveVariable, while a braced
    // expression containing "#" goes to evaluateExpression.
    val value = if (raw is String && raw.startsWith("{") && raw.endsWith("}")) {
        val expression = raw.substring(1, raw.lastIndex)
        if (expression.contains("#")) {
            evaluateExpression(expression, properties["variables"] as? Map<String, Any?> ?: emptyMap())
        } else {
            resolveVariable(expression, properties["variables"] as? Map<String, Any?> ?: emptyMap())
        }
    } else {
        raw
    }

    // Any Number is converted to the requested numeric type, so an Int 12 read as Float gives
    // 12.0f; a String "12" fails the cast and gives the default.
    val converted = when (T::class) {
        Float::class -> if (value is Number) value.toFloat() as T else value as? T
        Double::class -> if (value is Number) value.toDouble() as T else value as? T
        Int::class -> if (value is Number) value.toInt() as T else value as? T
        Long::class -> if (value is Number) value.toLong() as T else value as? T
        else -> value as? T
    } ?: default

    // A null result is returned as null without calling bindProperty.
    return converted?.let { bindProperty(it, properties, listOf(key, "gradient")) }
}

@Composable
fun DotsIndicator(
    pagerState: PagerState,
    count: Int,
    activeColor: Color,
    inactiveColor: Color,
    spacing: Float,
    dotSize: Float,
    @Suppress("UNUSED_PARAMETER")
    waitTime: Float,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.e
    ) {
        // For count 3 this emits dot, spacer, dot, spacer, dot, so spacing 8 adds 16 dp of gaps.
        for (index in 0 until count) {
            val isActive = pagerState.k() == index

            if (index != 0 && index != count) {
                Spacer(Modifier.size(spacing.dp))
            }

            IndicatorDot(dotSize, isActive, activeColor, inactiveColor, 1.0f)
        }
    }
}

@Composable
fun IndicatorDot(
    dotSize: Float,
    isActive: Boolean,
    activeColor: Color,
    inactiveColor: Color,
    activeScale: Float
) {
    // Changing isActive animates both the colour and the scale instead of switching them at once.
    val dotColor by animateColorAsState(if (isActive) activeColor else inactiveColor)
    val scale by animateFloatAsState(if (isActive) activeScale else 1.0f)

    // The scale is applied after size, so a scaled dot is drawn larger or smaller but still takes
    // up dotSize in the layout.
    Box(
        Modifier
            .size(dotSize.dp)
            .scale(scale)
            .background(dotColor, CircleShape)
    )
}
