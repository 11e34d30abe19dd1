/*
 * Deferred task chosen by taskType. Type 0 decodes an SVG from a request, works out its size and
 * scales it to the size computed from the render options. It then applies optional CSS and returns
 * either a drawn bitmap or a picture renderer. Any other type runs a procedure and returns a
 * five-minute delay in milliseconds. Both branches rethrow failures unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class SvgLoadTask implements Function0 {
    public final int taskType;
    public final Object payload;

    public SvgLoadTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.taskType) {
            case 0:
                try {
                    SvgDecodeRequest input = (SvgDecodeRequest) this.payload;
                    SourceHolder sourceHolder = input.source;
                    boolean extractBitmap = input.asBitmap;
                    RenderOptions options = input.options;
                    // The source is opened before decoding and is closed on every path below.
                    SvgSource svgSource = sourceHolder.source();
                    SvgDecoder decoder = input.decoder;

                    SvgParseResult parseResult;
                    Throwable th3;
                    // The source is closed whether or not decoding succeeded.
                    decode:
                    {
                        try {
                            parseResult = decoder.decode(svgSource);
                        } catch (Throwable th4) {
                            try {
                                svgSource.close();
                            } catch (Throwable th5) {
                                ExceptionUtils.addSuppressed(th4, th5);
                            }
                            th3 = th4;
                            parseResult = null;
                            break decode;
                        }
                        try {
                            svgSource.close();
                            th3 = null;
                        } catch (Throwable th5) {
                            th3 = th5;
                        }
                    }
                    if (th3 != null) {
                        throw th3;
                    }
                    SvgDocument document = (SvgDocument) parseResult.svg;
                    SvgDocument svg = (SvgDocument) parseResult.svg;
                    RectF viewBox = document.getViewBox();

                    RectBounds viewBox2;
                    if (viewBox != null) {
                        viewBox2 = new RectBounds(viewBox.left, viewBox.top, viewBox.right, viewBox.bottom);
                    } else {
                        viewBox2 = null;
                    }
                    float svgWidth;
                    float svgHeight;
                    // With fitToBounds and a viewBox, the size is the viewBox extent, so 0,0 to
                    // 24,24 gives 24 × 24. Otherwise the document's own size is used, and a
                    // document without a root is logged and yields null.
                    if (input.fitToBounds && viewBox2 != null) {
                        svgWidth = viewBox2.right - viewBox2.left;
                        svgHeight = viewBox2.bottom - viewBox2.top;
                    } else {
                        if (svg.root == null) {
                            ErrorLogger.error("SVG document is empty");
                            return null;
                        }
                        svgWidth = svg.getSize().width;
                        if (svg.root == null) {
                            ErrorLogger.error("SVG document is empty");
                            return null;
                        }
                        svgHeight = svg.getSize().height;
                    }
                    SizeMode sizeMode = options.sizeMode;
                    ScaleMode scaleMode = options.scaleMode;
                    boolean treatDimensionsAsDp = ObjectUtils.equal(sizeMode, SizeMode.DP);
                    // In DP mode positive dimensions are multiplied by the density from
                    // densityProvider, so 24 at density 2 becomes 48; zero or negative sizes are
                    // left alone so the 512 fallback applies.
                    if (treatDimensionsAsDp) {
                        float density = ((Number) input.densityProvider.invoke(options.density)).floatValue();
                        if (svgWidth > 0.0f) {
                            svgWidth *= density;
                        }
                        if (svgHeight > 0.0f) {
                            svgHeight *= density;
                        }
                    }
                    // A dimension that is zero or negative falls back to 512 pixels.
                    int imageSizeDefault = 512;
                    int cellWidth = svgWidth > 0.0f ? Rounding.roundUp(svgWidth) : imageSizeDefault;
                    int cellHeight = svgHeight > 0.0f ? Rounding.roundUp(svgHeight) : imageSizeDefault;
                    long size = SizeCalculator.calculate(cellWidth, cellHeight, options.sizeMode, scaleMode, OptionsResolver.resolve(options, Keys.DEFAULT));

                    // The calculator packs its result with width in the high 32 bits and height in
                    // the low 32, so 300 and 200 come back as (300 << 32) | 200.
                    int iWidth = (int) (size >> 32);
                    int iHeight = (int) (size & 4294967295L);

                    if (svgWidth > 0.0f && svgHeight > 0.0f) {
                        // Per-axis scale factors: FILL takes the larger so the image covers both
                        // target sides, and FIT takes the smaller so it fits inside. For a 100 ×
                        // 50 SVG and a 300 × 300 target the factors are 3 and 6, giving 300 × 150
                        // for FIT and 600 × 300 for FILL. Any other scale mode fails the assertion
                        // and returns null.
                        float drawableArea = iWidth / svgWidth;
                        float drawableArea2 = iHeight / svgHeight;

                        float aspectRatio;
                        switch (scaleMode) {
                            case FILL: {
                                aspectRatio = Math.max(drawableArea, drawableArea2);
                                break;
                            }
                            case FIT: {
                                aspectRatio = Math.min(drawableArea, drawableArea2);
                                break;
                            }
                            default: {
                                Assertions.fail();
                                return null;
                            }
                        }
                        iWidth = (int) (svgWidth * aspectRatio);
                        iHeight = (int) (aspectRatio * svgHeight);
                        // Without a viewBox, one spanning the SVG size is added, so the 100% width
                        // and height set below scale the content to the new pixel size rather than
                        // cropping it.
                        if (viewBox2 == null) {
                            float right = svgWidth - 0.0f;
                            float bottom = svgHeight - 0.0f;
                            SvgDocument.RootElement root = svg.root;
                            if (root == null) {
                                ErrorLogger.error("SVG document is empty");
                                return null;
                            }
                            root.viewBox = new SvgDocument.ViewBox(0.0f, 0.0f, right, bottom);
                        }
                    }

                    // The root is sized to 100% so the drawing fills the iWidth × iHeight viewport
                    // given to the renderer.
                    if (svg.root != null) {
                        svg.root.width = Lengths.parse("100%");
                        if (svg.root != null) {
                            svg.root.height = Lengths.parse("100%");
                        } else {
                            ErrorLogger.error("SVG document is empty");
                            return null;
                        }
                    } else {
                        ErrorLogger.error("SVG document is empty");
                        return null;
                    }
                    String css = OptionsResolver.resolve(options, CssKeys.CSS);
                    // CSS from the options is parsed for screen media and replaces the result's
                    // style sheet; without it, the style sheet already in the result is used.
                    if (css != null) {
                        StyleSheetHolder styleSheetHolder = new StyleSheetHolder();
                        CssParser.Location location = CssParser.Location.RenderOptions;
                        CssParser.MediaType mediaType = CssParser.MediaType.screen;
                        CssParser parser = new CssParser(mediaType, location);
                        CssParser.Tokenizer tokenizer = new CssParser.Tokenizer(css);
                        tokenizer.prepare();
                        styleSheetHolder.sheet = parser.parse(tokenizer);
                        parseResult.styleSheet = styleSheetHolder;
                    }
                    StyleSheetHolder styleSheetHolder2 = (StyleSheetHolder) parseResult.styleSheet;
                    SvgPictureRenderer svgRenderable = new SvgPictureRenderer(svg, styleSheetHolder2, iWidth, iHeight);

                    Renderable renderable2;
                    // Bitmap mode draws once into an ARGB_8888 bitmap of the final size. Otherwise
                    // the renderer itself is returned for later drawing, and RenderResult records
                    // which was chosen.
                    if (extractBitmap) {
                        Bitmap bitmap = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(bitmap);
                        svgRenderable.draw(canvas2);

                        renderable2 = new BitmapWrapper(bitmap);
                    } else {
                        renderable2 = svgRenderable;
                    }
                    return new RenderResult(renderable2, extractBitmap);
                } catch (Throwable th8) {
                    // Checked exceptions from decoding or closing leave invoke as they are,
                    // although invoke declares none.
                    throw sneakyThrow(th8);
                }
            default:
                try {
                    Procedure procedure = (Procedure) this.payload;
                    procedure.invoke();
                    // Returns 5 × 60000 = 300000, five minutes in milliseconds, boxed as a Long.
                    return Long.valueOf(5).longValue() * 60000;
                } catch (Throwable th9) {
                    throw sneakyThrow(th9);
                }
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the compiler accepts an undeclared checked exception here;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
