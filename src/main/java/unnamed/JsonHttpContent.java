/*
 * Request body that writes one object as JSON, optionally nested as the only field of an outer
 * object named rootName. The output charset comes from the media type's charset parameter when
 * that is present; otherwise it is ISO-8859-1.
 */
package unnamed;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.util.Preconditions;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TreeMap;

public final class JsonHttpContent extends AbstractHttpContent {
    public final Object content;
    public final JsonFactory jsonFactory;
    public String rootName;

    public JsonHttpContent(final JsonFactory jsonFactory, final Object o) {
        super("application/json; charset=UTF-8");
        // Both arguments are required; a null one throws NullPointerException here.
        this.jsonFactory = Preconditions.checkNotNull(jsonFactory);
        this.content = Preconditions.checkNotNull(o);
    }

    @Override
    public final void writeTo(final OutputStream outputStream) throws IOException {
        final JsonFactory jsonFactory = this.jsonFactory;
        final HttpMediaType mediaType = this.mediaType;
        Charset charset;
        if (mediaType != null) {
            final TreeMap parameters = mediaType.parameters;
            final Locale locale = Locale.US;
            final String charsetName = (String) parameters.get("charset".toLowerCase(locale));
            charset = null;
            // Charset.forName throws for an illegal or unsupported name instead of returning null,
            // so a bad charset parameter makes writeTo fail with an exception.
            if ((charsetName == null ? null : Charset.forName(charsetName)) != null) {
                final String charsetName2 = (String) parameters.get("charset".toLowerCase(locale));
                if (charsetName2 != null) {
                    charset = Charset.forName(charsetName2);
                }
            } else {
                // With no charset parameter, or with no media type at all below, the charset falls
                // back to ISO-8859-1.
                charset = StandardCharsets.ISO_8859_1;
            }
        } else {
            charset = StandardCharsets.ISO_8859_1;
        }
        final JsonGenerator jsonGenerator = jsonFactory.createJsonGenerator(outputStream, charset);
        // With rootName "data" and a map holding a=1, the output is {"data":{"a":1}}; with no
        // rootName it is {"a":1}.
        if (this.rootName != null) {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName(this.rootName);
        }
        jsonGenerator.serialize(this.content);
        if (this.rootName != null) {
            jsonGenerator.writeEndObject();
        }
        // Flushes without closing, so the caller's stream stays open.
        jsonGenerator.flush();
    }
}
