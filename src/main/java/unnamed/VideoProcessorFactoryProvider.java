/*
 * Builds the default video frame processor factory by reflection through its no-argument builder.
 * Any exception, including the NullPointerException that getClass throws on a null build result,
 * is reported and null is returned.
 */
package unnamed;

public final class VideoProcessorFactoryProvider implements Provider {
    @Override
    public final Object get() {
        try {
            Class<?> cls = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = cls.getConstructor(new Class[0]).newInstance(new Object[0]);
            Object invoke = cls.getMethod("build", new Class[0]).invoke(builder, new Object[0]);
            invoke.getClass();
            return (VideoFrameProcessor.Factory) invoke;
        } catch (Exception e) {
            ErrorLogger.report(e);
            return null;
        }
    }
}
