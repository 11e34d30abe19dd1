/*
 * Always fails when invoked: it passes a message to androidx.compose.runtime.b.b and then throws
 * j15 if that call returns.
 */
package unnamed;

public final class UnsetDefaultProvider implements ss3 {
    @Override
    public final Object invoke() {
        androidx.compose.runtime.b.b("Unexpected call to default provider");
        throw new j15();
    }
}
