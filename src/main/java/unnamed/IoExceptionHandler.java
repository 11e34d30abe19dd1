/*
 * Declares one handler that takes an IoRequest and a flag, answers with a boolean and may itself
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoExceptionHandler {
    boolean handleIOException(IoRequest request, boolean flag) throws IOException;
}
