/*
 * Function that casts its input to TotoApiResponse and returns TotoServiceRepository.b applied to
 * it.
 */
package unnamed;

import com.zipoapps.premiumhelper.toto.TotoApiResponse;
import com.zipoapps.premiumhelper.toto.TotoServiceRepository;

public final class TotoResponseMapper implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        return TotoServiceRepository.b((TotoApiResponse) o);
    }
}
