/*
 * Calls the checker's b(). When it is true, passes scope and a new ld6 to ah0.g and returns true.
 * Otherwise it returns false.
 */
package unnamed;

public final class ConditionalCoroutineStarter implements ss3 {
	public final oe6 checker;
	public final rg1 scope;

	public ConditionalCoroutineStarter(oe6 checker, rg1 scope) {
		this.checker = checker;
		this.scope = scope;
	}

	@Override
	public final Object invoke() {
		oe6 sendTrueCallback = this.checker;
		boolean shouldLoad = false;
		if (sendTrueCallback.b()) {
			ah0.g(scope, null, null, new ld6(sendTrueCallback, null), 3);
			shouldLoad = true;
		}

		return shouldLoad;
	}
}
