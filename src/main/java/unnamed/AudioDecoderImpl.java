/*
 * Decodes each input buffer by handing its bytes to the config object and storing the returned
 * ItemSource in the output buffer, along with timing. The constructor sizes every input buffer to
 * 1024 before any decode runs. After that, j reads the buffer's backing array up to its limit,
 * resets the config first when asked, and fills the output buffer's time, result and flag fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioDecoderImpl extends g08 implements AudioDecoder {
    public final AudioDecoderConfig config;

    public AudioDecoderImpl(AudioDecoderConfig config) {
        // Two input and two output slots go to the superclass; each input slot is then given a
        // size of 1024 in the loop below.
        super(new AudioInputBuffer[2], new AudioOutputBuffer[2]);
        int inputBufferCount = this.g;
        lp1[] inputBuffers = this.e;
        g53.g(inputBufferCount == inputBuffers.length);
        for (lp1 buffer : inputBuffers) {
            buffer.j(1024);
        }
        this.config = config;
    }

    @Override
    public final void a(long value) {}

    @Override
    public final lp1 g() {
        return new AudioInputBuffer();
    }

    @Override
    public final mp1 h() {
        return new AudioOutputBufferFactory(this);
    }

    @Override
    public final kp1 i(Throwable error) {
        return new AudioDecoderException("Unexpected decode error", error);
    }

    @Override
    public final kp1 j(lp1 input, mp1 output, boolean reset) {
        AudioInputBuffer inputBuffer = (AudioInputBuffer) input;
        AudioOutputBuffer outputBuffer = (AudioOutputBuffer) output;
        try {
            // keeps the catch clause for the checked exception reachable
            if (false) {
                throw (AudioDecoderException) null;
            }
            ByteBuffer buffer = inputBuffer.e;
            buffer.getClass();
            // array() requires an array-backed buffer, and only the bytes before limit() are
            // handed to the config.
            byte[] data = buffer.array();
            int limit = buffer.limit();
            AudioDecoderConfig config = this.config;
            // The reset runs before a(...), so this buffer's decode starts after the config has
            // been reset.
            if (reset) {
                config.reset();
            }
            ItemSource result = config.a(0, data, limit);
            long inputTime = inputBuffer.g;
            long overrideTime = inputBuffer.j;
            outputBuffer.c = inputTime;
            outputBuffer.e = result;
            // Long.MAX_VALUE in j means there is no override, so the time falls back to g; for
            // example, g 5000 with j MAX_VALUE gives 5000, and g 5000 with j 7000 gives 7000.
            outputBuffer.f = overrideTime != Long.MAX_VALUE ? overrideTime : inputTime;
            outputBuffer.d = false;
            // Null is returned when decoding completes; a caught AudioDecoderException is returned
            // as the value instead of being rethrown.
            return null;
        } catch (AudioDecoderException exception) {
            return exception;
        }
    }
}
