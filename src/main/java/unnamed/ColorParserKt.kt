package unnamed

/**
 * Parse hex color string with alpha channel (8 digits) or without (6 digits).
 * Supported formats: #RGB, #ARGB, #RRGGBB, #AARRGGBB
 */
internal fun parseHexColor(colorString: String): Long {
    // Only one leading "#" is removed, and input without "#" is parsed as well.
    val hexColor = colorString.removePrefix("#")

    val colorInt = when (hexColor.length) {
        8 -> {
            // Already has alpha channel (AARRGGBB)
            hexColor.toLong(16)
        }

        6 -> {
            // Add full opacity alpha (RRGGBB -> FFRRGGBB)
            "FF$hexColor".toLong(16)
        }

        // For example, "#abc" expands to "FFaabbcc".
        3 -> {
            // Short form of RGB (RGB -> FFRRGGBB)
            // Expand R -> RR, G -> GG, B -> BB
            "FF${hexColor.map { "$it${it}" }.joinToString("")}".toLong(16)
        }

        4 -> {
            // Short form of ARGB (ARGB -> AARRGGBB)
            // Expand A -> AA, R -> RR, G -> GG, B -> BB
            "${hexColor.map { "$it${it}" }.joinToString("")}".toLong(16)
        }

        else -> {
            ErrorLogger.e("Invalid hex color format: $colorString")
            // Returns 0L directly, so e01.b is not applied to it.
            return 0L
        }
    }
    return e01.b(colorInt)
}


/**
 * Parse color string, handling both single (#RGB) and dual (#COLOR1|#COLOR2) variants.
 * Returns the appropriate variant based on isMonet.
 *
 * @param colorString Color string in format #RGB/#ARGB/#RRGGBB/#AARRGGBB or #COLOR1|#COLOR2
 * @param isMonet true = use second part of dual variant, false = use first part
 * @return Parsed color, or the fallback color if parsing fails
 */
internal fun parseColorOrDefault(colorString: String, isMonet: Boolean): Long {
    // A non-hex digit makes toLong throw, and that is caught here and replaced by b01.h.
    val color = runCatching { colorString.parseColorPair(isMonet) }
        .onFailure { println("Failed to resolve color: $colorString") }
        .getOrDefault(b01.h)
    return color
}

internal fun String.parseColorPair(isMonetAvailable: Boolean): Long {
    return when {
        // Dual variant: #COLOR1|#COLOR2
        startsWith("#") && contains("|") -> {
            val variants = split("|")

            // "#a|#b|#c" splits into three parts and yields 0L, not the fallback.
            if (variants.size == 2) {
                val (lightHex, monetHex) = variants

                // Parse both variants
                val lightColor = parseHexColor(lightHex)
                // Both halves are parsed even though only one is returned, so a malformed unused
                // half still throws or logs.
                val monetColor = parseHexColor(monetHex)
                if (isMonetAvailable) monetColor else lightColor
            } else {
                ErrorLogger.e("Invalid dual color format (expected #COLOR|#COLOR): $this")
                0L
            }
        }

        // Single variant: #COLOR
        startsWith("#") -> {
            parseHexColor(this)
        }

        else -> {
            ErrorLogger.e("Invalid color format: $this")
            0L
        }
    }
}
