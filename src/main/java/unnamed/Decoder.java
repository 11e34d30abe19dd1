/*
 * Contract for a decoder: dequeue input and output buffers, queue an AudioInputBuffer, set an
 * output start time, flush and release.
 */
package unnamed;

public interface Decoder<I, O, E extends DecoderException> {
    I dequeueInputBuffer() throws E;

    O dequeueOutputBuffer() throws E;

    void flush();

    void release();

    void setOutputStartTimeUs(long timeUs);

    void queueInputBuffer(AudioInputBuffer inputBuffer) throws DecoderException;
}
